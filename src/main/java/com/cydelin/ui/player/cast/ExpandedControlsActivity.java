package com.cydelin.ui.player.cast;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.cydelin.R;
import com.cydelin.ui.player.cast.queue.ui.QueueListViewActivity;
import com.cydelin.ui.player.cast.settings.CastPreference;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

/**
 * Full-screen controls of what plays on the cast device (the Cast framework's expanded
 * controller), opened by "play now" in the queue menus, the queue screen and the cast
 * notification. Its menu is the details screens' cast menu: the cast button, the queue and the
 * cast settings.
 */
public class ExpandedControlsActivity extends com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        boolean connected = session != null && session.isConnected();
        menu.findItem(R.id.action_show_queue).setVisible(connected);
        menu.findItem(R.id.action_settings).setVisible(connected);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_show_queue) {
            startActivity(new Intent(this, QueueListViewActivity.class));
            return true;
        } else if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, CastPreference.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

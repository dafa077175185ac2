package listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cydelin.ui.vallevo.ValleVoActivity;

import app.featured.MovieListAdapter2;
import app.media.MovieItem;

/**
 * Opens the details screen of a serie card of the trending row (MovieListAdapter2), with the item
 * under the "movie" extra. The kind says which row holder the target is; the trending row's is
 * the only one that uses this listener.
 */
public final class SerieOpenClickListener implements View.OnClickListener {
    public final Object target;
    public final MovieItem item;
    public final int kind;

    public SerieOpenClickListener(Object target, MovieItem item, int kind) {
        this.target = target;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = ((MovieListAdapter2.ItemViewHolder) target).adapter.context;
        Intent intent = new Intent(context, ValleVoActivity.class);
        intent.putExtra("movie", item);
        context.startActivity(intent);
    }
}

/*
 * Routes a dialog button to the link launcher and then hides the dialog. Mode 0 calls selectLink
 * and any other mode calls selectAlternateLink, each with the stored media and URL.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import app.model.PlayableMedia;

public final class DialogActionClickListener implements View.OnClickListener
{
    /**
     * 0 takes the main link path; every other value takes the alternate one.
     */
    public final int mode;
    public final Dialog dialog;
    public final ExternalPlayerLauncher owner;
    public final PlayableMedia item;
    public final String url;

    public DialogActionClickListener(ExternalPlayerLauncher playerLauncher, PlayableMedia item, String url, Dialog dialog, int mode)
    {
        this.mode = mode;
        owner = playerLauncher;
        this.item = item;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        PlayableMedia item;
        String url;
        ExternalPlayerLauncher playerLauncher;
        Dialog dialog;
        switch (mode)
        {
        default: {
                playerLauncher = owner;
                item = this.item;
                url = this.url;
                dialog = this.dialog;
                playerLauncher.selectAlternateLink(item, url);
                // Hidden only after the launcher call returns; hide leaves the dialog object
                // available to show again.
                dialog.hide();
                break;
            }
        case 0:
            playerLauncher = owner;
            item = this.item;
            url = this.url;
            dialog = this.dialog;
            playerLauncher.selectLink(item, url);
            dialog.hide();
            break;
        }
    }
}

/*
 * Dismisses the dialog it was built with on every click. The kind changes nothing, because each
 * branch ends in dismiss.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import app.featured.FeaturedAdapter;
import app.ui.fragments.HistoryFragment;

public final class DismissClickListener implements View.OnClickListener {
	public final int kind;
	public final Dialog dialog;
	@Override
	public final void onClick(View view) {
		// Kinds 1 and 2 only read a static field before dismissing. Kind 0 and every unmatched
		// value dismiss directly.
		switch (kind) {
			case 0:
			default:
				this.dialog.dismiss();
				return;
			case 1:
				final Dialog dialog = this.dialog;
				final int mode = HistoryFragment.MODE;
				dialog.dismiss();
				return;
			case 2:
				final Dialog dialog2 = this.dialog;
				final int viewType = FeaturedAdapter.FeaturedViewHolder.VIEW_TYPE;
				dialog2.dismiss();
				return;
		}
	}
	
	public DismissClickListener(final Dialog dialog, final int kind) {
		this.kind = kind;
		this.dialog = dialog;
	}
}

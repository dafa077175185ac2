/*
 * When the download dialog's count field loses focus while empty, it is refilled with the view
 * model's count, so leaving it blank restores the stored value.
 */
package app.ui.dialogs;

import android.text.TextUtils;
import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {


    public final DownloadDialogFragment fragment;

    public FocusChangeListener(DownloadDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && TextUtils.isEmpty(fragment.binding.countInput.getText())) {
            fragment.binding.countInput.setText(String.valueOf(fragment.viewModel.params.count));
        }
    }

}

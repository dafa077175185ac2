/*
 * Builds the add-download form in code and ties it to a FilterViewModel. The link is fetched
 * through the model, and once the fetch finishes the name, folder and advanced fields are shown
 * and their values read back into the model's params. The views sit in a Binding made by
 * buildViews, and the model's params carry the data across recreation. A clipboard listener, added
 * when the dialog is built and removed with the view, keeps the paste buttons enabled only while
 * the clipboard holds text.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.cydelin.R;
import com.cydelin.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * The add-download dialog (its one concrete class is {@link AddDownloadDialog}): a link, fetched
 * to learn the file's name and size, then the name, the folder and the advanced settings
 * (connections, referer, checksum); OK adds the download and starts it. Texts of the clipboard can
 * be pasted into the link, referer and checksum.
 */
public abstract class DownloadDialogFragment extends DialogFragment {
    public static final int HIDE = 0;

    /** The dialog's views (built in code). */
    public static final class Binding {
        public LinearLayout root;
        public TextInputLayout urlLayout;
        public TextInputEditText urlInput;
        public ImageButton pasteUrlButton;
        public Button fetchButton;
        public ContentLoadingProgressBar fetchProgress;
        public LinearLayout paramsLayout;
        public TextInputLayout nameLayout;
        public TextInputEditText nameInput;
        public Button folderButton;
        public ExpansionHeader expansionHeader;
        public ExpandableLayout expandableLayout;
        public EditText countInput;
        public Button pasteRefererButton;
        public Button pasteChecksumButton;
        public FilterViewModel viewModel;
    }

    public Context context;
    public FilterViewModel viewModel;
    public Binding binding;
    public AlertDialog alertDialog;
    /**
     * Opens the system folder picker, with its result going to OpenDirectoryResultCallback; it is
     * registered in onCreate because activity-result launchers must be registered before the
     * fragment is started.
     */
    public ActivityResultLauncher<Uri> directoryLauncher;
    private ClipboardManager clipboard;
    private ClipboardChangeListener clipboardListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model is scoped to this fragment, so it survives configuration changes such as
        // rotation while the dialog stays open.
        viewModel = new ViewModelProvider(this).get(FilterViewModel.class);
        directoryLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), new OpenDirectoryResultCallback(this));
        Bundle args = getArguments();
        // Arguments are copied only on a fresh start; when the fragment is recreated with saved
        // state, the params keep what the user last changed.
        if (args != null && savedInstanceState == null) {
            viewModel.params.url = args.getString("url");
            viewModel.params.title = args.getString("title");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The views are built anew each time the dialog is created and are refilled from the
        // model, starting with the link.
        binding = buildViews(requireActivity());
        binding.viewModel = viewModel;
        binding.urlInput.setText(viewModel.params.url);
        alertDialog = new AlertDialog.Builder(requireActivity())
                .setView(binding.root)
                .setPositiveButton(R.string.ok, null)
                .setNeutralButton(R.string.cancel, null)
                .create();
        // A touch outside the dialog does not close it, so a stray tap cannot throw away a typed
        // link or name.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnShowListener(new DialogShowListener(this));
        alertDialog.setOnKeyListener(new DialogKeyListener(this));
        binding.fetchButton.setOnClickListener(v -> fetchInfo());
        binding.pasteUrlButton.setOnClickListener(new FragmentClickHandler(this, 0));
        binding.pasteRefererButton.setOnClickListener(new NavigationClickHandler(this, 0));
        binding.pasteChecksumButton.setOnClickListener(new ActivityClickHandler(this, 0));
        binding.folderButton.setOnClickListener(new DownloadClickHandler(this, 0));
        binding.countInput.setOnFocusChangeListener(new FocusChangeListener(this));
        binding.expansionHeader.setOnClickListener(v -> {
            binding.expandableLayout.toggle();
            binding.expansionHeader.setExpanded(binding.expandableLayout.isExpanded());
        });
        binding.root.getViewTreeObserver().addOnWindowFocusChangeListener(new WindowFocusListener(this));
        // The clipboard service may be null, so the listener is added only when the service
        // exists; the same check guards the removal in onDestroyView.
        clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardListener = new ClipboardChangeListener(this);
        if (clipboard != null) {
            clipboard.addPrimaryClipChangedListener(clipboardListener);
        }
        return alertDialog;
    }

    @Override
    public void onDestroyView() {
        // This removal pairs with the addition in onCreateDialog, so the clipboard stops calling
        // into a fragment whose views are gone.
        if (clipboard != null) {
            clipboard.removePrimaryClipChangedListener(clipboardListener);
        }
        super.onDestroyView();
    }

    private static Binding buildViews(Context context) {
        Binding b = new Binding();
        // Converts sixteen density-independent pixels to physical pixels, with the fraction
        // dropped: at density 2.0 this gives 32, and at 1.33 it gives 21 (21.28 truncated).
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        b.root = new LinearLayout(context);
        b.root.setOrientation(LinearLayout.VERTICAL);
        b.root.setPadding(pad, pad, pad, 0);
        b.urlLayout = new TextInputLayout(context);
        // Each TextInputEditText is made with its TextInputLayout's context so that it picks up
        // the layout's themed styling.
        b.urlInput = new TextInputEditText(b.urlLayout.getContext());
        b.urlInput.setHint("URL");
        b.urlInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        b.urlLayout.addView(b.urlInput);
        b.root.addView(b.urlLayout);
        LinearLayout row = new LinearLayout(context);
        b.pasteUrlButton = new ImageButton(context);
        b.pasteUrlButton.setImageResource(android.R.drawable.ic_menu_edit);
        b.fetchButton = new Button(context);
        b.fetchButton.setText(R.string.ok);
        row.addView(b.pasteUrlButton);
        row.addView(b.fetchButton);
        b.root.addView(row);
        b.fetchProgress = new ContentLoadingProgressBar(context);
        b.fetchProgress.setIndeterminate(true);
        b.fetchProgress.setVisibility(View.GONE);
        b.root.addView(b.fetchProgress, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        b.paramsLayout = new LinearLayout(context);
        b.paramsLayout.setOrientation(LinearLayout.VERTICAL);
        // Stays hidden until onFetchFinished shows it; isInputValid treats its visibility as proof
        // that the link was fetched.
        b.paramsLayout.setVisibility(View.GONE);
        b.nameLayout = new TextInputLayout(context);
        b.nameInput = new TextInputEditText(b.nameLayout.getContext());
        b.nameLayout.addView(b.nameInput);
        b.paramsLayout.addView(b.nameLayout);
        b.folderButton = new Button(context);
        b.paramsLayout.addView(b.folderButton);
        b.expansionHeader = new ExpansionHeader(context);
        b.paramsLayout.addView(b.expansionHeader);
        b.expandableLayout = new ExpandableLayout(context);
        LinearLayout advanced = new LinearLayout(context);
        advanced.setOrientation(LinearLayout.VERTICAL);
        b.countInput = new EditText(context);
        b.countInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        b.pasteRefererButton = new Button(context);
        b.pasteRefererButton.setText("Referer");
        b.pasteChecksumButton = new Button(context);
        b.pasteChecksumButton.setText("MD5/SHA-256");
        advanced.addView(b.countInput);
        advanced.addView(b.pasteRefererButton);
        advanced.addView(b.pasteChecksumButton);
        b.expandableLayout.addView(advanced);
        b.paramsLayout.addView(b.expandableLayout);
        b.root.addView(b.paramsLayout);
        return b;
    }

    /** Starts reading the link typed in. */
    public void fetchInfo() {
        // A null text becomes a null link, which the model's fetch rejects as a malformed URL and
        // reports as an ERROR state.
        viewModel.setUrl(binding.urlInput.getText() == null ? null : binding.urlInput.getText().toString());
        viewModel.fetchInfo();
    }

    /** Back to the state before a fetch: only the link can be edited. */
    public void onFetchReset() {
        binding.fetchProgress.hide();
        binding.fetchButton.setEnabled(true);
        binding.paramsLayout.setVisibility(View.GONE);
    }

    /** The fetch ended: the name and the folder can be edited. */
    public void onFetchFinished() {
        binding.fetchProgress.hide();
        binding.fetchButton.setEnabled(true);
        binding.paramsLayout.setVisibility(View.VISIBLE);
        // Shows either the name the fetch found or one kept from before, because the model fills
        // the name only when it is empty.
        binding.nameInput.setText(viewModel.params.fileName);
        binding.countInput.setText(String.valueOf(viewModel.params.count));
        binding.folderButton.setText(viewModel.params.dirPath == null ? "" : viewModel.params.dirPath.getPath());
    }

    /** Whether the link was fetched; the name, the connections count and the folder are read into the params. */
    public boolean isInputValid() {
        // A hidden parameters section means no fetch has finished, so the link field shows the
        // invalid-URL error and no field is read.
        if (binding.paramsLayout.getVisibility() != View.VISIBLE) {
            binding.urlLayout.setErrorEnabled(true);
            binding.urlLayout.setError(getString(R.string.add_download_error_invalid_url));
            return false;
        }
        viewModel.params.fileName = binding.nameInput.getText() == null ? null : binding.nameInput.getText().toString().trim();
        String count = binding.countInput.getText().toString();
        try {
            // The connection count is at least 1. An empty field gives 1, "0" gives max(1, 0) = 1
            // and "8" gives 8. A digit string too large for an int, such as "99999999999", makes
            // parseInt throw, and the count falls back to 1.
            viewModel.params.count = TextUtils.isDigitsOnly(count) && !count.isEmpty() ? Math.max(1, Integer.parseInt(count)) : 1;
        } catch (NumberFormatException e) {
            viewModel.params.count = 1;
        }
        return true;
    }

    /** The clipboard changed: its paste buttons are usable only while it holds text. */
    public void checkClipboard() {
        boolean hasText = clipboardText() != null;
        // binding is null until onCreateDialog builds the views, so a call before that only reads
        // the clipboard and touches no buttons.
        if (binding != null) {
            binding.pasteUrlButton.setEnabled(hasText);
            binding.pasteRefererButton.setEnabled(hasText);
            binding.pasteChecksumButton.setEnabled(hasText);
        }
    }

    private String clipboardText() {
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return null;
        }
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        // Only the first item is read; coerceToText also turns URI or intent items into text.
        // Empty text gives null, while whitespace-only text passes that check and comes back
        // trimmed to an empty string.
        CharSequence text = clip.getItemAt(0).coerceToText(requireContext());
        return TextUtils.isEmpty(text) ? null : text.toString().trim();
    }

    /** Pastes the clipboard's text into the field the tag names (url, referer or checksum). */
    public void showDialog(String tag) {
        String text = clipboardText();
        if (text == null) {
            return;
        }
        switch (tag) {
            // The pasted link goes into the field and is fetched at once; fetchInfo reads it back
            // from the field.
            case "url_clipboard_dialog":
                binding.urlInput.setText(text);
                fetchInfo();
                break;
            case "referer_clipboard_dialog":
                viewModel.setReferer(text);
                break;
            // The checksum is set on the model first, and notifyFieldChanged(1) then copies it
            // into the params, which is where addDownload reads it.
            case "checksum_clipboard_dialog":
                viewModel.checksum = text;
                viewModel.notifyFieldChanged(1);
                break;
            default:
                break;
        }
    }

    /** The positive button: adds the download (when the input is valid) and closes. */
    public void close() {
        // Reuses DownloadClickHandler, the folder button's handler class, with code 1 and no view.
        new DownloadClickHandler(this, 1).onClick(null);
    }

    public void dismissDialog() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        // dismissAllowingStateLoss runs only while the fragment is added, so this method can also
        // be called after detachment. Allowing state loss avoids the exception that a plain
        // dismiss throws once the activity has saved its state.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}

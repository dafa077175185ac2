/*
 * Builds an AlertDialog from the values newInstance stores in the fragment's arguments, and posts
 * each button click as an event tagged with the fragment's tag on BaseAlertDialog.events. Because
 * the values live in the arguments bundle, the fragment can rebuild the same dialog when the
 * system recreates it.
 */
package app.ui.alerts;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import dialogs.BaseAlertDialog;

/**
 * A message dialog with a title, a text (or a layout of its own) and up to two buttons. A button
 * reports its click under the dialog's tag ({@link BaseAlertDialog#events}), and closes the dialog
 * when autoDismiss is set.
 */
public class MessageDialogFragment extends DialogFragment {
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_LAYOUT = "layout";
    private static final String ARG_POSITIVE = "positive";
    private static final String ARG_NEGATIVE = "negative";
    private static final String ARG_AUTO_DISMISS = "auto_dismiss";

    /** layout 0 means a plain text message; positive or negative null means no such button. */
    public static MessageDialogFragment newInstance(String title, String message, int layout, String positive, String negative, boolean autoDismiss) {
        MessageDialogFragment fragment = new MessageDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putInt(ARG_LAYOUT, layout);
        args.putString(ARG_POSITIVE, positive);
        args.putString(ARG_NEGATIVE, negative);
        args.putBoolean(ARG_AUTO_DISMISS, autoDismiss);
        // The fragment manager keeps the arguments across recreation, so onCreateDialog reads
        // everything from them and not from fields.
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        boolean autoDismiss = args.getBoolean(ARG_AUTO_DISMISS);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity()).setTitle(args.getString(ARG_TITLE));
        int layout = args.getInt(ARG_LAYOUT);
        // A nonzero layout takes the place of the message: the inflated view is shown and the
        // message argument is ignored.
        if (layout != 0) {
            builder.setView(LayoutInflater.from(requireContext()).inflate(layout, null));
        } else {
            builder.setMessage(args.getString(ARG_MESSAGE));
        }
        if (args.getString(ARG_POSITIVE) != null) {
            builder.setPositiveButton(args.getString(ARG_POSITIVE), null);
        }
        if (args.getString(ARG_NEGATIVE) != null) {
            builder.setNegativeButton(args.getString(ARG_NEGATIVE), null);
        }
        AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(d -> {
            // A listener set on a button after the dialog is shown replaces the AlertDialog's own
            // handler, which would close the dialog on any click. So a click leaves the dialog
            // open unless autoDismiss is true, and the null listeners given to the builder only
            // serve to create the buttons.
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                // getTag() is the tag the fragment was shown under, so whoever subscribes to the
                // events can tell which dialog a click came from.
                BaseAlertDialog.events.onNext(new BaseAlertDialog.Event(getTag(), BaseAlertDialog.EVENT_POSITIVE_BUTTON_CLICKED));
                if (autoDismiss) {
                    dismiss();
                }
            });
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
                BaseAlertDialog.events.onNext(new BaseAlertDialog.Event(getTag(), BaseAlertDialog.EVENT_NEGATIVE_BUTTON_CLICKED));
                if (autoDismiss) {
                    dismiss();
                }
            });
        });
        return alertDialog;
    }
}

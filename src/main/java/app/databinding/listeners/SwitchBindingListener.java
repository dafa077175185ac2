package app.databinding.listeners;

import android.widget.CompoundButton;

/** Checked-change listener of a binding: each change of the switch is handed to the binding. */
public final class SwitchBindingListener implements CompoundButton.OnCheckedChangeListener {

    /** Receives the checked changes of the bound switch. */
    public interface Listener {
        void onSwitchChanged(CompoundButton button, boolean checked);
    }

    public final Listener listener;

    public SwitchBindingListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        listener.onSwitchChanged(button, checked);
    }
}

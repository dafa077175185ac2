package dialogs;

/**
 * An entry of the country picker's list (t_2 kind 4): a country code, {@code custom} when it was
 * added for a stored code missing from the list.
 */
public class DialogCloseListener {

    public final String code;
    public boolean custom;

    public DialogCloseListener(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code;
    }
}

package countrypicker;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import dialogs.DialogCloseListener;

/**
 * A country-code spinner. {@link #config} holds the stored code; a.t_2 kind 4 fills
 * {@link #countries} from the loaded list (adding the stored code when the list lacks it) and
 * selects the stored one.
 */
public class CountryCodePicker extends FrameLayout {

    public static class Country {
        public String code;
    }

    public static class Config {
        public final Country country = new Country();
    }

    public static class Binding {
        public final Spinner countrySpinner;

        Binding(Spinner countrySpinner) {
            this.countrySpinner = countrySpinner;
        }
    }

    public final Config config = new Config();
    public final List<DialogCloseListener> countries = new ArrayList<>();
    public final Binding binding;
    public final ArrayAdapter<DialogCloseListener> adapter;

    public CountryCodePicker(Context context) {
        super(context);
        Spinner spinner = new Spinner(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, countries);
        spinner.setAdapter(adapter);
        addView(spinner);
        binding = new Binding(spinner);
    }
}

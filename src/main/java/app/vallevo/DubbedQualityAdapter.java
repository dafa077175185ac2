/*
 * Turns an array of quality labels into spinner rows and colours each row by its text. Every row
 * gets the same dark background. A label containing "Recomendado" gets green text, one containing
 * "Premium" gets yellow, and any other label gets white. The open list and the closed spinner use
 * the same test, so a label looks the same in both. showQualityPicker in SeasonsAdapter fills it
 * with the dubbed names, whose first entry is the hint row.
 */
package app.vallevo;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Adapter for displaying dubbed quality options in dropdown menus
 * Supports different quality types: Recommended (green), Premium (yellow), Standard (white)
 */
public final class DubbedQualityAdapter extends ArrayAdapter<String> {

    /**
     * Both the open list and the closed spinner use the dropdown item layout, because
     * getDropDownView also builds its row through getView.
     */
    public DubbedQualityAdapter(Context context, String[] qualityOptions) {
        super(context, android.R.layout.simple_spinner_dropdown_item, qualityOptions);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View dropdownView = super.getView(position, convertView, parent);
        // A null item keeps whatever colours the reused view last had.
        if (getItem(position) != null) {
            // The tests run in order, so a label that holds both "Recomendado" and "Premium" turns
            // green.
            if (getItem(position).contains("Recomendado")) {
                dropdownView.setBackgroundColor(Color.parseColor("#181818"));
                ((TextView) dropdownView).setTextColor(Color.GREEN);
            } else if (getItem(position).contains("Premium")) {
                dropdownView.setBackgroundColor(Color.parseColor("#181818"));
                ((TextView) dropdownView).setTextColor(Color.YELLOW);
            } else {
                dropdownView.setBackgroundColor(Color.parseColor("#181818"));
                ((TextView) dropdownView).setTextColor(Color.WHITE);
            }
        }
        return dropdownView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View qualityView = super.getView(position, convertView, parent);
        if (getItem(position) != null) {
            if (getItem(position).contains("Recomendado")) {
                qualityView.setBackgroundColor(Color.parseColor("#181818"));
                ((TextView) qualityView).setTextColor(Color.GREEN);
            } else if (getItem(position).contains("Premium")) {
                qualityView.setBackgroundColor(Color.parseColor("#181818"));
                ((TextView) qualityView).setTextColor(Color.YELLOW);
            } else {
                qualityView.setBackgroundColor(Color.parseColor("#181818"));
                ((TextView) qualityView).setTextColor(Color.WHITE);
            }
        }
        return qualityView;
    }
}

/*
 * Shows a string array in a spinner. Every row, closed or in the drop-down, gets the same fixed
 * background. The text is green when the label contains "Recomendado" and white otherwise.
 * Drop-down rows are built with super.getView, so they look like the closed spinner. The cast to
 * TextView depends on the simple_spinner_dropdown_item layout passed to the constructor, whose
 * root is a TextView.
 */
package com.cydelin.ui.moviedetails;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public final class LegendadoSpinnerAdapter extends ArrayAdapter<String> {
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        String item = getItem(position);
        // Only the text color depends on the label; "720p Recomendado" is green and "720p" is
        // white, and a null item is treated like any non-matching label.
        if (item != null && item.contains("Recomendado")) {
            view.setBackgroundColor(Color.parseColor("#181818"));
            ((TextView) view).setTextColor(Color.GREEN);
        } else {
            view.setBackgroundColor(Color.parseColor("#181818"));
            ((TextView) view).setTextColor(Color.WHITE);
        }
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        String item = getItem(position);
        if (item != null && item.contains("Recomendado")) {
            view.setBackgroundColor(Color.parseColor("#181818"));
            ((TextView) view).setTextColor(Color.GREEN);
        } else {
            view.setBackgroundColor(Color.parseColor("#181818"));
            ((TextView) view).setTextColor(Color.WHITE);
        }
        return view;
    }

    public LegendadoSpinnerAdapter(android.content.Context context, String[] objects) {
        super(context, android.R.layout.simple_spinner_dropdown_item, objects);
    }
}

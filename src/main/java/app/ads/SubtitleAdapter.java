/*
 * Spinner adapter for subtitled quality names that gives each entry a dark background and colors
 * its text: green when it contains Recomendado, otherwise yellow for Premium, otherwise white. The
 * closed spinner and the open list are styled by the same steps.
 */
package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Adapter para exibir qualidades legendadas no Spinner, com cor customizada conforme texto.
 */
public final class SubtitleAdapter extends ArrayAdapter<String> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null item skips styling, so a recycled view keeps the colors of its previous entry.
        View view = super.getView(position, convertView, parent);
        if (getItem(position) != null) {
            // Recomendado wins over Premium when a name contains both.
            if (getItem(position).contains("Recomendado")) {
                view.setBackgroundColor(Color.parseColor("#181818"));
                TextView textView = (TextView) view;
                textView.setTextColor(Color.GREEN);
            } else if (getItem(position).contains("Premium")) {
                view.setBackgroundColor(Color.parseColor("#181818"));
                TextView textView2 = (TextView) view;
                textView2.setTextColor(Color.YELLOW);
            } else {
                view.setBackgroundColor(Color.parseColor("#181818"));
                TextView textView3 = (TextView) view;
                textView3.setTextColor(Color.WHITE);
            }
        }
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Built with getView, so the open list shares the closed spinner's layout and coloring.
        View view = super.getView(position, convertView, parent);
        if (getItem(position) != null) {
            if (getItem(position).contains("Recomendado")) {
                view.setBackgroundColor(Color.parseColor("#181818"));
                TextView textView = (TextView) view;
                textView.setTextColor(Color.GREEN);
            } else if (getItem(position).contains("Premium")) {
                view.setBackgroundColor(Color.parseColor("#181818"));
                TextView textView2 = (TextView) view;
                textView2.setTextColor(Color.YELLOW);
            } else {
                view.setBackgroundColor(Color.parseColor("#181818"));
                TextView textView3 = (TextView) view;
                textView3.setTextColor(Color.WHITE);
            }
        }
        return view;
    }

    public SubtitleAdapter(Context context, String[] items) {
        // Uses the platform dropdown item layout, whose text-view root the casts above need.
        super(context, android.R.layout.simple_spinner_dropdown_item, items);
    }
}

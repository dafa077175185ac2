/*
 * Spinner adapter over a string array that colors each row by its text. Both the closed spinner
 * and the open list use the same background, with green text for items containing "Recomendado",
 * yellow for "Premium" and white for the rest. getView and getDropDownView repeat the same rule,
 * so a color change must be made in both.
 */
package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public final class ColoredSpinnerAdapter2 extends ArrayAdapter<String> {
    @Override
    public final View getDropDownView(int position, View view, ViewGroup parent) {
        // The row is built by the base adapter from the layout given in the constructor, and it is
        // cast to TextView below, so that layout's root must be a TextView.
        View row = super.getView(position, view, parent);
        if (this.getItem(position) != null) {
            // The checks run in order, so a label holding both words, such as "Premium
            // Recomendado", is shown green.
            if (this.getItem(position).contains("Recomendado")) {
                row.setBackgroundColor(Color.parseColor("#181818"));
                ((TextView) row).setTextColor(Color.GREEN);
            } else if (this.getItem(position).contains("Premium")) {
                row.setBackgroundColor(Color.parseColor("#181818"));
                ((TextView) row).setTextColor(Color.YELLOW);
            } else {
                row.setBackgroundColor(Color.parseColor("#181818"));
                ((TextView) row).setTextColor(Color.WHITE);
            }
        }
        return row;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        View row = super.getView(position, view, parent);
        // A null item gets no colors set, so a recycled row keeps whatever colors it last had.
        if (this.getItem(position) != null) {
            if (this.getItem(position).contains("Recomendado")) {
                row.setBackgroundColor(Color.parseColor("#181818"));
                ((TextView) row).setTextColor(Color.GREEN);
            } else if (this.getItem(position).contains("Premium")) {
                row.setBackgroundColor(Color.parseColor("#181818"));
                ((TextView) row).setTextColor(Color.YELLOW);
            } else {
                row.setBackgroundColor(Color.parseColor("#181818"));
                ((TextView) row).setTextColor(Color.WHITE);
            }
        }
        return row;
    }


    public ColoredSpinnerAdapter2(Context context, String[] objects) {
        // The rows of both the closed and the open spinner are inflated from this one layout.
        super(context, android.R.layout.simple_spinner_dropdown_item, objects);
    }
}

/*
 * Supplies the rows of the dubbed spinner in SeasonsAdapter's showStreamPicker, colouring each
 * quality label by its text on a shared dark background. "Recomendado" gives green text, "Premium"
 * gives yellow, and any other label gives white. The open list and the closed spinner go through
 * the same rules.
 */
package app.vallevo;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public final class ViewHolderDubbedAdapter extends ArrayAdapter<String> {

    public ViewHolderDubbedAdapter(Context context, String[] qualityOptions) {
        super(context, android.R.layout.simple_spinner_dropdown_item, qualityOptions);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The base getView builds this row, so the open list shares the closed spinner's row view
        // and colouring. The TextView cast relies on that layout.
        View itemView = super.getView(position, convertView, parent);
        if (getItem(position) != null) {
            // The tests run in order, so a label with both "Recomendado" and "Premium" turns
            // green.
            if (getItem(position).contains("Recomendado")) {
                itemView.setBackgroundColor(Color.parseColor("#181818"));
                ((TextView) itemView).setTextColor(Color.GREEN);
            } else if (getItem(position).contains("Premium")) {
                itemView.setBackgroundColor(Color.parseColor("#181818"));
                ((TextView) itemView).setTextColor(Color.YELLOW);
            } else {
                itemView.setBackgroundColor(Color.parseColor("#181818"));
                ((TextView) itemView).setTextColor(Color.WHITE);
            }
        }
        return itemView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = super.getView(position, convertView, parent);
        // A null item keeps the colours of the reused view.
        if (getItem(position) != null) {
            if (getItem(position).contains("Recomendado")) {
                itemView.setBackgroundColor(Color.parseColor("#181818"));
                ((TextView) itemView).setTextColor(Color.GREEN);
            } else if (getItem(position).contains("Premium")) {
                itemView.setBackgroundColor(Color.parseColor("#181818"));
                ((TextView) itemView).setTextColor(Color.YELLOW);
            } else {
                itemView.setBackgroundColor(Color.parseColor("#181818"));
                ((TextView) itemView).setTextColor(Color.WHITE);
            }
        }
        return itemView;
    }
}

/*
 * Fills a spinner from a string array using the platform dropdown row layout. Every row gets the
 * same dark background, and its text colour depends on the label: green if it contains
 * "Recomendado", otherwise yellow if it contains "Premium", otherwise white. The checks run in
 * that order, so a label containing both words is green. The closed view and the dropdown rows
 * apply the same rules.
 */
package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public final class ColoredSpinnerAdapter extends ArrayAdapter<String> {

  public ColoredSpinnerAdapter(Context context, String[] items) {
    super(context, android.R.layout.simple_spinner_dropdown_item, items);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View view = super.getView(position, convertView, parent);
    // A null item keeps whatever colours the recycled view already had.
    if (getItem(position) != null) {

      if (getItem(position).contains("Recomendado")){
        view.setBackgroundColor(Color.parseColor("#181818"));
        ((TextView) view).setTextColor(Color.GREEN);
      } else

      if (getItem(position).contains("Premium")){
        view.setBackgroundColor(Color.parseColor("#181818"));
        ((TextView) view).setTextColor(Color.YELLOW);
      }

      else  {
        view.setBackgroundColor(Color.parseColor("#181818"));
        ((TextView) view).setTextColor(Color.WHITE);
      }
    }

    return view;
  }

  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {
    // Dropdown rows are built through getView's inflation, so both use the single layout passed to
    // the constructor. The cast to TextView depends on that layout's root being a TextView.
    View view = super.getView(position, convertView, parent);
    if (getItem(position) != null) {

      if (getItem(position).contains("Recomendado")){
        view.setBackgroundColor(Color.parseColor("#181818"));
        ((TextView) view).setTextColor(Color.GREEN);
      } else

      if (getItem(position).contains("Premium")){
        view.setBackgroundColor(Color.parseColor("#181818"));
        ((TextView) view).setTextColor(Color.YELLOW);
      }

      else  {
        view.setBackgroundColor(Color.parseColor("#181818"));
        ((TextView) view).setTextColor(Color.WHITE);
      }
    }

    return view;
  }
}

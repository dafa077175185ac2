/*
 * Spinner adapter for dubbed quality names that colors each entry by its text on a dark
 * background: green when the name contains Recomendado, otherwise yellow when it contains Premium,
 * otherwise white. getView and getDropDownView run the same steps, so the closed spinner and its
 * open list look alike.
 */
package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Adapter para exibir qualidades no Spinner, com cor customizada conforme texto.
 */
public final class QualityAdapter extends ArrayAdapter<String> {
    /**
     * Construtor do adapter.
     * @param context Contexto Android.
     * @param items Array de nomes das qualidades.
     */
    public QualityAdapter(Context context, String[] items) {
        // The platform dropdown item layout serves both the closed and the open spinner, and its
        // root is a text view, which the casts below rely on.
        super(context, android.R.layout.simple_spinner_dropdown_item, items);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The open-list row is built with getView, so it shares the closed spinner's layout.
        View view = super.getView(position, convertView, parent);
        if (getItem(position) != null) {
            // Recomendado is tested first, so a name containing both words turns green. A null
            // item skips styling and leaves a recycled view's earlier colors in place.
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
    public View getView(int position, View convertView, ViewGroup parent) {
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
}

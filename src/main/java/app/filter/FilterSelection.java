package app.filter;

/** The filter the download list shows now (null: no filter). */
public class FilterSelection {
    public String selected;
}

package app.filter.items;

/** One chip of the download list's filter sheet: the filter it stands for. */
public class FilterItem {
    public final String value;

    public FilterItem(String value) {
        this.value = value;
    }
}

package app.filter;

/** The filter the download list starts with: none, so every download shows. */
public class FilterDefaults {
    public String getDefaultFilter() {
        return null;
    }
}

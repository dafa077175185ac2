package app.utils;

/** Theme values stored under pref_key_theme (the value of pref_theme_light_value is 0). */
public final class ThemeUtils {
    public static final int THEME_LIGHT = 0;

    private ThemeUtils() {
    }

    public static int getDefaultTheme() {
        return THEME_LIGHT;
    }
}

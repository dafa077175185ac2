package config;

/**
 * The ad helper the settings screen has injected (SettingsActivity.adsHelper); the screen reads
 * none of it.
 */
public class AdsHelper {
}

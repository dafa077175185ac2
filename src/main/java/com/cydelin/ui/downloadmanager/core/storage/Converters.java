/*
 * Room type converters that store UUID and Uri columns as their string form and parse them back;
 * null passes through both ways, so nullable columns stay null.
 */
package com.cydelin.ui.downloadmanager.core.storage;

import android.net.Uri;

import androidx.room.TypeConverter;

import java.util.UUID;

/** How the download tables store UUIDs and URIs: as their text. */
public final class Converters {
    @TypeConverter
    public static String fromUuid(UUID uuid) {
        return uuid == null ? null : uuid.toString();
    }

    @TypeConverter
    public static UUID toUuid(String text) {
        // UUID.fromString throws IllegalArgumentException on text that is not in UUID form.
        return text == null ? null : UUID.fromString(text);
    }

    @TypeConverter
    public static String fromUri(Uri uri) {
        return uri == null ? null : uri.toString();
    }

    @TypeConverter
    public static Uri toUri(String text) {
        return text == null ? null : Uri.parse(text);
    }
}

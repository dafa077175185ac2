/*
 * A Glide Key that holds option values in a map keyed by Option. updateDiskCacheKey walks the
 * entries in index order and lets each option's updater feed its key bytes and value into the
 * digest. get falls back to an option's default when the option is absent, and equals and hashCode
 * compare the map contents.
 */
package image.option;

import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

import app.paging.Strings;

public final class Options implements Key {

  public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

  @Override
  public final void updateDiskCacheKey(MessageDigest messageDigest) {
    for (int index = 0; index < values.size(); ++index) {
      Option option = (Option) this.values.keyAt(index);
      Object value = this.values.valueAt(index);
      // The key bytes are encoded once and cached on the option.
      if (option.keyBytes == null) {
        option.keyBytes = option.key.getBytes(Key.CHARSET);
      }
      option.updater.update(option.keyBytes, value, messageDigest);
    }

  }

  public final <T> T get(Option<T> option) {
    // containsKey is checked first, so an option stored with a null value returns null instead of
    // its default.
    return values.containsKey(option)
            ? (T) this.values.getOrDefault(option, null)
            : option.defaultValue;
  }

  public final boolean equals(Object obj) {
    if (obj instanceof Options) {
      Options options = (Options) obj;
      return this.values.equals(options.values);
    } else {
      return false;
    }
  }

  public final String toString() {
    StringBuilder sb = Strings.newBuilderWith("Options{values=");
    sb.append(this.values);
    sb.append('}');
    return sb.toString();
  }

  public final void putAll(Options options) {
    // Entries from the other set overwrite any entries here with equal keys.
    values.putAll((SimpleArrayMap) options.values);
  }

  public final int hashCode() {
    return values.hashCode();
  }
}

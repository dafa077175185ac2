/*
 * A named, typed option with a default value and an updater that writes its value into a
 * disk-cache digest. Identity is the key alone: equals and hashCode ignore the default and the
 * updater, so two options with the same key collide in a map. of builds an option with
 * EMPTY_UPDATER, so its value adds nothing to the digest.
 */
package image.option;

import android.text.TextUtils;

import java.security.MessageDigest;

import app.paging.Strings;

public final class Option<T> {

  public static final CacheKeyUpdater<Object> EMPTY_UPDATER =
          new CacheKeyUpdater<Object>() {
            @Override
            public final void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
            }
          };
  public final T defaultValue;
  public final String key;
  public final CacheKeyUpdater<T> updater;
  /**
   * Filled lazily by Options.updateDiskCacheKey. Volatile so bytes written on one thread are seen by
   * others; a race only repeats the encoding.
   */
  public volatile byte[] keyBytes;

  public Option(String key, T defaultValue, CacheKeyUpdater<T> updater) {
    // TextUtils.isEmpty rejects both a null and an empty key, so key is never null afterwards and
    // equals and hashCode cannot fail on it.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    } else {
      this.key = key;
      this.defaultValue = defaultValue;
      this.updater = updater;
    }
  }

  public final boolean equals(Object obj) {
    boolean z;
    if ((obj instanceof Option)) {
      Option option = (Option) obj;
      z = key.equals(option.key);
    } else {
      z = false;
    }
    return z;
  }

  public final String toString() {
    StringBuilder sb = Strings.newBuilderWith("Option{key='");
    sb.append(key);
    sb.append('\'');
    sb.append('}');
    return sb.toString();
  }

  public static <T> Option<T> of(
          String key, T defaultValue) {
    return new Option(key, defaultValue, EMPTY_UPDATER);
  }

  public final int hashCode() {
    return key.hashCode();
  }

  public interface CacheKeyUpdater<T> {

    void update(byte[] keyBytes, T value, MessageDigest messageDigest);
  }
}

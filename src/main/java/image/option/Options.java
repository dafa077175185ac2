package image.option;

import java.security.MessageDigest;

import app.paging.Strings;

import x4.IndexedArrayMap;

public final class Options implements DialogDismissListener {

  public final IndexedArrayMap values = new IndexedArrayMap();

  @Override
  public final void updateDigest(MessageDigest messageDigest) {
    // Entries are fed in map index order, so the digest depends on that order as well as on the
    // keys and values.
    for (int index = 0; index < values.size; ++index) {
      Option option = (Option) this.values.keyAt(index);
      Object value = this.values.valueAt(index);
      // The key bytes are encoded once and cached on the option.
      if (option.keyBytes == null) {
        option.keyBytes = option.key.getBytes(DialogDismissListener.CHARSET);
      }
      option.updater.update(option.keyBytes, value, messageDigest);
    }

  }

  /**
   * Checks containsKey first, so an option explicitly set to null returns null rather than its
   * default.
   */
  public final <T> T get(Option<T> option) {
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
    values.putAllEntries(options.values);
  }

  public final int hashCode() {
    return values.hashCode();
  }
}

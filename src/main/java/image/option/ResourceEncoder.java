package image.option;

import d4.Resource;

public interface ResourceEncoder<T> extends MovieLongClickListener<Resource<T>> {

  /**
   * Picks the encode strategy from the given request options.
   */
  EncodeStrategy getEncodeStrategy(Options options);
}

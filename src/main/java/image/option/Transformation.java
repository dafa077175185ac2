package image.option;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * Through Key, every transformation also feeds the digest.
 */
public interface Transformation<T> extends Key {

  Resource<T> transform(
          Context context,
          Resource<T> resource,
          int outX,
          int outY);
}

package image.option;

import android.content.Context;

import d4.Resource;

/**
 * Through DialogDismissListener, every transformation also feeds the digest.
 */
public interface Transformation<T> extends DialogDismissListener {

  Resource<T> transform(
          Context context,
          Resource<T> resource,
          int outX,
          int outY);
}

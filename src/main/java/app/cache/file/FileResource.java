/*
 * Wraps a File as a Glide Resource: get returns the file, getResourceClass returns its runtime
 * class, each resource counts as size 1 in Glide's accounting, and recycle has nothing to release.
 */
package app.cache.file;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.util.Objects;

public final class FileResource implements Resource {

        public final Object value;

        public FileResource(File value) {
            this.value = Objects.requireNonNull(value, "Argument must not be null");
        }

        @Override
        public Class<?> getResourceClass() {
            return value.getClass();
        }

        @Override
        public Object get() {
            return value;
        }

        @Override
        public int getSize() {
            return 1;
        }

        @Override
        public void recycle() {
            // Do nothing.
        }


}

package app.cache.file;

import d4.v_2;

import java.io.File;
import java.util.Objects;

public final class FileResource implements v_2 {

        public final Object value;

        /**
         * A null file fails at once with a NullPointerException instead of failing later in get()
         * or c().
         */
        public FileResource(File value) {
            this.value = Objects.requireNonNull(value, "Argument must not be null");
        }

        @Override
        public Class<?> c() {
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
        public void a() {
            // Do nothing.
        }


}

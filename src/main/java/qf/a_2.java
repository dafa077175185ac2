package qf;

import timber.log.Timber;

/**
 * Timber under the name the shrunk build gave it: {@code a} is the tree that hands each call to every planted
 * tree ({@code a.d(...)} logs at debug level, {@code a.a(...)} at debug level too, as the ad callbacks use it).
 */
public final class a_2 {

    public static final Tree a = new Tree();

    private a_2() {
    }

    /** {@code a(tag)} is Timber.tag(tag): its {@code f(...)} logs at error level under that tag. */
    public static TaggedTree a(String tag) {
        return new TaggedTree(tag);
    }

    public static final class TaggedTree {

        private final String tag;

        TaggedTree(String tag) {
            this.tag = tag;
        }

        public void f(String message, Object... args) {
            Timber.tag(tag).e(message, args);
        }
    }

    public static final class Tree {

        public void d(String message, Object... args) {
            Timber.d(message, args);
        }

        public void a(String message, Object... args) {
            Timber.d(message, args);
        }

        /** Logs at error level (Timber.e). */
        public void c(String message, Object... args) {
            Timber.e(message, args);
        }
    }
}

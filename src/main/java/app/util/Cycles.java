package app.util;

/** Values of the app's numbered modes, which run from 1 to n in order. */
public final class Cycles {

    private Cycles() {
    }

    /** The modes 1 to count, in their cycling order. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}

package androidx.appcompat.widget;

/**
 * A helper that the shrinker moved out of the player controls and parked under this package name:
 * the name of an aspect mode (app.player.aspect.AspectMode, modes 1 to 5), shown in a toast when
 * the controls switch mode.
 */
public final class u0_2 {

    private u0_2() {
    }

    public static String b(int mode) {
        switch (mode) {
            case 1:
                return "FIT";
            case 2:
                return "FIXED_WIDTH";
            case 3:
                return "FIXED_HEIGHT";
            case 4:
                return "FILL";
            case 5:
                return "ZOOM";
            default:
                return "";
        }
    }
}

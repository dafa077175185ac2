/* Stand-in for the Justson Downloader under the name the shrunk build gave it (x8.d0_2 = Runtime):
   holds the default task every new request is cloned from. */
package x8;

public final class d0_2 {
    /** The single instance. */
    public static final d0_2 h = new d0_2();

    /** The default task; created by {@link #b()} on first use (callers lock on this object). */
    public s_2 a;

    private d0_2() {
    }

    /** Creates the default task: the indicator on, no listeners, no extra headers or time limits. */
    public void b() {
        a = new s_2();
    }
}

/* Stand-in for the Justson Downloader under the name the shrunk build gave it (x8.b0_2 = Extra): the
   download's settings as handed to the result listener; the stand-in creates its Extra under this name. */
package x8;

import com.download.library.Extra;

public class b0_2 extends Extra {
    public b0_2() {
    }
}

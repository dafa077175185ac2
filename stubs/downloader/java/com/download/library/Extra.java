/* Stand-in for the Justson Downloader (com.github.Justson:Downloader, package com.download.library),
   which this build does not get from its registry: the download's settings as handed to onResult; the
   app reads none of them. */
package com.download.library;

public class Extra {
    protected Extra() {
    }
}

package sorting;

import java.util.Comparator;

import q6.DownloadEntry;

/**
 * The download list's order of its rows (q6.DownloadEntry): by the date a download was added,
 * newest first unless {@link #ascending}.
 */
public class SortComparator implements Comparator<Object> {

    public boolean ascending;

    @Override
    public int compare(Object a, Object b) {
        int order = Long.compare(((DownloadEntry) a).info.dateAdded, ((DownloadEntry) b).info.dateAdded);
        return ascending ? order : -order;
    }
}

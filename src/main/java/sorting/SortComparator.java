package sorting;

import java.util.Comparator;

import app.downloadinfo.DownloadTaskInfo;

/**
 * The download list's order: by the date a download was added, newest first unless
 * {@link #ascending}.
 */
public class SortComparator implements Comparator<Object> {

    public boolean ascending;

    @Override
    public int compare(Object a, Object b) {
        int order = Long.compare(((DownloadTaskInfo) a).dateAdded, ((DownloadTaskInfo) b).dateAdded);
        return ascending ? order : -order;
    }
}

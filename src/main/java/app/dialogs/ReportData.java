package app.dialogs;

/**
 * One row of the download list: the download's stored info, as the list sorts and shows it.
 */
public final class ReportData {
    public final Info info;

    public ReportData(Info info) {
        this.info = info;
    }

    /**
     * The download's details the list sorts by.
     */
    public static final class Info {
        /** File name of the download. */
        public String name;
        /** Total size in bytes. */
        public long size;
        /** Time the download was added, in milliseconds since the epoch. */
        public long dateAdded;
        /** MIME category of the file, e.g. "video". */
        public String category;

        public Info(String name, long size, long dateAdded, String category) {
            this.name = name;
            this.size = size;
            this.dateAdded = dateAdded;
            this.category = category;
        }
    }
}

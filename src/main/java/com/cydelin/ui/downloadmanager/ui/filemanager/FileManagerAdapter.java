package com.cydelin.ui.downloadmanager.ui.filemanager;

/**
 * The file manager's list rows: a row click goes to the row's {@link ViewHolder.ClickListener}
 * (the {@link FileManagerDialog}), through app.ads.ActionClickListener3 kind 3, which moves up on
 * "..", opens a folder, or returns a picked file.
 */
public final class FileManagerAdapter {

    private FileManagerAdapter() {
    }

    public static final class ViewHolder {
        /** The view type of a file or folder row. */
        public static final int VIEW_TYPE = 0;

        private ViewHolder() {
        }

        /** Receives the clicks on the rows (implemented by the file manager screen). */
        public interface ClickListener {
        }
    }
}

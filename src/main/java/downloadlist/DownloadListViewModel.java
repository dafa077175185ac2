package downloadlist;

import app.download2.DownloadController;
import sorting.SortComparator;

/** The downloads list's state: the download engine it acts on and the list's current order. */
public class DownloadListViewModel {

    public final DownloadController engine;
    public final SortComparator sortComparator = new SortComparator();

    public DownloadListViewModel(DownloadController engine) {
        this.engine = engine;
    }

    /**
     * The list's text filter: app.dispatch.CallbackDispatcher kind 6 (a.s_2's list function) keeps
     * the downloads it matches.
     */
    public final app.dialogs.SearchFilter matcher = new app.dialogs.SearchFilter();

    /** The downloads chosen in the list's selection mode (rows of the list: q6.DownloadEntry). */
    public final java.util.Set<Object> selection = new java.util.LinkedHashSet<>();

    /** Copies the current selection into out (ActionDispatcher2 kind 5 deletes what it receives). */
    public void loadSelected(java.util.Collection out) {
        out.addAll(selection);
    }

    /**
     * Every download with its parts, oldest first, read from the download database on subscription
     * (app.dispatch.CallbackDispatcher kind 5 reloads the list from it).
     */
    public io.reactivex.Single<java.util.List<q6.DownloadEntry>> loadAll() {
        return io.reactivex.Single.fromCallable(() -> {
            com.cydelin.ui.downloadmanager.core.storage.DownloadDao dao = engine.repository.database.downloadDao();
            java.util.List<q6.DownloadEntry> entries = new java.util.ArrayList<>();
            for (app.downloadinfo.DownloadTaskInfo info : dao.getAll()) {
                q6.DownloadEntry entry = new q6.DownloadEntry();
                entry.info = info;
                entry.pieces = dao.getPartsById(info.id);
                entries.add(entry);
            }
            return entries;
        });
    }
}

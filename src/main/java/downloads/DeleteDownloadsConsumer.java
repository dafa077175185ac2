package downloads;

import java.util.List;

import app.downloadinfo.DownloadTaskInfo;
import io.reactivex.functions.Consumer;
import screens.DownloadsFragment;

/**
 * The downloads list's multi-select delete (ActionDispatcher2 kind 5): the selected downloads' infos
 * go to the fragment's download engine, with their files too when the dialog's checkbox asked for it.
 */
public final class DeleteDownloadsConsumer implements Consumer<List<DownloadTaskInfo>> {
    public final DownloadsFragment fragment;
    public final boolean withFile;

    public DeleteDownloadsConsumer(DownloadsFragment fragment, boolean withFile) {
        this.fragment = fragment;
        this.withFile = withFile;
    }

    @Override
    public void accept(List<DownloadTaskInfo> infos) {
        fragment.viewModel.engine.deleteDownload(withFile, infos.toArray(new DownloadTaskInfo[0]));
    }
}

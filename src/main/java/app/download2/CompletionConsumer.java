/*
 * Applies stored download params to a task once its info arrives, then clears the pending entry,
 * reports the outcome to listeners and may run the task again.
 */
package app.download2;

import app.downloadinfo.DownloadTaskInfo;

import java.util.Objects;
import java.util.UUID;

public final class CompletionConsumer implements io.reactivex.functions.Consumer {
    public final DownloadController owner;
    public final DownloadParams params;
    public final UUID taskId;
    public final boolean stopWhenDone;

    @Override
    public final void accept(Object obj) {
        DownloadController controller = this.owner;
        DownloadTaskInfo downloadTaskInfo = (DownloadTaskInfo) obj;
        Objects.requireNonNull(controller);
        // Single-slot array carries any failure out of the try into the listener notification; it
        // stays null on success.
        Throwable[] errors = new Throwable[1];
        boolean changed = false;
        try {
            if (downloadTaskInfo == null) {
                // A null info becomes a failure, so listeners still hear about it through errors.
                throw new NullPointerException();
            }
            changed = controller.applyParams(downloadTaskInfo, this.params);
        } catch (Throwable e) {
            errors[0] = e;
        } finally {
            // The finally block runs on success and failure alike, so the task's pending entry is
            // always removed.
            controller.pendingParams.remove(this.taskId);
            String name = null;
            if (downloadTaskInfo != null) {
                name = downloadTaskInfo.fileName;
            }
            for (DownloadListener listener : controller.listeners) {
                if (listener != null) {
                    DownloadController.notifyParamsApplied(this.taskId, name, errors, listener);
                }
            }
            // The task is run again when stopWhenDone is set or applyParams reported a change; a
            // failure leaves changed false.
            if (this.stopWhenDone || changed) {
                controller.runTask(this.taskId);
            }
        }
    }

    public CompletionConsumer(DownloadController downloadController, DownloadParams downloadParams, UUID uuid, boolean z) {
        this.owner = downloadController;
        this.params = downloadParams;
        this.taskId = uuid;
        this.stopWhenDone = z;
    }
}

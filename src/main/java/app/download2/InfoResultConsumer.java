/*
 * Handles the result of a task-info lookup for one task. Kind 0 is the error path: it logs, drops
 * the task's pending params and reports the error to listeners. Any other kind takes the
 * DownloadTaskInfo, schedules a retry for two status codes, asks DownloadService to move a
 * finished download when the setting is on, signals onAllFinished when the controller reports
 * every task finished, and starts a second info lookup when a checksum is present.
 */
package app.download2;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import app.downloadinfo.DownloadTaskInfo;
import app.settings.PreferenceStore;

import com.applovin.exoplayer2.a.s_2;
import com.applovin.exoplayer2.a.u_2;
import com.applovin.exoplayer2.f0_2;
import com.cydelin.R;
import com.cydelin.ui.downloadmanager.service.DownloadService;

import java.util.Objects;
import java.util.UUID;

public final class InfoResultConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final DownloadController owner;
    public final UUID taskId;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                DownloadController downloadController = this.owner;
                UUID taskUUID = this.taskId;
                Throwable error = (Throwable) obj;
                Objects.requireNonNull(downloadController);
                Log.e("f", "Getting info " + taskUUID + " error: " + Log.getStackTraceString(error));
                // Removing the entry means a later queue pass in CallbackDispatcher finds no
                // params to apply for this task.
                downloadController.pendingParams.remove(taskUUID);
                for (DownloadListener listener : downloadController.listeners) {
                    if (listener != null) {
                        // The name argument is null because no info was obtained.
                        listener.onParamsApplied(taskUUID, null, error);
                    }
                }
                return;
            }
            default: {
                DownloadController controller = this.owner;
                UUID taskUUID = this.taskId;
                DownloadTaskInfo downloadTaskInfo = (DownloadTaskInfo) obj;
                if (downloadTaskInfo != null) {
                    switch (downloadTaskInfo.statusCode) {
                        // Status codes 194 and 195 hand the info to RetryScheduler, 200 may
                        // trigger a move, and any other code does neither.
                        case 194:
                        case 195:
                            RetryScheduler.schedule(controller.appContext, downloadTaskInfo);
                            break;
                        case 200:
                            // The move setting is read with a default of false, so an unset key
                            // means no move.
                            PreferenceStore preferenceStore = controller.settings;
                            // Ask the service to move the finished download when the setting is on
                            if (preferenceStore.preferences.getBoolean(preferenceStore.context.getString(R.string.pref_key_move_after_download), false)) {
                                Uri dirUri = Uri.parse(controller.settings.getMoveAfterDownloadDir());
                                if (dirUri != null) {
                                    // Only dirPath is set on the new params; the service receives
                                    // them with the task id under the extras download_id and
                                    // params.
                                    DownloadParams downloadParams = new DownloadParams();
                                    downloadParams.dirPath = dirUri;
                                    UUID uuid = downloadTaskInfo.id;
                                    Intent intent = new Intent(controller.appContext, DownloadService.class);
                                    intent.setAction("com.cydelin.ui.downloadmanager.service.ACTION_CHANGE_PARAMS");
                                    intent.putExtra("download_id", uuid);
                                    intent.putExtra("params", downloadParams);
                                    controller.appContext.startService(intent);
                                }
                            }
                            break;
                    }
                }
                // This check runs after the status handling, even when the info was null.
                if (controller.isAllFinished()) {
                    for (DownloadListener listener : controller.listeners) {
                        if (listener != null) {
                            listener.onAllFinished();
                        }
                    }
                }
                // A non-empty checksum starts another info lookup on the IO scheduler, passed
                // through f0_2.h as a filter, with results going to s_2 and errors to u_2; the
                // subscription is held in the controller's disposables.
                if (!TextUtils.isEmpty(downloadTaskInfo.checksum)) {
                    io.reactivex.disposables.CompositeDisposable disposableContainer = controller.disposables;
                    io.reactivex.Single<DownloadTaskInfo> infoSource = controller.repo.getInfo(taskUUID).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                    f0_2 callback = f0_2.h;
                    disposableContainer.add(infoSource.filter(callback).subscribe(new s_2(controller, 3), new u_2(controller, taskUUID, 5)));
                }
                return;
            }
        }
    }

    /**
     * Kind 0 selects the error path; CallbackDispatcher passes 1 to get the info path.
     */
    public InfoResultConsumer(DownloadController downloadController, UUID uuid, int n) {
        this.kind = n;
        this.owner = downloadController;
        this.taskId = uuid;
    }
}

/*
 * Foreground service that lives while the DownloadController has work. It listens to the
 * controller, applies parameter changes sent by intent, and holds a partial wake lock when the
 * preference asks for it. onCreate registers the listener and the preference subscription, and
 * onDestroy undoes both and releases the lock; both onStartCommand and onAllFinished stop the
 * service once the controller reports every download finished.
 */
package com.cydelin.ui.downloadmanager.service;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;

import androidx.annotation.Nullable;

import java.util.UUID;

import app.download2.DownloadController;
import app.download2.DownloadListener;
import app.download2.DownloadNotifications;
import app.download2.DownloadParams;
import app.settings.PreferenceStore;
import com.applovin.exoplayer2.e.b.c_2;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the app alive in the foreground while downloads run, and takes requests by intent:
 * {@link #ACTION_CHANGE_PARAMS} with the download's UUID under "download_id" and a
 * {@link DownloadParams} under "params". It stops itself when every download ended.
 */
public class DownloadService extends Service implements DownloadListener {
    public static final String ACTION_CHANGE_PARAMS = "com.cydelin.ui.downloadmanager.service.ACTION_CHANGE_PARAMS";
    public static final String EXTRA_DOWNLOAD_ID = "download_id";
    public static final String EXTRA_PARAMS = "params";
    public static final int defaultState = 0;

    public PreferenceStore settings;
    private DownloadController controller;
    private PowerManager.WakeLock wakeLock;
    private Disposable settingsChanges;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
        settings = new PreferenceStore(getApplicationContext());
        controller = DownloadController.getInstance(getApplicationContext());
        controller.addListener(this);
        setCpuDoNotSleep(settings.cpuDoNotSleep());
        // Kind 4 of the dispatcher acts on a changed "CPU do not sleep" preference.
        settingsChanges = settings.getDownloadPathProvider().subscribe(new c_2(this, 4));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The foreground notification, carrying the count of running tasks, is posted on every
        // start command, even one that then stops the service.
        startForeground(DownloadNotifications.FOREGROUND_ID, controller.notifier.buildForeground(controller.runningTasks.size()));
        if (intent != null && ACTION_CHANGE_PARAMS.equals(intent.getAction())) {
            UUID id = (UUID) intent.getSerializableExtra(EXTRA_DOWNLOAD_ID);
            DownloadParams params = intent.getParcelableExtra(EXTRA_PARAMS);
            // An intent that lacks either extra is dropped without any report.
            if (id != null && params != null) {
                controller.changeParams(id, params, false);
            }
        } else if (controller.isAllFinished()) {
            // stopSelf(startId) stops only if no newer start request has arrived since, so a later
            // request keeps the service up.
            stopSelf(startId);
        }
        // If the process is killed, the service is not recreated until something starts it again.
        return START_NOT_STICKY;
    }

    /** Holds a partial wake lock while enabled, so downloads go on with the screen off. */
    public void setCpuDoNotSleep(boolean enable) {
        if (enable) {
            if (wakeLock == null) {
                PowerManager power = (PowerManager) getSystemService(POWER_SERVICE);
                wakeLock = power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "cydelin:downloads");
                // The lock is not reference counted, so a single release undoes any number of
                // acquire calls from re-enabling the setting.
                wakeLock.setReferenceCounted(false);
            }
            // There is no timeout; the lock is held until it is released here or in onDestroy.
            wakeLock.acquire();
        } else if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    public void onAllFinished() {
        // The check is posted to the main thread and repeated there, so a download that starts
        // between the callback and the post keeps the service running.
        handler.post(() -> {
            if (controller.isAllFinished()) {
                // API 24 added the int flag; older releases take the boolean, and true also
                // removes the notification.
                if (Build.VERSION.SDK_INT >= 24) {
                    stopForeground(STOP_FOREGROUND_REMOVE);
                } else {
                    stopForeground(true);
                }
                stopSelf();
            }
        });
    }

    @Override
    public void onDestroy() {
        controller.removeListener(this);
        if (settingsChanges != null) {
            settingsChanges.dispose();
        }
        setCpuDoNotSleep(false);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

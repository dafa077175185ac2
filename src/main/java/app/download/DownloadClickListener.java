package app.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.applovin.exoplayer2.d.x_2;
import com.cydelin.ui.base.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import x8.d0_2;
import x8.d_2;
import x8.n_2;
import x8.q_2;
import x8.s_2;
import x8.u_2;

public final class DownloadClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final TextView statusText;
    public final LinearLayout optionsRow;
    public final LinearLayout cancelRow;
    public final LinearLayout progressRow;
    public final ProgressBar progressBar;

    public DownloadClickListener(BaseActivity activity, TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ProgressBar progressBar) {
        this.activity = activity;
        this.statusText = textView;
        this.optionsRow = linearLayout;
        this.cancelRow = linearLayout2;
        this.progressRow = linearLayout3;
        this.progressBar = progressBar;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity baseActivity = this.activity;
        TextView textView = this.statusText;
        LinearLayout linearLayout = this.optionsRow;
        LinearLayout linearLayout2 = this.cancelRow;
        LinearLayout linearLayout3 = this.progressRow;
        ProgressBar progressBar = this.progressBar;
        if (baseActivity.remoteConfig.get().getDownloadMode() == 1) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(baseActivity.remoteConfig.get().getBaseUrl());
            stringBuilder.append(baseActivity.remoteConfig.get().getTitle().replaceAll("\\s+", ""));
            stringBuilder.append(".apk");
            String fileName = stringBuilder.toString();
            Objects.requireNonNull(d_2.b(baseActivity));
            Context context = d_2.c;
            d0_2 defaults = d0_2.h;
            s_2 request;
            synchronized (defaults) {
                if (defaults.a == null) {
                    defaults.b();
                }
                request = defaults.a.clone();
            }
            request.x = context.getApplicationContext();
            File file = new File(baseActivity.prefs.getString("cache", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + ""), fileName);
            // the target file is only set when it exists or could be created
            setTarget:
            {
                if (!file.exists()) {
                    try {
                        File parentFile = file.getParentFile();
                        if (!parentFile.exists()) {
                            parentFile.mkdirs();
                        }
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Objects.requireNonNull(d0_2.h);
                        break setTarget;
                    }
                }
                request.y = file;
                request.B = "";
                String absolutePath = file.getAbsolutePath();
                File cacheDownloadDir = new File(request.x.getCacheDir(), "download");
                if (!cacheDownloadDir.exists()) {
                    cacheDownloadDir.mkdirs();
                }
                if (absolutePath.startsWith(cacheDownloadDir.getAbsolutePath())) {
                    request.G = false;
                } else if (TextUtils.isEmpty(request.B)) {
                    request.q(false);
                    request.G = true;
                } else {
                    request.q(true);
                    request.G = true;
                }
            }
            request.H = true;
            request.c = false;
            request.A = x_2.g;
            request.h = baseActivity.remoteConfig.get().getExternalUrl();
            DownloadProgressListener downloadProgressListener = new DownloadProgressListener(baseActivity, textView, linearLayout, linearLayout2, linearLayout3, progressBar);
            request.z = downloadProgressListener;
            request.A = downloadProgressListener;
            request.K = downloadProgressListener;
            Objects.requireNonNull(d_2.b(request.x));
            Objects.requireNonNull(request.x, "context can't be null .");
            if (TextUtils.isEmpty(request.h)) {
                throw new NullPointerException("url can't be empty .");
            }
            q_2 downloader = q_2.c_2.a;
            Objects.requireNonNull(downloader);
            if (!TextUtils.isEmpty(request.h)) {
                Object lock = downloader.d;
                synchronized (lock) {
                    x8.x_2 taskMap = x8.x_2.a_2.a;
                    String url = request.h;
                    Objects.requireNonNull(taskMap);
                    if ((TextUtils.isEmpty(url) || taskMap.a.get(url) == null) ? false : true) {
                        Log.e(q_2.e, "task exists:" + request.h);
                    } else {
                        u_2 taskInfo = new u_2();
                        taskInfo.b = request;
                        taskInfo.d = request.w;
                        taskInfo.i = request.n;
                        taskInfo.j = request.o;
                        taskInfo.m = request.q;
                        taskInfo.k = request.c || request.A != null;
                        String taskUrl = request.h;
                        if (taskUrl != null) {
                            taskMap.a.put(taskUrl, taskInfo);
                        }
                        downloader.a.execute(new n_2(downloader.new a_2(request, taskInfo)));
                    }
                }
            }
        } else if (baseActivity.remoteConfig.get().getExternalUrl() == null || baseActivity.remoteConfig.get().getExternalUrl().isEmpty()) {
            baseActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://assets.example/t/p/w500/discord.html")));
        } else {
            baseActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(baseActivity.remoteConfig.get().getExternalUrl())));
        }
    }
}

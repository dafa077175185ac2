package app.download;

import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.cydelin.ui.base.BaseActivity;

import java.io.File;
import java.util.Locale;

import app.paging.SharedHelpers;
import app.paging.Strings;
import app.ui.ViewUtils2;
import x8.b0_2;
import x8.f;

public final class DownloadProgressListener extends f {
    public final BaseActivity activity;
    public final TextView statusText;
    public final LinearLayout optionsRow;
    public final LinearLayout cancelRow;
    public final LinearLayout progressRow;
    public final ProgressBar progressBar;

    public DownloadProgressListener(BaseActivity baseActivity, TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ProgressBar progressBar) {
        this.activity = baseActivity;
        this.statusText = textView;
        this.optionsRow = linearLayout;
        this.cancelRow = linearLayout2;
        this.progressRow = linearLayout3;
        this.progressBar = progressBar;
    }

    @Override
    public final void a(String url, long downloaded, long total, long elapsedMillis) {
        StringBuilder builder = Strings.newBuilderWith("Downloaded:");
        // reading this field makes sure ViewUtils2 is initialised before formatting
        int utilsFlags = ViewUtils2.flags;
        String size;
        if (downloaded < 0) {
            size = "";
        } else if (downloaded < 1024) {
            size = String.format(Locale.getDefault(), "%.1fB", Double.valueOf((double) downloaded));
        } else if (downloaded < 1048576) {
            size = String.format(Locale.getDefault(), "%.1fKB", Double.valueOf(((double) downloaded) / 1024.0d));
        } else if (downloaded < 1073741824) {
            size = String.format(Locale.getDefault(), "%.1fMB", Double.valueOf(((double) downloaded) / 1048576.0d));
        } else {
            size = String.format(Locale.getDefault(), "%.1fGB", Double.valueOf(((double) downloaded) / 1.073741824E9d));
        }
        this.statusText.setText(builder.append(size).append(" Total Time :").append(elapsedMillis / 1000).append("s").toString());
        this.progressBar.setProgress((int) (((float) downloaded) / ((float) total) * 100.0f));
        qf.a_2.a.d(SharedHelpers.appendTwo(new StringBuilder().append(" progress:").append(downloaded), " url:", url), new Object[0]);
    }

    public final void b(Throwable th, Uri uri, String str, b0_2 result) {
        if (th != null || uri == null) {
            this.statusText.setText("Download failed");
            return;
        }
        this.statusText.setText("Completed");
        this.progressBar.setProgress(100);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true);
        intent.addFlags(268435456);
        intent.addFlags(1);
        intent.setDataAndType(FileProvider.getUriForFile(this.activity, "com.cydelin.provider", new File(uri.getPath())), "application/vnd.android.package-archive");
        this.activity.startActivity(intent);
        this.activity.finishAffinity();
    }
}

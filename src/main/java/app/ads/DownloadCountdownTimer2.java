/*
 * Shows a 20-second countdown in a text view and, when it ends, dismisses the dialog and launches
 * the prepared intent, falling back to the download manager's store listing if no app can handle
 * it. Nothing ticks until the caller calls start().
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.widget.TextView;

import app.paging.Strings;

public final class DownloadCountdownTimer2
  extends CountDownTimer
{
  public final TextView result;
  public final androidx.appcompat.app.d_2 dialog;
  public final Context context;
  public final Intent intent;

  public DownloadCountdownTimer2(TextView result, androidx.appcompat.app.d_2 dialog, Context context, Intent intent)
  {
    // 20000 ms in total, with a tick every 1000 ms.
    super(20000L, 1000L);
    this.result = result;
    this.dialog = dialog;
    this.context = context;
    this.intent = intent;
  }

  @Override
  public final void onFinish()
  {
    this.dialog.dismiss();
    try {
      this.context.startActivity(this.intent);
    } catch (ActivityNotFoundException e) {
      // Falls back to the store app, then to the store web page.
      try {
        this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.dv.adm")));
      } catch (ActivityNotFoundException e1) {
        this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.dv.adm")));
      }
    }
  }

  @Override
  public final void onTick(long millisUntilFinished)
  {
    // Whole seconds come from integer division: 19500 ms left shows 19.
    this.result.setText(Strings.newBuilderWith("Estamos preparando o download em: ").append(millisUntilFinished / 1000L).append(" segundos...").toString());
  }
}

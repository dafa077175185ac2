package com.applovin.impl.a.a;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cydelin.ui.base.BaseActivity;

/**
 * The app's click callback that the shrunk build filed under this name. Kind 4 is the registration
 * success screen's "continue" button: the new account is already signed in, so it opens the main
 * screen and closes the success screen. No other kind is created in the tree.
 */
public final class b_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Activity activity = (Activity) target;
        activity.startActivity(new Intent(activity, BaseActivity.class));
        activity.finish();
    }
}

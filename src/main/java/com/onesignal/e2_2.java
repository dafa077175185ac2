package com.onesignal;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import io.reactivex.exceptions.Exceptions;

/**
 * Static helpers that the shrinker merged into one class and parked under this package name: whether
 * Google Play services can be used (casting needs them), and RxJava's rethrow of fatal errors.
 */
public final class e2_2 {

    private e2_2() {
    }

    /** Google Play services are installed, enabled and up to date. */
    public static boolean b(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /** Rethrows errors that must not be swallowed (VirtualMachineError, ThreadDeath, LinkageError). */
    public static void A(Throwable throwable) {
        Exceptions.throwIfFatal(throwable);
    }
}

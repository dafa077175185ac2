package com.cydelin.ui.payment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import app.network.Resource;

/**
 * The payment result screen: the outcome of a payment arrives in {@link #paymentResult}; a.r kind 10
 * shows the success dialog (whose "start watching" button restarts at the splash screen, n_2 kind 6)
 * or the error dialog.
 */
public class PaymentDetails extends AppCompatActivity {

    public static final int REQUEST_CODE = 0;
    public static int DEFAULT_FLAG;

    public final MutableLiveData<Resource> paymentResult = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentResult.observe(this, new com.applovin.exoplayer2.a.r(this, 10));
    }
}

/*
 * Splash screen that checks for an active connected network and then hands off. When offline, it
 * opens ContinueActivity after 3 seconds; when online, it posts a ConnectionRunnable after 100 ms.
 * The empty onBackPressed blocks leaving while the splash shows.
 */
package org.belvirex.puremanager.downloadertipss;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;

import e.h_2;

import util.ConnectionRunnable;
import util.ConnectionRunnable.ConnectionCallback;

public class SpleshActivity extends h_2 {

    public static final int DEFAULT_FLAG = 0;
    public ConnectionCallback connectionCallback;

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splesh);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected;
        // A null active network counts as offline, just like a network that exists but is not
        // connected.
        if (connectivityManager.getActiveNetworkInfo() == null || !connectivityManager.getActiveNetworkInfo().isConnected()) {
            isConnected = false;
        } else {
            isConnected = true;
        }
        if (!isConnected) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    goToContinueActivity();
                }
            }, 3000);
        } else {
            try {
                new Handler().postDelayed(new ConnectionRunnable(SpleshActivity.this), 100);
            } catch (ExceptionInInitializerError e) {
                e.fillInStackTrace();
            }
        }
    }

    /**
     * finish() takes the splash off the back stack, so back from ContinueActivity does not return
     * to it.
     */
    public final void goToContinueActivity() {
        startActivity(new Intent(SpleshActivity.this, ContinueActivity.class));
        finish();
    }
}

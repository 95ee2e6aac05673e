/*
 * Shows activity_main and wires two controls through openAfterAd. Each tap runs
 * AdDisplayHelper.showAdThen, and the new screen starts only from its onComplete callback.
 */
package org.belvirex.puremanager.downloadertipss;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import e.h_2;

import app.guide.AdDisplayHelper;

/**
 * Menu screen: the guide opens PosterActivity and the privacy policy PrivacyPolicyActivity, each
 * behind the ad step.
 */
public class MainActivity extends h_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        openAfterAd(R.id.txtGuide, PosterActivity.class);
        openAfterAd(R.id.txtPrivacy, PrivacyPolicyActivity.class);
    }

    /**
     * Shared by both controls; screen is captured per control, so each tap opens the class bound
     * to it. With an ad_type other than the three known networks, showAdThen never calls back and
     * the tap opens nothing.
     */
    private void openAfterAd(int controlId, final Class<?> screen) {
        findViewById(controlId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdDisplayHelper.showAdThen(MainActivity.this, new AdDisplayHelper.AdDisplayCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(new Intent(MainActivity.this, screen));
                    }
                });
            }
        });
    }
}

/*
 * Shows activity_continue; its continue control runs GuideScreen's interstitial step and opens
 * StartActivity from the proceed callback.
 */
package org.belvirex.puremanager.downloadertipss;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import e.h_2;

import helpers.GuideScreen;

/**
 * Screen after the splash. Its continue control goes through the interstitial step, then opens
 * StartActivity.
 */
public class ContinueActivity extends h_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_continue);
        findViewById(R.id.txtContinue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new GuideScreen with its own loading dialog. StartActivity
                // opens only when GuideScreen calls proceed, and this activity stays on the back
                // stack because it does not finish.
                new GuideScreen(ContinueActivity.this, new GuideScreen.NextStep() {
                    @Override
                    public void proceed() {
                        startActivity(new Intent(ContinueActivity.this, StartActivity.class));
                    }
                }).showInterstitial();
            }
        });
    }
}

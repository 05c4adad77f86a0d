package com.lorlanex.trainsomoysuchi;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Wait screen in front of page6. It shows a dialog and loads an interstitial, then opens page6
 * once the ad closes or fails to load, and finishes itself so back skips it.
 */
public class Ctg_to_Page6 extends AppCompatActivity {
    ProgressDialog progressDialog;
    InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_to__ctg);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Make Sure Internet is ON ! \n Otherwise App won't go! ");
        progressDialog.setTitle("please Wait...");
        // Outside taps must not close the dialog. Only the handlers below or back remove it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(adRequest);
        // If loading fails, the next screen opens without an ad.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Intent i =new Intent(Ctg_to_Page6.this,page6.class);
                    startActivity(i);
                    progressDialog.dismiss();
                    finish();

                }

            }


            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Intent i = new Intent(Ctg_to_Page6.this, page6.class);
                startActivity(i);
                progressDialog.dismiss();
                finish();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                onAdClosed();
            }

        });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // An ad that loads after back must not open the next screen.
        mInterstitialAd.setAdListener(new AdListener() {});
        // Dismiss before the activity goes so the dialog window is not leaked.
        progressDialog.dismiss();
        finish();


    }
}

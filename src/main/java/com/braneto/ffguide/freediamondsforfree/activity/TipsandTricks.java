/*
 * Shows a fullscreen guide page under a native ad and leaves only through the back interstitial,
 * which onResume preloads and whose dismiss callback finishes the screen.
 */
package com.braneto.ffguide.freediamondsforfree.activity;

import android.os.Bundle;
import android.view.WindowManager;

import com.braneto.ffguide.freediamondsforfree.R;

import ads.AdManager;
import androidx.appcompat.app.AppCompatActivity;

public class TipsandTricks extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout comes from contentLayout(), which is public and not final. onCreate then
        // looks up native_ad_container in whatever layout that method returns.
        setContentView(contentLayout());
        AdManager.getInstance(this).showNativeAd(this, findViewById(R.id.native_ad_container), new AdManager.AdLoadListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailed() {
            }
        }, AdManager.nativeAdId);
    }

    /**
     * The guide page this screen shows; Characters and Diamonds are the same screen with their own.
     */
    public int contentLayout() {
        return R.layout.activity_tipsand_tricks;
    }

    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).showBackInterstitial(this, new AdManager.AdDismissListener() {
            @Override
            public void onAdDismissed() {
                // Closing waits for the ad dismiss callback, and the exit animation pair then
                // replaces the default transition.
                TipsandTricks.super.onBackPressed();
                overridePendingTransition(R.anim.exit1, R.anim.exit2);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the back slot is loaded here, since this screen opens no further screens.
        AdManager.getInstance(this).loadBackInterstitial(this, new AdManager.AdShowListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailed() {

            }
        }, AdManager.backInterstitialAdId);

    }
}

/*
 * Shows a full-screen thank-you screen with a native ad, two answer buttons and two rate buttons.
 * bindViews must run before setListeners, because setListeners dereferences the fields it fills.
 * "No" reopens the second splash screen and then closes this one, "yes" only closes it, and either
 * rate button opens this app's store page.
 */
package com.braneto.ffguide.freediamondsforfree.peltania.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdManager;

import com.braneto.ffguide.freediamondsforfree.R;

import utils.PrefUtils;

public class Y_ThankYouActivity extends AppCompatActivity implements View.OnClickListener {

    public TextView tvYes;
    public TextView tvNo;
    public ImageView ivRateTop, ivRateBottom;

    public void rateApp() {
        PrefUtils.putBoolean(this, "Rate_Dialog", true);
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    public final void bindViews() {
        // These views are assigned to TextView fields through the generic findViewById; if the
        // layout declares them as another type, a ClassCastException is thrown here.
        this.tvYes = findViewById(R.id.iv_yes);
        this.tvNo = findViewById(R.id.iv_no);
        this.ivRateTop = findViewById(R.id.iv_rateT);
        this.ivRateBottom = findViewById(R.id.iv_rateB);
    }

    public final void setListeners() {
        this.tvYes.setOnClickListener(this);
        this.tvNo.setOnClickListener(this);
        this.ivRateTop.setOnClickListener(this);
        this.ivRateBottom.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_no:
                startActivity(new Intent(this, Y_SecondSplashActivity.class));
                // falls through: this screen is closed in both cases
            case R.id.iv_yes:
                finish();
                return;
            // Both rate buttons share one handler, and the screen stays open afterwards.
            case R.id.iv_rateB:
            case R.id.iv_rateT:
                rateApp();
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.y_ad_activity_thank_you);
        // Adds the fullscreen flag on top of any existing flags, after the content view is set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AdManager.getInstance(this).showThankYouNativeAd(this, findViewById(R.id.native_ad_container), new AdManager.AdLoadListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailed() {

            }
        }, AdManager.NATIVE_AD_UNIT);
        // Order matters: views are bound before listeners are attached.
        bindViews();
        setListeners();
    }

}

/*
 * Shows one of seven vehicle sections, chosen by Vehicles.selectedVehicle, along with a native ad.
 * onCreate inflates the layout and requests the ad. findSections then binds the layouts l1 to l7
 * and hides them all, and the branch matching the position makes one of them visible. A position
 * outside 1 to 7 leaves every section hidden. onResume preloads the back interstitial, and a back
 * press closes the screen from its dismiss callback.
 */
package com.braneto.ffguide.freediamondsforfree.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.braneto.ffguide.freediamondsforfree.R;

import ads.AdManager;
import androidx.appcompat.app.AppCompatActivity;

public class VehiclesDetails extends AppCompatActivity {

    public LinearLayout vehicleSection1, vehicleSection2, vehicleSection3, vehicleSection4, vehicleSection5, vehicleSection6, vehicleSection7;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_vehicles_details);
        AdManager.getInstance(this).showNativeAd(this, findViewById(R.id.native_ad_container), new AdManager.AdLoadListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailed() {
            }
        }, AdManager.nativeAdId);

        // Must run after setContentView and before the branches below, because they dereference
        // the section fields it assigns.
        findSections();

        // Read once, at creation, so a later change to selectedVehicle does not update a screen
        // that is already open. For example, position 3 hides all seven sections and makes l3
        // visible.
        int pos = Vehicles.selectedVehicle;
        if (pos == 1) {
            hideAllSections();
            vehicleSection1.setVisibility(View.VISIBLE);   // show only section 1
        } else if (pos == 2) {
            hideAllSections();
            vehicleSection2.setVisibility(View.VISIBLE);
        } else if (pos == 3) {
            hideAllSections();
            vehicleSection3.setVisibility(View.VISIBLE);
        } else if (pos == 4) {
            hideAllSections();
            vehicleSection4.setVisibility(View.VISIBLE);
        } else if (pos == 5) {
            hideAllSections();
            vehicleSection5.setVisibility(View.VISIBLE);
        } else if (pos == 6) {
            hideAllSections();
            vehicleSection6.setVisibility(View.VISIBLE);
        } else if (pos == 7) {
            hideAllSections();
            vehicleSection7.setVisibility(View.VISIBLE);
        }
    }

     @Override
     public void onResume() {
         super.onResume();
         AdManager.getInstance(this).loadBackInterstitial(this, new AdManager.AdShowListener() {
             @Override
             public void onAdLoaded() {

             }

             @Override
             public void onAdFailed() {

             }
         }, AdManager.backInterstitialAdId);
     }

    /**
     * All seven sections start hidden here, so a position with no matching branch shows nothing
     * rather than every section.
     */
    public final void findSections() {
        vehicleSection1 = findViewById(R.id.l1);
        vehicleSection2 = findViewById(R.id.l2);
        vehicleSection3 = findViewById(R.id.l3);
        vehicleSection4 = findViewById(R.id.l4);
        vehicleSection5 = findViewById(R.id.l5);
        vehicleSection6 = findViewById(R.id.l6);
        vehicleSection7 = findViewById(R.id.l7);
        hideAllSections();
    }

    /**
     * Dereferences every section field, so it may run only after findSections has assigned them.
     */
    public final void hideAllSections() {
        vehicleSection1.setVisibility(View.GONE);
        vehicleSection2.setVisibility(View.GONE);
        vehicleSection3.setVisibility(View.GONE);
        vehicleSection4.setVisibility(View.GONE);
        vehicleSection5.setVisibility(View.GONE);
        vehicleSection6.setVisibility(View.GONE);
        vehicleSection7.setVisibility(View.GONE);
    }

@Override
    public void onBackPressed() {
    AdManager.getInstance(this).showBackInterstitial(this, new AdManager.AdDismissListener() {
        @Override
        public void onAdDismissed() {
            // Finishing waits for the ad dismiss callback, and the exit animation pair is set
            // right after it.
            VehiclesDetails.super.onBackPressed();
            overridePendingTransition(R.anim.exit1, R.anim.exit2);
        }
    });
    }
}

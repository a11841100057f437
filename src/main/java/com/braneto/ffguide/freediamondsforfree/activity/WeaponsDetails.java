/*
 * Shows one of seven weapon sections, chosen by Weapons.selectedWeapon, along with a native ad.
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

public class WeaponsDetails extends AppCompatActivity {

    public LinearLayout weaponSection1, weaponSection2, weaponSection3, weaponSection4, weaponSection5, weaponSection6, weaponSection7;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_weapons_details);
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

        // Read once, at creation, so a later change to selectedWeapon does not update a screen
        // that is already open. For example, position 5 hides all seven sections and makes l5
        // visible.
        int pos = Weapons.selectedWeapon;
        if (pos == 1) {
            hideAllSections();
            weaponSection1.setVisibility(View.VISIBLE);   // show only section 1
        } else if (pos == 2) {
            hideAllSections();
            weaponSection2.setVisibility(View.VISIBLE);
        } else if (pos == 3) {
            hideAllSections();
            weaponSection3.setVisibility(View.VISIBLE);
        } else if (pos == 4) {
            hideAllSections();
            weaponSection4.setVisibility(View.VISIBLE);
        } else if (pos == 5) {
            hideAllSections();
            weaponSection5.setVisibility(View.VISIBLE);
        } else if (pos == 6) {
            hideAllSections();
            weaponSection6.setVisibility(View.VISIBLE);
        } else if (pos == 7) {
            hideAllSections();
            weaponSection7.setVisibility(View.VISIBLE);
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
        weaponSection1 = findViewById(R.id.l1);
        weaponSection2 = findViewById(R.id.l2);
        weaponSection3 = findViewById(R.id.l3);
        weaponSection4 = findViewById(R.id.l4);
        weaponSection5 = findViewById(R.id.l5);
        weaponSection6 = findViewById(R.id.l6);
        weaponSection7 = findViewById(R.id.l7);
        hideAllSections();
    }

    /**
     * Dereferences every section field, so it may run only after findSections has assigned them.
     */
    public final void hideAllSections() {
        weaponSection1.setVisibility(View.GONE);
        weaponSection2.setVisibility(View.GONE);
        weaponSection3.setVisibility(View.GONE);
        weaponSection4.setVisibility(View.GONE);
        weaponSection5.setVisibility(View.GONE);
        weaponSection6.setVisibility(View.GONE);
        weaponSection7.setVisibility(View.GONE);
    }

@Override
    public void onBackPressed() {
    AdManager.getInstance(this).showBackInterstitial(this, new AdManager.AdDismissListener() {
        @Override
        public void onAdDismissed() {
            // Finishing waits for the ad dismiss callback, and the exit animation pair is set
            // right after it.
            WeaponsDetails.super.onBackPressed();
            overridePendingTransition(R.anim.exit1, R.anim.exit2);
        }
    });
    }
}

/*
 * Lists seven weapons as image tiles. A tap records the chosen one in the static selectedWeapon,
 * then opens WeaponsDetails behind an interstitial ad. onClick maps the tile id to a position from
 * 1 to 7 and hands off to showAdThenOpenDetails. That method picks the primary or alternate
 * interstitial from the counter shared with the menu and Vehicles screens. onResume preloads all
 * three interstitial slots, and a back press leaves through the back interstitial.
 */
package com.braneto.ffguide.freediamondsforfree.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.braneto.ffguide.freediamondsforfree.R;
import com.braneto.ffguide.freediamondsforfree.peltania.activity.Y_ThirdSplashActivity;

import ads.AdManager;
import androidx.appcompat.app.AppCompatActivity;

public class Weapons extends AppCompatActivity implements View.OnClickListener {

    public ImageView an94Image, m4a1Image, m14Image, akImage, scarImage, grozaImage, famasImage;
    /**
     * Position of the last tapped weapon, from 1 to 7, which WeaponsDetails.onCreate reads to
     * choose its section. Being static, it outlives this activity. It starts at 0, a value for
     * which the details screen shows no section.
     */
    public static int selectedWeapon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weapons);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AdManager.getInstance(this).showNativeAd(this, findViewById(R.id.native_ad_container), new AdManager.AdLoadListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailed() {
            }
        }, AdManager.nativeAdId);

        setupClickListeners();
    }

    /**
     * Wires all seven tiles to this activity. A tile added here also needs a case in onClick, or
     * its tap falls to the default branch and does nothing.
     */
    public final void setupClickListeners() {
        an94Image = findViewById(R.id.an94);
        an94Image.setOnClickListener(this);

        m4a1Image = findViewById(R.id.m4a1);
        m4a1Image.setOnClickListener(this);

        m14Image = findViewById(R.id.m14);
        m14Image.setOnClickListener(this);

        akImage = findViewById(R.id.ak);
        akImage.setOnClickListener(this);

        scarImage = findViewById(R.id.scar);
        scarImage.setOnClickListener(this);

        grozaImage = findViewById(R.id.groza);
        grozaImage.setOnClickListener(this);

        famasImage = findViewById(R.id.famas);
        famasImage.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).showBackInterstitial(this, new AdManager.AdDismissListener() {
            @Override
            public void onAdDismissed() {
                Weapons.super.onBackPressed();
                overridePendingTransition(R.anim.exit1, R.anim.exit2);
            }
        });
    }
     @Override
     public void onResume() {
         super.onResume();
         AdManager.getInstance(this).loadInterstitial(this, new AdManager.AdShowListener() {
             @Override
             public void onAdLoaded() {

             }

             @Override
             public void onAdFailed() {

             }
         }, AdManager.interstitialAdId);

         AdManager.getInstance(this).loadAlternateInterstitial(this, new AdManager.AdShowListener() {
             @Override
             public void onAdLoaded() {

             }

             @Override
             public void onAdFailed() {

             }
         }, AdManager.alternateInterstitialAdId);

         AdManager.getInstance(this).loadBackInterstitial(this, new AdManager.AdShowListener() {
             @Override
             public void onAdLoaded() {

             }

             @Override
             public void onAdFailed() {

             }
         }, AdManager.backInterstitialAdId);
     }

    @Override
    public void onClick(View v) {
        int weaponPosition;

        // Positions follow this switch: an94 is 1, ak is 4 and famas is 7. WeaponsDetails shows
        // section l<n> for position n, so renumbering a case changes which section opens.
        switch (v.getId()) {
            case R.id.an94:
                weaponPosition = 1;
                break;
            case R.id.m4a1:
                weaponPosition = 2;
                break;
            case R.id.m14:
                weaponPosition = 3;
                break;
            case R.id.ak:
                weaponPosition = 4;
                break;
            case R.id.scar:
                weaponPosition = 5;
                break;
            case R.id.groza:
                weaponPosition = 6;
                break;
            case R.id.famas:
                weaponPosition = 7;
                break;
            default:
                // Unknown ids return before touching selectedWeapon or the shared ad counter.
                return;
        }
        // Set before the ad call because WeaponsDetails reads it in onCreate, which runs only
        // after the ad is dismissed.
        selectedWeapon = weaponPosition;
        showAdThenOpenDetails();
    }

    public final void showAdThenOpenDetails() {
        // alternate between the two interstitial ads on each click
        int count = Y_ThirdSplashActivity.interstitialCount;
        // Parity is taken from the value before the increment. With 7, the alternate ad shows and
        // the counter becomes 8. The next tap, here or on another screen using this counter, reads
        // 8 and gets the primary.
        Y_ThirdSplashActivity.interstitialCount++;
        if (count % 2 == 0) {
            Log.e("aks", "admob1" + Y_ThirdSplashActivity.interstitialCount);
            AdManager.getInstance(this).showInterstitial(this, new AdManager.AdDismissListener() {
                @Override
                public void onAdDismissed() {
                    // The Intent carries no extras, so the choice reaches WeaponsDetails only
                    // through selectedWeapon.
                    startActivity(new Intent(Weapons.this, WeaponsDetails.class));
                    overridePendingTransition(R.anim.enter1, R.anim.enter2);
                }
            });
        } else {
            Log.e("aks", "admob2" + Y_ThirdSplashActivity.interstitialCount);
            AdManager.getInstance(this).showAlternateInterstitial(this, new AdManager.AdDismissListener() {
                @Override
                public void onAdDismissed() {
                    startActivity(new Intent(Weapons.this, WeaponsDetails.class));
                    overridePendingTransition(R.anim.enter1, R.anim.enter2);
                }
            });
        }
    }
}

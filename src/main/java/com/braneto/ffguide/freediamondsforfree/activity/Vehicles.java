/*
 * Lists seven vehicles as image tiles. A tap records the chosen one in the static selectedVehicle,
 * then opens VehiclesDetails behind an interstitial ad. onClick maps the tile id to a position
 * from 1 to 7 and hands off to showAdThenOpenDetails. That method picks the primary or alternate
 * interstitial from the counter shared with the menu and Weapons screens. onResume preloads all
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

public class Vehicles extends AppCompatActivity implements View.OnClickListener {

    public ImageView sportsCarImage, motorcycleImage, vanImage, militaryJeepImage, tukTukImage, monsterCarImage, amphibianImage;
    /**
     * Position of the last tapped vehicle, from 1 to 7, which VehiclesDetails.onCreate reads to
     * choose its section. Being static, it outlives this activity. It starts at 0, a value for
     * which the details screen shows no section.
     */
    public static int selectedVehicle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_vehicles);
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
        sportsCarImage = findViewById(R.id.sportscar);
        sportsCarImage.setOnClickListener(this);

        monsterCarImage = findViewById(R.id.monstercar);
        monsterCarImage.setOnClickListener(this);

        motorcycleImage = findViewById(R.id.motorcycle);
        motorcycleImage.setOnClickListener(this);

        amphibianImage = findViewById(R.id.amphibian);
        amphibianImage.setOnClickListener(this);

        militaryJeepImage = findViewById(R.id.militaryjeep);
        militaryJeepImage.setOnClickListener(this);

        tukTukImage = findViewById(R.id.tuktuk);
        tukTukImage.setOnClickListener(this);

        vanImage = findViewById(R.id.van);
        vanImage.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).showBackInterstitial(this, new AdManager.AdDismissListener() {
            @Override
            public void onAdDismissed() {
                Vehicles.super.onBackPressed();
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
        int vehiclePosition;

        // Positions follow this switch, not the field order: sportscar is 1 and van is 7.
        // VehiclesDetails shows section l<n> for position n, so renumbering a case changes which
        // section opens.
        switch (v.getId()) {
            case R.id.sportscar:
                vehiclePosition = 1;
                break;
            case R.id.monstercar:
                vehiclePosition = 2;
                break;
            case R.id.motorcycle:
                vehiclePosition = 3;
                break;
            case R.id.amphibian:
                vehiclePosition = 4;
                break;
            case R.id.militaryjeep:
                vehiclePosition = 5;
                break;
            case R.id.tuktuk:
                vehiclePosition = 6;
                break;
            case R.id.van:
                vehiclePosition = 7;
                break;
            default:
                // Unknown ids return before touching selectedVehicle or the shared ad counter.
                return;
        }
        // Set before the ad call because VehiclesDetails reads it in onCreate, which runs only
        // after the ad is dismissed.
        selectedVehicle = vehiclePosition;
        showAdThenOpenDetails();
    }

    public final void showAdThenOpenDetails() {
        // alternate between the two interstitial ads on each click
        int count = Y_ThirdSplashActivity.interstitialCount;
        // Parity is taken from the value before the increment. With 4, the primary ad shows and
        // the counter becomes 5. The next tap, here or on another screen using this counter, reads
        // 5 and gets the alternate.
        Y_ThirdSplashActivity.interstitialCount++;
        if (count % 2 == 0) {
            Log.e("aks", "admob1" + Y_ThirdSplashActivity.interstitialCount);
            AdManager.getInstance(this).showInterstitial(this, new AdManager.AdDismissListener() {
                @Override
                public void onAdDismissed() {
                    // The Intent carries no extras, so the choice reaches VehiclesDetails only
                    // through selectedVehicle.
                    startActivity(new Intent(Vehicles.this, VehiclesDetails.class));
                    overridePendingTransition(R.anim.enter1, R.anim.enter2);
                }
            });
        } else {
            Log.e("aks", "admob2" + Y_ThirdSplashActivity.interstitialCount);
            AdManager.getInstance(this).showAlternateInterstitial(this, new AdManager.AdDismissListener() {
                @Override
                public void onAdDismissed() {
                    startActivity(new Intent(Vehicles.this, VehiclesDetails.class));
                    overridePendingTransition(R.anim.enter1, R.anim.enter2);
                }
            });
        }
    }
}

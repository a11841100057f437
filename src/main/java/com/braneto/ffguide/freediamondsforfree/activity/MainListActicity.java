/*
 * Shows the main menu of five image tiles and sends each tap through an interstitial ad before
 * opening the matching screen. onCreate inflates the layout, asks AdManager for a native ad whose
 * outcome shows or removes the banner image, and wires every tile to onClick. onResume asks
 * AdManager to load the primary, alternate and back interstitials each time the screen comes
 * forward. onClick picks the primary or the alternate ad from the static counter in
 * Y_ThirdSplashActivity, which the Vehicles and Weapons screens also advance. Navigation, forward
 * or back, runs only inside the ad dismiss callbacks, so nothing moves until AdManager calls them.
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

public class MainListActicity extends AppCompatActivity implements View.OnClickListener {

    public ImageView vehiclesImage, tipsImage, charactersImage, weaponsImage, diamondsImage, bannerImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_list_acticity);
        // Looked up before the ad request because both listener methods write to bannerImage; a
        // callback arriving before this assignment would find the field still null.
        bannerImage = findViewById(R.id.bannerImg);
        // The banner follows the native ad. It is shown when an ad loads and set to GONE when
        // loading fails, so its space collapses instead of staying blank.
        AdManager.getInstance(this).showNativeAd(this, findViewById(R.id.native_ad_container), new AdManager.AdLoadListener() {
            @Override
            public void onAdLoaded() {
                bannerImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailed() {
                bannerImage.setVisibility(View.GONE);
            }
        }, AdManager.nativeAdId);
        // Runs after setContentView, because setupClickListeners finds its views in the inflated
        // layout.
        setupClickListeners();
    }

    /**
     * Finds the five tiles and registers this activity as the single listener for all of them, so
     * onClick tells them apart by view id. A tile added here also needs a case in onClick's
     * switch, or its tap does nothing.
     */
    public final void setupClickListeners() {
        tipsImage = findViewById(R.id.TipsandTricks);
        tipsImage.setOnClickListener(this);

        weaponsImage = findViewById(R.id.Weapons);
        weaponsImage.setOnClickListener(this);

        charactersImage = findViewById(R.id.Characters);
        charactersImage.setOnClickListener(this);

        vehiclesImage = findViewById(R.id.Vehicles);
        vehiclesImage.setOnClickListener(this);

        diamondsImage = findViewById(R.id.Diamonds);
        diamondsImage.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // The screen closes from the back ad's dismiss callback, so the ad shows over this screen
        // and the exit animation applies to its close.
        AdManager.getInstance(this).showBackInterstitial(this, new AdManager.AdDismissListener() {
            @Override
            public void onAdDismissed() {
                MainListActicity.super.onBackPressed();
                overridePendingTransition(R.anim.exit1, R.anim.exit2);
            }
        });
    }

      @Override
       public void onResume() {
           super.onResume();
           // Requests all three interstitial slots every time the screen returns to the
           // foreground, including on the way back from a child screen, ahead of the show calls in
           // onClick and onBackPressed. The listeners are empty, so the outcome of a load changes
           // nothing on this screen.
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
        // alternate between the two interstitial ads on each click
        int count = Y_ThirdSplashActivity.interstitialCount;
        // count holds the counter from before this tap's increment, so parity comes from the old
        // value. With interstitialCount 0, the tap shows the primary ad and leaves the counter at
        // 1. The next tap reads 1, shows the alternate and leaves 2. The log prints the
        // incremented value, so the first tap logs admob11.
        switch (v.getId()) {
            case R.id.TipsandTricks:
                // The increment sits inside each case and there is no default branch, so a view id
                // the switch does not list leaves the counter untouched.
                Y_ThirdSplashActivity.interstitialCount++;
                // After the counter wraps past Integer.MAX_VALUE, odd negative values give -1
                // here, which still takes the alternate branch, so the alternation carries on.
                if (count % 2 == 0) {
                    Log.e("aks", "admob1" + Y_ThirdSplashActivity.interstitialCount);
                    AdManager.getInstance(this).showInterstitial(this, new AdManager.AdDismissListener() {
                        @Override
                        public void onAdDismissed() {
                            // The next screen starts only from the dismiss callback; if AdManager
                            // never calls onAdDismissed, the tap opens nothing.
                            startActivity(new Intent(MainListActicity.this, TipsandTricks.class));
                            overridePendingTransition(R.anim.enter1, R.anim.enter2);
                        }
                    });
                } else {
                    Log.e("aks", "admob2" + Y_ThirdSplashActivity.interstitialCount);
                    AdManager.getInstance(this).showAlternateInterstitial(this, new AdManager.AdDismissListener() {
                        @Override
                        public void onAdDismissed() {
                            startActivity(new Intent(MainListActicity.this, TipsandTricks.class));
                            overridePendingTransition(R.anim.enter1, R.anim.enter2);
                        }
                    });
                }
                break;

            // Each case repeats the whole ad-then-navigate block with its own target class, so a
            // change to the alternation or the transition must be made in all five cases.
            case R.id.Weapons:
                Y_ThirdSplashActivity.interstitialCount++;
                if (count % 2 == 0) {
                    Log.e("aks", "admob1" + Y_ThirdSplashActivity.interstitialCount);
                    AdManager.getInstance(this).showInterstitial(this, new AdManager.AdDismissListener() {
                        @Override
                        public void onAdDismissed() {
                            startActivity(new Intent(MainListActicity.this, Weapons.class));
                            overridePendingTransition(R.anim.enter1, R.anim.enter2);
                        }
                    });
                } else {
                    Log.e("aks", "admob2" + Y_ThirdSplashActivity.interstitialCount);
                    AdManager.getInstance(this).showAlternateInterstitial(this, new AdManager.AdDismissListener() {
                        @Override
                        public void onAdDismissed() {
                            startActivity(new Intent(MainListActicity.this, Weapons.class));
                            overridePendingTransition(R.anim.enter1, R.anim.enter2);
                        }
                    });
                }
                break;


            case R.id.Characters:
                Y_ThirdSplashActivity.interstitialCount++;
                if (count % 2 == 0) {
                    Log.e("aks", "admob1" + Y_ThirdSplashActivity.interstitialCount);
                    AdManager.getInstance(this).showInterstitial(this, new AdManager.AdDismissListener() {
                        @Override
                        public void onAdDismissed() {
                            startActivity(new Intent(MainListActicity.this, Characters.class));
                            overridePendingTransition(R.anim.enter1, R.anim.enter2);
                        }
                    });
                } else {
                    Log.e("aks", "admob2" + Y_ThirdSplashActivity.interstitialCount);
                    AdManager.getInstance(this).showAlternateInterstitial(this, new AdManager.AdDismissListener() {
                        @Override
                        public void onAdDismissed() {
                            startActivity(new Intent(MainListActicity.this, Characters.class));
                            overridePendingTransition(R.anim.enter1, R.anim.enter2);
                        }
                    });
                }
                break;
            case R.id.Vehicles:
                Y_ThirdSplashActivity.interstitialCount++;
                if (count % 2 == 0) {
                    Log.e("aks", "admob1" + Y_ThirdSplashActivity.interstitialCount);
                    AdManager.getInstance(this).showInterstitial(this, new AdManager.AdDismissListener() {
                        @Override
                        public void onAdDismissed() {
                            startActivity(new Intent(MainListActicity.this, Vehicles.class));
                            overridePendingTransition(R.anim.enter1, R.anim.enter2);
                        }
                    });
                } else {
                    Log.e("aks", "admob2" + Y_ThirdSplashActivity.interstitialCount);
                    AdManager.getInstance(this).showAlternateInterstitial(this, new AdManager.AdDismissListener() {
                        @Override
                        public void onAdDismissed() {
                            startActivity(new Intent(MainListActicity.this, Vehicles.class));
                            overridePendingTransition(R.anim.enter1, R.anim.enter2);
                        }
                    });
                }
                break;


            case R.id.Diamonds:
                Y_ThirdSplashActivity.interstitialCount++;
                if (count % 2 == 0) {
                    Log.e("aks", "admob1" + Y_ThirdSplashActivity.interstitialCount);
                    AdManager.getInstance(this).showInterstitial(this, new AdManager.AdDismissListener() {
                        @Override
                        public void onAdDismissed() {
                            startActivity(new Intent(MainListActicity.this, Diamonds.class));
                            overridePendingTransition(R.anim.enter1, R.anim.enter2);
                        }
                    });
                } else {
                    Log.e("aks", "admob2" + Y_ThirdSplashActivity.interstitialCount);
                    AdManager.getInstance(this).showAlternateInterstitial(this, new AdManager.AdDismissListener() {
                        @Override
                        public void onAdDismissed() {
                            startActivity(new Intent(MainListActicity.this, Diamonds.class));
                            overridePendingTransition(R.anim.enter1, R.anim.enter2);
                        }
                    });
                }
                break;

        }
    }
}

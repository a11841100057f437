/*
 * Acts as the hub screen. It shows a native ad on create, loads two banners on each resume, and
 * registers a connectivity receiver in onResume that onPause unregisters. initViews wires the
 * buttons and reveals four of them one after another. onClick sends each button to sharing, the
 * privacy page, more apps, the main list (through the start ad's callback) or the store page. Back
 * shows the exit ad and then, depending on the network, goes to the exit screen or to the
 * thank-you screen in a cleared task. loadApps fills a three-column grid using the layout manager
 * created in onCreate.
 */
package com.braneto.ffguide.freediamondsforfree.peltania.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.AppListAdapter;

import ads.AdManager;
import ads.AppItem;

import com.braneto.ffguide.freediamondsforfree.R;
import com.braneto.ffguide.freediamondsforfree.activity.MainListActicity;

import decoration.GridDividerDecoration;

import peltania.receiver.SplashDispatchReceiver;

import utils.PrefUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class Y_ThirdSplashActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so one value is shared by every instance for the life of the process; onBackPressed
     * resets it to zero.
     */
    public static int interstitialCount = 0;
    /**
     * Static; holds the URI that shareApp built most recently.
     */
    public static Uri shareImageUri;
    /**
     * Created in onCreate and attached by setAppList, so setAppList must run after onCreate. A
     * layout manager can belong to only one RecyclerView at a time.
     */
    public LinearLayoutManager layoutManager;
    public SplashDispatchReceiver receiver;
    public AppListAdapter appGridAdapter;
    public RecyclerView rvAllApps;
    public ImageView ivNoData;
    public LinearLayout llBottomData;
    public ImageView ivMore;
    public ImageView ivStart;
    public ImageView ivCreation;
    public ImageView ivRate;
    public ImageView ivPrivacy;
    public ImageView ivShare;
    /**
     * Filled by loadApps; copyApps reads it, so it must be non-null first.
     */
    public ArrayList<AppItem> allApps;

    public final void initViews() {
        this.llBottomData = findViewById(R.id.ll_bottomdata);
        this.ivNoData = findViewById(R.id.iv_nodata);
        this.rvAllApps = findViewById(R.id.recycler_all_apps);
        // Keeps the grid from taking focus.
        this.rvAllApps.setFocusable(false);
        this.ivStart = findViewById(R.id.iv_start);
        this.ivCreation = findViewById(R.id.iv_creation);
        this.ivPrivacy = findViewById(R.id.iv_privacy);
        this.ivMore = findViewById(R.id.iv_more);
        this.ivShare = findViewById(R.id.iv_share);
        this.ivRate = findViewById(R.id.iv_rate);
        this.ivMore.setOnClickListener(this);
        this.ivStart.setOnClickListener(this);
        this.ivCreation.setOnClickListener(this);
        this.ivPrivacy.setOnClickListener(this);
        this.ivMore.setOnClickListener(this);
        this.ivShare.setOnClickListener(this);
        this.ivRate.setOnClickListener(this);
        // Reveal the bottom buttons one after another
        new Handler().postDelayed(new Runnable() {
            public void run() {
            }
        }, 100);
        // Each Handler is created on the main thread and posts to its looper. The delays all count
        // from this call, so privacy, more, share and rate appear at 300, 500, 700 and 900 ms, 200
        // ms apart.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Y_ThirdSplashActivity.this.ivPrivacy.setVisibility(View.VISIBLE);
                Y_ThirdSplashActivity.this.ivPrivacy.startAnimation(AnimationUtils.loadAnimation(Y_ThirdSplashActivity.this, R.anim.y_ad_anim_2));
            }
        }, 300);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Y_ThirdSplashActivity.this.ivMore.setVisibility(View.VISIBLE);
                Y_ThirdSplashActivity.this.ivMore.startAnimation(AnimationUtils.loadAnimation(Y_ThirdSplashActivity.this, R.anim.y_ad_anim_3));
            }
        }, 500);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Y_ThirdSplashActivity.this.ivShare.setVisibility(View.VISIBLE);
                Y_ThirdSplashActivity.this.ivShare.startAnimation(AnimationUtils.loadAnimation(Y_ThirdSplashActivity.this, R.anim.y_ad_anim_4));
            }
        }, 700);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Y_ThirdSplashActivity.this.ivRate.setVisibility(View.VISIBLE);
                Y_ThirdSplashActivity.this.ivRate.startAnimation(AnimationUtils.loadAnimation(Y_ThirdSplashActivity.this, R.anim.y_ad_anim_5));
            }
        }, 900);
    }

    /**
     * Same flow as on the thank-you screen: the Rate_Dialog flag is stored first, then the market
     * URI for this package is opened, and a missing handler is shown as a toast.
     */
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

    /**
     * Returns a new list holding the same AppItem objects, so changing an item affects both lists.
     * It throws if allApps is null.
     */
    public final ArrayList<AppItem> copyApps() {
        ArrayList<AppItem> appsCopy = new ArrayList<>();
        for (int i = 0; i < this.allApps.size(); i++) {
            appsCopy.add(this.allApps.get(i));
        }
        return appsCopy;
    }

    /**
     * Takes the list from the AdManager singleton and keeps it in allApps before building the
     * grid.
     */
    public void loadApps() {
        ArrayList<AppItem> apps = AdManager.getInstance(this).getAppItems();
        this.allApps = apps;
        setAppList(apps);
        if (this.allApps.size() > 0) {
            ArrayList<AppItem> appsCopy = copyApps();
        }
    }

    public final void setAppList(ArrayList<AppItem> apps) {
        // Needs at least two items. Otherwise the root background turns white, the bottom button
        // bar is hidden and the no-data image is shown instead of the grid.
        if (apps.size() > 1) {
            this.ivNoData.setVisibility(View.GONE);
            this.rvAllApps.setVisibility(View.VISIBLE);
            this.appGridAdapter = new AppListAdapter(this, apps);
            // Uses the grid manager from onCreate; it stays null if this runs before onCreate.
            this.rvAllApps.setLayoutManager(this.layoutManager);
            Drawable horizontalDivider = ContextCompat.getDrawable(this, R.drawable.y_ad_line_h);
            Drawable verticalDivider = ContextCompat.getDrawable(this, R.drawable.y_ad_line_v);
            // Dividers are added only when there are more than two apps, with the span count of 3
            // matching the grid.
            if (apps.size() > 2) {
                this.rvAllApps.addItemDecoration(new GridDividerDecoration(horizontalDivider, verticalDivider, 3));
            }
            this.rvAllApps.setAdapter(this.appGridAdapter);
            return;
        }
        findViewById(R.id.mainbg).setBackgroundColor(getResources().getColor(R.color.white));
        this.ivNoData.setImageResource(R.drawable.y_ad_no_data);
        this.ivNoData.setVisibility(View.VISIBLE);
        this.llBottomData.setVisibility(LinearLayout.GONE);
        this.rvAllApps.setVisibility(View.GONE);
    }

    /**
     * Decodes the banner, writes it as PNG to image.png in the external cache (overwriting any
     * earlier copy) and shares it together with a store link. The quality 100 has no effect,
     * because PNG is lossless. Any write failure is rethrown as a RuntimeException; if
     * getExternalCacheDir returns null, the path becomes "null/image.png" and the write fails.
     */
    public final void shareApp() {
        Uri uri;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.y_ad_banner);

        File imageFile = new File(getExternalCacheDir() + "/image.png");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        // From API 23 a FileProvider URI is used, and its authority (package name plus
        // ".provider") must match a declared provider, or getUriForFile throws
        // IllegalArgumentException. Older versions pass a raw file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", imageFile);
        } else {
            uri = Uri.fromFile(imageFile);
        }
        shareImageUri = uri;
        intent.putExtra(Intent.EXTRA_STREAM, shareImageUri);
        startActivity(Intent.createChooser(intent, "Share Image using"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * super is not called, so Back never closes the screen directly; navigation happens only in
     * the exit ad's dismiss callback.
     */
    @Override
    public void onBackPressed() {
        interstitialCount = 0;
        AdManager.getInstance(this).showExitAd(this, new AdManager.AdDismissListener() {
            @Override
            public void onAdDismissed() {
                // When online, the exit screen opens and this screen finishes. When offline,
                // NEW_TASK plus CLEAR_TASK starts the thank-you screen in a fresh task, which
                // removes this activity along with the rest of the old task, so no finish call is
                // needed.
                if (PrefUtils.isNetworkAvailable(Y_ThirdSplashActivity.this)) {
                    Intent intent = new Intent(Y_ThirdSplashActivity.this, Y_ExitActivity.class);
                    Y_ThirdSplashActivity.this.startActivity(intent);
                    Y_ThirdSplashActivity.this.finish();
                } else {
                    Intent intent = new Intent(Y_ThirdSplashActivity.this, Y_ThankYouActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    Y_ThirdSplashActivity.this.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onClick(final View view) {
        Intent intent;
        // Cases that break fall through to the startActivity call at the end; cases that return
        // handle their own work.
        switch (view.getId()) {
            case R.id.iv_share:
                shareApp();
                return;
            case R.id.iv_creation:
                return;
            case R.id.iv_privacy:
                // The privacy page opens only when the network is up and a URL is set; if either
                // fails, control falls to the toast below.
                if (PrefUtils.isNetworkAvailable(this)) {
                    AdManager.getInstance(this);
                    // Y_WebActivity loads this same static URL.
                    if (AdManager.privacyPolicyUrl != null) {
                        intent = new Intent(this, Y_WebActivity.class);
                        break;
                    }
                }
                Toast.makeText(getApplicationContext(), "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
                return;
            case R.id.iv_more:
                intent = new Intent(this, Y_MoreAppsActivity.class);
                break;
            case R.id.iv_start:
                // The main list starts inside the start ad's dismiss callback, not right after the
                // click.
                AdManager.getInstance(this).showStartAd(this, new AdManager.AdDismissListener() {
                    @Override
                    public void onAdDismissed() {
                        startActivity(new Intent(Y_ThirdSplashActivity.this, MainListActicity.class));
                    }
                });
                return;
            case R.id.iv_rate:
                rateApp();
                return;
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.y_ad_activity_third_splash);
        AdManager.getInstance(this).showThirdSplashNativeAd(this, findViewById(R.id.native_ad_container), new AdManager.AdLoadListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailed() {

            }
        }, AdManager.NATIVE_AD_UNIT);
        initViews();
        // Built after initViews, with three columns like the grid divider.
        this.layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases ads through the AdManager singleton each time this screen is destroyed.
        AdManager.getInstance(this).destroyAds();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with registerReceiver in onResume; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(this.receiver);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onResume() {
        super.onResume();

        // Loads two banners on every resume, one per ad unit; all callbacks are empty.
        AdManager.getInstance(this).loadBannerAd(this, new AdManager.AdShowListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailed() {

            }
        }, AdManager.BANNER_AD_UNIT_1);

        AdManager.getInstance(this).loadBottomBannerAd(this, new AdManager.AdShowListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailed() {

            }
        }, AdManager.BANNER_AD_UNIT_2);

        // Listens for connectivity changes while the screen is visible
        this.receiver = new SplashDispatchReceiver(this);
        // Registered here and unregistered in onPause, so it listens only while the screen is in
        // the foreground.
        registerReceiver(this.receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }


}

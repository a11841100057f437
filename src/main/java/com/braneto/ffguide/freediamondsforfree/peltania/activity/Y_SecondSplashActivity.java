/*
 * Shows a full-screen screen with a native ad and a button that leads to the third splash screen
 * through the interstitial ad's dismiss callback. On entry it asks for external storage read and
 * write access, or shows the rating prompt when both are already granted. onCreate sets up the
 * window, ad and permission flow before initViews binds the views. onResume loads an interstitial
 * and registers a connectivity receiver that onPause unregisters, so the two calls must stay
 * paired. loadApps takes the app list from AdManager and fills a three-column grid and a
 * horizontal strip, which share one no-data image.
 */
package com.braneto.ffguide.freediamondsforfree.peltania.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.AppListAdapter;

import ads.AdManager;
import ads.AppItem;

import com.braneto.ffguide.freediamondsforfree.R;

import decoration.GridDividerDecoration;

import rating.AppRater;

import peltania.receiver.SplashDispatchReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Y_SecondSplashActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Created anew in every onResume and released in onPause; it is null until the first onResume.
     */
    public SplashDispatchReceiver receiver;
    public ImageView ivCreate;
    public RecyclerView rvAppList;
    public RecyclerView rvPopularAppList;
    public AppListAdapter appListAdapter;
    public AppListAdapter popularAppAdapter;
    public GridLayoutManager gridLayoutManager;
    public ImageView ivNoData;
    /**
     * Holds the list last returned by AdManager in loadApps; it stays null until loadApps runs.
     */
    public ArrayList<AppItem> allApps;

    /**
     * Must run after setContentView, or every findViewById here returns null. setHasFixedSize
     * tells each RecyclerView that adapter changes never alter its own size, so it can skip a full
     * relayout.
     */
    public final void initViews() {
        ivNoData = findViewById(R.id.iv_nodata);
        ivCreate = findViewById(R.id.iv_create);

        ivCreate.setOnClickListener(this);

        rvAppList = findViewById(R.id.rvApplist);
        rvAppList.setHasFixedSize(true);

        rvPopularAppList = findViewById(R.id.rvPopularApplist);
        rvPopularAppList.setHasFixedSize(true);

    }

    /**
     * True only when both permissions are granted; if either is missing, onCreate requests both
     * again.
     */
    public boolean hasStoragePermissions() {
        return ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public void showAppRater() {
        AppRater.show(Y_SecondSplashActivity.this);
    }

    /**
     * Request code 121 must match the check in onRequestPermissionsResult, where the user's answer
     * arrives later.
     */
    public final void requestStoragePermissions() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 121);
    }

    /**
     * Passes the same list to both setters: the grid gets a filtered copy and the horizontal strip
     * gets the full list.
     */
    public void loadApps() {
        ArrayList<AppItem> apps = AdManager.getInstance(this).getAppItems();
        allApps = apps;
        setAppList(apps);
        setPopularAppList(apps);
    }

    public final void setAppList(ArrayList<AppItem> apps) {
        // Needs at least two items; with zero or one, the no-data image is shown and the grid is
        // hidden.
        if (apps.size() > 1) {
            ivNoData.setVisibility(View.GONE);
            rvAppList.setVisibility(View.VISIBLE);
            // The first three items are left out of the grid
            ArrayList<AppItem> gridApps = new ArrayList<>();
            // Skips indexes 0 to 2. For five items, only indexes 3 and 4 reach the grid; with two
            // or three items, the grid is visible but its adapter is empty.
            for (int i = 0; i < apps.size(); i++) {
                if (!(i == 0 || i == 1 || i == 2)) {
                    gridApps.add(apps.get(i));
                }
            }

            appListAdapter = new AppListAdapter(this, gridApps);
            // Three columns, vertical, not reversed; the span count matches the 3 given to
            // GridDividerDecoration.
            gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
            rvAppList.setLayoutManager(gridLayoutManager);
            Drawable horizontalDivider = ContextCompat.getDrawable(this, R.drawable.y_ad_line_h);
            Drawable verticalDivider = ContextCompat.getDrawable(this, R.drawable.y_ad_line_v);
            // Dividers are added only when there are more than two apps. Each call to
            // addItemDecoration adds one more decoration to the view.
            if (apps.size() > 2) {
                rvAppList.addItemDecoration(new GridDividerDecoration(horizontalDivider, verticalDivider, 3));
            }
            rvAppList.setAdapter(appListAdapter);
        } else {
            ivNoData.setImageResource(R.drawable.y_ad_no_data);
            ivNoData.setVisibility(View.VISIBLE);
            rvAppList.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same threshold of more than one item as setAppList, so both lists agree on whether
     * the shared no-data image is shown.
     */
    public final void setPopularAppList(ArrayList<AppItem> apps) {
        if (apps.size() > 1) {
            ivNoData.setVisibility(View.GONE);
            rvPopularAppList.setVisibility(View.VISIBLE);

            popularAppAdapter = new AppListAdapter(this, apps);
            rvPopularAppList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            rvPopularAppList.setAdapter(popularAppAdapter);
        } else {
            ivNoData.setImageResource(R.drawable.y_ad_no_data);
            ivNoData.setVisibility(View.VISIBLE);
            rvPopularAppList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 1001 with RESULT_OK is handled: this screen hands RESULT_OK to its own
        // caller and closes. Any other code or result leaves it open.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    @Override
    public void onClick(View view) {
        // Only iv_create is handled. The next screen starts inside the dismiss callback, so
        // navigation depends on AdManager calling it.
        int viewId = view.getId();
        if (viewId == R.id.iv_create) {
            AdManager.getInstance(this).showInterstitial(this, new AdManager.AdDismissListener() {
                @Override
                public void onAdDismissed() {
                    startActivity(new Intent(Y_SecondSplashActivity.this, Y_ThirdSplashActivity.class));
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.y_ad_activity_second_splash);
        // Both callbacks are empty, so a load or a failure changes nothing here. The container
        // must exist in the layout that was just set.
        AdManager.getInstance(this).showSecondSplashNativeAd(this, findViewById(R.id.native_ad_container), new AdManager.AdLoadListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailed() {

            }
        }, AdManager.NATIVE_AD_UNIT);
        // On first entry the permission dialog is shown and the rater is skipped; the rater
        // appears only when both permissions were already granted.
        if (!hasStoragePermissions()) {
            requestStoragePermissions();
        } else {
            showAppRater();
        }
        // A builder with no detections enabled replaces the process-wide VM policy with one that
        // checks nothing.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with registerReceiver in onResume; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(receiver);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Both permissions start at 0, which equals PERMISSION_GRANTED, and are then overwritten
        // by the returned results. If the request is cancelled and both arrays come back empty,
        // the seeds stay and the screen stays open.
        if (requestCode == 121) {
            Map<String, Integer> perms = new HashMap<String, Integer>();
            perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, 0);
            perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, 0);

            for (int i = 0; i < permissions.length; i++) {
                perms.put(permissions[i], grantResults[i]);
            }
            // If either permission is denied, on API 23 and up a toast is shown and the screen
            // finishes; on older versions nothing happens.
            if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            ) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Toast.makeText(getApplicationContext(),
                            "My App cannot run without Storage Permissions.\nRelaunch My App or allow permissions in Applications Settings", Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        } else {
            // Other request codes go to the superclass unchanged.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Loads an interstitial on every resume; both callbacks are empty.
        AdManager.getInstance(this).loadInterstitialAd(this, new AdManager.AdShowListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailed() {

            }
        }, AdManager.INTERSTITIAL_AD_UNIT);
        // Listens for connectivity changes while the screen is visible
        receiver = new SplashDispatchReceiver(Y_SecondSplashActivity.this);
        // Registered here and unregistered in onPause, so it listens only while the screen is in
        // the foreground.
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

}

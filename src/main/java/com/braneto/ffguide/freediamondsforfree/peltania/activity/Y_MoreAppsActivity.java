/*
 * Shows promoted apps in a three-column grid, or a no-internet image when fewer than two are
 * available. Its home button leaves the screen with no transition animation. loadApps takes the
 * list from AdManager and passes it to displayApps, which depends on the views and layout manager
 * set up in onCreate. A connectivity receiver is registered in onResume and released in onPause,
 * so it listens only while the screen is in the foreground.
 */
package com.braneto.ffguide.freediamondsforfree.peltania.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braneto.ffguide.freediamondsforfree.R;

import decoration.GridDividerDecoration;
import adapter.AppListAdapter;

import peltania.receiver.SplashDispatchReceiver;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdManager;
import ads.AppItem;

import java.util.ArrayList;

public class Y_MoreAppsActivity extends AppCompatActivity implements View.OnClickListener {
    public ArrayList<AppItem> allApps;
    public RecyclerView appList;
    public AppListAdapter adapter;
    public ImageView noDataImage;

    public GridLayoutManager layoutManager;

    public SplashDispatchReceiver connectivityReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.y_ad_activity_moreapps);

        bindViews();
        setupListeners();

        // displayApps attaches this manager, so it must be created before loadApps runs.
        layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
    }

    public final void bindViews() {

        noDataImage = findViewById(R.id.iv_nodata);
        appList = findViewById(R.id.rvAppList);
    }

    public final void setupListeners() {
        findViewById(R.id.iv_home).setOnClickListener(this);
    }

    public void loadApps() {

        allApps = AdManager.getInstance(this).getAppItems();
        displayApps(allApps);

    }

    public final void displayApps(ArrayList<AppItem> appItems) {

        // Same thresholds as the exit screen: at least two items show the grid, and three or more
        // add dividers. Unlike the exit screen, the fallback branch leaves the background
        // unchanged.
        if (appItems.size() > 1) {

            noDataImage.setVisibility(View.GONE);
            appList.setVisibility(View.VISIBLE);

            adapter = new AppListAdapter(this, appItems);
            appList.setLayoutManager(layoutManager);
            Drawable horizontalDivider = ContextCompat.getDrawable(this, R.drawable.y_ad_line_h);
            Drawable verticalDivider = ContextCompat.getDrawable(this, R.drawable.y_ad_line_v);
            if (appItems.size() > 2) {
                appList.addItemDecoration(new GridDividerDecoration(horizontalDivider, verticalDivider, 3));
            }
            appList.setAdapter(adapter);
        } else {
            noDataImage.setImageResource(R.drawable.y_ad_no_internet);
            noDataImage.setVisibility(View.VISIBLE);
            appList.setVisibility(View.GONE);
        }

    }


    @Override
    public void onResume() {
        super.onResume();

        // Each resume creates and registers a new receiver bound to this activity.
        connectivityReceiver = new SplashDispatchReceiver(this);
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, filter);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, so exactly one receiver is registered between a resume and the
        // following pause.
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Passing 0 for both animations disables the exit transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a child started with request code 1001 returns RESULT_OK, this screen passes
        // RESULT_OK to its caller and closes.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }


    @Override
    public void onClick(View v) {
        // iv_home is the only view registered with this listener, so every other id falls through
        // without action.
        switch (v.getId()) {
            case R.id.iv_home:
                onBackPressed();
                break;
        }
    }
}

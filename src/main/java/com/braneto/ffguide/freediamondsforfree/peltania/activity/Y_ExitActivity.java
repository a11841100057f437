/*
 * Exit screen that lists promoted apps in a three-column grid. One second after creation it also
 * shows a non-cancelable dialog that offers to rate this app or to install one promoted app.
 * loadApps fills both ad_list, which the dialog reads, and the grid, through displayApps. The
 * dialog's dismiss button sets returnToMainScreen, and only after that does a back press show an
 * interstitial and, once the interstitial is dismissed, replace the task with the thank-you
 * screen. A connectivity receiver is registered on each resume and released on destroy.
 */
package com.braneto.ffguide.freediamondsforfree.peltania.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braneto.ffguide.freediamondsforfree.R;

import decoration.GridDividerDecoration;
import adapter.AppListAdapter;

import utils.PrefUtils;

import peltania.receiver.SplashDispatchReceiver;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdManager;
import ads.AppItem;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class Y_ExitActivity extends AppCompatActivity {
    /**
     * After loadApps runs, allApps and ad_list refer to the same list object.
     */
    public ArrayList<AppItem> allApps;
    public RecyclerView appList;
    public AppListAdapter exitAppAdapter;
    public ImageView exitImage, noDataImage;
    public GridLayoutManager gridLayoutManager;

    // Rate dialog flag variable
    public boolean showRateDialog = false;
    /**
     * Set by the dialog's dismiss button and cleared by onBackPressed. While it is false, back
     * presses do nothing, because onBackPressed never calls super.
     */
    public boolean returnToMainScreen = false;

    public SplashDispatchReceiver connectivityReceiver;

    /**
     * Starts empty, so if the dialog is built before loadApps runs, its ad section is hidden.
     */
    public ArrayList<AppItem> ad_list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.y_ad_activity_exit);

        // Delayed handler to show rate dialog
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showRateDialog();
            }
        }, 1000);

        bindViews();
        setupListeners();

        // displayApps attaches this manager, so it must exist before loadApps is called.
        gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
    }

    public final void bindViews() {
        exitImage = findViewById(R.id.iv_exit);

        noDataImage = findViewById(R.id.iv_nodata);

        appList = findViewById(R.id.rvAppList);
        appList.startAnimation(AnimationUtils.loadAnimation(this, R.anim.y_ad_scale_alpha_1));
    }

    public final void setupListeners() {
        exitImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routed through onBackPressed, so this image does nothing until the dialog's
                // dismiss button has set returnToMainScreen.
                onBackPressed();
            }
        });
    }

    /**
     * rate dialog
     */
    public final void showRateDialog() {

        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.y_ad_dialog_rate);
        dialog.setCancelable(false);

        final LinearLayout ad = dialog.findViewById(R.id.rl_ad);
        final ImageView dialog_download = dialog.findViewById(R.id.dialog_download);

        final ImageView dialog_dismiss = dialog.findViewById(R.id.dialog_dismiss);
        final TextView dialog_ad_title = dialog.findViewById(R.id.dialog_ad_title);
        final TextView download = dialog.findViewById(R.id.download);
        final ImageView dialog_ad_icon = dialog.findViewById(R.id.dialog_ad_icon);
        final LinearLayout rate = dialog.findViewById(R.id.rating);

        // An empty list hides the ad block, and no download listener is attached.
        if (ad_list.size() < 1) {
            ad.setVisibility(View.GONE);
        } else {
            ad.setVisibility(View.VISIBLE);

            // If the first app is already installed, the loop scans from index 1 for the first app
            // that is not installed. For example, with [A installed, B installed, C missing],
            // promo becomes 2. If every app is installed, promo stays 0, the title and icon keep
            // their layout defaults, and download still targets item 0.
            boolean flag = isPackageInstalled(Y_ExitActivity.this, ad_list.get(0).getPackageName());
            int promo = 0;

            if (flag) {
                for (int i = 1; i < ad_list.size(); i++) {
                    if (!isPackageInstalled(Y_ExitActivity.this, ad_list.get(i).getPackageName())) {
                        promo = i;
                        // titleAndLink holds comma-separated parts: part 0 is the title, and a
                        // second part is an external link, which turns the button text into "Visit
                        // Now!".
                        dialog_ad_title.setText(ad_list.get(i).getTitleAndLink().split(",")[0]);

                        if (ad_list.get(i).getTitleAndLink().split(",").length > 1)
                            download.setText("Visit Now!");
                        else
                            download.setText("Install Now!");

                        Glide.with(this).load(ad_list.get(i).getIconUrl())
                                .apply(RequestOptions.placeholderOf(R.mipmap.y_ad_ic_launcher))
                                .into(dialog_ad_icon);
                        break;
                    }
                }
            } else {
                dialog_ad_title.setText(ad_list.get(0).getTitleAndLink().split(",")[0]);

                if (ad_list.get(0).getTitleAndLink().split(",").length > 1)
                    download.setText("Visit Now!");
                else
                    download.setText("Install Now!");

                Glide.with(this).load(ad_list.get(0).getIconUrl())
                        .apply(RequestOptions.placeholderOf(R.mipmap.y_ad_ic_launcher))
                        .into(dialog_ad_icon);
            }

            // promo is copied into a final local so the listener can capture it.
            final int shown = promo;
            download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        // ad_list is read at click time. A second comma-separated part is opened
                        // directly; otherwise the store page for the item's package name is
                        // opened.
                        String[] linkArray = ad_list.get(shown).getTitleAndLink().split(",");
                        if (linkArray.length > 1) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkArray[1])));
                        } else {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + ad_list.get(shown).getPackageName())));

                        }
                    } catch (ActivityNotFoundException anfe) {
                        Toast.makeText(Y_ExitActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

        /*Click listener for dismiss*/
        dialog_dismiss.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Toggles the stored Rate_Dialog flag by reading it and writing the opposite
                // value: false becomes true, and true becomes false. The screen is then marked
                // ready for the back action.
                showRateDialog = PrefUtils.getBoolean(Y_ExitActivity.this, "Rate_Dialog");
                if (!showRateDialog) {
                    PrefUtils.putBoolean(Y_ExitActivity.this, "Rate_Dialog", true);
                } else {
                    PrefUtils.putBoolean(Y_ExitActivity.this, "Rate_Dialog", false);
                }
                returnToMainScreen = true;
                dialog.dismiss();
            }
        });

        /*Click listener for rating*/
        rate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The rating row and the download image both store Rate_Dialog as true and open
                // this app's own store page through a market: URI. A toast appears when nothing
                // can handle that URI.
                PrefUtils.putBoolean(Y_ExitActivity.this, "Rate_Dialog", true);
                final Uri uri = Uri.parse("market://details?id=" + getPackageName());
                final Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(rateAppIntent);
                } catch (final ActivityNotFoundException ex) {
                    Toast.makeText(getApplicationContext(), "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });

        dialog_download.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                PrefUtils.putBoolean(Y_ExitActivity.this, "Rate_Dialog", true);
                final Uri uri = Uri.parse("market://details?id=" + getPackageName());
                final Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(rateAppIntent);
                } catch (final ActivityNotFoundException ex) {
                    Toast.makeText(getApplicationContext(), "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Any exception from show is swallowed, for example when the delayed call runs after the
        // activity's window is gone.
        try {
            dialog.show();
        } catch (Exception e) {

        }
    }


    public void loadApps() {

        // The same list drives both the grid and the dialog's ad block.
        allApps = AdManager.getInstance(this).getAppItems();
        ad_list = allApps;

        displayApps(allApps);

    }

    public final void displayApps(ArrayList<AppItem> appItems) {


        // The grid appears only with at least two items. Zero or one item shows the no-internet
        // image on a white background instead. Dividers are added only from three items up, so two
        // items give a grid without dividers.
        if (appItems.size() > 1) {

            noDataImage.setVisibility(View.GONE);
            appList.setVisibility(View.VISIBLE);

            exitAppAdapter = new AppListAdapter(this, appItems);
            appList.setLayoutManager(gridLayoutManager);
            Drawable horizontalDivider = ContextCompat.getDrawable(this, R.drawable.y_ad_line_h);
            Drawable verticalDivider = ContextCompat.getDrawable(this, R.drawable.y_ad_line_v);
            if (appItems.size() > 2) {
                appList.addItemDecoration(new GridDividerDecoration(horizontalDivider, verticalDivider, 3));
            }

            appList.setAdapter(exitAppAdapter);

        } else {
            findViewById(R.id.mainbg).setBackgroundColor(getResources().getColor(R.color.white));
            noDataImage.setImageResource(R.drawable.y_ad_no_internet);
            noDataImage.setVisibility(View.VISIBLE);
            appList.setVisibility(View.GONE);
        }

    }


    /**
     * getApplicationInfo throws NameNotFoundException for a package that is not present, which
     * gives false. Any other result gives true.
     */
    public static boolean isPackageInstalled(Context ctx, String packageName) {
        try {
            ctx.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Requests an ad of AD_TYPE on every resume; both outcomes are ignored here.
        AdManager.getInstance(this).loadAd(this, new AdManager.AdShowListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailed() {

            }
        }, AdManager.AD_TYPE);
        // The receiver of an earlier resume is released first, so one listens at a time.
        if (connectivityReceiver != null)
            unregisterReceiver(connectivityReceiver);
        connectivityReceiver = new SplashDispatchReceiver(this);
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the receiver from the latest onResume; earlier ones were released in onResume
        // itself.
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a child activity started with request code 1001 returns RESULT_OK, this screen
        // passes RESULT_OK to its own caller and closes.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The flag is cleared before the interstitial is shown, so a second back press does not
        // request another one. NEW_TASK together with CLEAR_TASK makes the thank-you screen the
        // only activity left in the task.
        if (returnToMainScreen) {
            returnToMainScreen = false;

            AdManager.getInstance(Y_ExitActivity.this).showInterstitial(Y_ExitActivity.this, new AdManager.AdDismissListener() {
                @Override
                public void onAdDismissed() {
                    Intent intent = new Intent(Y_ExitActivity.this, Y_ThankYouActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            });
        }
    }
}

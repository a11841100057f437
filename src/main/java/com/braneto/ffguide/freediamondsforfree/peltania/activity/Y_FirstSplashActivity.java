/*
 * Full-screen launch splash. It logs the signing-key hashes, then calls O with this activity, the
 * installed version code and a SplashCallback. That callback decides what comes next: open the
 * second splash, show an update or install dialog, log extra data, or restart this splash. When A
 * is true, moving on also requires an available network; when it is false, moving on is
 * unconditional. Both dialog methods inflate the same layout and differ only in their texts and in
 * what their button does.
 */
package com.braneto.ffguide.freediamondsforfree.peltania.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.braneto.ffguide.freediamondsforfree.R;
import com.pesonal.adsdk.ADS_SplashActivity;

import utils.PrefUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import n9.SplashCallback;

import org.json.JSONObject;

public class Y_FirstSplashActivity extends ADS_SplashActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content is set, so this call precedes both
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.y_ad_activity_first_splash);

        logKeyHashes();

        O(this, getVersionCode(), new SplashCallback() {
            @Override
            public void onSplashComplete() {
                // When offline with A set, only a toast is shown. The activity stays open and
                // nothing retries on its own.
                if (A) {
                    if (PrefUtils.isNetworkAvailable(Y_FirstSplashActivity.this)) {
                        startActivity(new Intent(Y_FirstSplashActivity.this, Y_SecondSplashActivity.class));
                        finish();
                    } else {
                        Toast.makeText(Y_FirstSplashActivity.this, "Please enable internet connection to further proceed!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    startActivity(new Intent(Y_FirstSplashActivity.this, Y_SecondSplashActivity.class));
                    finish();
                }
            }

            @Override
            public void onUpdate(final String url) {
                Log.e("my_log", "onUpdate: " + url);
                showUpdateDialog(url);
            }

            @Override
            public void onRedirect(final String url) {
                Log.e("my_log", "onRedirect: " + url);
                showRedirectDialog(url);
            }

            @Override
            public void onExtraData(JSONObject jsonObject) {
                Log.e("my_log", "ongetExtradata: " + jsonObject.toString());
            }

            @Override
            public void onRetry() {
                // Restarts the splash by launching a fresh instance and finishing this one, so the
                // whole onCreate sequence runs again.
                startActivity(new Intent(Y_FirstSplashActivity.this, Y_FirstSplashActivity.class));
                finish();
            }
        });
    }

    /**
     * Falls back to 0 when the package lookup throws.
     */
    public int getVersionCode() {
        PackageManager pm = getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public final void logKeyHashes() {
        try {
            // Each signing certificate is hashed with SHA-1, which is what the "SHA" algorithm
            // name resolves to, and logged in Base64. Every exception is logged and never
            // rethrown, so the splash continues either way.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("dsity_hash key", new String(Base64.encode(md.digest(), Base64.DEFAULT)));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("dsity_name not found", e.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("dsity_no such algorithm", e.toString());
        } catch (Exception e) {
            Log.e("dsity_exception", e.toString());
        }
    }

    /**
     * Non-cancelable dialog whose button calls W with this activity. An ActivityNotFoundException
     * from that call is ignored, and the dialog stays open.
     */
    public void showRedirectDialog(String redirect) {
        Dialog dialog = new Dialog(Y_FirstSplashActivity.this);
        dialog.setCancelable(false);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.installnewappdialog, null);
        dialog.setContentView(dialogLayout);
        TextView btnUpdate = dialogLayout.findViewById(R.id.update);
        TextView updateTitle = dialogLayout.findViewById(R.id.txt_title);
        TextView updateDescription = dialogLayout.findViewById(R.id.txt_decription);
        btnUpdate.setText("Install Now");
        updateTitle.setText("Install our new app now and enjoy");
        updateDescription.setText("We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    W(Y_FirstSplashActivity.this);
                } catch (android.content.ActivityNotFoundException anfe) {
                }
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create();
        }
        dialog.show();
        // Size and background are applied to the window after show: full width, content height,
        // and a transparent background so only the inflated layout is drawn.
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

    }

    /**
     * version is parsed as a URI and opened with ACTION_VIEW. The description is emptied and
     * hidden, and because the dialog cannot be cancelled it stays up until the user leaves.
     */
    public void showUpdateDialog(String version) {
        Dialog dialog = new Dialog(Y_FirstSplashActivity.this);
        dialog.setCancelable(false);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.installnewappdialog, null);
        dialog.setContentView(dialogLayout);
        TextView btnUpdate = dialogLayout.findViewById(R.id.update);
        TextView updateTitle = dialogLayout.findViewById(R.id.txt_title);
        TextView updateDescription = dialogLayout.findViewById(R.id.txt_decription);
        btnUpdate.setText("Update Now");
        updateTitle.setText("Update our new app now and enjoy");
        updateDescription.setText("");
        updateDescription.setVisibility(View.GONE);

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Uri uri = Uri.parse(version);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException anfe) {
                }
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create();
        }
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

    }
}

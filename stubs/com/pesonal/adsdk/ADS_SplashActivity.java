/*
 * Stand-in for the ad SDK's splash activity (the SDK and its server can't be had). Its check O
 * stands for asking the SDK's server: it reads the server's answer from the file that
 * ads.AdManager names and acts on it.
 */
package com.pesonal.adsdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdManager;

import java.io.IOException;

import n9.SplashCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class ADS_SplashActivity extends AppCompatActivity {
    /**
     * The answer's "a network is required" flag.
     */
    public boolean A;
    private String redirectUrl;

    /**
     * A redirect goes first, then a version newer than the installed one; otherwise the extra
     * data, when there is some, and the splash completes. An unreadable answer asks for a retry.
     */
    public void O(Activity activity, int versionCode, SplashCallback callback) {
        JSONObject answer;
        try {
            answer = AdManager.getInstance(activity).readAnswer();
        } catch (IOException | JSONException e) {
            callback.onRetry();
            return;
        }
        A = answer.optBoolean("need_network");
        redirectUrl = answer.optString("redirect_url", null);
        if (redirectUrl != null) {
            callback.onRedirect(redirectUrl);
        } else if (answer.optInt("version_code", versionCode) > versionCode) {
            callback.onUpdate(answer.optString("update_url"));
        } else {
            JSONObject extraData = answer.optJSONObject("extra_data");
            if (extraData != null) {
                callback.onExtraData(extraData);
            }
            callback.onSplashComplete();
        }
    }

    /**
     * Opens the new app that the redirect names.
     */
    public void W(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl)));
    }
}

/*
 * Stand-in for the ad SDK's AdManager (the SDK and its ad network can't be had). There is no ad
 * network: every ad load and native ad reports failure at once and every ad show reports
 * dismissal at once, so each screen moves on as it does when no ad is available. The app list
 * and the privacy-policy URL come from the SDK server's answer, a JSON document that a run or a
 * user puts in the app's files folder as ANSWER_FILE:
 * {"need_network": bool, "version_code": int, "update_url": "...", "redirect_url": "...",
 *  "extra_data": {...}, "privacy_policy_url": "...",
 *  "apps": [{"package": "...", "title": "title or title,link", "icon": "url"}]}
 * Every key may be left out; no file is an empty answer.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class AdManager {
    public static final String ANSWER_FILE = "ads_answer.json";

    public static final String NATIVE_AD_UNIT = "native";
    public static final String INTERSTITIAL_AD_UNIT = "interstitial";
    public static final String BANNER_AD_UNIT_1 = "banner_top";
    public static final String BANNER_AD_UNIT_2 = "banner_bottom";
    public static final String AD_TYPE = "interstitial";
    public static String nativeAdId = NATIVE_AD_UNIT;
    public static String interstitialAdId = INTERSTITIAL_AD_UNIT;
    public static String alternateInterstitialAdId = "interstitial_alternate";
    public static String backInterstitialAdId = "interstitial_back";

    public static String privacyPolicyUrl;

    private static AdManager instance;

    private final Context app;
    private ArrayList<AppItem> appItems = new ArrayList<>();

    public interface AdLoadListener {
        void onAdLoaded();

        void onAdFailed();
    }

    public interface AdShowListener {
        void onAdLoaded();

        void onAdFailed();
    }

    public interface AdDismissListener {
        void onAdDismissed();
    }

    private AdManager(Context app) {
        this.app = app;
    }

    /**
     * One manager a running app; a new one reads the answer that the last run left.
     */
    public static AdManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) {
            instance = new AdManager(app);
            try {
                instance.readAnswer();
            } catch (IOException | JSONException e) {
                // An unreadable answer leaves the list empty until the splash asks again.
            }
        }
        return instance;
    }

    /**
     * Reads the server's answer and takes its app list and privacy-policy URL.
     */
    public JSONObject readAnswer() throws IOException, JSONException {
        File file = new File(app.getFilesDir(), ANSWER_FILE);
        JSONObject answer = new JSONObject();
        if (file.exists()) {
            byte[] data = new byte[(int) file.length()];
            try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                in.readFully(data);
            }
            answer = new JSONObject(new String(data, "UTF-8"));
        }
        ArrayList<AppItem> items = new ArrayList<>();
        JSONArray apps = answer.optJSONArray("apps");
        for (int i = 0; apps != null && i < apps.length(); i++) {
            JSONObject item = apps.getJSONObject(i);
            items.add(new AppItem(item.getString("package"), item.getString("title"), item.optString("icon")));
        }
        appItems = items;
        privacyPolicyUrl = answer.optString("privacy_policy_url", null);
        return answer;
    }

    public ArrayList<AppItem> getAppItems() {
        return appItems;
    }

    public void showNativeAd(Activity activity, ViewGroup container, AdLoadListener listener, String adUnit) {
        listener.onAdFailed();
    }

    public void showSecondSplashNativeAd(Activity activity, ViewGroup container, AdLoadListener listener, String adUnit) {
        showNativeAd(activity, container, listener, adUnit);
    }

    public void showThirdSplashNativeAd(Activity activity, ViewGroup container, AdLoadListener listener, String adUnit) {
        showNativeAd(activity, container, listener, adUnit);
    }

    public void showThankYouNativeAd(Activity activity, ViewGroup container, AdLoadListener listener, String adUnit) {
        showNativeAd(activity, container, listener, adUnit);
    }

    public void loadAd(Activity activity, AdShowListener listener, String adUnit) {
        listener.onAdFailed();
    }

    public void loadInterstitialAd(Activity activity, AdShowListener listener, String adUnit) {
        loadAd(activity, listener, adUnit);
    }

    public void loadInterstitial(Activity activity, AdShowListener listener, String adUnit) {
        loadAd(activity, listener, adUnit);
    }

    public void loadAlternateInterstitial(Activity activity, AdShowListener listener, String adUnit) {
        loadAd(activity, listener, adUnit);
    }

    public void loadBackInterstitial(Activity activity, AdShowListener listener, String adUnit) {
        loadAd(activity, listener, adUnit);
    }

    public void loadBannerAd(Activity activity, AdShowListener listener, String adUnit) {
        loadAd(activity, listener, adUnit);
    }

    public void loadBottomBannerAd(Activity activity, AdShowListener listener, String adUnit) {
        loadAd(activity, listener, adUnit);
    }

    public void showInterstitial(Activity activity, AdDismissListener listener) {
        listener.onAdDismissed();
    }

    public void showAlternateInterstitial(Activity activity, AdDismissListener listener) {
        showInterstitial(activity, listener);
    }

    public void showBackInterstitial(Activity activity, AdDismissListener listener) {
        showInterstitial(activity, listener);
    }

    public void showStartAd(Activity activity, AdDismissListener listener) {
        showInterstitial(activity, listener);
    }

    public void showExitAd(Activity activity, AdDismissListener listener) {
        showInterstitial(activity, listener);
    }

    public void destroyAds() {
    }
}

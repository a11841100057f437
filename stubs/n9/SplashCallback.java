/*
 * Stand-in for the ad SDK's splash callback (the SDK can't be had): what its check of the
 * server's answer reports to the first splash.
 */
package n9;

import org.json.JSONObject;

public interface SplashCallback {
    void onSplashComplete();

    void onUpdate(String url);

    void onRedirect(String url);

    void onExtraData(JSONObject jsonObject);

    void onRetry();
}

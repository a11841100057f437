/*
 * Static helpers over one private SharedPreferences file named after the package, plus a
 * connectivity check. Every call reopens the file through preferences, so each reader and writer
 * uses the same store.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stored flags of the app, such as Rate_Dialog, and the network check the screens make.
 */
public final class PrefUtils {

    private PrefUtils() {
    }

    private static SharedPreferences preferences(Context context) {
        // The file name is the package name plus _preferences, so com.example.app gives
        // com.example.app_preferences.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * False until the flag is first stored.
     */
    public static boolean getBoolean(Context context, String key) {
        return preferences(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply writes to disk in the background, but a getBoolean right after it already sees the
        // new value in memory.
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // When there is no active network, info is null and the result is false.
        return info != null && info.isConnected();
    }
}

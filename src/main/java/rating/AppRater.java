/*
 * Shows the rating prompt until the Rate_Dialog flag is stored. show returns at once if PrefUtils
 * already has the flag. Otherwise it builds an AlertDialog whose positive button stores the flag
 * and then opens this package's market page. "Later" only dismisses the dialog, so the next call
 * asks again.
 */
package rating;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import utils.PrefUtils;

/**
 * The rate prompt. Rating opens the store page and stores the Rate_Dialog flag that the other
 * screens set too; once it is stored, the prompt no longer asks.
 */
public final class AppRater {

    /**
     * Private constructor, so the class is used only through static show.
     */
    private AppRater() {
    }

    public static void show(final Activity activity) {
        if (PrefUtils.getBoolean(activity, "Rate_Dialog")) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, please take a moment to rate it.")
                .setPositiveButton("Rate Now", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The flag is stored before the launch, so it holds even when no store app
                        // can open the link and the toast shows instead.
                        PrefUtils.putBoolean(activity, "Rate_Dialog", true);
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                        }
                    }
                })
                .setNegativeButton("Later", null)
                .show();
    }
}

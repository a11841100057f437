/*
 * Robolectric tests for the first splash screen, driven by a stubbed answer. They cover going on
 * to the second splash and waiting when the network is required but missing. They also cover the
 * update and redirect dialogs, logging extra data, and relaunching when the answer cannot be
 * parsed. logged scans Robolectric's captured log for an entry with the given tag whose message
 * contains the text.
 */
package com.braneto.ffguide.freediamondsforfree;

import static com.braneto.ffguide.freediamondsforfree.TestApp.answer;
import static com.braneto.ffguide.freediamondsforfree.TestApp.app;
import static com.braneto.ffguide.freediamondsforfree.TestApp.launch;
import static com.braneto.ffguide.freediamondsforfree.TestApp.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.widget.TextView;

import com.braneto.ffguide.freediamondsforfree.peltania.activity.Y_FirstSplashActivity;
import com.braneto.ffguide.freediamondsforfree.peltania.activity.Y_SecondSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FirstSplashTest {

    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // An empty text matches any message, so passing "" checks only that something was
            // logged under that tag.
            if (item.tag.equals(tag) && item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void withNoAnswerLogsKeyHashesAndOpensSecondSplash() {
        // The package gets a single signature, so the splash has a key hash to log under the
        // dsity_hash key tag.
        PackageInfo info = shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName());
        info.signatures = new Signature[]{new Signature("0123abcd")};
        Y_FirstSplashActivity splash = launch(Y_FirstSplashActivity.class);
        assertTrue(logged("dsity_hash key", ""));
        // With no answer stubbed, the splash goes straight to the second splash and finishes.
        assertEquals(Y_SecondSplashActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void networkRequiredOfflineToastsAndStays() throws Exception {
        answer("{\"need_network\":true}");
        // With need_network true and no connection, the splash toasts, stays open and starts
        // nothing.
        TestApp.offline();
        Y_FirstSplashActivity splash = launch(Y_FirstSplashActivity.class);
        assertEquals("Please enable internet connection to further proceed!", ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());
        assertEquals(null, nextStarted());
    }

    @Test
    public void networkRequiredOnlineGoesOn() throws Exception {
        answer("{\"need_network\":true}");
        launch(Y_FirstSplashActivity.class);
        // The same answer while online lets the splash go on normally.
        assertEquals(Y_SecondSplashActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void newerVersionShowsUpdateDialogWhoseButtonOpensUpdateUrl() throws Exception {
        // A version_code of 2 is treated as newer than the running app, so the update dialog
        // shows. Its button opens update_url, and the splash stays open beneath it.
        answer("{\"version_code\":2,\"update_url\":\"https://example.com/update\"}");
        Y_FirstSplashActivity splash = launch(Y_FirstSplashActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Update our new app now and enjoy", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        dialog.findViewById(R.id.update).performClick();
        Intent opened = nextStarted();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/update", opened.getDataString());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void redirectShowsDialogWhoseButtonOpensNewApp() throws Exception {
        // With redirect_url present, the dialog's button reads Install Now and opens that URL,
        // even though version_code is also set.
        answer("{\"redirect_url\":\"market://details?id=com.example.newapp\",\"version_code\":9}");
        launch(Y_FirstSplashActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Install Now", ((TextView) dialog.findViewById(R.id.update)).getText().toString());
        dialog.findViewById(R.id.update).performClick();
        assertEquals("market://details?id=com.example.newapp", nextStarted().getDataString());
    }

    @Test
    public void extraDataIsLoggedThenSplashCompletes() throws Exception {
        // The content of extra_data is logged under the my_log tag, and the splash then completes
        // as usual.
        answer("{\"extra_data\":{\"note\":\"hello\"}}");
        launch(Y_FirstSplashActivity.class);
        assertTrue(logged("my_log", "hello"));
        assertEquals(Y_SecondSplashActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void malformedAnswerRelaunchesSplash() throws Exception {
        // A truncated JSON answer makes the splash start itself again and finish the current
        // instance.
        answer("{\"apps\": [");
        Y_FirstSplashActivity splash = launch(Y_FirstSplashActivity.class);
        assertEquals(Y_FirstSplashActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}

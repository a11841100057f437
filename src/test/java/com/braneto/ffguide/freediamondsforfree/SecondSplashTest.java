/*
 * Robolectric tests for the second splash screen. Each test builds the screen with TestApp.launch,
 * drives it with a connectivity broadcast, a permission result, a dialog click, or a back or
 * create tap, then checks views, toasts and the intents it started. Where apps are needed, the
 * answer file is written before launch so it is already in the files folder when the screen or
 * AdManager first reads it.
 */
package com.braneto.ffguide.freediamondsforfree;

import static com.braneto.ffguide.freediamondsforfree.TestApp.FIVE_APPS;
import static com.braneto.ffguide.freediamondsforfree.TestApp.ONE_APP;
import static com.braneto.ffguide.freediamondsforfree.TestApp.answer;
import static com.braneto.ffguide.freediamondsforfree.TestApp.app;
import static com.braneto.ffguide.freediamondsforfree.TestApp.launch;
import static com.braneto.ffguide.freediamondsforfree.TestApp.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.braneto.ffguide.freediamondsforfree.peltania.activity.Y_SecondSplashActivity;
import com.braneto.ffguide.freediamondsforfree.peltania.activity.Y_ThirdSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SecondSplashTest {
    /**
     * Both storage permissions. One test grants them before launch; another compares their count
     * with the count the screen requests.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Five apps fill the popular row with all five, while the grid takes them from the fourth on:
     * 5 - 3 = 2 items.
     */
    @Test
    public void broadcastLoadsRowOfAllAppsAndGridFromTheFourth() throws Exception {
        answer("{" + FIVE_APPS + "}");
        Y_SecondSplashActivity splash = launch(Y_SecondSplashActivity.class);
        // The list is loaded in response to this broadcast, so adapters are checked only after it
        // and the looper idle inside connectivityChanged.
        TestApp.connectivityChanged();
        assertEquals(5, splash.rvPopularAppList.getAdapter().getItemCount());
        assertEquals(2, splash.rvAppList.getAdapter().getItemCount());
        assertEquals(View.GONE, splash.ivNoData.getVisibility());
    }

    @Test
    public void underTwoAppsShowsNoDataImage() throws Exception {
        // One app is below the two the screen needs, so both lists hide and the no-data image
        // shows.
        answer("{" + ONE_APP + "}");
        Y_SecondSplashActivity splash = launch(Y_SecondSplashActivity.class);
        TestApp.connectivityChanged();
        assertEquals(View.VISIBLE, splash.ivNoData.getVisibility());
        assertEquals(View.GONE, splash.rvAppList.getVisibility());
        assertEquals(View.GONE, splash.rvPopularAppList.getVisibility());
    }

    @Test
    public void deniedStoragePermissionsToastAndClose() {
        // Nothing is granted here, so launching makes the screen ask for the permissions, and the
        // shadow keeps that as the last request.
        Y_SecondSplashActivity splash = launch(Y_SecondSplashActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(STORAGE.length, request.requestedPermissions.length);
        // One denial in a mixed result is enough for the screen to toast and finish.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("My App cannot run without Storage Permissions."));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void heldPermissionsBringRatePromptUntilRated() {
        // With both permissions already held, no request is made and the rating prompt shows
        // instead.
        shadowOf(app()).grantPermissions(STORAGE);
        launch(Y_SecondSplashActivity.class);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("market://details?id=" + app().getPackageName(), nextStarted().getDataString());
        // Clears the dialog from the first launch so the check below sees only what a second
        // launch shows; none means the rated state outlives the first screen within the same
        // application.
        ShadowDialog.reset();
        launch(Y_SecondSplashActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void createOpensThirdSplashAndBackDoesNothing() {
        Y_SecondSplashActivity splash = launch(Y_SecondSplashActivity.class);
        // Back must be ignored: the screen stays open, and only the create image moves on to the
        // third splash.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        splash.ivCreate.performClick();
        assertEquals(Y_ThirdSplashActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}

/*
 * Robolectric tests for the exit screen and its promo-and-rate dialog. rateDialog stubs a five-app
 * answer, launches the screen, fires the connectivity change and advances the main looper by one
 * second. It then returns the latest dialog and keeps the screen in exit. The tests cover which
 * app the dialog promotes and how the shared Rate_Dialog flag changes. They also check that back
 * waits for dismiss, and that leaving and returning keeps one connectivity receiver.
 */
package com.braneto.ffguide.freediamondsforfree;

import static com.braneto.ffguide.freediamondsforfree.TestApp.FIVE_APPS;
import static com.braneto.ffguide.freediamondsforfree.TestApp.answer;
import static com.braneto.ffguide.freediamondsforfree.TestApp.app;
import static com.braneto.ffguide.freediamondsforfree.TestApp.launch;
import static com.braneto.ffguide.freediamondsforfree.TestApp.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.braneto.ffguide.freediamondsforfree.peltania.activity.Y_ExitActivity;
import com.braneto.ffguide.freediamondsforfree.peltania.activity.Y_ThankYouActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import peltania.receiver.SplashDispatchReceiver;

import utils.PrefUtils;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    /** The exit screen as the hub opens it, with the connectivity broadcast, a second in. */
    private Y_ExitActivity exit;

    private Dialog rateDialog() throws Exception {
        answer("{" + FIVE_APPS + "}");
        exit = launch(Y_ExitActivity.class);
        TestApp.connectivityChanged();
        // Advancing the paused main looper by a second runs everything posted within that time,
        // including showing the dialog; without it, getLatestDialog may not be this dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Reads the text of a TextView inside the dialog by its id.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void dialogPromotesFirstAppAndGridShowsAll() throws Exception {
        Dialog dialog = rateDialog();
        assertTrue(dialog.isShowing());
        assertEquals("One", text(dialog, R.id.dialog_ad_title));
        assertEquals("Visit Now!", text(dialog, R.id.download));
        dialog.findViewById(R.id.download).performClick();
        // App One is not installed and has a link part, so the button reads Visit Now! and opens
        // that link.
        assertEquals("https://one.example.com", nextStarted().getDataString());
        assertEquals(5, exit.appList.getAdapter().getItemCount());
    }

    @Test
    public void installedFirstAppPromotesAndOpensTheNextOne() throws Exception {
        // Marking com.example.one as installed makes the dialog skip it and promote Two. Two has
        // no link, so the button reads Install Now! and opens the store URL.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.one";
        shadowOf(app().getPackageManager()).installPackage(installed);
        Dialog dialog = rateDialog();
        assertEquals("Two", text(dialog, R.id.dialog_ad_title));
        assertEquals("Install Now!", text(dialog, R.id.download));
        dialog.findViewById(R.id.download).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.two", nextStarted().getDataString());
    }

    @Test
    public void ratingOpensStoreAndStoresFlag() throws Exception {
        Dialog dialog = rateDialog();
        // Rating from the dialog opens this app's market page and stores the same Rate_Dialog flag
        // that AppRater checks.
        dialog.findViewById(R.id.rating).performClick();
        assertEquals("market://details?id=" + app().getPackageName(), nextStarted().getDataString());
        assertTrue(PrefUtils.getBoolean(app(), "Rate_Dialog"));
    }

    @Test
    public void backWaitsForDismissThenGoesToThankYou() throws Exception {
        Dialog dialog = rateDialog();
        exit.onBackPressed();
        // Back while the dialog shows starts nothing.
        assertNull(nextStarted());
        dialog.findViewById(R.id.dialog_dismiss).performClick();
        assertFalse(dialog.isShowing());
        // Dismiss flips the stored flag: false becomes true here, and secondDismissFlipsFlagBack
        // checks that true becomes false.
        assertTrue(PrefUtils.getBoolean(app(), "Rate_Dialog"));
        exit.exitImage.performClick();
        Intent thankYou = nextStarted();
        assertEquals(Y_ThankYouActivity.class.getName(), thankYou.getComponent().getClassName());
        // The flags must match exactly. NEW_TASK with CLEAR_TASK replaces the whole task, so back
        // cannot return to the exit screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, thankYou.getFlags());
    }

    @Test
    public void secondDismissFlipsFlagBack() throws Exception {
        PrefUtils.putBoolean(app(), "Rate_Dialog", true);
        rateDialog().findViewById(R.id.dialog_dismiss).performClick();
        assertFalse(PrefUtils.getBoolean(app(), "Rate_Dialog"));
    }

    /**
     * Counts how many SplashDispatchReceiver instances the app has registered.
     */
    private static long connectivityReceivers() {
        return shadowOf(app()).getRegisteredReceivers().stream()
                .filter(wrapper -> wrapper.broadcastReceiver instanceof SplashDispatchReceiver).count();
    }

    @Test
    public void leavingAndReturningKeepsOneConnectivityReceiver() {
        ActivityController<Y_ExitActivity> screen = Robolectric.buildActivity(Y_ExitActivity.class).setup();
        // Repeated pause and resume must not stack registrations: exactly one stays while the
        // screen lives, and none remain after destroy.
        screen.pause().resume().pause().resume();
        assertEquals(1, connectivityReceivers());
        screen.pause().stop().destroy();
        assertEquals(0, connectivityReceivers());
    }

    @Test
    public void withoutAppsPromoIsHiddenAndNoDataShown() throws Exception {
        // No answer is stubbed, so the dialog's promo part is gone and the screen shows its
        // no-data image.
        Y_ExitActivity exit = launch(Y_ExitActivity.class);
        TestApp.connectivityChanged();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.rl_ad).getVisibility());
        assertEquals(View.VISIBLE, exit.noDataImage.getVisibility());
    }
}

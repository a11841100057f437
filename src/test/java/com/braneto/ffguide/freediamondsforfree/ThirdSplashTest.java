/*
 * Robolectric tests for the third splash hub. Each test launches it with TestApp.launch, writes
 * the answer first where apps or a privacy URL are needed, and triggers the broadcast, a button
 * tap or back. It then checks the grid, the views, toasts, and the intent taken from the
 * started-activity queue. Connectivity is online by default, so tests that need offline behaviour
 * call TestApp.offline before the tap.
 */
package com.braneto.ffguide.freediamondsforfree;

import static com.braneto.ffguide.freediamondsforfree.TestApp.FIVE_APPS;
import static com.braneto.ffguide.freediamondsforfree.TestApp.ONE_APP;
import static com.braneto.ffguide.freediamondsforfree.TestApp.answer;
import static com.braneto.ffguide.freediamondsforfree.TestApp.app;
import static com.braneto.ffguide.freediamondsforfree.TestApp.launch;
import static com.braneto.ffguide.freediamondsforfree.TestApp.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.braneto.ffguide.freediamondsforfree.activity.MainListActicity;
import com.braneto.ffguide.freediamondsforfree.peltania.activity.Y_ExitActivity;
import com.braneto.ffguide.freediamondsforfree.peltania.activity.Y_MoreAppsActivity;
import com.braneto.ffguide.freediamondsforfree.peltania.activity.Y_ThankYouActivity;
import com.braneto.ffguide.freediamondsforfree.peltania.activity.Y_ThirdSplashActivity;
import com.braneto.ffguide.freediamondsforfree.peltania.activity.Y_WebActivity;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThirdSplashTest {

    /**
     * Class name of the next started screen; it fails when nothing was started or the intent names
     * no component.
     */
    private static String started() {
        return nextStarted().getComponent().getClassName();
    }

    /**
     * The rate button starts invisible, the broadcast fills the grid with all five apps, and
     * within 900 ms of looper time the privacy and rate buttons have animated in.
     */
    @Test
    public void broadcastLoadsGridAndButtonsAnimateIn() throws Exception {
        answer("{" + FIVE_APPS + "}");
        Y_ThirdSplashActivity hub = launch(Y_ThirdSplashActivity.class);
        assertEquals(View.INVISIBLE, hub.ivRate.getVisibility());
        TestApp.connectivityChanged();
        assertEquals(5, hub.rvAllApps.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(View.VISIBLE, hub.ivPrivacy.getVisibility());
        assertEquals(View.VISIBLE, hub.ivRate.getVisibility());
    }

    @Test
    public void underTwoAppsTurnsWhiteWithNoDataImage() throws Exception {
        answer("{" + ONE_APP + "}");
        Y_ThirdSplashActivity hub = launch(Y_ThirdSplashActivity.class);
        TestApp.connectivityChanged();
        // The cast assumes the background became a plain color drawable; any other background
        // fails the test before the color is compared.
        assertEquals(Color.WHITE, ((ColorDrawable) hub.findViewById(R.id.mainbg).getBackground()).getColor());
        assertEquals(View.VISIBLE, hub.ivNoData.getVisibility());
        assertEquals(View.GONE, hub.llBottomData.getVisibility());
    }

    /**
     * Each click starts one screen, and started() removes it from the queue, so the second check
     * sees only the More click.
     */
    @Test
    public void startOpensHomeMenuAndMoreOpensMoreApps() {
        Y_ThirdSplashActivity hub = launch(Y_ThirdSplashActivity.class);
        hub.ivStart.performClick();
        assertEquals(MainListActicity.class.getName(), started());
        hub.ivMore.performClick();
        assertEquals(Y_MoreAppsActivity.class.getName(), started());
    }

    /**
     * The share tap starts a chooser wrapping the send intent.
     */
    @Test
    public void shareSendsWrittenBannerThroughFileProviderWithStoreLink() {
        Y_ThirdSplashActivity hub = launch(Y_ThirdSplashActivity.class);
        hub.ivShare.performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share intent must carry a store link for this package as text.
        assertEquals("https://play.google.com/store/apps/details?id=" + app().getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image must be shared as a content URI from the package's ".provider" authority.
        assertEquals("content", image.getScheme());
        assertEquals(app().getPackageName() + ".provider", image.getAuthority());
        // The banner must have been written to the external cache as a non-empty image.png before
        // it was shared.
        assertTrue(new File(app().getExternalCacheDir(), "image.png").length() > 0);
    }

    @Test
    public void rateOpensStorePageOrToastsWithoutStore() {
        Y_ThirdSplashActivity hub = launch(Y_ThirdSplashActivity.class);
        // Robolectric resolves every intent by default, so the first tap opens the store page.
        hub.ivRate.performClick();
        assertEquals("market://details?id=" + app().getPackageName(), nextStarted().getDataString());
        // After noOtherApps the same tap finds nothing to open it, and the screen answers with a
        // toast.
        TestApp.noOtherApps();
        hub.ivRate.performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyOpensWebScreenOnlineWithUrlElseToasts() throws Exception {
        // A privacy URL in the answer while online opens the web screen.
        answer("{\"privacy_policy_url\":\"https://example.com/privacy\"}");
        Y_ThirdSplashActivity hub = launch(Y_ThirdSplashActivity.class);
        hub.ivPrivacy.performClick();
        assertEquals(Y_WebActivity.class.getName(), started());
        // With the URL still set but no network, the tap only toasts.
        TestApp.offline();
        hub.ivPrivacy.performClick();
        assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyToastsWithoutUrl() {
        // With no answer file there is no privacy URL, and the tap gives the same toast as being
        // offline.
        Y_ThirdSplashActivity hub = launch(Y_ThirdSplashActivity.class);
        hub.ivPrivacy.performClick();
        assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backGoesToExitScreenOnline() {
        // Online, back opens the exit screen and finishes the hub.
        Y_ThirdSplashActivity hub = launch(Y_ThirdSplashActivity.class);
        hub.onBackPressed();
        assertEquals(Y_ExitActivity.class.getName(), started());
        assertTrue(hub.isFinishing());
    }

    @Test
    public void backGoesToThankYouInNewTaskOffline() {
        Y_ThirdSplashActivity hub = launch(Y_ThirdSplashActivity.class);
        TestApp.offline();
        hub.onBackPressed();
        Intent thankYou = nextStarted();
        assertEquals(Y_ThankYouActivity.class.getName(), thankYou.getComponent().getClassName());
        // The flags are compared exactly, so adding any other flag to the start fails this check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, thankYou.getFlags());
    }
}

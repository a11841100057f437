/*
 * Robolectric tests for the closing screens: the more-apps grid, the thank-you screen and the
 * privacy web view. Each test launches one activity through TestApp, sometimes after stubbing an
 * answer. It then clicks views or calls WebViewClient hooks and checks three things: which intent
 * was started, which toast showed, and whether the activity finishes. nextStarted gives the next
 * started intent, or null when there is none.
 */
package com.braneto.ffguide.freediamondsforfree;

import static com.braneto.ffguide.freediamondsforfree.TestApp.FIVE_APPS;
import static com.braneto.ffguide.freediamondsforfree.TestApp.answer;
import static com.braneto.ffguide.freediamondsforfree.TestApp.app;
import static com.braneto.ffguide.freediamondsforfree.TestApp.launch;
import static com.braneto.ffguide.freediamondsforfree.TestApp.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.braneto.ffguide.freediamondsforfree.peltania.activity.Y_MoreAppsActivity;
import com.braneto.ffguide.freediamondsforfree.peltania.activity.Y_SecondSplashActivity;
import com.braneto.ffguide.freediamondsforfree.peltania.activity.Y_ThankYouActivity;
import com.braneto.ffguide.freediamondsforfree.peltania.activity.Y_WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The more apps, thank-you and web screens. */
@RunWith(RobolectricTestRunner.class)
public class ClosingScreensTest {

    @Test
    public void moreAppsShowsGridAndHomeGoesBack() throws Exception {
        answer("{" + FIVE_APPS + "}");
        Y_MoreAppsActivity more = launch(Y_MoreAppsActivity.class);
        // As on the hub, the grid is read after the connectivity change has been fired.
        TestApp.connectivityChanged();
        // All five entries of the answer reach the adapter.
        assertEquals(5, more.appList.getAdapter().getItemCount());
        // The home image only finishes this screen.
        more.findViewById(R.id.iv_home).performClick();
        assertTrue(more.isFinishing());
    }

    @Test
    public void moreAppsWithoutAppsShowsNoInternetImage() {
        // No answer is stubbed here, so there are no apps, and the screen shows the no-internet
        // image in place of the grid.
        Y_MoreAppsActivity more = launch(Y_MoreAppsActivity.class);
        TestApp.connectivityChanged();
        assertEquals(View.VISIBLE, more.noDataImage.getVisibility());
        assertEquals(View.GONE, more.appList.getVisibility());
    }

    @Test
    public void thankYouYesCloses() {
        Y_ThankYouActivity thankYou = launch(Y_ThankYouActivity.class);
        // Back alone does not close the thank-you screen; only its buttons do.
        thankYou.onBackPressed();
        assertFalse(thankYou.isFinishing());
        thankYou.tvYes.performClick();
        assertTrue(thankYou.isFinishing());
        // Yes only finishes the screen and starts nothing.
        assertEquals(null, nextStarted());
    }

    @Test
    public void thankYouNoReopensSecondSplashAndCloses() {
        Y_ThankYouActivity thankYou = launch(Y_ThankYouActivity.class);
        thankYou.tvNo.performClick();
        // No starts the second splash again and closes this screen.
        assertEquals(Y_SecondSplashActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(thankYou.isFinishing());
    }

    @Test
    public void thankYouRateImagesOpenStore() {
        Y_ThankYouActivity thankYou = launch(Y_ThankYouActivity.class);
        thankYou.ivRateTop.performClick();
        // Both rating images open the market page of this app's own package, the same URI that
        // AppRater uses.
        assertEquals("market://details?id=" + app().getPackageName(), nextStarted().getDataString());
        thankYou.ivRateBottom.performClick();
        assertEquals("market://details?id=" + app().getPackageName(), nextStarted().getDataString());
    }

    @Test
    public void webLoadsPrivacyUrlAndHandsOtherLinksOn() throws Exception {
        // The privacy URL comes from the stubbed answer, and the web screen loads it on launch.
        answer("{\"privacy_policy_url\":\"https://example.com/privacy\"}");
        Y_WebActivity web = launch(Y_WebActivity.class);
        WebView view = web.webView;
        assertEquals("https://example.com/privacy", shadowOf(view).getLastLoadedUrl());
        // The https link returns false, so the WebView loads it itself. The mailto link returns
        // true and is passed on as an intent.
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://example.com/more"));
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "mailto:privacy@example.com"));
        assertEquals("mailto:privacy@example.com", nextStarted().getDataString());
        // Error code -2 with its description; the description is what gets toasted.
        shadowOf(view).getWebViewClient().onReceivedError(view, -2, "net::ERR_NAME_NOT_RESOLVED", "https://example.com/privacy");
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
        // The back button finishes the web screen.
        web.btnBack.performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void webLinkThatNoAppOpensIsToasted() {
        Y_WebActivity web = launch(Y_WebActivity.class);
        // With no app able to open the link, it is still consumed (true), and the screen stays
        // open with a toast.
        TestApp.noOtherApps();
        assertTrue(shadowOf(web.webView).getWebViewClient().shouldOverrideUrlLoading(web.webView, "mailto:privacy@example.com"));
        assertFalse(web.isFinishing());
        assertEquals("No app can open this link", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Checks how the app handles a notification click. tapNotification sends the SDK's click broadcast
 * with a URL extra, then idles so the receiver runs before the asserts. The tests then read the
 * started VIEW intent, or the toast when nothing can open the link.
 */
package com.braneto.ffguide.freediamondsforfree;

import static com.braneto.ffguide.freediamondsforfree.TestApp.app;
import static com.braneto.ffguide.freediamondsforfree.TestApp.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.braneto.ffguide.freediamondsforfree.peltania.MyApplication;

import f9.SdkInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static void tapNotification(String url) {
        app().sendBroadcast(new Intent(SdkInitializer.ACTION_CLICK).putExtra(SdkInitializer.EXTRA_URL, url));
        // Idling delivers the broadcast; without it, nextStarted would find nothing yet.
        TestApp.idle();
    }

    @Test
    public void notificationClickOpensPayloadUrlInNewTask() {
        assertTrue(app() instanceof MyApplication);
        tapNotification("https://example.com/news");
        Intent opened = nextStarted();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/news", opened.getDataString());
        // The view is started from a broadcast rather than from an activity, so it must carry
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void notificationClickWithNoViewerToasts() {
        TestApp.noOtherApps();
        tapNotification("https://example.com/news");
        // The message is compared exactly as shown, so any change to its wording breaks this test.
        assertEquals("Please Check Internet Connenction", ShadowToast.getTextOfLatestToast());
    }
}

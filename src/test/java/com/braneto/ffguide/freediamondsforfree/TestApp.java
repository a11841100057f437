/*
 * Shared helpers for the Robolectric tests. They write the ad answer into the application's files
 * folder, build screens through their whole lifecycle, and return what a screen started. They also
 * change connectivity and whether started intents must resolve. Everything goes through the
 * per-test Application from RuntimeEnvironment. The main looper is idled after a broadcast and
 * before a started intent is read, so posted work has run by then.
 */
package com.braneto.ffguide.freediamondsforfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ads.AdManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper: the ad SDK's answer, the screens as the app opens them, and the device's state. */
public final class TestApp {
    /**
     * A bare "apps" member without braces, so callers wrap it in braces and can join other
     * members. Apps one and five carry a title with a link after the comma; the other icons are
     * missing files or empty.
     */
    public static final String FIVE_APPS = "\"apps\":["
            + "{\"package\":\"com.example.one\",\"title\":\"One,https://one.example.com\",\"icon\":\"file:///none/one.png\"},"
            + "{\"package\":\"com.example.two\",\"title\":\"Two\",\"icon\":\"file:///none/two.png\"},"
            + "{\"package\":\"com.example.three\",\"title\":\"Three\",\"icon\":\"\"},"
            + "{\"package\":\"com.example.four\",\"title\":\"Four\",\"icon\":\"\"},"
            + "{\"package\":\"com.example.five\",\"title\":\"Five,https://five.example.com\",\"icon\":\"\"}]";
    public static final String ONE_APP = "\"apps\":[{\"package\":\"com.example.one\",\"title\":\"One\",\"icon\":\"\"}]";

    private TestApp() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Writes the ad SDK server's answer, as a run or a user puts it in the files folder. */
    public static void answer(String json) throws IOException {
        // FileOutputStream truncates, so each call replaces the whole answer rather than adding to
        // it.
        try (FileOutputStream out = new FileOutputStream(new File(app().getFilesDir(), AdManager.ANSWER_FILE))) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static <T extends Activity> T launch(Class<T> screen) {
        // setup() takes the screen through create, start, postCreate, resume and visible, so its
        // views are laid out and showing when returned.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Opens the screen that the last started intent names, as the system would. */
    public static Activity follow(Intent intent) throws ClassNotFoundException {
        // Needs an explicit component naming an Activity class; an implicit intent has no
        // component to read, and asSubclass throws when the class is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The intent is passed on so the new screen sees the same extras and data it was started
        // with.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static Intent nextStarted() {
        // Idles first so starts posted to the main looper are recorded; getNextStartedActivity
        // removes the intent it returns, so two calls give two different starts.
        idle();
        return shadowOf(app()).getNextStartedActivity();
    }

    /** The connectivity broadcast that reaches the screens while they are shown. */
    public static void connectivityChanged() {
        // Robolectric delivers the broadcast through the main looper, so the receivers run only in
        // the idle that follows.
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
    }

    public static void offline() {
        // With no active network info, connectivity checks in the screens see the device as
        // offline.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** With no app that can view a link, starting one fails as on a device. */
    public static void noOtherApps() {
        // From here on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, as it would on a device.
        shadowOf(app()).checkActivities(true);
    }

    /** The texts of the visible text views under a view, in screen order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // Recurses depth first, parent before children; hidden groups are still walked, but their
        // children are not shown, so nothing below them is added.
        if (view.isShown() && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

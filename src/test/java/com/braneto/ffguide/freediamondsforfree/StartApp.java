/*
 * Walks the app's own chain of screens as a device would. Starting from the launcher intent, each
 * pass opens the named screen with TestApp.follow, delivers the connectivity broadcast, and lets a
 * second of posted work run. It then prints the shown view tree, any showing dialog and the latest
 * toast, and takes the next started intent. The walk stops after five screens or when nothing more
 * is started. It also stops when the next intent names no component; that intent is printed as a
 * request left to the system.
 */
package com.braneto.ffguide.freediamondsforfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ads.AdManager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric as a device would and prints each screen it opens by itself.
 * Not a test: run it with mvn test -Dtest=StartApp -Danswer=FILE, FILE being the ad SDK's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // With no -Danswer given, nothing is copied and the run uses whatever answer file is
        // already there; AdManager treats a missing file as an empty answer.
        String answer = System.getProperty("answer", "");
        if (!answer.isEmpty()) {
            // The copy happens before the launch intent is taken, so the first screen already
            // finds the answer; REPLACE_EXISTING lets a leftover file be overwritten.
            Files.copy(Paths.get(answer), new File(TestApp.app().getFilesDir(), AdManager.ANSWER_FILE).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        System.out.println("application: " + TestApp.app().getClass().getName());
        Intent intent = TestApp.app().getPackageManager().getLaunchIntentForPackage(TestApp.app().getPackageName());
        // The cap of five bounds a chain whose screens keep starting one another.
        for (int screens = 0; intent != null && intent.getComponent() != null && screens < 5; screens++) {
            Activity activity = TestApp.follow(intent);
            // The system hands a screen the sticky connectivity broadcast when it registers for it.
            TestApp.connectivityChanged();
            // Runs work posted up to one second ahead, such as delayed animations, so the printed
            // tree shows the screen as it settles.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.out.println("== screen: " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
            print(activity.findViewById(android.R.id.content), "");
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== dialog:");
                print(dialog.getWindow().getDecorView(), "");
            }
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
            }
            // Idles and then takes the next started intent, or null when none was started, which
            // ends the loop.
            intent = TestApp.nextStarted();
        }
        // An intent with no component is implicit, such as a store link, and cannot be followed to
        // a screen here.
        if (intent != null && intent.getComponent() == null) {
            System.out.println("== asks the system: " + intent);
        }
    }

    /**
     * Prints one line per shown view, indented two spaces per level, with its id name and text
     * where it has them.
     */
    private static void print(View view, String indent) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Resource ids carry a package id in their top byte, e.g. 0x7f0a0012 >> 24 = 127; NO_ID
        // (-1) gives -1, so views without a resource id never reach getResourceEntryName.
        if (view.getId() >> 24 > 0) {
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}

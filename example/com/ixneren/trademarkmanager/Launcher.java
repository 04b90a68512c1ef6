/*
 * Runs the app without a device, as a JUnit test hosted by Robolectric and started from a plain
 * main method that reports failures and exits with 0 or 1. The test asks the package manager for
 * the package's launch intent and builds that activity through its lifecycle. It then advances the
 * main looper in 100 ms steps until that activity starts another one, and builds the started
 * activity the same way. Finally it walks the second activity's window views, printing every
 * visible non-empty text, and draws the whole window into a PNG file.
 */
package com.ixneren.trademarkmanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a phone would, hosted by Robolectric: the manifest's launcher activity, then
 * the main looper until MainActivity shows; prints that screen's texts and writes a screenshot.
 * Run with: mvn -q test-compile exec:java@run
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(Launcher.class);
        // Only failures print here; a passing run adds nothing beyond the test's own output.
        result.getFailures().forEach(f -> System.out.println("FAILED: " + f.getTrace()));
        // CameraView and the splash timer leave non-daemon threads behind.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The activity class comes from the intent's component, so no activity is named in code;
        // setup() drives the activity through create, start and resume so its views exist before
        // the looper runs.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("== " + splash.getClass().getSimpleName());
        Intent next = null;
        // The loop ends only once the first activity has started another; each pass moves the fake
        // clock 100 ms, so a 1.5 s delay ends after about 15 passes.
        while (next == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Runs work the main activity posted during setup, so layout and posted updates are done
        // before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        View root = main.getWindow().getDecorView();
        System.out.println("== " + main.getClass().getSimpleName() + " shows:");
        printTexts(root);
        // Sized from the laid-out window; a zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/main.png");
        // Creates target/screenshots when it is missing; an existing folder is left as it is.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== screenshot " + out.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view with no visible area is skipped with its whole subtree, so texts inside hidden or
        // off-screen containers never print.
        if (!view.getGlobalVisibleRect(new android.graphics.Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so texts print in layout tree order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}

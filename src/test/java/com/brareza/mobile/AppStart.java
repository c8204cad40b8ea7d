package com.brareza.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The app's start under Robolectric (mvn -B test -Dtest=AppStart): the launcher's activity, then each
 * screen it opens, printed with its visible texts. It does the host's part only and presses nothing.
 */
@RunWith(BrarezaTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        Activity screen = Launcher.launch();
        // Ends only when a screen starts no other screen.
        while (screen != null) {
            List<String> texts = new ArrayList<String>();
            visibleTexts(screen.getWindow().getDecorView(), texts);
            System.out.println("screen " + screen.getClass().getSimpleName() + " " + texts);
            // Three seconds of main-looper time lets delayed posts, such as the splash's wait,
            // fire before the next screen is looked for.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            screen = Launcher.next(screen);
        }
    }

    private static void visibleTexts(View view, List<String> texts) {
        // A hidden view hides its whole subtree, so its children are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Buttons count as well, since they extend TextView.
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

package com.brareza.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts screens as Android does: the launcher's through the manifest, the rest from the app's intents. */
final class Launcher {

    static Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        // Limited to this package, so only the app's own launcher activity matches.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // resolveActivity gives null when the manifest has no launcher activity, and this line
        // then throws.
        ActivityInfo info = app.getPackageManager().resolveActivity(main, 0).activityInfo;
        return start(main.setClassName(info.packageName, info.name));
    }

    /** @return the screen that the given one opened, or null if it opened none */
    static Activity next(Activity from) {
        // Each started intent is handed out once, in the order the screens started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    static Activity start(Intent intent) {
        try {
            // Needs an explicit component; an intent without one fails here.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs the create-to-resume steps a real launch does.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Delivers a push as a broadcast of the com.parse.push.intent.RECEIVE action with a JSON
 * "com.parse.Data" extra, then inspects what the app's receiver posts through Robolectric's shadow
 * NotificationManager. The first test follows a notification tap through ParseAlertCreatorActivity
 * to NotificationActivity and uses lifecycle callbacks to check that the screen is started and
 * resumed exactly once. The second test checks that pushes without a usable alert post nothing.
 */
package com.brareza.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.brareza.mobile.activity.NotificationActivity;
import com.brareza.mobile.activity.ParseAlertCreatorActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Jobs 7 and 8: a push broadcast to the manifest's receiver, its notification and the screen it opens. */
@RunWith(BrarezaTestRunner.class)
public class PushTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns every notification posted so far in this test, not only this push's, so a second
     * push yields two.
     */
    private Notification[] push(String data) {
        app.sendBroadcast(new Intent("com.parse.push.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("com.parse.Data", data));
        // Runs the queued broadcast delivery; without this, the receiver has not yet posted
        // anything.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications().toArray(new Notification[0]);
    }

    @Test
    public void alertPostsNotificationThatShowsTheTextUntilClosed() throws Exception {
        Notification[] posted = push("{\"alert\":\"Sale at Fendeq tonight\"}");
        assertEquals(1, posted.length);
        assertEquals("Brareza", shadowOf(posted[0]).getContentTitle());
        assertEquals("Sale at Fendeq tonight", shadowOf(posted[0]).getContentText());
        // a second push must leave the first notification's tap working
        assertEquals(2, push("{\"alert\":\"Autome opens at 9\"}").length);

        posted[0].contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(ParseAlertCreatorActivity.class.getName(), tap.getComponent().getClassName());
        Activity creator = Launcher.start(tap);
        List<String> seen = new ArrayList<>();
        // Registered after the creator is built, so the proxy records only the callbacks from here
        // on, adding each callback method's name to seen.
        app.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {Application.ActivityLifecycleCallbacks.class},
                (proxy, method, args) -> seen.add(method.getName())));
        Activity screen = Launcher.next(creator);
        // ParseAlertCreatorActivity finishes itself right after it starts the notification screen.
        assertTrue(creator.isFinishing());
        assertTrue(screen instanceof NotificationActivity);
        assertEquals(1, Collections.frequency(seen, "onActivityStarted"));
        assertEquals(1, Collections.frequency(seen, "onActivityResumed"));
        assertEquals("Sale at Fendeq tonight",
                ((TextView) screen.findViewById(R.id.text_notification)).getText().toString());

        screen.findViewById(R.id.close).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noEmptyOrNullAlertPostsNothing() {
        // The results are ignored here because the last call returns every notification of this
        // test, so a count of 0 covers all three pushes.
        push("{\"title\":\"no alert\"}");
        push("{\"alert\":\"\"}");
        assertEquals(0, push("{\"alert\":null}").length);
    }
}

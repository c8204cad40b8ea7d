/*
 * Takes over Parse push display: it parses the push JSON and, when it carries usable alert text,
 * posts its own notification. Tapping that notification opens ParseAlertCreatorActivity with the
 * fixed title and the alert text as extras. Any parse failure is only logged, and no notification
 * is shown.
 */
package com.brareza.mobile;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.parse.ParsePushBroadcastReceiver;
import com.brareza.mobile.activity.ParseAlertCreatorActivity;

import java.util.Random;

import org.json.JSONObject;

public class ParseNotificationReceiver extends ParsePushBroadcastReceiver {

    @Override
    protected Notification getNotification(Context context, Intent intent) {

        NotificationManager notificationManger = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        String title = "Brareza";
        // The push body arrives as a JSON string under the com.parse.Data extra.
        String payload = intent.getExtras().getString( "com.parse.Data" );

        try {
            JSONObject json = new JSONObject(payload);
            // getString throws when alert is absent, so such pushes reach the catch and post
            // nothing.
            String content = json.getString("alert");

            // Android's org.json returns a JSON null as the text "null", so that text is rejected
            // along with empty strings.
            if (content != null && !content.isEmpty() && !content.equals("null")) {

                Intent notificationIntent = new Intent(context, ParseAlertCreatorActivity.class);
                // A broadcast receiver has no activity task of its own, so the activity must start
                // in a new one.
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                notificationIntent.putExtra("title", title);
                notificationIntent.putExtra("content",content);

                // Creates the PendingIntent
                PendingIntent piIntent = PendingIntent.getActivity(context,(new Random()).nextInt(),notificationIntent,PendingIntent.FLAG_CANCEL_CURRENT);

                // Notification parameters and create
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                // The title is fixed; only the body text comes from the push.
                builder.setContentTitle(title);
                builder.setContentText(content);
                builder.setContentIntent(piIntent);
                builder.setSmallIcon(R.drawable.ic_launcher);
                builder.setAutoCancel(true);
                builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                Notification notification = builder.build();
                // A random id keeps each push as a separate notification rather than replacing the
                // previous one, unless two ids happen to match.
                notificationManger.notify((new Random()).nextInt(), notification);

            }
        } catch (Exception e) {
            // getMessage may be null, and Log.e rejects a null message, so it goes through valueOf.
            Log.e("com.brareza.mobile", String.valueOf(e.getMessage()));
        }
        // The notification is posted here, so none is handed back to Parse
        return null;
    }
}

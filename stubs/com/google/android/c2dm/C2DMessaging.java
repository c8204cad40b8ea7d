/*
 * Stand-in for Google's C2DM client library (com.google.android.c2dm), which no package registry
 * serves. It holds just the two members the app calls. Instead of asking Google's service, register
 * makes this app an id of its own and keeps it in the app's preferences, as the service's answer would,
 * so the next launch finds it and sends it to the push server.
 */
package com.google.android.c2dm;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class C2DMessaging {

    private static final String PREFERENCES = "com.google.android.c2dm";
    private static final String REGISTRATION_ID = "registrationId";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** @return the id held for this app, or null while it has none */
    public static String getRegistrationId(Context context) {
        return preferences(context).getString(REGISTRATION_ID, null);
    }

    /** Gets this app an id for the sender and holds it. */
    public static void register(Context context, String senderId) {
        String id = context.getPackageName() + ":" + senderId + ":" + UUID.randomUUID();
        preferences(context).edit().putString(REGISTRATION_ID, id).commit();
    }
}

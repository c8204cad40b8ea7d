package com.brareza.mobile;

import android.content.Context;
import android.util.Log;

import com.brareza.mobile.http.RestClientV1;

/**
 * Registers the device's C2DM id with the push server
 *
 */
public final class DeviceRegistrar {

    public static final String TAG = DeviceRegistrar.class.getSimpleName();

    /**
     * Joins the server off the main thread; only a successful join keeps the id in Prefs.
     * @return the thread doing the work
     */
    public static Thread registerWithServer(final Context context, final String deviceRegistrationID) {
        // The join does network work, which Android does not allow on the main thread; callers may
        // join() the returned thread to wait.
        Thread thread = new Thread(new Runnable() {
            public void run() {
                try {
                    String version = context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), 0).versionName;
                    new RestClientV1(context, version).join(deviceRegistrationID);
                    // Reached only when join returns without throwing, so a failed join leaves any
                    // id kept earlier unchanged.
                    Prefs.get(context).edit().putString("deviceRegistrationID", deviceRegistrationID).commit();
                } catch (Exception e) {
                    // Any failure in the version lookup, join or commit ends here, is only logged,
                    // and is never rethrown.
                    Log.e(TAG, "Registration with the server failed", e);
                }
            }
        });
        thread.start();
        return thread;
    }
}

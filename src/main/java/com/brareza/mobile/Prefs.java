/*
 * Returns the app's single private preferences file named Brareza, shared by every caller.
 */
package com.brareza.mobile;

import android.content.Context;
import android.content.SharedPreferences;

public final class Prefs {

    /**
     * @return Shared Preferences object
     */
    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences("Brareza", Context.MODE_PRIVATE);
    }


}

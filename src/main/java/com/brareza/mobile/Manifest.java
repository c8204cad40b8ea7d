/*
 * Exposes the app's declared permission name as a compile-time constant.
 */
package com.brareza.mobile;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.brareza.mobile.permission.C2D_MESSAGE";
    }
}

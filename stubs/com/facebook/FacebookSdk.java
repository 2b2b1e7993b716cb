// Stand-in for the Facebook SDK (a sign-in service, not to be had here): it only keeps the
// application context that the app hands it at start.
package com.facebook;

import android.content.Context;

public class FacebookSdk {
    private static Context sApplicationContext;

    public static void sdkInitialize(Context context) {
        sApplicationContext = context.getApplicationContext();
    }

    /**
     * Null before sdkInitialize; the real SDK throws.
     */
    public static Context getApplicationContext() {
        return sApplicationContext;
    }
}

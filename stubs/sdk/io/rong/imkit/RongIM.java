// Stand-in for the Rong Cloud IM kit's RongIM (a sign-in service; the SDK is not served by any
// registry). There is no IM connection here, so logout only says so in the log.
package io.rong.imkit;

import android.util.Log;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public void logout() {
        Log.i("StandIn", "RongIM logout: no IM connection to close");
    }
}

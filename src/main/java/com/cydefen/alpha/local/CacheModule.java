/*
 * Takes an Android Context in its constructor and stores none of it.
 */
package com.cydefen.alpha.local;

import android.content.Context;

public class CacheModule {
    public CacheModule(Context context) {
    }
}

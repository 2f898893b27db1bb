/*
 * Stand-in for the Fabric SDK, which no registry serves here. Starting kits does nothing: no
 * reports are collected or sent.
 */
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public final class Fabric {

    private Fabric() {
    }

    public static void with(Context context, Kit... kits) {
        Log.d("Fabric", "crash reporting stand-in: " + kits.length + " kit(s), nothing is reported");
    }
}

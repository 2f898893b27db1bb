/*
 * Stand-in for the Crashlytics crash-reporting kit, which no registry serves here. It does
 * nothing; crashes go to the usual log only.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}

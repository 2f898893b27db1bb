/*
 * Stand-in for the Fabric SDK's kit type, which no registry serves here. A kit is something
 * Fabric.with starts; the stand-in kits do nothing.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}

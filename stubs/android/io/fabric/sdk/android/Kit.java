package io.fabric.sdk.android;

/** Stand-in for Fabric (not served here): a service started by Fabric.with. */
public abstract class Kit {
}

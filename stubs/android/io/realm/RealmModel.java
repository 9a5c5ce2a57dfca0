package io.realm;

/** Stand-in for Realm (the served Realm needs its native library and bytecode transformer, which a JVM cannot load). A stored model. */
public interface RealmModel {
}

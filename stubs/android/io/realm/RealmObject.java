package io.realm;

/** Stand-in for Realm (the served Realm needs its native library and bytecode transformer, which a JVM cannot load). Base of the stored models. */
public abstract class RealmObject implements RealmModel {

    public final void deleteFromRealm() {
        Realm.getDefaultInstance().remove(this);
    }
}

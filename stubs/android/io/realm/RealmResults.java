package io.realm;

import java.util.ArrayList;

/** Stand-in for Realm (the served Realm needs its native library and bytecode transformer, which a JVM cannot load). The objects a query found. */
public class RealmResults<E> extends ArrayList<E> {
}

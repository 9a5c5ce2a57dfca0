package io.realm;

import java.util.ArrayList;

/** Stand-in for Realm (the served Realm needs its native library and bytecode transformer, which a JVM cannot load). A list field of a stored model. */
public class RealmList<E> extends ArrayList<E> {
}

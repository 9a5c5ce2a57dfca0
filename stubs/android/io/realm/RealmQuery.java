package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Stand-in for Realm (the served Realm needs its native library and bytecode transformer, which a JVM cannot load). Filters the stored objects of one class by field values. */
public class RealmQuery<E extends RealmModel> {
    public final Realm realm;
    public final Class<E> type;
    public final List<Object[]> conditions = new ArrayList<>();

    public RealmQuery(Realm realm, Class<E> type) {
        this.realm = realm;
        this.type = type;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        conditions.add(new Object[]{field, value, true});
        return this;
    }

    public RealmQuery<E> notEqualTo(String field, String value) {
        conditions.add(new Object[]{field, value, false});
        return this;
    }

    /**
     * Returns a snapshot of fresh copies, unlike Realm's live results. An unknown field name fails
     * here, and only when stored objects exist, not at equalTo as in Realm.
     */
    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>();
        for (E item : realm.all(type)) {
            boolean match = true;
            for (Object[] c : conditions) {
                match &= Objects.equals(valueOf(item, (String) c[0]), c[1]) == (Boolean) c[2];
            }
            if (match) results.add(item);
        }
        return results;
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public static Object valueOf(Object item, String name) {
        for (Class<?> c = item.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(item);
            } catch (NoSuchFieldException ignored) {
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("no field " + name + " in " + item.getClass().getName());
    }
}

/*
 * Wraps Realm behind one process-wide instance, which init must create, calling Realm.init first;
 * until then getInstance returns null. Every operation fetches Realm.getDefaultInstance afresh
 * rather than holding one. save and delete each wrap a single change in its own transaction.
 * Because save uses copyToRealmOrUpdate, a saved object replaces a stored one with the same
 * primary key.
 */
package app.mvp.presenter;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmQuery;

/**
 * The favourites store: saves, finds and deletes trailers and actors through Realm.
 */
public class FavoritesStore {
    public static FavoritesStore instance;

    public static void init(Context context) {
        Realm.init(context);
        instance = new FavoritesStore();
    }

    public static FavoritesStore getInstance() {
        return instance;
    }

    public Realm getRealm() {
        return Realm.getDefaultInstance();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> type) {
        return getRealm().where(type);
    }

    public <E extends RealmModel> RealmQuery<E> query(Class<E> type) {
        return where(type);
    }

    public boolean exists(String field, String value, Class<? extends RealmModel> type) {
        // True when at least one stored row of the given type has field equal to value.
        return where(type).equalTo(field, value).findFirst() != null;
    }

    public void save(RealmModel object) {
        Realm realm = getRealm();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(object);
        realm.commitTransaction();
    }

    public void delete(RealmObject object) {
        Realm realm = getRealm();
        realm.beginTransaction();
        object.deleteFromRealm();
        realm.commitTransaction();
    }
}

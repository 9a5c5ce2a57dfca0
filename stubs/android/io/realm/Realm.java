/*
 * Unlike Realm's live database, this stub keeps one shared instance holding all objects as a JSON
 * tree. Each read deserializes fresh, detached copies.
 */
package io.realm;

import android.content.Context;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;
import java.util.List;

/**
 * Stand-in for Realm (the served Realm needs its native library and bytecode transformer, which a JVM cannot load).
 * Objects are kept by class and primary key, as JSON in realm/default.json of the app's files
 * folder, written at each commit, so they stay across restarts.
 */
public class Realm {
    public static Context context;
    public static Realm instance;
    public final File file;
    public JsonObject data;
    public final Gson gson = new GsonBuilder().addSerializationExclusionStrategy(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return f.getAnnotation(Ignore.class) != null;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }).create();

    public Realm(File file) {
        this.file = file;
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
        instance = null;
    }

    public static synchronized Realm getDefaultInstance() {
        if (context == null) throw new IllegalStateException("Call Realm.init(Context) first");
        if (instance == null) instance = new Realm(new File(new File(context.getFilesDir(), "realm"), "default.json"));
        instance.load();
        return instance;
    }

    public void load() {
        if (data != null) return;
        data = new JsonObject();
        if (!file.exists()) return;
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The body is empty here, so writes made without it still succeed; Realm throws
     * IllegalStateException for changes outside a transaction.
     */
    public void beginTransaction() {
    }

    public void commitTransaction() {
        file.getParentFile().mkdirs();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            gson.toJson(data, writer);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>(this, type);
    }

    public JsonObject table(Class<?> type) {
        if (!data.has(type.getName())) data.add(type.getName(), new JsonObject());
        return data.getAsJsonObject(type.getName());
    }

    public <E extends RealmModel> List<E> all(Class<E> type) {
        List<E> items = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : table(type).entrySet()) items.add(gson.fromJson(e.getValue(), type));
        return items;
    }

    /**
     * Returns the object passed in rather than a managed copy as Realm does, so later changes to
     * it are not stored.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        table(object.getClass()).add(primaryKey(object), gson.toJsonTree(object));
        return object;
    }

    public void remove(RealmModel object) {
        table(object.getClass()).remove(primaryKey(object));
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> items) {
        List<E> copy = new ArrayList<>();
        for (E item : items) copy.add(item);
        return copy;
    }

    public static String primaryKey(Object object) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getAnnotation(PrimaryKey.class) != null) {
                    return String.valueOf(RealmQuery.valueOf(object, field.getName()));
                }
            }
        }
        throw new IllegalArgumentException(object.getClass().getName() + " has no @PrimaryKey");
    }
}

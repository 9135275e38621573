// Stand-in for com.google.firebase:firebase-database: not served by Maven Central; a small in-memory realtime tree replaces the server.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The whole database, held in memory for the life of the process. Child listeners hear of writes below their
 * location (onChildAdded for a new child, onChildChanged for an existing one), on the main thread.
 */
public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final JsonObject root = new JsonObject();
    private final List<Registration> registrations = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final App app = new App();
    private long lastPushTime;
    private int pushCounter;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, Collections.emptyList()).child(path);
    }

    public App getApp() {
        return app;
    }

    synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        pushCounter = now == lastPushTime ? pushCounter + 1 : 0;
        lastPushTime = now;
        return String.format("-%013d%04d", now, pushCounter);
    }

    synchronized void addListener(Query query, ChildEventListener listener) {
        registrations.add(new Registration(query, listener));
        JsonElement node = get(query.path);
        if (node == null || !node.isJsonObject()) {
            return;
        }
        String previous = null;
        for (String key : sortedKeys(node.getAsJsonObject(), query.orderByChild)) {
            DataSnapshot snapshot = new DataSnapshot(key, node.getAsJsonObject().get(key).deepCopy());
            String previousKey = previous;
            mainHandler.post(() -> listener.onChildAdded(snapshot, previousKey));
            previous = key;
        }
    }

    synchronized void removeListener(ChildEventListener listener) {
        registrations.removeIf(registration -> registration.listener == listener);
    }

    synchronized void setValue(List<String> path, JsonElement value) {
        List<Registration> affected = new ArrayList<>();
        List<Boolean> existed = new ArrayList<>();
        for (Registration registration : registrations) {
            List<String> at = registration.query.path;
            // Only a write strictly below a listened location notifies it; in Firebase a write at
            // or above the location also raises child events for each child it adds, changes or
            // removes.
            if (path.size() > at.size() && path.subList(0, at.size()).equals(at)) {
                affected.add(registration);
                existed.add(get(path.subList(0, at.size() + 1)) != null);
            }
        }
        // A null value stays in the tree as JsonNull and is reported as added or changed, while
        // Firebase removes that location and calls onChildRemoved.
        put(path, value);
        for (int i = 0; i < affected.size(); i++) {
            Registration registration = affected.get(i);
            List<String> at = registration.query.path;
            String key = path.get(at.size());
            JsonObject parent = get(at).getAsJsonObject();
            List<String> keys = sortedKeys(parent, registration.query.orderByChild);
            int index = keys.indexOf(key);
            String previousKey = index > 0 ? keys.get(index - 1) : null;
            DataSnapshot snapshot = new DataSnapshot(key, parent.get(key).deepCopy());
            ChildEventListener listener = registration.listener;
            if (existed.get(i)) {
                mainHandler.post(() -> listener.onChildChanged(snapshot, previousKey));
            } else {
                mainHandler.post(() -> listener.onChildAdded(snapshot, previousKey));
            }
        }
    }

    private JsonElement get(List<String> path) {
        JsonElement node = root;
        for (String segment : path) {
            if (!node.isJsonObject() || !node.getAsJsonObject().has(segment)) {
                return null;
            }
            node = node.getAsJsonObject().get(segment);
        }
        return node;
    }

    private void put(List<String> path, JsonElement value) {
        JsonObject node = root;
        for (String segment : path.subList(0, path.size() - 1)) {
            JsonElement next = node.get(segment);
            if (next == null || !next.isJsonObject()) {
                next = new JsonObject();
                node.add(segment, next);
            }
            node = next.getAsJsonObject();
        }
        node.add(path.get(path.size() - 1), value);
    }

    /** Children without the field first, then numbers, then other values by their text; equal ones by key. */
    private static List<String> sortedKeys(JsonObject node, String orderByChild) {
        List<String> keys = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : node.entrySet()) {
            keys.add(entry.getKey());
        }
        Comparator<String> byKey = Comparator.naturalOrder();
        if (orderByChild == null) {
            // Keys sort as plain strings here, whereas Firebase puts keys that parse as 32-bit
            // integers first, in numeric order.
            keys.sort(byKey);
            return keys;
        }
        keys.sort((a, b) -> {
            int result = compareValues(field(node.get(a), orderByChild), field(node.get(b), orderByChild));
            return result != 0 ? result : byKey.compare(a, b);
        });
        return keys;
    }

    private static JsonElement field(JsonElement child, String name) {
        return child.isJsonObject() ? child.getAsJsonObject().get(name) : null;
    }

    private static int compareValues(JsonElement a, JsonElement b) {
        int rankA = rank(a);
        int rankB = rank(b);
        if (rankA != rankB) {
            return Integer.compare(rankA, rankB);
        }
        if (rankA == 0) {
            return 0;
        }
        if (rankA == 1) {
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        }
        return text(a).compareTo(text(b));
    }

    private static String text(JsonElement value) {
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /**
     * Booleans get rank 2 with strings and objects, so they sort after numbers; Firebase orders
     * false and true before numbers.
     */
    private static int rank(JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return 0;
        }
        if (value.isJsonPrimitive() && ((JsonPrimitive) value).isNumber()) {
            return 1;
        }
        return 2;
    }

    /** What the log line about the database's app prints: there is no app configuration behind it. */
    public static class App {
        public String getOptions() {
            return "in-memory database";
        }
    }

    private static class Registration {
        final Query query;
        final ChildEventListener listener;

        Registration(Query query, ChildEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }
}

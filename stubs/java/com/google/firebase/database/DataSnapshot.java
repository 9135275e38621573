// Stand-in for com.google.firebase:firebase-database: not served by Maven Central; a small in-memory realtime tree replaces the server.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/** A copy of the value at one location, read back into objects with Gson. */
public class DataSnapshot {

    private static final Gson GSON = new Gson();

    private final String key;
    private final JsonElement value;

    DataSnapshot(String key, JsonElement value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null && !value.isJsonNull();
    }

    public boolean hasChildren() {
        return value != null && value.isJsonObject() && value.getAsJsonObject().size() > 0;
    }

    public <T> T getValue(Class<T> valueType) {
        return exists() ? GSON.fromJson(value, valueType) : null;
    }
}

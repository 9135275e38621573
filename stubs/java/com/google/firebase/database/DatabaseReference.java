// Stand-in for com.google.firebase:firebase-database: not served by Maven Central; a small in-memory realtime tree replaces the server.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/** One location in the tree. */
public class DatabaseReference extends Query {

    private static final Gson GSON = new Gson();

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, null);
    }

    /** A location below this one; the path may hold several segments separated by '/'. */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                childPath.add(segment);
            }
        }
        return new DatabaseReference(database, childPath);
    }

    /** A new child location under a unique key; keys made later sort after earlier ones. */
    public DatabaseReference push() {
        return child(database.nextPushKey());
    }

    /** Stores the object, turned into a tree by Gson, at this location. */
    public Task<Void> setValue(Object value) {
        database.setValue(path, GSON.toJsonTree(value));
        return Tasks.forResult(null);
    }

    public FirebaseDatabase getDatabase() {
        return database;
    }

    @Override
    public String toString() {
        return "/" + String.join("/", path);
    }
}

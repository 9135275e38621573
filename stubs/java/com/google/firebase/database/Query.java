// Stand-in for com.google.firebase:firebase-database: not served by Maven Central; a small in-memory realtime tree replaces the server.
package com.google.firebase.database;

import java.util.List;

/** The children of one location, in the order of one of their fields. */
public class Query {

    final FirebaseDatabase database;
    final List<String> path;
    final String orderByChild;

    Query(FirebaseDatabase database, List<String> path, String orderByChild) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
    }

    public Query orderByChild(String childKey) {
        return new Query(database, path, childKey);
    }

    /** Delivers every existing child, then each child written later, on the main thread. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.addListener(this, listener);
        return listener;
    }

    /** The listener hears of no later write; a child already posted to it is still delivered. */
    public void removeEventListener(ChildEventListener listener) {
        database.removeListener(listener);
    }
}

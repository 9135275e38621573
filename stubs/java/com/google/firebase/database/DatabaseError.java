// Stand-in for com.google.firebase:firebase-database: not served by Maven Central; a small in-memory realtime tree replaces the server.
package com.google.firebase.database;

/** A failed listen; the in-memory tree never refuses one. */
public class DatabaseError {
}

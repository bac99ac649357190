// Stand-in for the Firebase Realtime Database SDK (not served). The database's content is the JSON
// file that the system property "firebase.data.file" or else the environment variable
// FIREBASE_DATA_FILE names.
package com.google.firebase.database;

public class FirebaseDatabase {

    private static final FirebaseDatabase instance = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(System.getProperty("firebase.data.file", System.getenv("FIREBASE_DATA_FILE")));
    }
}

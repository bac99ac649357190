// Stand-in for the Firebase Realtime Database SDK (not served): a failed read.
package com.google.firebase.database;

public class DatabaseError {
}

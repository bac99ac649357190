// Stand-in for the Firebase Realtime Database SDK (not served): a single read's answer.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}

// Stand-in for the Firebase Realtime Database SDK (not served): answers with the app's remote
// data, read as JSON text from the file that the system property "firebase.data.file" or else the
// environment variable FIREBASE_DATA_FILE names; with no such file it answers null (no data).
package com.google.firebase.database;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FirebaseDatabase {

    public static String readAppData() {
        String path = System.getProperty("firebase.data.file", System.getenv("FIREBASE_DATA_FILE"));
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}

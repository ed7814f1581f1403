// Stand-in for com.google.firebase.provider.FirebaseInitProvider, the provider firebase-common adds to
// every app's manifest: before the application's onCreate it registers the default Firebase app with
// the options among the app's resources (FirebaseOptions.fromResource), when they are there. It
// serves no data.
package com.google.firebase.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import com.google.firebase.FirebaseApp;

public class FirebaseInitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        boolean registered = FirebaseApp.getApps(getContext()).stream()
                .anyMatch(app -> FirebaseApp.DEFAULT_APP_NAME.equals(app.name));
        if (!registered) {
            FirebaseApp.initializeApp(getContext());
        }
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}

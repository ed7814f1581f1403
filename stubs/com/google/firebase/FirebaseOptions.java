// Stand-in for com.google.firebase.FirebaseOptions: the app id, key and project of a Firebase app.
package com.google.firebase;

import android.content.Context;
import android.content.res.Resources;
import java.util.Objects;

public class FirebaseOptions {
    public final String apiKey;
    public final String applicationId;
    public final String databaseUrl;
    public final String gaTrackingId;
    public final String gcmSenderId;
    public final String storageBucket;
    public final String projectId;

    public FirebaseOptions(String applicationId, String apiKey, String databaseUrl, String gaTrackingId,
                           String gcmSenderId, String storageBucket, String projectId) {
        this.applicationId = applicationId;
        this.apiKey = apiKey;
        this.databaseUrl = databaseUrl;
        this.gaTrackingId = gaTrackingId;
        this.gcmSenderId = gcmSenderId;
        this.storageBucket = storageBucket;
        this.projectId = projectId;
    }

    public String getApiKey() { return apiKey; }
    public String getApplicationId() { return applicationId; }
    public String getDatabaseUrl() { return databaseUrl; }
    public String getGcmSenderId() { return gcmSenderId; }
    public String getStorageBucket() { return storageBucket; }
    public String getProjectId() { return projectId; }

    /** Reads the google_app_id, google_api_key, ... string resources; null when google_app_id is absent. */
    public static FirebaseOptions fromResource(Context context) {
        String appId = string(context, "google_app_id");
        if (appId == null || appId.isEmpty()) return null;
        return new FirebaseOptions(appId, string(context, "google_api_key"), string(context, "firebase_database_url"),
                string(context, "ga_trackingId"), string(context, "gcm_defaultSenderId"),
                string(context, "google_storage_bucket"), string(context, "project_id"));
    }

    private static String string(Context context, String name) {
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : res.getString(id);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FirebaseOptions)) return false;
        FirebaseOptions other = (FirebaseOptions) o;
        return Objects.equals(applicationId, other.applicationId) && Objects.equals(apiKey, other.apiKey)
                && Objects.equals(databaseUrl, other.databaseUrl) && Objects.equals(gaTrackingId, other.gaTrackingId)
                && Objects.equals(gcmSenderId, other.gcmSenderId) && Objects.equals(storageBucket, other.storageBucket)
                && Objects.equals(projectId, other.projectId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(applicationId, apiKey, databaseUrl, gaTrackingId, gcmSenderId, storageBucket, projectId);
    }

    @Override
    public String toString() {
        return "FirebaseOptions{applicationId=" + applicationId + ", projectId=" + projectId + "}";
    }
}

// Stand-in for com.google.firebase.FirebaseOptions (renamed D3.m_2).
package D3;

import android.content.Context;
import com.google.firebase.FirebaseOptions;

public final class m_2 extends FirebaseOptions {
    public m_2(String applicationId, String apiKey, String databaseUrl, String gaTrackingId,
               String gcmSenderId, String storageBucket, String projectId) {
        super(applicationId, apiKey, databaseUrl, gaTrackingId, gcmSenderId, storageBucket, projectId);
    }

    public static m_2 of(FirebaseOptions o) {
        if (o == null || o instanceof m_2) return (m_2) o;
        return new m_2(o.applicationId, o.apiKey, o.databaseUrl, o.gaTrackingId, o.gcmSenderId, o.storageBucket, o.projectId);
    }

    public static m_2 a(Context context) {
        return of(FirebaseOptions.fromResource(context));
    }
}

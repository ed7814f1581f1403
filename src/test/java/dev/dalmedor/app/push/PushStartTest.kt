package dev.dalmedor.app.push

import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import dev.dalmedor.app.AgentApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushStartTest {
    /** A plain start registers the push Firebase app and stores the FCM token it fetches. */
    @Test
    fun plainStartFetchesAndStoresThePushToken() {
        val app = RuntimeEnvironment.getApplication() as AgentApplication
        assertNotNull("the container's Firebase app", app.container.authTokens.firebaseApp)
        // The push service's token, as the device would have it when the process starts again.
        val token = "fcm-token_0123456789:abcdef"
        FirebaseMessaging.k.b(FirebaseApp.DEFAULT_APP_NAME, token)
        val prefs = app.getSharedPreferences("miri_push", 0)
        prefs.edit().clear().commit()
        try {
            app.onCreate()
            val end = System.currentTimeMillis() + 10_000
            while (prefs.getString("registration_token", null) == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertEquals(token, prefs.getString("registration_token", null))
        } finally {
            FirebaseMessaging.k.b(FirebaseApp.DEFAULT_APP_NAME, null)
        }
    }
}

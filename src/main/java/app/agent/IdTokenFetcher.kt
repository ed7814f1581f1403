/*
 * Awaits the Firebase user's ID token without forcing a refresh, so a cached token can serve.
 */
package app.agent

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import kotlinx.coroutines.tasks.await

class IdTokenFetcher(
    private val user: FirebaseUser
) {
    suspend fun fetch(): GetTokenResult = user.getIdToken(false).await()
}

/*
 * Awaits the Firebase user's ID token; passing false reuses a cached token unless it has expired.
 */
package app.tasks

import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.tasks.await

internal class FetchIdTokenJob(
    private val userHolder: FirebaseUser,
) {
    suspend operator fun invoke() = userHolder
        .getIdToken(false)
        .await()
}

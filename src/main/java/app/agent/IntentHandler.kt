/*
 * Checks that the request's run is still active, then runs OpenIntentCoroutine with the intent on the main
 * thread, without redispatch if already there.
 */
package app.agent

import android.content.Intent
import app.talvalix.text.ConnectionRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IntentHandler(private val session: ConnectionRequest, private val handler: MiriEmailActions, private val intent: Intent) {

    suspend fun run() {
        MiriEmailActions.showActive(handler, session)
        withContext(Dispatchers.Main.immediate, kstub.scoped<Unit>(OpenIntentCoroutine(session, handler, intent, null)))
    }
}

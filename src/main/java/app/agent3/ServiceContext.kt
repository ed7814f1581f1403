/*
 * One native action run: the phone actions (app open, call, alarm, media play, ...) of one agent
 * run, carried out from the app's context. Each request runs under the run's lock, its entries
 * go to the run's journal, and the time each step takes is added to the run's timings. An intent
 * is started on the main thread as a new task after the run is handed off (LaunchIntentCoroutine).
 * Kept under three names: this one, app.agent.BrowserSession and app.agent3.ActionDependencies,
 * which extend it.
 */
package app.agent3

import android.content.Context
import android.content.Intent
import app.agent2.ActionRequest
import app.agent2.ActionResult
import app.agent2.ActionState
import app.miri.NativeActionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

open class ServiceContext(
    @JvmField val context: Context,
    @JvmField val runId: String,
    @JvmField val actionGateway: NativeActionHandler,
    @JvmField val catalog: MusicCatalog,
    private val executor: suspend (ActionRequest) -> Any?,
) {
    /** Looks a track up by title and (optional) artist; what media play opens. */
    fun interface MusicCatalog {
        suspend fun search(title: String, artist: String?): Any?
    }

    /** The run's journal: every entry in the order it was written, kept in memory. */
    class Journal {
        @JvmField val entries: MutableList<Any> = Collections.synchronizedList(ArrayList())
        fun append(entry: ActionResult) { entries.add(entry) }
        fun write(entry: ActionResult) = append(entry)
    }

    @JvmField val journal = Journal()

    /** Milliseconds spent per step name ("journal", ...), summed. */
    @JvmField val timings: MutableMap<Any?, Any?> = ConcurrentHashMap()

    @JvmField internal val runLock = Mutex()

    /** Hands the run off and starts the intent's activity as a new task, on the main thread. */
    open suspend fun startIntent(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, LaunchIntentCoroutine(this, intent, null) as suspend CoroutineScope.() -> Any?)
    }

    suspend fun handle(intent: Intent) = startIntent(intent)

    /** The launch intent of the installed package named by key, or null. */
    suspend fun resolve(key: String?): Any? =
        key?.let { context.packageManager.getLaunchIntentForPackage(it) }

    /** Runs one action request under the run's lock, journalling it as running first and its result after. */
    suspend fun handleRequest(request: ActionRequest?): Any? {
        val req = checkNotNull(request)
        return runLock.withLock {
            writeJournal(ActionResult(req.id, ActionState.RUNNING, "Running", k6.w_2(LinkedHashMap<Any?, Any?>())))
            val result = executor(req)
            if (result is ActionResult) writeJournal(result)
            result
        }
    }

    suspend fun execute(request: ActionRequest?): Any? = handleRequest(request)

    suspend fun process(request: ActionRequest?): Any? = handleRequest(request)

    /** Stays bound until the caller is cancelled (as BrowserSession.connect). */
    suspend fun bindService(first: Boolean): Nothing = kotlinx.coroutines.awaitCancellation()

    private suspend fun writeJournal(entry: ActionResult) {
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, JournalLambda(this, entry, null) as suspend CoroutineScope.() -> Any?)
    }
}

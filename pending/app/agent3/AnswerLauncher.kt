/*
 * Runs as a coroutine block that casts the worker's engine to AgentRuntime, wraps the caller's
 * scope and every shared reference it was given in an AnswerWorker, and collects the runtime's
 * events with it. The answer, status, step and count refs, the deferreds, the Mutex and the
 * started flag are passed on as is, so the worker sees the same objects the creator of this
 * launcher holds.
 */
package app.agent3

import app.agent.TaskTracker

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

class AnswerLauncher(
    private val worker: WebOperator,
    private val answerRef: ObjectRef<String?>,
    private val statusRef: ObjectRef<String?>,
    private val stepRef: ObjectRef<String?>,
    private val dispatcher: CompletableDeferred<String?>,
    private val listener: TaskTracker,
    private val started: AtomicBoolean,
    private val scope: CompletableDeferred<String?>,
    private val candidates: Set<String>,
    private val context: Mutex,
    private val countRef: ObjectRef<String?>,
    private val answerFunction: Function2<CoroutineScope, Continuation<Unit>, Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Throws ClassCastException if the worker's engine is any other type.
        val engine = worker.engine as AgentRuntime
        val channel = engine.events
        val job = AnswerWorker(
            answerRef,
            coroutineScope,
            statusRef,
            stepRef,
            dispatcher,
            listener,
            started,
            worker,
            scope,
            candidates,
            context,
            countRef,
            answerFunction,
        )
        // Suspends this coroutine until event collection finishes, handing each value to the same
        // worker.
        channel.collect(job)
    }
}

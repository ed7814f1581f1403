/*
 * Optionally launches the cue task, then sends the tag as a request and an event through the
 * holder's RealtimeClient, and marks the connected timing point.
 */
package app.voice

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun connectTask(scope: CoroutineScope, skipLaunch: Boolean, holder: Ref.ObjectRef<*>, tag: String, owner: ChannelHolder, childHolder: Ref.ObjectRef<*>, childText: String) {
    if (!skipLaunch) {
        scope.launch { sendCueTask(owner, childHolder, childText) }
    }
    // A null holder throws IllegalStateException after the cue task may already have been
    // launched.
    val client = holder.element ?: throw IllegalStateException("Required value was null.")
    (client as RealtimeClient).sendRequest(tag)
    // The client reference is read again after the request has been sent
    val current = holder.element ?: throw IllegalStateException("Required value was null.")
    (current as RealtimeClient).sendEvent()
    TimingLogger.instance.mark("connected")
}

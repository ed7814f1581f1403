/*
 * Waits for the session deferred held in the ref, then plays the cue text and records a cue timing
 * mark.
 */
package app.voice

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred

internal suspend fun sendCueTask(owner: ChannelHolder, request: Ref.ObjectRef<*>, text: String) {
    val s = request.element as Deferred<*>
    owner.awaitSession(s)
    owner.playCue(text)
    TimingLogger.instance.mark("cue")
}

// Stand-in for androidx.activity.compose.setContent (activity-compose): hands the content to the Compose
// stand-in's frame runner (N.Frames) and composes the first frame. The start and tests reach the running
// frames through ActivityContent.of(activity) to print, tap and compose further frames.
@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import androidx.activity.ComponentActivity
import java.util.WeakHashMap

/** The frame runner of each activity that called setContent. */
object ActivityContent {
    private val frames = WeakHashMap<ComponentActivity, N.Frames>()

    @JvmStatic
    fun of(activity: ComponentActivity): N.Frames? = synchronized(frames) { frames[activity] }

    internal fun put(activity: ComponentActivity, f: N.Frames) {
        synchronized(frames) { frames.put(activity, f)?.dispose() }
    }
}

fun ComponentActivity.setContent(parent: Any? = null, content: () -> Unit) {
    val f = N.Frames(this) { _, _ -> content(); Unit }
    ActivityContent.put(this, f)
    // Composes until no state write asks for another frame (bounded like the stand-in's runner).
    f.runUntilIdle(20)
}

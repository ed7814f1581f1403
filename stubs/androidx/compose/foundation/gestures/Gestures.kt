// Stand-in for androidx.compose.foundation.gestures (detectTapGestures, detectTransformGestures,
// PressGestureScope). There is no pointer input here: the detectors wait until their coroutine is
// cancelled, as the real ones do when no pointer ever goes down. The handlers may return a value (Java
// handlers implement Function1/Function4 of Object); it is ignored.
@file:JvmName("GesturesKt")
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.awaitCancellation

interface PressGestureScope {
    /** Waits for the press to end: true when released, false when cancelled. */
    suspend fun tryAwaitRelease(): Boolean
    suspend fun awaitRelease() { if (!tryAwaitRelease()) throw kotlinx.coroutines.CancellationException("press cancelled") }
}

suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((Offset) -> Unit)? = null,
    onLongPress: ((Offset) -> Unit)? = null,
    onPress: suspend PressGestureScope.(Offset) -> Unit = {},
    onTap: ((Offset) -> Any?)? = null,
): Unit = awaitCancellation()

suspend fun PointerInputScope.detectTransformGestures(
    panZoomLock: Boolean = false,
    onGesture: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float) -> Any?,
): Unit = awaitCancellation()

suspend fun PointerInputScope.detectDragGestures(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onDrag: (change: Any, dragAmount: Offset) -> Unit,
): Unit = awaitCancellation()

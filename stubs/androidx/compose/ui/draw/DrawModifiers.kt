// Stand-in for androidx.compose.ui.draw (clip, rotate, alpha, scale): the elements are kept, nothing is drawn.
@file:JvmName("DrawModifiersKt")
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import androidx.compose.ui.graphics.Shape

fun Modifier.clip(shape: Shape): Modifier = element("clip", shape)
fun Modifier.rotate(degrees: Float): Modifier = element("rotate", degrees)
fun Modifier.alpha(alpha: Float): Modifier = element("alpha", alpha)
fun Modifier.scale(scale: Float): Modifier = element("scale", scale)

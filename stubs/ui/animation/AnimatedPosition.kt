// Stand-in for androidx.compose.animation.core.Animatable<Offset> (renamed; the selection handle's position): the
// Animatable stand-in holding a boxed offset; current() = value.
package ui.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

open class AnimatedPosition(initialValue: Any?) : Animatable<Any?, AnimationVector1D>(initialValue) {
    fun current(): Any? = value
}

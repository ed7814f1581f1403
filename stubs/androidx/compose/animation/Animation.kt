// Stand-in for androidx.compose.animation's Kotlin-facing API (AnimatedVisibility, fadeIn/fadeOut,
// expandVertically/shrinkVertically): no animation runs; the content is there exactly while visible.
@file:JvmName("AnimationKt")
package androidx.compose.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

class EnterTransition internal constructor(val parts: List<String>) {
    operator fun plus(enter: EnterTransition) = EnterTransition(parts + enter.parts)
    override fun toString(): String = parts.joinToString(" + ")
}

class ExitTransition internal constructor(val parts: List<String>) {
    operator fun plus(exit: ExitTransition) = ExitTransition(parts + exit.parts)
    override fun toString(): String = parts.joinToString(" + ")
}

interface AnimatedVisibilityScope

private object AnimatedVisibilityScopeImpl : AnimatedVisibilityScope

fun fadeIn(animationSpec: AnimationSpec<Float>? = null, initialAlpha: Float = 0f) = EnterTransition(listOf("fadeIn"))
fun fadeOut(animationSpec: AnimationSpec<Float>? = null, targetAlpha: Float = 0f) = ExitTransition(listOf("fadeOut"))
fun expandVertically(
    animationSpec: AnimationSpec<IntSize>? = null,
    expandFrom: Alignment.Vertical = Alignment.Bottom,
    clip: Boolean = true,
    initialHeight: (fullHeight: Int) -> Int = { 0 },
) = EnterTransition(listOf("expandVertically"))
fun shrinkVertically(
    animationSpec: AnimationSpec<IntSize>? = null,
    shrinkTowards: Alignment.Vertical = Alignment.Bottom,
    clip: Boolean = true,
    targetHeight: (fullHeight: Int) -> Int = { 0 },
) = ExitTransition(listOf("shrinkVertically"))

fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandVertically(),
    exit: ExitTransition = shrinkVertically() + fadeOut(),
    label: String = "AnimatedVisibility",
    content: AnimatedVisibilityScope.() -> Unit,
) {
    val c = N.p_2.current()
    c.S("AnimatedVisibility".hashCode())
    try {
        if (visible) AnimatedVisibilityScopeImpl.content()
    } finally {
        c.p(false)
    }
}

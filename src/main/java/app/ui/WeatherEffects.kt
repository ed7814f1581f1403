package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.random.Random

/*
 * The effects of WeatherMessages.WeatherScreen (the mood orb), each a (scope, continuation) body
 * like RetryLoop2. The frame step follows the orb update of app.voice.SessionContext (kind 4).
 */

private fun ease(target: Float, current: Float, blend: Float) = current + (target - current) * blend

/** Per-frame loop: advances the orb toward the current mood and the theme blend toward dark. */
class WeatherEffect1(
    private val dark: Boolean,
    private val orb: OrbState,
    private val frameTime: N.g0_2,
    private val mood: N.b0_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : I5.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }

    private suspend fun run() {
        var last = 0L
        while (true) {
            withFrameNanos { nanos ->
                val delta = if (last == 0L) 0.016f else (nanos - last).coerceIn(0L, 50_000_000L) / 1E9f
                last = nanos
                step(delta, mood.value as Mood)
                orb.alpha = ease(if (dark) 0f else 1f, orb.alpha, 1f - exp(-4f * delta))
                frameTime.i(nanos)
            }
        }
    }

    private fun step(delta: Float, mood: Mood) {
        orb.elapsed += delta
        orb.presence = minOf(1f, orb.presence + delta / 2.2f)
        val blend = 1f - exp(-1.8f * delta)
        val warmth = when (mood) { Mood.CURIOUS -> 0.3f; Mood.CALM -> 0.22f; Mood.SPEAKING -> 0.1f }
        orb.warmth = ease(warmth, orb.warmth, blend)
        orb.speakingLevel = ease(if (mood == Mood.SPEAKING) 1f else 0f, orb.speakingLevel, blend)
        orb.calmLevel = ease(if (mood == Mood.CALM) 1f else 0f, orb.calmLevel, blend)
        orb.glow *= exp(-1.2f * delta)
        if (!orb.frozen) {
            val spin = when (mood) { Mood.CURIOUS -> 0.2f; Mood.CALM -> 0.16f; Mood.SPEAKING -> 0.1f }
            orb.spinSpeed = ease(spin, orb.spinSpeed, 1f - exp(-1.2f * delta))
            val activity = 1f - orb.calmLevel
            val drift = sin(orb.elapsed * 0.23f) * 0.07f
            val targetWobble = sin(orb.elapsed * 0.61f) * 0.025f * activity + drift
            orb.wobble = ease(targetWobble + 0.35f, orb.wobble, 1f - exp(-delta))
        }
        orb.rotation += orb.spinSpeed * delta
        @Suppress("UNCHECKED_CAST")
        val sparks = orb.sparks as ArrayList<Speck>
        sparks.forEach { it.life += delta }
        sparks.removeAll { it.life > 1.6f }
        if (orb.elapsed >= orb.nextSparkAt && !orb.frozen) {
            orb.nextSparkAt = orb.elapsed + 7f + Random.nextFloat() * 4f
            val y = Random.nextFloat() * 2f - 1f
            val angle = Random.nextFloat() * 6.2832f
            val ring = sqrt(1f - y * y)
            if (sparks.size >= 6) sparks.removeAt(0)
            sparks.add(Speck(kotlin.math.cos(angle) * ring, y, sin(angle) * ring, ease(0.25f, 0.15f, orb.calmLevel)))
        }
    }
}

/** Runs once per new mood: the orb lights up briefly. */
class WeatherEffect2(
    private val orb: OrbState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : I5.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        orb.glow = 1f
        return t5.z_2.a
    }
}

/** Pointer block: a tap lights the orb and gives a haptic tick. */
class WeatherEffect3(
    private val orb: OrbState,
    private val haptics: n0.a_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : I5.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as PointerInputScope
        val body: suspend () -> Unit = {
            scope.detectTapGestures(onTap = {
                orb.glow = 1f
                (haptics as? n0.b_2)?.a()
            })
        }
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}

/** Pointer block: dragging turns the orb by hand; spin and wobble hold while it is held. */
class WeatherEffect4(
    private val orb: OrbState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : I5.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as PointerInputScope
        val body: suspend () -> Unit = {
            scope.detectDragGestures(
                onDragStart = { orb.frozen = true },
                onDragEnd = { orb.frozen = false },
                onDragCancel = { orb.frozen = false },
            ) { _, amount -> orb.rotation += amount.x * 0.01f }
        }
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}

/**
 * Draw callback of the mood orb: turns the particle sphere by the orb's rotation (tilted by its
 * wobble), sorts the projected points into the ten depth layers of [particles] and draws them as
 * dots, nearer layers larger and brighter; the orb swells with its glow and fades in with
 * presence. Points are white in a dark theme and take the colour [bg] in a light one.
 */
class WeatherDrawer(
    private val frameTime: N.g0_2,
    private val orb: OrbState,
    private val bg: Long,
    private val particles: SphereParticles,
) : I5.c_2 {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as i0.d_2
        frameTime.h() // read so that every frame redraws
        val size = scope.f()
        val width = f0.f_2.e(size)
        val height = f0.f_2.b(size)
        val radius = minOf(width, height) * 0.34f * (1f + 0.06f * orb.glow)
        val cosYaw = kotlin.math.cos(orb.rotation)
        val sinYaw = sin(orb.rotation)
        val cosTilt = kotlin.math.cos(orb.wobble)
        val sinTilt = sin(orb.wobble)
        val counts = particles.counts
        counts.fill(0)
        val points = particles.positions
        for (i in 0 until 720) {
            // Each point appears once presence passes its reveal phase.
            if (particles.phases[i] > orb.presence) continue
            val x = points[i * 3]
            val y = points[i * 3 + 1]
            val z = points[i * 3 + 2]
            val rx = x * cosYaw + z * sinYaw
            val rz = z * cosYaw - x * sinYaw
            val ty = y * cosTilt - rz * sinTilt
            val depth = rz * cosTilt + y * sinTilt
            val layer = (((depth + 1f) / 2f).coerceIn(0f, 0.999f) * 10).toInt()
            val at = layer * 1440 + counts[layer] * 2
            particles.trails[at] = width / 2f + rx * radius
            particles.trails[at + 1] = height / 2f - ty * radius
            counts[layer]++
        }
        val canvas = g0.c_2.a(scope.H().n())
        val paint = particles.paint
        for (layer in 0 until 10) {
            val n = counts[layer]
            if (n == 0) continue
            val level = (layer + 0.5f) / 10f
            paint.strokeWidth = (1f + 2f * level) * (1f + orb.speakingLevel * 0.3f)
            val alpha = ((0.2f + 0.8f * level) * orb.presence).coerceIn(0f, 1f)
            val base = app.graphics.J_2.E(g0.s_2.b(alpha, g0.s_2.c))
            paint.color = if (orb.alpha > 0.5f) app.graphics.J_2.E(g0.s_2.b(alpha, bg)) else base
            canvas.drawPoints(particles.trails, layer * 1440, n * 2, paint)
        }
        return t5.z_2.a
    }
}

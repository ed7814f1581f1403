// Stand-in for androidx.compose.runtime's keyed remember (remember(key1..3) { }): the value is computed again
// when a key changed since the last frame at this place.
@file:JvmName("RememberKt")
package androidx.compose.runtime

@Suppress("UNCHECKED_CAST")
private fun <T> rememberKeyed(changed: Boolean, calculation: () -> T): T {
    val c = N.p_2.current()
    val v = c.G()
    if (changed || v === N.l_2.a) {
        val n = calculation()
        c.a0(n)
        return n
    }
    return v as T
}

fun <T> remember(key1: Any?, calculation: () -> T): T {
    val c = N.p_2.current()
    return rememberKeyed(c.f(key1), calculation)
}

fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T {
    val c = N.p_2.current()
    val ch = c.f(key1) or c.f(key2)
    return rememberKeyed(ch, calculation)
}

fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T {
    val c = N.p_2.current()
    val ch = c.f(key1) or c.f(key2) or c.f(key3)
    return rememberKeyed(ch, calculation)
}

// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (Kotlin-facing): reads its key from the
// running composer (N.p_2.k); a key the composer cannot answer falls back to the given default.
package androidx.compose.runtime

class ProvidableCompositionLocal<T>(val key: Any, private val default: ((N.p_2) -> T)? = null) {
    @Suppress("UNCHECKED_CAST")
    val current: T
        get() {
            val c = N.p_2.current()
            val v = c.k(key)
            return if (v == null && default != null) default.invoke(c) else v as T
        }

    infix fun provides(value: T): N.r0_2 = N.r0_2(key, value)
}

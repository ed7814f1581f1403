// Stand-in for a Compose type (renamed); members as its callers use them.
// s = foundation's ScrollableState.scrollBy(value) (suspend; Java sees s(state, value, Continuation)).
package Z1

open class B_2 {
    companion object {
        @JvmStatic fun a(p0: Boolean, p1: Any?, p2: N.p_2?, p3: Int) {}
        /** Serialization part: b = kotlinx.serialization.json.Json { builderAction } (see json.JsonCodec.Json). */
        @JvmStatic fun b(builderAction: ((Any?) -> Any?)?): k6.p_2 = json.JsonCodec.Json(builderAction)
        /** f = collectIsFocusedAsState: nothing takes focus in this stand-in, so a state holding false. */
        @JvmStatic fun f(p0: r.k_2?, p1: N.p_2?, p2: Int): N.StateImpl<Boolean> = N.StateImpl<Boolean>(false)
        @JvmStatic fun u(p0: Z.q_2?, p1: Int, p2: y.d_2?, p3: Long, p4: Long, p5: Int): Z.n_2 = Z.n_2.with(p0, null)
        /** scrollBy: the state keeps no scroll offset here (no layout), so nothing is consumed. */
        @JvmStatic suspend fun s(state: n.v0_2, value: Float): Float = 0f
    }
}

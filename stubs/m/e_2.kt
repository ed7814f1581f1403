// Stand-in for a Compose type (renamed); members as its callers use them.
// t = animation-core's withInfiniteAnimationFrameNanos(onFrame) (suspend; Java sees t(Function1, Continuation)),
// handed on to the runtime stand-in's withFrameNanos.
package m

open class e_2 {
    companion object {
        @JvmStatic fun b(p0: Float, p1: Float, p2: Int): Any? = null
        @JvmStatic fun g(p0: Any?, p1: Float, p2: Float, p3: Any?, p4: String?, p5: N.p_2?, p6: Int, p7: Int): m.H? = m.H(p1)
        @JvmStatic fun o(p0: Any?, p1: Int, p2: Int): Any? = null
        @JvmStatic fun p(p0: String?, p1: N.p_2?, p2: Int): Any? = null
        @JvmStatic fun r(p0: Int, p1: Int, p2: Any?, p3: Int): m.p0_2? = null
        @JvmStatic suspend fun <R> t(onFrame: (frameTimeNanos: Long) -> R): R =
            androidx.compose.runtime.withFrameNanos(onFrame)
    }
}

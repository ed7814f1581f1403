// Stand-in for a Compose type (renamed); members as its callers use them.
// androidx.compose.material3.DrawerState: b = close() (suspend; Java sees b(Continuation)),
// a = animateTo(state, targetValue) (static form, as the callers write it).
package K

open class E0_2 {
    /** DrawerState.currentValue: the K.F0_2 value the drawer is at (set by rememberDrawerState, a and b). */
    @JvmField var currentValue: Any? = K.F0_2.Closed

    /** DrawerState.close(): no drawer animation runs here (no layout), so it returns at once. */
    suspend fun b() { currentValue = K.F0_2.Closed }

    companion object {
        /** DrawerState.animateTo(target): no animation runs here (no layout), so it returns at once. */
        @JvmStatic suspend fun a(state: E0_2?, target: Any?) { state?.currentValue = target }
    }
}

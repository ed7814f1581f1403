// Stand-in for the Compose indication state that folds the active interactions into a bit mask (renamed):
// mask = an int state (focus 1, hover 2, press 4); a write asks for a new frame like any state.
package ui.interaction

class InteractionTracker {
    val mask = IntState()

    class IntState {
        private val state = N.StateImpl<Any?>(0)
        fun getIntValue(): Int = state.value as Int
        fun setIntValue(value: Int) { state.value = value }
    }
}

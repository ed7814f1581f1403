/*
 * Calls Z1.B_2.s on the timer with the negated value of timer.a.h().
 */
package app.ui

class DelayBeforeRetry(
    private val timer: n.v0_2,
) {
    suspend fun run() {
        Z1.B_2.s(timer, 0 - timer.a.h())
    }
}

package e2

import D.d0_2
import D.r0_2
import D1.w_2
import L4.O_2
import R3.u0
import X5.K_2
import Z1.s_2
import app.tracking.b_2
import g2.f_2
import app.miri.support.o_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.channelFlow

/**
 * Follows every controller in [registry] that applies to [watch] and hands
 * the combined state to [collect].
 */
fun g_2(
  registry: w_2,
  watch: o_2,
  collect: e_2,
): suspend CoroutineScope.() -> Unit = {
  val flows =
    registry.a
      .filter { it.b(watch) }
      .map { tool ->
        channelFlow {
          val node = b_2(tool, this)
          val tracker = tool.a
          // Adds the listener; the first one reads the initial state and starts tracking.
          synchronized(tracker.c) {
            // Holding tracker.c makes the add, the first read and the delivery atomic against
            // other listeners. A node already in d gets nothing.
            if (tracker.d.add(node)) {
              if (tracker.d.size == 1) {
                tracker.e = tracker.a()
                s_2.d().a(f_2.a, "${tracker.javaClass.simpleName}: initial state = ${tracker.e}")
                tracker.c()
              }
              // Each new listener gets the cached state at once.
              node.a(tracker.e)
            }
          }
          u0.b(this, r0_2(12, tool, node))
        }
      }
  K_2
    .g(O_2(flows.toTypedArray(), 1))
    .collect(d0_2(9, collect, watch))
}

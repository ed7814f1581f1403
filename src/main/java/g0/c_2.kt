package g0

import android.graphics.Canvas

object c_2 {
  /**
   * A single shared Canvas with no bitmap behind it.
   */
  val a: Canvas = Canvas()

  /** Returns the Android canvas wrapped by [q]. */
  @JvmStatic fun a(q: q_2): Canvas = (q as b_2).a
}

// Stand-in for androidx.compose.runtime.collection.MutableVector of interactions (renamed): the MutableVector
// stand-in P.d_2 (a = content, c = size) with add/remove; items = content, size = count.
package ui.collection

class InteractionList : P.d_2() {
    val items: Array<Any?> get() = @Suppress("UNCHECKED_CAST") (a as Array<Any?>)
    val size: Int get() = c

    fun add(item: Any?): Boolean {
        if (c == a.size) a = a.copyOf(maxOf(16, a.size * 2))
        a[c++] = item
        return true
    }

    fun remove(item: Any?): Boolean {
        for (i in 0 until c) {
            if (a[i] == item) {
                System.arraycopy(a, i + 1, a, i, c - i - 1)
                a[--c] = null
                return true
            }
        }
        return false
    }
}

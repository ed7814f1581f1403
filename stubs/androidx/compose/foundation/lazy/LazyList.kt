// Stand-in for androidx.compose.foundation.lazy.LazyListState (Kotlin-facing): a t.w_2 (the Java name), so it
// passes where Java wants a LazyListState. layoutInfo holds the item count the LazyColumn/LazyRow stand-in
// recorded; scrolling moves the first visible index (nothing is laid out).
@file:JvmName("LazyListKt")
package androidx.compose.foundation.lazy

import androidx.compose.runtime.remember

typealias LazyListLayoutInfo = t.o_2

open class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) : t.w_2() {
    init {
        firstIndex = firstVisibleItemIndex
        firstOffset = firstVisibleItemScrollOffset
    }

    val layoutInfo: LazyListLayoutInfo get() = g()
    val firstVisibleItemIndex: Int get() = firstIndex
    val firstVisibleItemScrollOffset: Int get() = firstOffset

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) = j(index, scrollOffset)
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = j(index, scrollOffset)
}

fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    remember { LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

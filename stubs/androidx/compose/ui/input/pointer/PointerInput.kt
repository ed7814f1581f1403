// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope: the same object as the Java name r0.E
// (a typealias), so the scope passes between the Kotlin and Java pointer blocks unchanged. No pointer
// events arrive here.
package androidx.compose.ui.input.pointer

typealias PointerInputScope = r0.E

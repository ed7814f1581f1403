// Stand-in for androidx.compose.material.ripple RippleContainer creation (renamed): create(host view) gives the
// container, whose rippleFor(node) hands each ripple node its own RippleView.
package ui.ripple

object RippleContainers {
    @JvmStatic fun create(host: Any?): Container = Container(host)

    class Container(val host: Any?) {
        private val views = HashMap<Any?, RippleView>()
        fun rippleFor(node: Any?): RippleView = views.getOrPut(node) { RippleView() }
    }
}

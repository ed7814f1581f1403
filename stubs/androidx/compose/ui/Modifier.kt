// Stand-in for androidx.compose.ui.Modifier (Kotlin-facing): the same chain as the Java stand-in Z.n_2 (a chain
// made here is a Z.n_2), so a click handler put on it from either side is found by N.Ui.
@file:JvmName("ModifierKt")
package androidx.compose.ui

interface Modifier : Z.q_2 {
    /** The empty modifier. */
    companion object : Z.n_2(), Modifier
}

/** A modifier chain made by the Kotlin-facing modifiers. */
class ModifierChain : Z.n_2(), Modifier

/** This chain followed by one more element (layout/draw elements are kept but change nothing here). */
fun Modifier.withElement(element: Any?): Modifier {
    val m = ModifierChain()
    if (this is Z.n_2) m.elements.addAll(this.elements)
    if (element != null) m.elements.add(element)
    return m
}

/** Modifier.then(other): both chains' elements. */
infix fun Modifier.then(other: Modifier): Modifier {
    val m = ModifierChain()
    if (this is Z.n_2) m.elements.addAll(this.elements)
    if (other is Z.n_2) m.elements.addAll(other.elements)
    return m
}

/** A layout or drawing element: its name and arguments, nothing more. */
data class LayoutElement(val name: String, val args: List<Any?>) {
    override fun toString(): String = name
}

fun Modifier.element(name: String, vararg args: Any?): Modifier = withElement(LayoutElement(name, args.toList()))

/** The current composer of the frame running on this thread. */
fun currentComposer(): N.p_2 = N.p_2.current()

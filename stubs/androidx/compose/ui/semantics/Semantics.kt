// Stand-in for androidx.compose.ui.semantics (clearAndSetSemantics, semantics, contentDescription): the
// properties are kept on the modifier element; a Text-less node can be found by its description.
@file:JvmName("SemanticsKt")
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.withElement

class SemanticsPropertyReceiver {
    val properties = linkedMapOf<String, Any?>()
}

var SemanticsPropertyReceiver.contentDescription: String
    get() = properties["contentDescription"] as? String ?: ""
    set(value) { properties["contentDescription"] = value }

/** The semantics a modifier carries (the element the semantics modifiers add). */
class SemanticsElement(val clear: Boolean, val properties: Map<String, Any?>) {
    override fun toString(): String = "semantics$properties"
}

fun Modifier.clearAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    withElement(SemanticsElement(true, SemanticsPropertyReceiver().apply(properties).properties))

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    withElement(SemanticsElement(false, SemanticsPropertyReceiver().apply(properties).properties))

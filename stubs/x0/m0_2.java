// Stand-in for androidx.compose.ui.node.SemanticsModifierNode (renamed); l0 = shouldMergeDescendantSemantics.
package x0;

public interface m0_2 {
    boolean l0();
}

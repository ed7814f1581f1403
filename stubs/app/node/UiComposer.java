// Stand-in for androidx.compose.runtime.Composer under an invented name; N.p_2 (the one composer) extends it,
// so a composer passes under every name. The members keep their Compose names and hand on to N.p_2's.
package app.node;

public abstract class UiComposer extends ComposerHandle {
    // all members are inherited from NodeComposer
}

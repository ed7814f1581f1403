// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under an invented name: a CompositionKey
// with a default; N.Y0_2 (the one ProvidableCompositionLocal class) extends it, so a local passes under both names.
package app.node;

public class ProvidableCompositionLocal extends CompositionKey {
    public ProvidableCompositionLocal() {}
    public ProvidableCompositionLocal(Object defaultFactory) { super(defaultFactory); }
}

// Stand-in for androidx.compose.runtime.DisposableEffectScope (renamed).
package N;

public class I {
    public I() {}

}

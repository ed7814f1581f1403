// Stand-in for androidx.compose.runtime.DisposableEffectResult (renamed).
package N;

public interface H {
    void dispose();

}

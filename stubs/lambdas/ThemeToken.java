// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under an invented name: a V.b_2.
package lambdas;

public class ThemeToken extends V.b_2 {
    public ThemeToken() {}
}

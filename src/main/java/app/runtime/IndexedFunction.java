package app.runtime;

/**
 * One-argument function chosen by kind. Kind 16: a placeholder match "{{name}}" or
 * "{{name|format|language}}" gives its name.
 */
public final class IndexedFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        String placeholder = ((S5.j_2) obj).getValue();
        String inner = placeholder.substring(2, placeholder.length() - 2);
        int bar = inner.indexOf('|');
        return bar < 0 ? inner : inner.substring(0, bar);
    }
}

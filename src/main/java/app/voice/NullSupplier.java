/*
 * Supplier whose invoke returns null for every kind; the two shared instances differ only in kind,
 * and MiriChoiceTool uses EMPTY_SECOND as its starting status provider.
 */
package app.voice;

public final class NullSupplier implements J5.a_2 {
    public static final NullSupplier EMPTY_FIRST = new NullSupplier(0);
    public static final NullSupplier EMPTY_SECOND = new NullSupplier(1);
    public final int kind;

    public NullSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return null;
            default:
                return null;
        }
    }
}

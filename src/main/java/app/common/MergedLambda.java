/*
 * Small lambdas of the app that the shrinker merged into one class, picked by kind. Kind 22 is the
 * array factory of FlowMergeEmitter's default combine: a new array with one null slot per combined
 * flow. The other kinds are not written yet.
 */
package app.common;

public final class MergedLambda implements J5.a_2 {
    public final Object captured;
    public final int kind;

    public MergedLambda(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 22:
                return new Object[((Y5.f_2[]) this.captured).length];
            default:
                throw new IllegalStateException("merged lambda kind " + this.kind + " has no body here");
        }
    }
}

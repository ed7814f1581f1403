/*
 * Replays AppStateUtils.Grid with the three saved sizes in constructor order and the saved flags
 * with bit 0 set, so saved flags of 0 reach N.d_2.X as 1.
 */
package app.ui;

public final class GridLambda implements I5.e_2 {
    public final int changed;
    public final int first;
    public final int second;
    public final int third;

    public GridLambda(int minSize, int maxSize, int gapSize, int flags) {
        this.first = minSize;
        this.second = maxSize;
        this.third = gapSize;
        this.changed = flags;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        final N.p_2 $composer = (N.p_2) composerObject;
        AppStateUtils.Grid(this.first, this.second, this.third, $composer, N.d_2.X(this.changed | 1));
        return t5.z_2.a;
    }
}

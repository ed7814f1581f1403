package app.ui;

/**
 * The two dots of the drawn subtitle (logo units, before its 0.4 scale). Each dot belongs to one
 * stroke of the subtitle path: segmentIndices names that stroke (the stems at x 44.6 and 70.4),
 * and the dot pops in once the path has been traced past it. positions holds x, y per dot.
 * The geometry is derived, not given: each dot sits 7.54 units beyond the top of its stem, the
 * same gap as the main mark's dot below its last leg (leg end y 17.18, dot y 24.72).
 */
public final class LogoDots {
    public static final int[] segmentIndices = {2, 4};
    public static final float[] positions = {44.6f, 3.4f - 7.54f, 70.4f, 3.4f - 7.54f};

    private LogoDots() {
    }
}

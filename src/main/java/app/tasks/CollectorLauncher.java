/*
 * Adapts a source so that each collector is wrapped in a SummaryGenerator before the source is
 * collected. Mode 0 uses variant 0, mode 1 uses variant 1, and every other mode uses 8; mode 5,
 * for example, also gets 8.
 */
package app.tasks;

public final class CollectorLauncher implements Y5.f_2 {
    public final int mode;
    public final Y5.T_2 source;

    public CollectorLauncher(Y5.T_2 source, int i) {
        this.mode = i;
        this.source = source;
    }

    @Override
    public final Object a(Y5.g_2 collector, z5.c_2 continuation) {
        switch (this.mode) {
            case 0:
                Object collect = this.source.a(new SummaryGenerator(collector, 0), continuation);
                // The suspended marker is passed through unchanged; any other outcome is reported
                // as the unit value.
                return collect != A5.a_2.COROUTINE_SUSPENDED ? u5.z_2.a : collect;
            case 1:
                Object collect2 = this.source.a(new SummaryGenerator(collector, 1), continuation);
                return collect2 != A5.a_2.COROUTINE_SUSPENDED ? u5.z_2.a : collect2;
            default:
                Object collect3 = this.source.a(new SummaryGenerator(collector, 8), continuation);
                return collect3 != A5.a_2.COROUTINE_SUSPENDED ? u5.z_2.a : collect3;
        }
    }
}

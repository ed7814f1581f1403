/*
 * Wraps IconLabelRow as a two-argument function of the composer and an int, forwarding the five
 * captured values each time it is called.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.node.Composables;
import app.node.NodeComposer;
import app.vector.ButtonSpec;

public final class SectionContent implements Function2 {
    public final ButtonSpec spec;
    public final long id;
    public final String title;
    public final String name;
    public final int flags;

    public SectionContent(ButtonSpec spec, long id, String title2, String name4, int flags2) {
        this.spec = spec;
        this.id = id;
        this.title = title2;
        this.name = name4;
        this.flags = flags2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final NodeComposer $composer = (NodeComposer) p1;
        ((Integer) p2).intValue();
        // The incoming int is read but not used; flags with bit 1 set pass through
        // updateChangedFlags before being handed on.
        PlanScreens.IconLabelRow(this.spec, this.id, this.title, this.name, (N.p_2) $composer, Composables.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}

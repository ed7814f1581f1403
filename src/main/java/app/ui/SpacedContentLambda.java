/*
 * Re-invokes a composable with its captured arguments and the passed composer. The String
 * constructor sets kind 0, which calls PlanScreens.PlanTitleRow. The Function0 constructor sets
 * kind 1, which calls FileBrowserKt.CollapsibleSection.
 */
package app.ui;

import app.node.Composer;
import app.node.Composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SpacedContentLambda implements Function2 {
    public final int kind;
    public final int changedBits;
    public final boolean enabled;
    public final Object payload;
    public final int flags;

    public SpacedContentLambda(int i, int i2, String str, boolean z) {
        this.kind = 0;
        this.flags = i;
        this.enabled = z;
        this.payload = str;
        this.changedBits = i2;
    }

    public SpacedContentLambda(int i, int i2, Function0 function0, boolean z) {
        this.kind = 1;
        this.flags = i;
        this.enabled = z;
        this.payload = function0;
        this.changedBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                PlanScreens.PlanTitleRow((String) this.payload, this.enabled, (N.p_2) obj, Composables.updateChangedFlags(this.flags | 1), this.changedBits);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // Kind 1 passes flags as the section's first argument and uses changedBits with
                // bit 1 set as its change mask, the reverse of kind 0; it passes no extra mask.
                FileBrowserKt.CollapsibleSection(this.flags, this.enabled, (I5.a_2) this.payload, (N.p_2) obj, Composables.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}

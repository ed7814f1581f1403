/*
 * Zero-argument callback that reads its attachment's id when invoked and passes it to the stored
 * one-argument handler, then returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SourceClickAction implements I5.a_2 {
    public final int kind;
    public final Function1 onClick;
    public final Attachment source;

    public SourceClickAction(Function1 function1, Attachment pendingAttachment, int i2) {
        this.kind = i2;
        this.onClick = function1;
        this.source = pendingAttachment;
    }

    @Override
    public final Object invoke() {
        // Both kind values lead to the same call with the source id.
        switch (this.kind) {
            case 0:
                String str = this.source.id;
                this.onClick.invoke(str);
                return Unit.INSTANCE;
            default:
                String str2 = this.source.id;
                this.onClick.invoke(str2);
                return Unit.INSTANCE;
        }
    }
}

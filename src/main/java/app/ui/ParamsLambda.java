/*
 * Re-invokes ButtonsKt.ActionButton with the captured button values and the composer passed as the
 * first argument, then returns Unit. The Integer second argument is only null-checked through
 * getClass(), and its value is not used.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamsLambda implements Function2 {
    public final Function2 content;
    public final Function0 onClick;
    public final String text;
    public final Z.q_2 modifier;
    public final boolean isRounded;
    public final long color;
    public final Function0 onSubmit;
    public final Function0 onLongClick;
    public final int flags;
    public final boolean enabled;
    public final Function0 onFocus;
    public final int changedFlags;
    public final boolean isOutlined;

    /**
     * The parameter order differs from the field declaration order, so callers must follow this
     * constructor's signature and not the field list.
     */
    public ParamsLambda(String text, long color, Function0 onClick, Function0 onLongClick, boolean enabled, Function0 onFocus, boolean isOutlined, boolean isRounded, Function0 onSubmit, Z.q_2 modifier, Function2 content, int flags, int changedFlags) {
        this.text = text;
        this.color = color;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.onFocus = onFocus;
        this.isOutlined = isOutlined;
        this.isRounded = isRounded;
        this.onSubmit = onSubmit;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced on in flags before N.d_2.X is applied, while changedFlags goes to
        // N.d_2.X unchanged. The two results become ActionButton's last two arguments.
        int updatedFlags = N.d_2.X(this.flags | 1);
        int updatedChangedFlags = N.d_2.X(this.changedFlags);
        ButtonsKt.ActionButton(this.text, this.color, this.onClick, this.onLongClick, this.enabled, this.onFocus, this.isOutlined, this.isRounded, this.onSubmit, this.modifier, this.content, composer, updatedFlags, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}

package app.miri;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A Function0 that gives null each time: what a supplier field holds until a real supplier is set
 * (ChoiceTool's idGenerator starts with it, so a pick carries no id).
 */
public final class NullProvider extends Lambda implements Function0 {
    public static final NullProvider NULL_PROVIDER = new NullProvider();

    public NullProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return null;
    }
}

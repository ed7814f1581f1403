/*
 * Wraps a MainActivity as a zero-argument function whose result is picked by kind: 0 reads the
 * activity's lazyStoreOwner value, 1 returns f(), and any other kind returns d().
 */
package app.agent;

import dev.dalmedor.app.MainActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityAccessor extends Lambda implements Function0 {
    public final int kind;
    public final MainActivity owner;

    public ActivityAccessor(MainActivity mainActivity, int i) {
        super(0);
        this.kind = i;
        this.owner = mainActivity;
    }

    @Override
    public final Object invoke() {
        // Each invoke evaluates again, so nothing is cached in this object.
        switch (this.kind) {
            case 0:
                return this.owner.lazyStoreOwner.getValue();
            case 1:
                return this.owner.f();
            default:
                return this.owner.d();
        }
    }
}

package subscription;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Small lambdas of this package that capture one value, picked by kind. Kind 0 is the first sort key
 * of the offers: the position of the offer's product in the requested product list.
 */
public final class ScreenController extends Lambda implements Function1 {
    public final int kind;
    public final Object captured;

    public ScreenController(int kind, Object captured) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(((List) this.captured).indexOf(((PlanOffer) arg).productId));
            default:
                throw new UnsupportedOperationException("lambda kind " + this.kind + " has no body here");
        }
    }
}

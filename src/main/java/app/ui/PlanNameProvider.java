/*
 * Produces the starting value for a mutable state from a subscription status that may be null;
 * kind 0 yields a yearly-plan flag, and any other kind yields a product id.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.node.Composables;
import app.node.EmptyMarker;
import subscription.SubscriptionStatus;

public final class PlanNameProvider implements Function0 {

    public final int kind;
    /**
     * May be null; both branches treat null as having no plan.
     */
    public final SubscriptionStatus subscription;

    public PlanNameProvider(SubscriptionStatus subscription, int kind) {
        this.kind = kind;
        this.subscription = subscription;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                String basePlanId = subscription != null ? subscription.basePlanId : null;
                // True only when the base plan id equals the yearly id; a null subscription or a
                // null id gives false.
                return Composables.mutableState(Intrinsics.areEqual(basePlanId, "yearly"), EmptyMarker.DEFAULT);
            default:
                String productId;
                SubscriptionStatus sub = subscription;
                if (sub != null) {
                    // A cancellable subscription keeps its own product id and falls back to the
                    // default id when that id is null.
                    boolean isCancellable = sub.isCancellable();
                    if (isCancellable) {
                        productId = sub.productId;
                        if (productId == null) {
                            productId = "miri_plus";
                        }
                    } else {
                        boolean playStore = sub.isPlayStore();
                        // A non-cancellable subscription gets the alternative id only when
                        // isPlayStore is true and its product id already equals the default id;
                        // every other case gets the default id.
                        if (!playStore || !Intrinsics.areEqual(sub.productId, "miri_plus")) {
                            productId = "miri_plus";
                        } else {
                            productId = "miri_pro";
                        }
                    }
                } else {
                    productId = "miri_plus";
                }

                return Composables.mutableState(productId, EmptyMarker.DEFAULT);
        }
    }
}

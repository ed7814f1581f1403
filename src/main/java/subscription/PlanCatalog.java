/*
 * Static table of the app's plan ids and the names shown for them.
 */
package subscription;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

import u5.E;

public abstract class PlanCatalog {
    /**
     * The order ranks paid tiers for BillingUtils.isUpgrade: "miri_pro" comes after "miri_plus"
     * and so outranks it.
     */
    public static final List paidPlanIds = u5.n_2.I(new String[]{"miri_plus", "miri_pro"});
    public static final List<String> ownedProductIds = u5.n_2.I(new String[]{"miri_actions", "miri_plus", "miri_pro"});
    public static final Set tierSuffixes = E.i0(new String[]{"plus", "pro"});
    public static final String brandPrefix;
    /** The plans the app sells, in the order the plans screen lists them. */
    public static final List PLANS = ownedProductIds;

    static {
        brandPrefix = "Miri ";
    }

    /**
     * Switches on hashCode and then confirms with equals, so a hash collision still needs an exact
     * match. Known ids get brandPrefix plus a tier word, and any other id gets plain "Miri". A
     * null id throws.
     */
    public static String planDisplayName(String productId) {
        switch (productId.hashCode()) {
            case -1244961471:
                if (productId.equals("miri_pro")) {
                    return StringBuilders.j(brandPrefix, "Pro");
                }
                break;
            case 60894598:
                if (productId.equals("miri_plus")) {
                    return StringBuilders.j(brandPrefix, "Plus");
                }
                break;
            case 389621375:
                if (productId.equals("supergpt_basic")) {
                    return StringBuilders.j(brandPrefix, "Basic");
                }
                break;
            case 948343185:
                if (productId.equals("miri_actions")) {
                    return StringBuilders.j(brandPrefix, "Actions");
                }
                break;
        }
        return "Miri";
    }

    public static String offerDisplayName(PlanOffer offer) {
        Intrinsics.checkNotNullParameter(offer, "offer");
        String name = offer.name;
        // The offer's own name is kept unless R5.p_2.g0 accepts it; in that case the name comes
        // from the product id.
        return R5.p_2.g0(name) ? planDisplayName(offer.productId) : name;
    }
}

/*
 * Holds an immutable quota configuration: two weekly action counts, two sets of names, an optional
 * start time, a product list and an optional message. Alongside it sit fixed tier-name sets and
 * two name patterns; SwitchFunction cases 0 and 1 pass strings to those patterns. equals, hashCode
 * and toString all cover the same seven instance fields, so two configs built from equal values
 * compare and print alike.
 */
package app.miri.agent;

import J5.l_2;

import R5.m_2;

import java.util.List;
import java.util.Set;

import app.hashcodes.HashCodes;

import u5.E;

import app.hashing.HashCombiner;

import app.text.StringBuilders;

public final class LocalQuotaConfig {
    /**
     * workspaceTiers and planTiers each hold five fixed tier names, and no name appears in both
     * sets.
     */
    public static final Set workspaceTiers = E.i0(new String[]{"free", "go", "free_workspace", "guest", "unknown"});
    public static final Set planTiers = E.i0(new String[]{"actions", "plus", "pro", "beta", "staff"});
    /**
     * The pattern text for ids allows a lowercase letter or digit, then up to 63 lowercase
     * letters, digits or underscores, so 1 to 64 characters. The name pattern also allows dots and
     * 1 to 100 characters.
     */
    public static final m_2 ID_PATTERN = new m_2("[a-z0-9][a-z0-9_]{0,63}");
    public static final m_2 NAME_PATTERN = new m_2("[a-z0-9][a-z0-9._]{0,99}");
    public final int weeklyActions;
    public final int weeklyActionsPaidChatGpt;
    public final Set categories;
    public final Set liftingPlans;
    public final Long startsAt;
    public final List products;
    public final String message;

    /**
     * The arguments come in field order. The two ints come first and share a type, so swapping
     * them compiles without error. startsAt and message are passed on as given, and may be null.
     */
    public LocalQuotaConfig(int weeklyActions, int weeklyActionsPaidChatGpt, Set categories, Set liftingPlans, Long startsAt, List products, String message) {
        l_2.e(categories, "categories");
        l_2.e(liftingPlans, "liftingPlans");
        l_2.e(products, "products");
        this.weeklyActions = weeklyActions;
        this.weeklyActionsPaidChatGpt = weeklyActionsPaidChatGpt;
        this.categories = categories;
        this.liftingPlans = liftingPlans;
        this.startsAt = startsAt;
        this.products = products;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalQuotaConfig)) {
            return false;
        }
        LocalQuotaConfig localQuotaConfig = (LocalQuotaConfig) obj;
        return this.weeklyActions == localQuotaConfig.weeklyActions && this.weeklyActionsPaidChatGpt == localQuotaConfig.weeklyActionsPaidChatGpt && l_2.a(this.categories, localQuotaConfig.categories) && l_2.a(this.liftingPlans, localQuotaConfig.liftingPlans) && l_2.a(this.startsAt, localQuotaConfig.startsAt) && l_2.a(this.products, localQuotaConfig.products) && l_2.a(this.message, localQuotaConfig.message);
    }

    public final int hashCode() {
        int categoriesHash = this.categories.hashCode();
        Long startsAt = this.startsAt;
        // Folds the fields into the hash in declaration order, multiplying the running total by 31
        // between fields. A null startsAt or message contributes 0, so a config without a start
        // time still hashes without throwing.
        int planHash = (this.liftingPlans.hashCode() + ((categoriesHash + HashCodes.combine(this.weeklyActionsPaidChatGpt, Integer.hashCode(this.weeklyActions) * 31, 31)) * 31)) * 31;
        int startsHash = (planHash + (startsAt == null ? 0 : startsAt.hashCode())) * 31;
        int productsHash = HashCombiner.combineList(this.products, startsHash, 31);
        String message = this.message;
        return productsHash + (message == null ? 0 : message.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LocalQuotaConfig(weeklyActions=");
        sb.append(this.weeklyActions);
        sb.append(", weeklyActionsPaidChatGpt=");
        sb.append(this.weeklyActionsPaidChatGpt);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(", liftingPlans=");
        sb.append(this.liftingPlans);
        sb.append(", startsAt=");
        sb.append(this.startsAt);
        sb.append(", products=");
        sb.append(this.products);
        sb.append(", message=");
        return StringBuilders.finish(sb, this.message, ")");
    }
}

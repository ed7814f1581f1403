/*
 * Renders one subscription plan entry as a padded column with 12 between its children. A
 * top-aligned row holds a selection mark, a weighted title column with an optional expired or
 * trial badge, and an end-aligned price column. A divider and a column of feature rows follow. The
 * price column adds a per-month price line for annual plans when the currency code can be
 * resolved. The feature list is chosen by product id, and unknown ids render no feature rows.
 * Nodes are opened and closed in strict nesting order through the composer.
 */
package app.ui;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.agent2.SingletonLists;
import app.base.FailureResult;
import kotlin.Unit;
import app.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import app.font.Weight;
import kotlin.jvm.functions.Function2;
import app.graphics.ColorBrush;
import app.keys.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import app.layout.Arrangements;
import app.layout.ColumnPolicies;
import app.layout.ColumnPolicy;
import app.layout.RowPolicies;
import app.layout.RowPolicy;
import app.layout.RowScopeInstance;
import app.layout.SpacedArrangement;
import app.layout.SpacerKt;
import app.material.ColorScheme;
import app.material.Controls;
import app.material.LocalContentColorKey;
import app.material.Text;
import app.material.ThemeHolder;
import app.material.Typography;
import app.modifier.Alignments;
import app.modifier.ComposedModifiers;
import app.modifier.HorizontalAlignment;
import app.modifier.Modifier;
import app.modifier.ModifierChain;
import app.modifier.VerticalAlignment;
import app.node.Composables;
import app.node.Composer;
import app.node.CompositionContext;
import app.node.ProvidableCompositionLocal;
import app.resources.StringResources;
import app.support.ResultUtils;
import app.text.TextAppearance;
import app.uinode.NodeConstructor;
import app.uinode.NodeSetter;
import app.uinode.UiNode;
import app.uinode.UiNodeSetters;
import app.util.ComposeHelpers;
import subscription.PlanCatalog;
import subscription.PlanOffer;

public final class SubscriptionPlanContent implements Function2 {
    /**
     * Passed to selectionMark to decide how the mark at the start of the row is drawn.
     */
    public final boolean isCurrent;
    public final String title;
    /**
     * Checked before isTrial, so when both are true only the expired badge is shown.
     */
    public final boolean isExpired;
    public final boolean isTrial;
    /**
     * Supplies the displayed price string, the period, the annual check, the currency code, the
     * micro-unit price and the product id.
     */
    public final PlanOffer planInfo;

    public SubscriptionPlanContent(
            boolean isCurrent,
            String title,
            boolean isExpired,
            boolean isTrial,
            PlanOffer planInfo
    ) {
        this.isCurrent = isCurrent;
        this.title = title;
        this.isExpired = isExpired;
        this.isTrial = isTrial;
        this.planInfo = planInfo;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.INSTANCE;
            ModifierChain padded = androidx.compose.foundation.layout.a_2.k(modifier, 18);
            // Used both as the gap between the outer column's children and as the width of the
            // spacer between the mark and the title.
            float spacing = 12;
            SpacedArrangement columnArrangement = Arrangements.spacedBy(spacing);
            HorizontalAlignment start = Alignments.start;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(columnArrangement, start, composer, 6);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.currentLocalMap();
            ModifierChain materialized = ComposedModifiers.materialize(composer, padded);
            UiNode.COMPANION.getClass();
            NodeConstructor nodeConstructor = UiNodeSetters.nodeConstructor;
            // Opens the outer column node, creating it on first composition and reusing it later.
            // The four setters below must run before any child is emitted.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            Composables.update(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            Composables.update(setLocalMap, composer, localMap);
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            // Writes the key hash only on insertion or when it differs from the remembered value;
            // every nested node below repeats this check.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                HashCombiner.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.setModifier;
            Composables.update(setModifier, composer, materialized);
            VerticalAlignment top = Alignments.top;
            // The row aligns its children to the top, so the mark lines up with the title even
            // when a badge makes the title column taller.
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.rowStart, top, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionContext rowLocalMap = composer.currentLocalMap();
            ModifierChain rowModifier = ComposedModifiers.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Composables.update(setMeasurePolicy, composer, rowPolicy);
            Composables.update(setLocalMap, composer, rowLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                HashCombiner.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Composables.update(setModifier, composer, rowModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            SubscriptionComponents.selectionMark(0, composer, this.isCurrent);
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.o(modifier, spacing));
            // The weighted title column takes the row width that the mark, the spacer and the
            // price column leave free.
            ModifierChain weighted = rowScope.weight(modifier, true);
            ColumnPolicy titlePolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(6), start, composer, 6);
            int titleKeyHash = composer.compoundKeyHash;
            CompositionContext titleLocalMap = composer.currentLocalMap();
            ModifierChain titleModifier = ComposedModifiers.materialize(composer, weighted);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Composables.update(setMeasurePolicy, composer, titlePolicy);
            Composables.update(setLocalMap, composer, titleLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), titleKeyHash)) {
                HashCombiner.applyKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }
            Composables.update(setModifier, composer, titleModifier);
            ProvidableCompositionLocal localTypography = ThemeHolder.localTypography;
            TextAppearance titleStyle = ((Typography) composer.consume(localTypography)).titleStyle;
            Text.display(this.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 65534);
            // Each branch has its own fixed-key replace group, so switching between expired, trial
            // and neither replaces that group's content instead of shifting later slots.
            if (this.isExpired) {
                composer.startReplaceGroup(-1606501473);
                String expiredLabel = StringResources.string(2131755585, composer);
                ProvidableCompositionLocal localColors = LocalContentColorKey.localColorScheme;
                // Both colors for the expired badge come from the alert pair of the current color
                // scheme.
                SubscriptionComponents.badge(expiredLabel, ((ColorScheme) composer.consume(localColors)).alertContainer,
                        ((ColorScheme) composer.consume(localColors)).onAlertContainer, composer, 0);
                composer.endGroup(false);
            } else if (isTrial) {
                composer.startReplaceGroup(-1606495502);
                String trialLabel = StringResources.string(2131755586, composer);
                ProvidableCompositionLocal localColors = LocalContentColorKey.localColorScheme;
                // Both colors for the trial badge come from the notice pair of the current color
                // scheme.
                SubscriptionComponents.badge(trialLabel, ((ColorScheme) composer.consume(localColors)).noticeContainer,
                        ((ColorScheme) composer.consume(localColors)).onNoticeContainer, composer, 0);
                composer.endGroup(false);
            } else {
                // An empty group keeps the same group structure when no badge is shown.
                composer.startReplaceGroup(1738410362);
                composer.endGroup(false);
            }
            // Closes the title column; the price column that follows is the row's last child.
            composer.endGroup(true);
            HorizontalAlignment end = Alignments.end;
            // The price column aligns its lines to the end.
            ColumnPolicy pricePolicy = ColumnPolicies.columnPolicy(Arrangements.columnTop, end, composer, 48);
            int priceKeyHash = composer.compoundKeyHash;
            CompositionContext priceLocalMap = composer.currentLocalMap();
            ModifierChain priceModifier = ComposedModifiers.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Composables.update(setMeasurePolicy, composer, pricePolicy);
            Composables.update(setLocalMap, composer, priceLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), priceKeyHash)) {
                HashCombiner.applyKeyHash(priceKeyHash, composer, priceKeyHash, setKeyHash);
            }
            Composables.update(setModifier, composer, priceModifier);
            PlanOffer plan = planInfo;
            // The price string is shown exactly as provided, with no formatting.
            String formattedPrice = plan.price;
            // Explicit 22 sp text size with a 28 sp line height, in bold.
            long priceSize = StringResources.sp(22);
            long priceLineHeight = StringResources.sp(28);
            Text.display(formattedPrice, null, 0L, priceSize, null, Weight.BOLD, null, 0L, null, null, priceLineHeight, 0,
                    false, 0, 0, null, null, composer, 199680, 6, 130006);
            // The period text comes from SubscriptionComponents and is drawn in the scheme's muted
            // text color with the body style.
            String periodText = SubscriptionComponents.periodLabel(plan.period, composer);
            TextAppearance bodyStyle = ((Typography) composer.consume(localTypography)).bodyStyle;
            Text.display(periodText, null,
                    ((ColorScheme) composer.consume(LocalContentColorKey.localColorScheme)).mutedText, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            // This replace group is opened even for non-annual plans, so the group count stays the
            // same either way.
            composer.startReplaceGroup(-1606477674);
            if (plan.isAnnual()) {
                List plans = PlanCatalog.PLANS;
                // Uses the first locale of the Configuration read from the composition;
                // checkNotNullExpressionValue throws if it is null.
                Locale locale = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)).getLocales()
                        .get(0);
                Intrinsics.checkNotNullExpressionValue(locale, "get(...)");
                String currencyCode = plan.currencyCode;
                Object instance;
                // Currency.getInstance throws for a code that is not a valid ISO 4217 code. The
                // Throwable is wrapped in a failure result instead of escaping the composition.
                try {
                    instance = Currency.getInstance(currencyCode);
                } catch (Throwable error) {
                    instance = ResultUtils.createFailure(error);
                }
                boolean failed = instance instanceof FailureResult;
                String monthlyPrice = null;
                // A failed lookup becomes null, which leaves monthlyPrice null and hides the
                // per-month line.
                Currency currency = (Currency) (failed ? null : instance);
                if (currency != null) {
                    NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(locale);
                    currencyInstance.setCurrency(currency);
                    // Divides the yearly micros by 12, then by one million. For example,
                    // 119,990,000 micros gives 9.99916…, which a two-decimal currency format
                    // rounds to 10.00 in the locale's currency style.
                    monthlyPrice = currencyInstance.format(plan.priceMicros / 12.0 / 1E06);
                }
                if (monthlyPrice != null) {
                    // The formatted monthly amount fills the single argument of the string
                    // resource, shown in the theme's highlight color with the caption style.
                    String monthlyLabel = StringResources.formatString(2131755681, new Object[]{monthlyPrice}, composer);
                    TextAppearance captionStyle = ((Typography) composer.consume(ThemeHolder.localTypography)).captionStyle;
                    Text.display(monthlyLabel, null, ((AppColors) composer.consume(AppTheme.localAppColors)).highlight,
                            0L, null, Weight.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                            composer, 196608, 0, 65498);
                }
            }
            // Innermost first, these close the annual replace group, the price column node and the
            // row node.
            ComposeHelpers.endGroups(composer, false, true, true);
            // The divider uses the scheme's outline color at 0.6 alpha.
            Controls.divider(null, 0.0F,
                    ColorBrush.withAlpha(0.6F, ((ColorScheme) composer.consume(LocalContentColorKey.localColorScheme)).outline),
                    composer, 0, 3);
            // The feature column spaces its rows 8 apart and aligns them to the start.
            ColumnPolicy featurePolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(8), start, composer, 6);
            int featureKeyHash = composer.compoundKeyHash;
            CompositionContext featureLocalMap = composer.currentLocalMap();
            ModifierChain featureModifier = ComposedModifiers.materialize(composer, modifier);
            UiNode.COMPANION.getClass();
            NodeConstructor featureConstructor = UiNodeSetters.nodeConstructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(featureConstructor);
            } else {
                composer.useNode();
            }
            Composables.update(UiNodeSetters.setMeasurePolicy, composer, featurePolicy);
            Composables.update(UiNodeSetters.setLocalMap, composer, featureLocalMap);
            NodeSetter featureKeySetter = UiNodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), featureKeyHash)) {
                HashCombiner.applyKeyHash(featureKeyHash, composer, featureKeyHash, featureKeySetter);
            }
            Composables.update(UiNodeSetters.setModifier, composer, featureModifier);
            composer.startReplaceGroup(1783899156);
            List plans = PlanCatalog.PLANS;
            String productId = plan.productId;
            // Switches on the hash code, then confirms with equals, so another id that happens to
            // share a hash falls back to the empty list.
            int hashCode = productId.hashCode();
            // These two resource ids are shared by the first two product lists; the other two
            // lists use their own ids, apart from the third list reusing the second shared id.
            Integer firstSharedFeature = 2131755630;
            Integer secondSharedFeature = 2131755629;
            Iterable none = EmptyList.INSTANCE;
            Iterable features;
            switch (hashCode) {
                case -1244961471:
                    if (!productId.equals("miri_pro")) {
                        features = none;
                        break;
                    }
                    features = CollectionsKt.listOf(new Integer[]{firstSharedFeature, secondSharedFeature, 2131755634,
                            2131755633});
                    break;
                case 60894598:
                    if (!productId.equals("miri_plus")) {
                        features = none;
                        break;
                    }
                    features = CollectionsKt.listOf(new Integer[]{firstSharedFeature, secondSharedFeature, 2131755631,
                            2131755632});
                    break;
                case 389621375:
                    if (!productId.equals("supergpt_basic")) {
                        features = none;
                        break;
                    }
                    features = CollectionsKt.listOf(new Integer[]{2131755628, 2131755627, secondSharedFeature});
                    break;
                case 948343185:
                    if (!productId.equals("miri_actions")) {
                        features = none;
                        break;
                    }
                    features = CollectionsKt.listOf(new Integer[]{2131755626, 2131755625, 2131755624});
                    break;
                default:
                    // An id that matches no case yields the empty list, so no feature rows are
                    // drawn.
                    features = none;
                    break;
            }
            // Each resource id in the chosen list is resolved to a string and rendered as one
            // feature row, in list order.
            for (Number number : (Iterable<Number>) features) {
                SubscriptionComponents.featureRow(StringResources.string(number.intValue(), composer), false, composer, 0, 2);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(1783902214);
            List catalog = PlanCatalog.PLANS;
            // Adds one extra feature row only for the id matched in the third switch case; every
            // other id iterates the empty list.
            for (Iterator iterator = (productId.equals("supergpt_basic")
                    ? SingletonLists.of(Integer.valueOf(2131755670)) : none).iterator(); iterator.hasNext();) {
                Number number = (Number) iterator.next();
                SubscriptionComponents.featureRow(StringResources.string(number.intValue(), composer), false, composer, 48,
                        0);
            }
            // Innermost first, these close the second feature replace group, the feature column
            // and the outer column.
            ComposeHelpers.endGroups(composer, false, true, true);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Renders the content of a button, or of a constrained box, with one of four bodies chosen by
 * kind, reading the one value that body needs from data. Kinds 0 to 2 each draw a single line of
 * text inside a button scope. Any other kind lays out a vertically scrollable, centered column and
 * runs the stored composable block inside it. Every branch first checks the change flags and the
 * composer, and skips its body when both allow it; every branch returns Unit.
 */
package app.ui;

import app.agent2.AccountStatus;
import kotlin.Unit;
import app.constraints.ConstraintsUtil;
import kotlin.jvm.functions.Function3;
import app.keys.HashCombiner;
import app.lambdas.ComposableBlock;
import kotlin.jvm.internal.Intrinsics;
import app.layout.Arrangements;
import app.layout.ButtonScope;
import app.layout.ColumnPolicies;
import app.layout.ColumnPolicy;
import app.layout.ConstraintsScope;
import app.layout.ContentTheme;
import app.material.Text;
import app.material.ThemeHolder;
import app.material.Typography;
import app.modifier.Alignments;
import app.modifier.ComposedModifiers;
import app.modifier.HorizontalAlignment;
import app.modifier.Modifier;
import app.modifier.ModifierChain;
import app.node.Composables;
import app.node.Composer;
import app.node.CompositionContext;
import app.options.ButtonOption;
import app.resources.StringResources;
import app.support.ComparisonHelper;
import app.uinode.NodeConstructor;
import app.uinode.NodeSetter;
import app.uinode.UiNode;
import app.uinode.UiNodeSetters;
import subscription.ImageQuota;

public final class ButtonContentLambda implements Function3 {
    // Selects which composable body this lambda renders.
    public final int kind;
    /**
     * Payload for the selected body: an ImageQuota for kind 0, a ButtonOption for kind 1, a
     * possibly null AccountStatus for kind 2, and a ComposableBlock for any other kind. A value of
     * the wrong type fails with ClassCastException when that branch casts it.
     */
    public final Object data;

    /**
     * Takes data before kind, the reverse of the order in which the fields are declared.
     */
    public ButtonContentLambda(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    ButtonScope scope = (ButtonScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Throws when the receiver is null; the string is only the parameter name used
                    // in the exception message.
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    // Skips only when bit 0 is clear, bit 4 is set and the composer is skipping.
                    // For example, changed = 16 gives 16 & 0x11 = 16, so the body can be skipped,
                    // while changed = 17 gives 17, so the text is emitted again.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The label depends only on isLimitZero(): true picks the first resource
                        // id, false the second.
                        Text.display(StringResources.string(((ImageQuota) this.data).isLimitZero() ? 2131755251 : 2131755252,
                                composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ButtonScope scope = (ButtonScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$FilledTonalButton");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Shows the option's label field exactly as stored, with no resource
                        // lookup.
                        Text.display(((ButtonOption) this.data).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ButtonScope scope = (ButtonScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        AccountStatus accountStatus = (AccountStatus) this.data;
                        // A null status and a status whose loginUrl is null both pick the second
                        // resource id; only a non-null loginUrl picks the first. This branch alone
                        // also passes the theme's button style, read from the typography
                        // composition local.
                        Text.display(StringResources.string((accountStatus != null ? accountStatus.loginUrl : null) != null
                                ? 2131756195 : 2131756197, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, ((Typography) composer.consume(ThemeHolder.localTypography)).buttonStyle,
                                composer, 0, 0, 65534);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ConstraintsScope scope = (ConstraintsScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                    // When bits 1 and 2 are both clear, the scope's change state is unknown, so
                    // the composer is asked and 4 (changed) or 2 (same) is ORed in. For example,
                    // 16 with an unchanged scope becomes 18, and 18 & 0x13 = 18, so the body may
                    // skip. A changed scope gives 20 & 0x13 = 16, so the body is emitted again.
                    if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Adds vertical scrolling to the base chain, using a scroll state obtained
                        // through the composer.
                        ModifierChain scrollable = ComparisonHelper.verticalScroll(
                                androidx.compose.foundation.layout.c_2.d(Modifier.INSTANCE, 1.0F),
                                ComparisonHelper.rememberScrollState(composer));
                        long constraints = scope.constraints;
                        float minHeight;
                        // With a bounded height, the maximum height in pixels is converted through
                        // the scope's density. An unbounded height uses positive infinity, so the
                        // value handed to the next chain step is never left undefined.
                        if (ConstraintsUtil.hasBoundedHeight(constraints)) {
                            int maxHeight = ConstraintsUtil.maxHeight(constraints);
                            minHeight = scope.density.toDp(maxHeight);
                        } else {
                            minHeight = Float.POSITIVE_INFINITY;
                        }
                        ModifierChain padded = androidx.compose.foundation.layout.a_2.l(
                                androidx.compose.foundation.layout.c_2.g(scrollable, minHeight, 0.0F, 2), 24, 16);
                        HorizontalAlignment center = Alignments.centerHorizontally;
                        ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.columnCenter, center,
                                composer, 54);
                        int keyHash = composer.compoundKeyHash;
                        CompositionContext localMap = composer.currentLocalMap();
                        ModifierChain materialized = ComposedModifiers.materialize(composer, padded);
                        UiNode.COMPANION.getClass();
                        NodeConstructor nodeConstructor = UiNodeSetters.nodeConstructor;
                        // Starts a reusable node and either creates it with the shared constructor
                        // (first composition) or reuses the existing one. The setters that follow
                        // apply to this current node, so they must come after this call and before
                        // endGroup.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Composables.update(UiNodeSetters.setMeasurePolicy, composer, columnPolicy);
                        Composables.update(UiNodeSetters.setLocalMap, composer, localMap);
                        NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                        // The key hash is written only on first insertion or when the remembered
                        // value differs from the current hash. This avoids rewriting it on every
                        // recomposition.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            HashCombiner.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        Composables.update(UiNodeSetters.setModifier, composer, materialized);
                        ContentTheme columnScope = ContentTheme.INSTANCE;
                        // The block receives the shared ContentTheme instance as its column scope,
                        // with flags of 6.
                        Integer flags = 6;
                        ((ComposableBlock) this.data).invoke(columnScope, composer, flags);
                        // Closes the node opened above. Leaving it open would unbalance the groups
                        // for whatever the caller emits next.
                        composer.endGroup(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

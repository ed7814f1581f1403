/*
 * Builds the welcome screen's content, choosing its behaviour by mode. Mode 0 fills a column with
 * a top-aligned wrapper and a centred column. That column holds an orb, a heading, a subtitle and,
 * when an account label applies, a bordered profile card. A second centred column follows, holding
 * either a progress indicator or primary and refresh buttons, then two text buttons. Any other
 * mode fills a box by passing a mode-0 instance with the same account, state, theme and callbacks
 * to FullScreenBox. Both column nodes are opened with startNode and closed with endGroup(true).
 */
package app.ui;

import app.agent.QueuedAction;
import app.agent2.AccountStatus;
import app.agent2.ArrayChecks;
import app.clip.JsonBuilderHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.graphics.ColorValues;
import kotlin.jvm.internal.Intrinsics;
import app.keys.KeyHashes;
import kotlin.Unit;
import app.lambda.Lambdas;
import app.lambda.ThemeToken;
import app.layout.Arrangements;
import app.layout.BoxArea;
import app.layout.ColumnArea;
import app.layout.ColumnPolicy;
import app.layout.Columns;
import app.layout.Spacers;
import app.layout.VerticalArrangement;
import app.ui.AppColors;
import app.material.Buttons;
import app.material.ColorSchemes;
import app.material.ProgressIndicators;
import app.material.Surfaces;
import app.material.TextStyles;
import app.material.Texts;
import app.material.Typographies;
import app.modifier.Alignments;
import app.modifier.EmptyModifier;
import app.modifier.HorizontalAlignment;
import app.modifier.Modifiers;
import app.modifier.UiModifier;
import app.node.Composables;
import app.node.ComposerEmpty;
import app.node.CompositionKey;
import app.node.EmptyMarker;
import app.node.LocalsMap;
import app.node.NodeComposer;
import app.node.ObservableState;
import app.resources.StringResources;
import app.saveable.SaveableState;
import app.semantics.SemanticsModifiers;
import app.shape.CornerShapes;
import app.shape.RoundedShape;
import kotlin.text.StringsKt;
import app.text.TextStyleSpec;
import app.textstyle.TextAlignValue;
import app.uinode.NodeFactory;
import app.uinode.NodeSetter;
import app.uinode.UiNodeCompanion;

public final class WelcomeSection implements Function3 {
    /**
     * Selects the branch in invoke: 0 for the column content, any other value for the box wrapper.
     */
    public final int mode;
    public final AccountStatus info;
    public final AgentUiState state;
    public final y0.b0_2 theme;
    public final AgentUiActions callbacks;

    public WelcomeSection(AccountStatus info, AgentUiState state, y0.b0_2 theme, AgentUiActions callbacks, int mode) {
        this.mode = mode;
        this.info = info;
        this.state = state;
        this.theme = theme;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.mode) {
            case 0:
                {
                    ColumnArea column = (ColumnArea) p1;
                    NodeComposer composer = (NodeComposer) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(column, "$this$WelcomeColumn");
                    // The composer is asked about the column only when bits 6 are clear. Masked
                    // with 0x13, the result equals 18 only when the column is unchanged (2), bit
                    // 16 is set and bit 1 is clear; together with a skipping composer, that skips
                    // the body.
                    if ((((changed & 6) == 0 ? changed | (composer.changed(column) ? 4 : 2) : changed) & 0x13) == 18 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        EmptyModifier companion = EmptyModifier.INSTANCE;
                        UiModifier topModifier = column.align(companion, Alignments.topCenter);
                        float spacing8 = 8;
                        IntroScreenKt.LtrWrapper(androidx.compose.foundation.layout.a_2.o(topModifier, 0.0F, spacing8, 0.0F, 0.0F, 13), (N.p_2) composer, 0, 0);
                        HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                        VerticalArrangement top = Arrangements.top;
                        ColumnPolicy policy = Columns.measurePolicy(top, centerHorizontally, composer, 48);
                        int keyHash = composer.compoundKeyHash;
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = Modifiers.materialize(composer, companion);
                        NodeFactory factory = UiNodeCompanion.factory;
                        composer.startNode();
                        // A new node is created only while the composer is inserting; otherwise
                        // the existing node is reused, and the setters below update it.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
                        Composables.set(setMeasurePolicy, composer, policy);
                        NodeSetter setLocals = UiNodeCompanion.setLocals;
                        Composables.set(setLocals, composer, locals);
                        NodeSetter setKeyHash = UiNodeCompanion.setKeyHash;
                        // The key hash is written only on insertion or when it differs from the
                        // value remembered in the slot.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeSetter setModifier = UiNodeCompanion.setModifier;
                        Composables.set(setModifier, composer, materialized);
                        IntroScreenKt.IntroOrb(IntroScreenKt.Muted, OrbMode.IDLE, 160, null, (N.p_2) composer, 438);
                        float spacing16 = 16;
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(companion, spacing16));
                        String title = StringResources.get(2131756198, composer);
                        composer.startReplaceGroup(-1031720473);
                        Object headingValue = composer.rememberedValue();
                        EmptyMarker empty = ComposerEmpty.marker;
                        // Remembered once with no keys, since the semantics lambda takes only a
                        // constant and nothing from this call.
                        if (headingValue == empty) {
                            headingValue = new MultiLambda(23);
                            composer.updateRememberedValue(headingValue);
                        }
                        Function1 headingSemantics = (Function1) headingValue;
                        composer.endGroup(false);
                        UiModifier titleModifier = SemanticsModifiers.semantics(companion, false, headingSemantics);
                        CompositionKey typographyLocal = Typographies.localTypography;
                        TextStyleSpec headline = ((TextStyles) composer.consume(typographyLocal)).headline;
                        Texts.text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null,
                                headline, composer, 0, 0, 65020);
                        float spacing10 = 10;
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(companion, spacing10));
                        AccountStatus info = this.info;
                        String displayName;
                        if (info != null) {
                            displayName = info.label;
                        } else {
                            displayName = null;
                        }
                        // One of two string resources is chosen: the first when the account label
                        // is non-null and non-blank, the second when info is null or its label is
                        // null or blank.
                        String subtitle = StringResources.get(displayName != null && !StringsKt.isBlank(displayName) ? 2131756189 : 2131756187, composer);
                        TextStyleSpec body = ((TextStyles) composer.consume(typographyLocal)).body;
                        CompositionKey colorsLocal = AppTheme.localColors;
                        Texts.text(subtitle, null, ((AppColors) composer.consume(colorsLocal)).secondaryText, 0L, null, null, null, 0L, null, new TextAlignValue(3), 0L, 0,
                                false, 0, 0, null, body, composer, 0, 0, 65018);
                        AgentUiState state = this.state;
                        String name;
                        // name is kept only when the label is non-blank and the runtime is not
                        // being prepared. For example, a label of "  " or a preparation in
                        // progress hides the profile card.
                        if (info == null || (name = info.label) == null || StringsKt.isBlank(name) || state.isPreparingRuntime) {
                            name = null;
                        }
                        composer.startReplaceGroup(-1031695529);
                        if (name != null) {
                            // The name is the single input passed to rememberSaveable, with init
                            // as the initial-value supplier, itself remembered once.
                            Object[] inputs = {name};
                            composer.startReplaceGroup(973520530);
                            Object initValue = composer.rememberedValue();
                            if (initValue == empty) {
                                initValue = new IndexedValueSupplier(8);
                                composer.updateRememberedValue(initValue);
                            }
                            Function0 init = (Function0) initValue;
                            composer.endGroup(false);
                            ObservableState savedState = (ObservableState) SaveableState.rememberSaveable(inputs, null, init, composer, 3072, 6);
                            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(companion, 20));
                            // The card has a corner radius of 16, the card background at 72% alpha
                            // and a width-1 border in the theme's border colour, and it holds the
                            // profile content lambda.
                            Surfaces.surface(null, CornerShapes.rounded(spacing16), ColorValues.withAlpha(0.72F, ((AppColors) composer.consume(colorsLocal)).cardBackground), 0L, 0.0F, 0.0F,
                                    ArrayChecks.border(1, ((AppColors) composer.consume(colorsLocal)).border),
                                    Lambdas.create(-2079953323, new ProfileContentLambda(theme, name, savedState, 6), composer), composer, 12582912, 57);
                        }
                        // Closes the group around the optional card; the following endGroup(true)
                        // closes the first column node opened by startNode.
                        composer.endGroup(false);
                        composer.endGroup(true);
                        UiModifier buttonsModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
                        ColumnPolicy buttonsPolicy = Columns.measurePolicy(top, centerHorizontally, composer, 48);
                        int buttonsKeyHash = composer.compoundKeyHash;
                        LocalsMap buttonsLocals = composer.currentLocals();
                        UiModifier buttonsMaterialized = Modifiers.materialize(composer, buttonsModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Composables.set(setMeasurePolicy, composer, buttonsPolicy);
                        Composables.set(setLocals, composer, buttonsLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                            KeyHashes.update(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
                        }
                        Composables.set(setModifier, composer, buttonsMaterialized);
                        // While the runtime is being prepared, a progress bar and status text
                        // replace both action buttons.
                        boolean connecting = state.isPreparingRuntime;
                        AgentUiActions callbacks = this.callbacks;
                        if (connecting) {
                            composer.startReplaceGroup(-1915473974);
                            ProgressIndicators.linear(JsonBuilderHelper.clip(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), CornerShapes.circle), 0L, 0L, 0,
                                    0.0F, composer, 0);
                            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(companion, spacing10));
                            Texts.text(StringResources.get(2131756196, composer), null, ((AppColors) composer.consume(colorsLocal)).secondaryText, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1915158425);
                            composer.startReplaceGroup(-1031609634);
                            // The primary click action is rebuilt when the account info or the
                            // callbacks instance changes, since it captures both.
                            boolean invalid = composer.changedInstance(info) | composer.changedInstance(callbacks);
                            Object clickValue = composer.rememberedValue();
                            if (invalid || clickValue == empty) {
                                clickValue = new QueuedAction(20, info, callbacks);
                                composer.updateRememberedValue(clickValue);
                            }
                            Function0 onPrimaryClick = (Function0) clickValue;
                            composer.endGroup(false);
                            UiModifier primaryModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(companion,
                                    1.0F), 56);
                            RoundedShape circle = CornerShapes.circle;
                            Buttons.filled(onPrimaryClick, primaryModifier, false, circle, null, null, null, null, null,
                                    Lambdas.create(757325905, new ButtonContentLambda(info, 2), composer), composer, 805306416, 500);
                            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(companion, spacing10));
                            I5.a_2 onSecondary = callbacks.onRefreshAccount;
                            // The refresh button is disabled while an account refresh is in
                            // progress.
                            boolean secondaryEnabled = !state.isRefreshingAccount;
                            Buttons.outlined(onSecondary,
                                    androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(companion,
                                    1.0F), 52), secondaryEnabled, circle, null, null, null, null, null,
                                    Lambdas.create(2075546383, new ButtonContent2(state, 14), composer), composer, 805306416, 496);
                            composer.endGroup(false);
                        }
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(companion, spacing8));
                        // The first text button is enabled only when the managed server is
                        // available and the runtime is not being prepared. The second is enabled
                        // only while managed authentication is not in progress.
                        Buttons.text(callbacks.onUseManagedCodex, null, state.managedServerAvailable && !state.isPreparingRuntime, null, null, null, null, null, null, WelcomeSlots.slot6, composer, 805306368,
                                506);
                        boolean linkEnabled = !state.isManagedAuthInProgress;
                        ThemeToken secondLinkLabel = WelcomeSlots.slot7;
                        Buttons.text(callbacks.onSignOutMiri, null, linkEnabled, null, null, null, null, null, null, secondLinkLabel, composer, 805306368, 506);
                        // Closes the buttons column node.
                        composer.endGroup(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    BoxArea box = (BoxArea) p1;
                    NodeComposer composer = (NodeComposer) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(box, "$this$WelcomeBackdrop");
                    // In the box branch, the body is skipped only when bits 0x11 of changed equal
                    // 16 and the composer is skipping; bit 1 set forces composition.
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        AgentUiActions callbacks = this.callbacks;
                        // A new mode-0 instance is built on every composition of this branch and
                        // passed to Lambdas.create under a fixed key.
                        IntroScreenKt.FullScreenBox(Lambdas.create(306993970, new WelcomeSection(info, this.state, theme, callbacks, 0), composer), (N.p_2) composer, 6);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

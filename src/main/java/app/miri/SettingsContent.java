/*
 * Supplies several composable bodies through one Function3 object. invoke switches on caseIndex,
 * then casts the call's receiver and the three stored values to whatever types that case needs.
 * The bodies cover a prompt sheet, two segmented button rows, a settings group summary, an
 * approval card, a field box, a plans flow row, a replay button, an offer sheet, an app update
 * sheet and a status-based dispatcher. Most bodies run in the same order: read the change flags
 * and skip when allowed, emit layout nodes, then remember click lambdas in the composer so they
 * are rebuilt only when their captured values change.
 */
package app.miri;

import app.material.Text;
import app.material.ThemeHolder;
import app.material.ThemeHolderKey;
import app.material.ColorScheme;
import app.material.LocalContentColorKey;
import app.material.ButtonKt;
import app.material.SegmentedButtonScope;
import app.material.SegmentedButtonDefaults;
import app.material.SegmentedButtonColors;
import app.material.SingleChoiceSegmentedButtonKt;
import app.ui.AppTheme;
import app.ui.MiriColors;
import app.ui.AppStateUtils;
import app.ui.PermissionScreensKt;
import app.ui.SettingsSectionType;
import app.ui.ModelSheetKt;
import app.ui.AgentUiState;
import app.ui.AgentUiActions;
import app.ui.ThemeMode;
import app.ui.ModeIconContent;
import app.ui.ModeLabelContent;
import app.ui.ChipStyles;
import app.ui.LabelContent2;
import app.ui.ApprovalSummary;
import app.ui.HeadingSemantics;
import app.ui.SettingRowContent;
import app.ui.LabelContent;
import app.ui.ApprovalAction;
import app.ui.ApprovalButtonLabels;
import app.ui.PhoneComposables;
import app.ui.PlanScreensContent;
import app.ui.PlanScreens;
import app.ui.PlansUiState;
import app.ui.ShowcaseRequest;
import app.ui.ButtonAnimationKt;
import app.ui.AnimatedContentBody;
import app.ui.DriveMode;
import app.agent.FontFamily;
import app.agent2.ActionPrompt;
import app.agent2.ActionChoice;
import app.agent2.UsageWindow;
import app.agent2.SetupRow;
import app.agent2.SetupState;
import app.agent2.SetupImportance;
import app.agent2.Approval;
import app.agent3.AgentSheetKt;
import app.update.WebsiteUpdateState;
import app.update.WebsiteUpdateManifest;
import app.update.UpdatePhase;
import app.update.website.HandoffState;
import app.update.website.DownloadState;
import app.update.Failed;
import app.update.UpdateActionLambda;
import app.iconcache.UpdateStatusResolver;
import app.miri.support.UiHelpersKt;
import app.node.Composables;
import app.node.ComposerEmpty;
import app.node.EmptyMarker;
import app.node.Composer;
import app.node.CompositionLocalMap;
import app.node.ProvidableCompositionLocal;
import app.node.MutableState;
import app.graphics.ColorBrush;
import app.graphics.SolidColor;
import app.graphics.Shape;
import app.res.StringResources;
import app.text.StringUtils;
import app.text2.StringBuilders;
import app.text3.TextSpacing;
import app.typography.TextStyle;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import app.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import app.kotlin.Pair;
import kotlin.Unit;
import app.codex.session.ChatRepository;
import app.layout.SpacerKt;
import app.layout.ContentTheme;
import app.layout.RowKt;
import app.layout.ColumnKt;
import app.layout.BoxKt;
import app.layout.Arrangement;
import app.layout.MeasurePolicy;
import app.layout.ColumnMeasurePolicy;
import app.layout.FlowRowScope;
import app.measure.BoxMeasurePolicy;
import app.insets.ComparisonHelper;
import app.modifier.Modifier;
import app.modifier.Modifier2;
import app.modifier.ComposedModifierHelper;
import app.modifier.Alignment;
import app.modifier.VerticalAlignment;
import app.uinode.ComposeUiNodes;
import app.uinode.ComposeUiNode;
import app.uinode.ComposeNodeFactory;
import app.uinode.ComposeNodeSetter;
import app.animation.HashCombiner;
import app.animation.VisibilityScope;
import app.collections.ArrayOps;
import app.collections.CollectionUtils;
import kotlin.collections.CollectionsKt;
import app.icons.ButtonSpec;
import app.icons.ImageVectorBuilder;
import app.icons.PathBuilder;
import app.icons.ImageVectorDefaults;
import app.saveable.StateCollector;
import app.selection.ListItemKt;
import app.runtime.ComposableLambdas;
import app.runtime.ComposableLambda;
import app.semantics.Semantics;
import java.util.ListIterator;
import agent.a11y.ConstantProvider;
import app.agent.QueuedAction;
import app.agent.StateUpdater;
import app.agent.DispatchThunk;
import subscription.SubscriptionStatus;
import app.platform.ScrollState;
import app.state.UiModel;
import app.state.UiStatus;
import app.state.StatusOverlay;
import app.state.StateLoading;
import app.state.StateReady;
import app.state.StateWorking;
import app.state.StateIdle;
import kotlin.NoWhenBranchMatchedException;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * One instance holds one composable body. What primary, secondary and tertiary mean depends
 * entirely on caseIndex, so each construction site must pass values of the types its case casts
 * to. A wrong type surfaces as a ClassCastException only when that body composes. Values 0 to 9
 * select the named cases, and every other value runs the status dispatcher in the default branch.
 */
public final class SettingsContent implements Function3 {
    /**
     * Picks the branch in invoke. 9 delegates to drawSheetContent, and any value outside 0 to 9
     * runs the default branch.
     */
    public final int caseIndex;
    /**
     * Case payload, for example the ActionPrompt in case 0, the option list in cases 1 and 3, the
     * AgentUiState in case 2, or the WebsiteUpdateState in case 9.
     */
    public final Object primary;
    /**
     * Case payload, usually a callback such as the chooser Function1 in cases 0 to 3, the approval
     * Function2 in case 4, or the Context in case 9.
     */
    public final Object secondary;
    /**
     * Case payload, for example the bottom button action in case 0, the selected value in cases 1
     * and 3, the Approval in case 4, or the WebsiteUpdateManifest in case 9.
     */
    public final Object tertiary;

    /**
     * Stores the three payloads in field order, with caseIndex first.
     */
    public SettingsContent(int caseIndex, Object primary, Object secondary, Object tertiary, boolean flag) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Argument order differs from the other constructor. Here tertiary is the second argument,
     * secondary the third, and caseIndex comes last. Swapping the two middle arguments at a call
     * site silently changes what each case receives.
     */
    public SettingsContent(Object primary, Object tertiary, Object secondary, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * Body for case 9, a bottom sheet about an app update. It emits a scrollable column with the
     * app icon, a title and a subtitle. Next come a row of two feature entries, a caption and the
     * update status card. After those are one action row chosen by the update phase, and a closing
     * text button. primary must be the WebsiteUpdateState, tertiary the WebsiteUpdateManifest, and
     * secondary the Context that every click action captures.
     */
    private final Object drawSheetContent(Object receiver, Object composer, Object changed) {
        ContentTheme scope = (ContentTheme) receiver;
        Composer composerValue = (Composer) composer;
        int flags = ((Number) changed).intValue();
        // Throws at once if the sheet scope arrives as null, before any node is emitted.
        Intrinsics.checkNotNullParameter(scope, "$this$ModalBottomSheet");
        // When the masked change flags equal 16 and the composer allows skipping, nothing below
        // runs and the previous output stays in place.
        if ((flags & 0x11) == 16 && composerValue.getSkipping()) {
            composerValue.skipToGroupEnd();
        } else {
            AppTheme.ApplySystemBarStyle(0, (N.p_2) composerValue);
            Modifier emptyModifier = Modifier.INSTANCE;
            // The column fills the width and is padded by the system window insets. That result is
            // then made scrollable, so content taller than the sheet can still be reached.
            Modifier2 columnModifier = SpacerKt.scrollable(ComparisonHelper.windowPadding(androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F), ComparisonHelper.systemInsets(composerValue)));
            float horizontalPad = 24;
            float verticalPad = 20;
            // 24 goes into both horizontal slots and 20 into the fourth slot. verticalPad is
            // reused below as the top gap of the feature row and of the caption.
            Modifier2 paddedModifier = androidx.compose.foundation.layout.a_2.o(columnModifier, horizontalPad, 0.0F, horizontalPad, verticalPad, 2);
            VerticalAlignment vertical = Alignment.centerHorizontally;
            MeasurePolicy policy = RowKt.measurePolicy(Arrangement.top, vertical, composerValue, 48);
            // Read before the node starts so the node's key hash matches this position in the
            // composition.
            int compoundHash = composerValue.compoundKeyHash;
            CompositionLocalMap contextValue = composerValue.currentLocalMap();
            Modifier2 materialized = ComposedModifierHelper.materialize(composerValue, paddedModifier);
            ComposeUiNodes.Companion.getClass();
            ComposeNodeFactory constructor = ComposeUiNode.Constructor;
            // Node emission runs in this order: create the node on first composition or reuse it
            // afterwards, then push the measure policy, the locals, the key hash and the modifier.
            // The node stays open, so later emissions become its children until the matching
            // end(true).
            composerValue.startReusableNode();
            if (composerValue.inserting) {
                composerValue.createNode(constructor);
            } else {
                composerValue.useNode();
            }
            ComposeNodeSetter setPolicy = ComposeUiNode.SetMeasurePolicy;
            Composables.update(setPolicy, composerValue, policy);
            ComposeNodeSetter setContext = ComposeUiNode.SetLocalMap;
            Composables.update(setContext, composerValue, contextValue);
            ComposeNodeSetter setHash = ComposeUiNode.SetKeyHash;
            // The key hash is written only on insertion or when the stored value differs, which
            // avoids redundant node updates on recomposition.
            if (composerValue.inserting || !Intrinsics.areEqual(composerValue.rememberedValue(), compoundHash)) {
                HashCombiner.setKeyHash(compoundHash, composerValue, compoundHash, setHash);
            }
            ComposeNodeSetter setModifier = ComposeUiNode.SetModifier;
            Composables.update(setModifier, composerValue, materialized);
            // Header content goes into the open column node in order: icon, title string, subtitle
            // string.
            AppStateUtils.headerIcon(UiHelpersKt.appIcon(), composerValue, 0, 0);
            AppStateUtils.sheetTitle(StringResources.string(2131755983, composerValue), composerValue, 0);
            AppStateUtils.sheetSubtitle(StringResources.string(2131755977, composerValue), composerValue, 0);
            // A full-width row container set 20 below the subtitle, whose children are spaced 16
            // apart. It is opened the same way as the column and closed by the end(true) after the
            // two feature rows.
            Modifier2 spacedModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.o(emptyModifier, 0.0F, verticalPad, 0.0F, 0.0F, 13), 1.0F);
            MeasurePolicy rowPolicy = RowKt.measurePolicy(Arrangement.spacedBy(16), Alignment.start, composerValue, 6);
            int rowHash = composerValue.compoundKeyHash;
            CompositionLocalMap rowContext = composerValue.currentLocalMap();
            Modifier2 rowModifier = ComposedModifierHelper.materialize(composerValue, spacedModifier);
            composerValue.startReusableNode();
            if (composerValue.inserting) {
                composerValue.createNode(constructor);
            } else {
                composerValue.useNode();
            }
            Composables.update(setPolicy, composerValue, rowPolicy);
            Composables.update(setContext, composerValue, rowContext);
            if (composerValue.inserting || !Intrinsics.areEqual(composerValue.rememberedValue(), rowHash)) {
                HashCombiner.setKeyHash(rowHash, composerValue, rowHash, setHash);
            }
            Composables.update(setModifier, composerValue, rowModifier);
            // Builds the "Outlined.Apps" icon once and caches it.
            ButtonSpec icon = UpdateStatusResolver.appsIcon;
            // The cached vector is shared across compositions. The path below draws nine 4-by-4
            // squares on a 24-unit viewport, in a three-by-three grid starting at 4, 10 and 16 on
            // each axis. Each block begins with moveTo and ends with close, so every square is a
            // separate closed shape.
            if (icon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Apps", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFill = ImageVectorDefaults.defaultFillType;
                SolidColor solid = new SolidColor(ColorBrush.defaultTint);
                PathBuilder path = new PathBuilder();
                path.moveTo(4.0F, 8.0F);
                path.horizontalLineRelative(4.0F);
                path.lineTo(8.0F, 4.0F);
                path.lineTo(4.0F, 4.0F);
                path.verticalLineRelative(4.0F);
                path.close();
                path.moveTo(10.0F, 20.0F);
                path.horizontalLineRelative(4.0F);
                path.verticalLineRelative(-4.0F);
                path.horizontalLineRelative(-4.0F);
                path.verticalLineRelative(4.0F);
                path.close();
                path.moveTo(4.0F, 20.0F);
                path.horizontalLineRelative(4.0F);
                path.verticalLineRelative(-4.0F);
                path.lineTo(4.0F, 16.0F);
                path.verticalLineRelative(4.0F);
                path.close();
                path.moveTo(4.0F, 14.0F);
                path.horizontalLineRelative(4.0F);
                path.verticalLineRelative(-4.0F);
                path.lineTo(4.0F, 10.0F);
                path.verticalLineRelative(4.0F);
                path.close();
                path.moveTo(10.0F, 14.0F);
                path.horizontalLineRelative(4.0F);
                path.verticalLineRelative(-4.0F);
                path.horizontalLineRelative(-4.0F);
                path.verticalLineRelative(4.0F);
                path.close();
                path.moveTo(16.0F, 4.0F);
                path.verticalLineRelative(4.0F);
                path.horizontalLineRelative(4.0F);
                path.lineTo(20.0F, 4.0F);
                path.horizontalLineRelative(-4.0F);
                path.close();
                path.moveTo(10.0F, 8.0F);
                path.horizontalLineRelative(4.0F);
                path.lineTo(14.0F, 4.0F);
                path.horizontalLineRelative(-4.0F);
                path.verticalLineRelative(4.0F);
                path.close();
                path.moveTo(16.0F, 14.0F);
                path.horizontalLineRelative(4.0F);
                path.verticalLineRelative(-4.0F);
                path.horizontalLineRelative(-4.0F);
                path.verticalLineRelative(4.0F);
                path.close();
                path.moveTo(16.0F, 20.0F);
                path.horizontalLineRelative(4.0F);
                path.verticalLineRelative(-4.0F);
                path.horizontalLineRelative(-4.0F);
                path.verticalLineRelative(4.0F);
                path.close();
                // All nine squares are added as one filled path with the default tint brush. build
                // is called only after the last block, so a partially built icon is never cached.
                ImageVectorBuilder.addPath(builder, path.nodes, "", solid, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                icon = builder.build();
                UpdateStatusResolver.appsIcon = icon;
            }
            // Both feature rows go into the row node. The next end(true) closes that row, so the
            // caption and everything after it land back in the column.
            UiHelpersKt.featureRow(icon, 2131755976, 2131755975, composerValue, 0);
            UiHelpersKt.featureRow(StateCollector.settingsIcon(), 2131755982, 2131755981, composerValue, 0);
            composerValue.end(true);
            String titleText = StringResources.string(2131755979, composerValue);
            Modifier2 captionModifier = androidx.compose.foundation.layout.a_2.o(emptyModifier, 0.0F, verticalPad, 0.0F, 0.0F, 13);
            long titleSize = StringResources.sp(13);
            long bodySize = StringResources.sp(18);
            // The caption uses the muted text colour of the current scheme, at the 13 and 18 sp
            // values passed here.
            Text.render(titleText, captionModifier, ((ColorScheme) composerValue.consume(LocalContentColorKey.local)).mutedText, titleSize, null, null, null, 0L, null, new TextSpacing(3), bodySize, 0, false, 0, 0, null, null, composerValue, 3120, 6, 129520);
            // 12 units of vertical space separate the caption from the status card.
            SpacerKt.Spacer(composerValue, androidx.compose.foundation.layout.c_2.e(emptyModifier, 12));
            WebsiteUpdateState updateState = (WebsiteUpdateState) this.primary;
            // The card receives both the live update state and the manifest from tertiary.
            UiHelpersKt.updateStatusCard(updateState, (WebsiteUpdateManifest) this.tertiary, composerValue, 0);
            UpdatePhase status = updateState.phase;
            // Only three phases get an action row: HandoffState, DownloadState and any Failed
            // instance. Every other phase opens and closes an empty replace group instead, so
            // nothing is shown between the card and the closing button.
            boolean isUpToDate = Intrinsics.areEqual(status, HandoffState.INSTANCE);
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            Context context = (Context) this.secondary;
            if (isUpToDate) {
                // Each branch has its own replace group key. Moving between phases therefore
                // replaces the row and its remembered lambda rather than reusing another branch's
                // slot.
                composerValue.startReplaceGroup(-71579921);
                String label = StringResources.string(2131756100, composerValue);
                composerValue.startReplaceGroup(-71577844);
                // The click lambda is rebuilt only when the Context instance changes or nothing
                // has been stored yet. The integer passed to UpdateActionLambda keeps this variant
                // apart from the 7, 8 and 9 variants built below.
                boolean changedCtx = composerValue.changedInstance(context);
                Object action = composerValue.rememberedValue();
                if (changedCtx || action == emptyMarker) {
                    action = new UpdateActionLambda(context, 6);
                    composerValue.updateRememberedValue(action);
                }
                Function0 onClick = (Function0) action;
                composerValue.end(false);
                AppStateUtils.actionRow(label, onClick, composerValue, 0);
                composerValue.end(false);
            } else if (Intrinsics.areEqual(status, DownloadState.INSTANCE)) {
                composerValue.startReplaceGroup(-71573935);
                String label = StringResources.string(2131755978, composerValue);
                composerValue.startReplaceGroup(-71572168);
                boolean changedCtx = composerValue.changedInstance(context);
                Object action = composerValue.rememberedValue();
                if (changedCtx || action == emptyMarker) {
                    action = new UpdateActionLambda(context, 7);
                    composerValue.updateRememberedValue(action);
                }
                Function0 onClick = (Function0) action;
                composerValue.end(false);
                AppStateUtils.actionRow(label, onClick, composerValue, 0);
                composerValue.end(false);
            } else if (status instanceof Failed) {
                composerValue.startReplaceGroup(-71569710);
                String label = StringResources.string(2131756129, composerValue);
                composerValue.startReplaceGroup(-71567912);
                boolean changedCtx = composerValue.changedInstance(context);
                Object action = composerValue.rememberedValue();
                if (changedCtx || action == emptyMarker) {
                    action = new UpdateActionLambda(context, 8);
                    composerValue.updateRememberedValue(action);
                }
                Function0 onClick = (Function0) action;
                composerValue.end(false);
                AppStateUtils.actionRow(label, onClick, composerValue, 0);
                composerValue.end(false);
            } else {
                composerValue.startReplaceGroup(-71566085);
                composerValue.end(false);
            }
            // The closing button appears in every phase. Its action is remembered the same way,
            // keyed on the Context, with variant 9.
            composerValue.startReplaceGroup(-71560806);
            boolean changedCtx = composerValue.changedInstance(context);
            Object action = composerValue.rememberedValue();
            if (changedCtx || action == emptyMarker) {
                action = new UpdateActionLambda(context, 9);
                composerValue.updateRememberedValue(action);
            }
            Function0 onClick = (Function0) action;
            composerValue.end(false);
            // The button sits 4 below the previous item, fills the width and gets a 48 size value.
            // Its label content receives the update state.
            ButtonKt.textButton(onClick, androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.o(emptyModifier, 0.0F, 4, 0.0F, 0.0F, 13), 1.0F), 48, 0.0F, 2), false, null, null, null, null, null, null, ComposableLambdas.composableLambda(1048471909, new ComposableLambdaContent(updateState, 1), composerValue), composerValue, 805306416, 508);
            // Closes the outer column that was opened at the start of this body.
            composerValue.end(true);
        }
        return Unit.INSTANCE;
    }

    // Runs the composable body selected by caseIndex.
    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        // Shared values are read once before the switch, and each case casts them to its own
        // types.
        Modifier emptyModifier = Modifier.INSTANCE;
        EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
        Unit unitValue = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (caseIndex) {
            case 0: {
                // Case 0 is a sheet for an ActionPrompt held in primary. secondary is the
                // Function1 that receives the chosen ActionChoice, and tertiary is the Function0
                // run by the bottom text button.
                ContentTheme scope = (ContentTheme) receiver;
                Composer composerValue = (Composer) composer;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$ModalBottomSheet");
                if ((flags & 0x11) == 16 && composerValue.getSkipping()) {
                    composerValue.skipToGroupEnd();
                    return unitValue;
                } else {
                    AppTheme.ApplySystemBarStyle(0, (N.p_2) composerValue);
                    Modifier2 columnModifier = SpacerKt.scrollable(ComparisonHelper.windowPadding(androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F), ComparisonHelper.systemInsets(composerValue)));
                    float horizontalPad = 20;
                    // 20 goes into both horizontal slots and 16 into the fourth. The column spaces
                    // its children 10 apart.
                    Modifier2 paddedModifier = androidx.compose.foundation.layout.a_2.o(columnModifier, horizontalPad, 0.0F, horizontalPad, 16, 2);
                    MeasurePolicy policy = RowKt.measurePolicy(Arrangement.spacedBy(10), Alignment.start, composerValue, 6);
                    int compoundHash = composerValue.compoundKeyHash;
                    CompositionLocalMap contextValue = composerValue.currentLocalMap();
                    Modifier2 materialized = ComposedModifierHelper.materialize(composerValue, paddedModifier);
                    ComposeUiNodes.Companion.getClass();
                    ComposeNodeFactory constructor = ComposeUiNode.Constructor;
                    composerValue.startReusableNode();
                    if (composerValue.inserting) {
                        composerValue.createNode(constructor);
                    } else {
                        composerValue.useNode();
                    }
                    Composables.update(ComposeUiNode.SetMeasurePolicy, composerValue, policy);
                    Composables.update(ComposeUiNode.SetLocalMap, composerValue, contextValue);
                    ComposeNodeSetter setHash = ComposeUiNode.SetKeyHash;
                    if (composerValue.inserting || !Intrinsics.areEqual(composerValue.rememberedValue(), compoundHash)) {
                        HashCombiner.setKeyHash(compoundHash, composerValue, compoundHash, setHash);
                    }
                    Composables.update(ComposeUiNode.SetModifier, composerValue, materialized);
                    ActionPrompt prompt = (ActionPrompt) primary;
                    String title = prompt.title;
                    long titleSize = StringResources.sp(20);
                    long bodySize = StringResources.sp(26);
                    // The title always renders in the strong font family at 20 and 26 sp. Unlike
                    // the body, it does not depend on its content.
                    Text.render(title, null, 0L, titleSize, null, FontFamily.strong, null, 0L, null, null, bodySize, 0, false, 0, 0, null, null, composerValue, 199680, 6, 130006);
                    composerValue.startReplaceGroup(-1509713044);
                    // Body text is skipped when it is blank, so whitespace-only text adds no empty
                    // line. The replace group is still opened and closed either way.
                    if (!StringUtils.isBlank(prompt.body)) {
                        long bodyTitle = StringResources.sp(15);
                        long bodyLine = StringResources.sp(21);
                        long bodyColor = ((MiriColors) composerValue.consume(AppTheme.LocalColors)).mutedInk;
                        Text.render(prompt.body, null, bodyColor, bodyTitle, null, null, null, 0L, null, null, bodyLine, 0, false, 0, 0, null, null, composerValue, 3072, 6, 130034);
                    }
                    composerValue.end(false);
                    SpacerKt.Spacer(composerValue, androidx.compose.foundation.layout.c_2.e(emptyModifier, 4));
                    List choices = prompt.choices;
                    // singleOrNull returns the choice only when the list holds exactly one. For
                    // example, choices [Yes] give one full-width filled button, while [Yes, No] or
                    // an empty list give null and go to the per-row loop below.
                    ActionChoice firstChoice = (ActionChoice) CollectionUtils.singleOrNull(choices);
                    composerValue.startReplaceGroup(-1509704354);
                    Function1 chooser = (Function1) secondary;
                    Unit resultUnit;
                    if (firstChoice == null) {
                        resultUnit = null;
                    } else {
                        composerValue.startReplaceGroup(-1378113616);
                        // The two checks are combined with | instead of ||, so both changed calls
                        // run and record their current values on every composition.
                        boolean changedChoice = composerValue.changed(chooser) | composerValue.changedInstance(firstChoice);
                        Object choiceAction = composerValue.rememberedValue();
                        if (changedChoice || choiceAction == emptyMarker) {
                            choiceAction = new MultiLambda2(chooser, firstChoice, 0);
                            composerValue.updateRememberedValue(choiceAction);
                        }
                        Function0 onChoice = (Function0) choiceAction;
                        composerValue.end(false);
                        // A full-width button with a 48 size value. Its label lambda receives the
                        // single choice.
                        ButtonKt.filledButton(onChoice, androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F), 48, 0.0F, 2), false, null, null, null, null, null, null, ComposableLambdas.composableLambda(-318064180, new ComposableLambdaContent(firstChoice, 0), composerValue), composerValue, 805306416, 508);
                        resultUnit = unitValue;
                    }
                    composerValue.end(false);
                    composerValue.startReplaceGroup(-1509705079);
                    // resultUnit is null exactly when no single choice was found, so every choice
                    // becomes a row. An empty list emits no rows and leaves only the bottom
                    // button.
                    if (resultUnit == null) {
                        for (ActionChoice choice : (List<ActionChoice>) choices) {
                            String choiceLabel = choice.label;
                            // Every row uses the same group key, so rows are matched by position.
                            // The changed checks on chooser and choice rebuild the lambda whenever
                            // a different choice sits at that position.
                            composerValue.startReplaceGroup(-1378108142);
                            boolean changedItem = composerValue.changed(chooser) | composerValue.changedInstance(choice);
                            Object itemAction = composerValue.rememberedValue();
                            if (changedItem || itemAction == emptyMarker) {
                                itemAction = new MultiLambda2(chooser, choice, 1);
                                composerValue.updateRememberedValue(itemAction);
                            }
                            Function0 onItem = (Function0) itemAction;
                            composerValue.end(false);
                            ChatRepository.choiceRow(choiceLabel, onItem, composerValue, 0);
                        }
                    }
                    composerValue.end(false);
                    Modifier2 fillModifier = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F);
                    ComposableLambda fillToken = ThemeToken.buttonContent;
                    // tertiary is cast straight to Function0 and becomes the click action. The
                    // label comes from a shared content lambda, so it does not depend on the
                    // prompt.
                    ButtonKt.textButton((Function0) tertiary, fillModifier, false, null, null, null, null, null, null, fillToken, composerValue, 805306416, 508);
                    // Closes the column node opened for this case.
                    composerValue.end(true);
                    return unitValue;
                }
            }
            case 1: {
                // Case 1 is a segmented button row of theme modes. primary is a List of
                // Pair(ThemeMode, Pair of label data), tertiary the currently selected ThemeMode,
                // and secondary the Function1 called with the tapped mode.
                SegmentedButtonScope scope = (SegmentedButtonScope) receiver;
                Composer composerValue = (Composer) composer;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$SingleChoiceSegmentedButtonRow");
                // When the caller did not report whether the scope changed, it is compared here,
                // setting 4 for changed or 2 for unchanged.
                if ((flags & 6) == 0) {
                    flags |= composerValue.changed(scope) ? 4 : 2;
                }
                // Skips only when the scope bits report unchanged, nothing else is flagged, and
                // the composer allows skipping.
                if ((flags & 0x13) == 18 && composerValue.getSkipping()) {
                    composerValue.skipToGroupEnd();
                    return unitValue;
                } else {
                    List list = (List) primary;
                    Iterator iterator = list.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // index turns negative only after int overflow past Integer.MAX_VALUE
                        // items. In that case an exception is thrown rather than passing a bad
                        // index on.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Pair pair = (Pair) item;
                        ThemeMode itemMode = (ThemeMode) pair.first;
                        Pair labelPair = (Pair) pair.second;
                        ThemeMode selectedMode = (ThemeMode) tertiary;
                        // Selection compares references with tertiary, so only the identical
                        // ThemeMode constant is highlighted.
                        boolean selected = itemMode == selectedMode;
                        SegmentedButtonDefaults defaults = SegmentedButtonDefaults.INSTANCE;
                        // The shape is computed from this item's index and the list size, so the
                        // same mode can get a different shape if the list is reordered.
                        Shape shape = SegmentedButtonDefaults.itemShape(index, list.size(), composerValue);
                        ProvidableCompositionLocal colorsLocal = LocalContentColorKey.local;
                        long textColor = ((ColorScheme) composerValue.consume(colorsLocal)).accent;
                        // Selected colours come from the scheme's accent and onAccent, with the
                        // clear brush as the third colour.
                        SegmentedButtonColors buttonColors = SegmentedButtonDefaults.colors(textColor, ((ColorScheme) composerValue.consume(colorsLocal)).onAccent, ColorBrush.clear, composerValue);
                        composerValue.startReplaceGroup(-1516153212);
                        Function1 chooser = (Function1) secondary;
                        // The select lambda is rebuilt only when the chooser or this item's mode
                        // changes. QueuedAction variant 6 captures both.
                        boolean changedMode = composerValue.changed(chooser) | composerValue.changed(itemMode);
                        Object modeAction = composerValue.rememberedValue();
                        if (changedMode || modeAction == emptyMarker) {
                            modeAction = new QueuedAction(6, chooser, itemMode);
                            composerValue.updateRememberedValue(modeAction);
                        }
                        Function0 onSelect = (Function0) modeAction;
                        composerValue.end(false);
                        // flags & 14 forwards the scope's change bits. The icon content receives
                        // the item mode, the selected mode and the label data, while the label
                        // content receives only the label data.
                        SingleChoiceSegmentedButtonKt.segmentedButton(scope, selected, onSelect, shape, null, false, buttonColors, null, null, ComposableLambdas.composableLambda(-677686847, new ModeIconContent(itemMode, selectedMode, labelPair, 0), composerValue), ComposableLambdas.composableLambda(419631042, new ModeLabelContent(labelPair, 1), composerValue), composerValue, (flags & 14) | 805306368, 6);
                        index = nextIndex;
                    }
                    return unitValue;
                }
            }
            case 2: {
                // Case 2 is the body of a settings group with three section rows (Codex,
                // workspace, permissions) separated by dividers. primary is the AgentUiState,
                // secondary the Function1 handed to every row, and tertiary an ArrayList of
                // SetupRow.
                ContentTheme scope = (ContentTheme) receiver;
                Composer composerValue = (Composer) composer;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$SettingsGroup");
                if ((flags & 0x11) == 16 && composerValue.getSkipping()) {
                    composerValue.skipToGroupEnd();
                    return unitValue;
                } else {
                    SettingsSectionType codexSection = SettingsSectionType.CODEX;
                    AgentUiState state = (AgentUiState) primary;
                    // Without a selected model there is no model label. The reasoning effort only
                    // affects the label when a model is set.
                    String modelLabel = state.selectedModel != null ? ModelSheetKt.modelLabel(state.selectedModel, state.selectedReasoningEffort) : null;
                    // Only the first usage window counts. An empty usageLimits list, or a window
                    // whose usedPercent is null, gives no usage label.
                    UsageWindow usage = (UsageWindow) CollectionUtils.firstOrNull(state.usageLimits);
                    Number usedPct = usage != null ? usage.usedPercent : null;
                    composerValue.startReplaceGroup(901229901);
                    // Shows the remaining percentage, truncated toward zero. For example,
                    // usedPercent 37.6 gives 100 - 37.6 = 62.4, formatted as 62.
                    String usageLabel = usedPct == null ? null : StringResources.formatted(2131755863, new Object[]{Integer.valueOf((int) (100 - usedPct.doubleValue()))}, composerValue);
                    composerValue.end(false);
                    PermissionScreensKt.groupHeader(composerValue);
                    // filterNotNull drops missing parts before joining with " · ". With only a
                    // model label the summary is that label alone, and with neither part it is an
                    // empty string.
                    PermissionScreensKt.sectionRow(codexSection, CollectionUtils.joinToString(ArrayOps.filterNotNull(new String[]{modelLabel, usageLabel, null}), " \u00b7 ", null, null, null, 62), (Function1) secondary, null, false, composerValue, 6, 24);
                    PermissionScreensKt.sectionDivider(0, composerValue);
                    SettingsSectionType workspaceSection = SettingsSectionType.WORKSPACE;
                    List files = state.workspaceFiles;
                    String filesLabel;
                    // An empty file list uses a fixed string. Otherwise a plural resource gets the
                    // count both as its quantity and as its format argument, so 3 files select the
                    // plural form and show 3.
                    if (files.isEmpty()) {
                        filesLabel = StringBuilders.groupedString(composerValue, 901241549, 2131755841, composerValue, false);
                    } else {
                        composerValue.startReplaceGroup(901243661);
                        filesLabel = StringResources.plural(2131623950, files.size(), new Object[]{Integer.valueOf(files.size())}, composerValue);
                        composerValue.end(false);
                    }
                    String remoteLabel = StringResources.string(2131755780, composerValue);
                    // The remote suffix is appended only when codexBackendMode is REMOTE. For any
                    // other mode the summary is just the file label.
                    PermissionScreensKt.sectionRow(workspaceSection, CollectionUtils.joinToString(ArrayOps.filterNotNull(new String[]{filesLabel, state.codexBackendMode == app.tasks.BackendMode.REMOTE ? remoteLabel : null}), " \u00b7 ", null, null, null, 62), (Function1) secondary, null, false, composerValue, 6, 24);
                    PermissionScreensKt.sectionDivider(0, composerValue);
                    // Keeps every row whose item is in permissionTypes, whatever its state. Rows
                    // for other items affect neither the summary text nor the aggregate status.
                    ArrayList granted = new ArrayList();
                    for (Object entry : (ArrayList) tertiary) {
                        SetupRow row = (SetupRow) entry;
                        if (PermissionScreensKt.permissionTypes.contains(row.item)) {
                            granted.add(entry);
                        }
                    }
                    // pending holds the permission rows that are not DONE, which includes BLOCKED
                    // and WORKING rows as well as PENDING ones.
                    ArrayList pending = new ArrayList();
                    for (Object entry : granted) {
                        if (((SetupRow) entry).state != SetupState.DONE) {
                            pending.add(entry);
                        }
                    }
                    SettingsSectionType permissionsSection = SettingsSectionType.PERMISSIONS;
                    String permissionsText;
                    // The summary text depends on the pending count. 0 gives a fixed string, 1
                    // gives a formatted string naming that row's permission title, and 2 or more
                    // give a plural form with the count. For example, two pending rows give the
                    // plural form with 2.
                    switch (pending.size()) {
                        case 0:
                            permissionsText = StringBuilders.groupedString(composerValue, 901261980, 2131755865, composerValue, false);
                            break;
                        case 1:
                            composerValue.startReplaceGroup(901264546);
                            permissionsText = StringResources.formatted(2131755864, new Object[]{PermissionScreensKt.permissionTitle(PermissionScreensKt.permissionKind(((SetupRow) CollectionUtils.first(pending)).item), composerValue)}, composerValue);
                            composerValue.end(false);
                            break;
                        default:
                            composerValue.startReplaceGroup(901268383);
                            permissionsText = StringResources.plural(2131623951, pending.size(), new Object[]{Integer.valueOf(pending.size())}, composerValue);
                            composerValue.end(false);
                            break;
                    }
                    // Overall status: blocked first, then a required pending row, then working, else done.
                    SetupState aggregate;
                    // Each check scans the whole list in order and stops at its first match.
                    // Example: rows WORKING, PENDING (optional), PENDING (required) contain no
                    // BLOCKED row, so the required PENDING row decides and the result is PENDING.
                    // With only WORKING and PENDING (optional) the result is WORKING. An empty
                    // list goes straight to DONE.
                    l1: {
                        l2: {
                            if (!granted.isEmpty()) {
                                Iterator iterator = granted.iterator();
                                SetupState rowState;
                                SetupState blocked;
                                do {
                                    if (!iterator.hasNext()) {
                                        break l2;
                                    }
                                    rowState = ((SetupRow) iterator.next()).state;
                                    blocked = SetupState.BLOCKED;
                                } while (rowState != blocked);
                                aggregate = blocked;
                                break l1;
                            }
                        }
                        if (!granted.isEmpty()) {
                            for (SetupRow row : (ArrayList<SetupRow>) granted) {
                                SetupState rowState = row.state;
                                SetupState pendingState = SetupState.PENDING;
                                if (rowState == pendingState) {
                                    SetupImportance optional = SetupImportance.OPTIONAL;
                                    // Optional pending rows never make the aggregate PENDING. They
                                    // fall through to the WORKING scan and otherwise to DONE.
                                    if (row.importance != optional) {
                                        aggregate = pendingState;
                                        break l1;
                                    }
                                }
                            }
                        }
                        l3: {
                            if (!granted.isEmpty()) {
                                Iterator iterator = granted.iterator();
                                SetupState rowState;
                                SetupState workingState;
                                do {
                                    if (!iterator.hasNext()) {
                                        break l3;
                                    }
                                    rowState = ((SetupRow) iterator.next()).state;
                                    workingState = SetupState.WORKING;
                                } while (rowState != workingState);
                                aggregate = workingState;
                                break l1;
                            }
                        }
                        aggregate = SetupState.DONE;
                    }
                    // Only the permissions row passes a status. The Codex and workspace rows pass
                    // null in this position.
                    PermissionScreensKt.sectionRow(permissionsSection, permissionsText, (Function1) secondary, aggregate, false, composerValue, 6, 16);
                    return unitValue;
                }
            }
            case 3: {
                // Case 3 follows case 1 but for ChoiceOption values with plain String labels and a
                // fixed empty icon. tertiary is the selected option, and secondary is the
                // Function1 that receives the tapped option.
                SegmentedButtonScope scope = (SegmentedButtonScope) receiver;
                Composer composerValue = (Composer) composer;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$SingleChoiceSegmentedButtonRow");
                if ((6 & flags) == 0) {
                    flags |= composerValue.changed(scope) ? 4 : 2;
                }
                if ((flags & 0x13) == 18 && composerValue.getSkipping()) {
                    composerValue.skipToGroupEnd();
                    return unitValue;
                } else {
                    List list = (List) primary;
                    Iterator iterator = list.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Pair pair = (Pair) item;
                        ChoiceOption itemValue = (ChoiceOption) pair.first;
                        String label = (String) pair.second;
                        // Reference comparison again, so only the identical ChoiceOption instance
                        // is marked selected.
                        boolean selected = itemValue == (ChoiceOption) tertiary;
                        SegmentedButtonDefaults defaults = SegmentedButtonDefaults.INSTANCE;
                        Shape shape = SegmentedButtonDefaults.itemShape(index, list.size(), composerValue);
                        ProvidableCompositionLocal colorsLocal = LocalContentColorKey.local;
                        long textColor = ((ColorScheme) composerValue.consume(colorsLocal)).accent;
                        SegmentedButtonColors buttonColors = SegmentedButtonDefaults.colors(textColor, ((ColorScheme) composerValue.consume(colorsLocal)).onAccent, ColorBrush.clear, composerValue);
                        composerValue.startReplaceGroup(-155090992);
                        Function1 chooser = (Function1) secondary;
                        boolean changedItem = composerValue.changed(chooser) | composerValue.changed(itemValue);
                        Object itemAction = composerValue.rememberedValue();
                        if (changedItem || itemAction == emptyMarker) {
                            // Variant 7 keeps this QueuedAction apart from the theme-mode variant
                            // in case 1. It is rebuilt only when the chooser or the option
                            // changes.
                            itemAction = new QueuedAction(7, chooser, itemValue);
                            composerValue.updateRememberedValue(itemAction);
                        }
                        Function0 onSelect = (Function0) itemAction;
                        composerValue.end(false);
                        // No icon content is supplied. The label lambda receives just the string.
                        SingleChoiceSegmentedButtonKt.segmentedButton(scope, selected, onSelect, shape, null, false, buttonColors, null, null, ChipStyles.emptyIcon, ComposableLambdas.composableLambda(-891156589, new LabelContent2(label, 0), composerValue), composerValue, (flags & 14) | 805306368, 6);
                        index = nextIndex;
                    }
                    return unitValue;
                }
            }
            case 4: {
                // Case 4 is an approval card. primary is an ApprovalSummary with a headline and
                // lines, tertiary the Approval whose requestId keys the saved state, and secondary
                // the Function2 that both the approve and deny actions call.
                ContentTheme scope = (ContentTheme) receiver;
                Composer composerValue = (Composer) composer;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                if ((flags & 0x11) == 16 && composerValue.getSkipping()) {
                    composerValue.skipToGroupEnd();
                    return unitValue;
                } else {
                    // Uniform padding of 16 around a container whose children are spaced 8 apart.
                    Modifier2 cardModifier = androidx.compose.foundation.layout.a_2.k(emptyModifier, 16);
                    float gap = 8;
                    MeasurePolicy policy = RowKt.measurePolicy(Arrangement.spacedBy(gap), Alignment.start, composerValue, 6);
                    int compoundHash = composerValue.compoundKeyHash;
                    CompositionLocalMap contextValue = composerValue.currentLocalMap();
                    Modifier2 materialized = ComposedModifierHelper.materialize(composerValue, cardModifier);
                    ComposeUiNodes.Companion.getClass();
                    ComposeNodeFactory constructor = ComposeUiNode.Constructor;
                    composerValue.startReusableNode();
                    if (composerValue.inserting) {
                        composerValue.createNode(constructor);
                    } else {
                        composerValue.useNode();
                    }
                    Composables.update(ComposeUiNode.SetMeasurePolicy, composerValue, policy);
                    Composables.update(ComposeUiNode.SetLocalMap, composerValue, contextValue);
                    ComposeNodeSetter setHash = ComposeUiNode.SetKeyHash;
                    if (composerValue.inserting || !Intrinsics.areEqual(composerValue.rememberedValue(), compoundHash)) {
                        HashCombiner.setKeyHash(compoundHash, composerValue, compoundHash, setHash);
                    }
                    Composables.update(ComposeUiNode.SetModifier, composerValue, materialized);
                    ApprovalSummary approval = (ApprovalSummary) primary;
                    String headline = AppStateUtils.approvalTitle(approval.headline.title, composerValue);
                    TextStyle headlineStyle = ((ThemeHolder) composerValue.consume(ThemeHolderKey.local)).headlineStyle;
                    FontFamily family = FontFamily.strong;
                    long headlineColor = ((ColorScheme) composerValue.consume(LocalContentColorKey.local)).onSurface;
                    composerValue.startReplaceGroup(-468381880);
                    // The heading semantics lambda has no keys, so it is created on first
                    // composition and kept as long as this slot exists.
                    Object clickAction = composerValue.rememberedValue();
                    if (clickAction == emptyMarker) {
                        clickAction = new HeadingSemantics(4);
                        composerValue.updateRememberedValue(clickAction);
                    }
                    Function1 onClick = (Function1) clickAction;
                    composerValue.end(false);
                    Text.render(headline, Semantics.semantics(emptyModifier, false, onClick), headlineColor, 0L, null, family, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composerValue, 196608, 0, 65496);
                    Object[] args = new Object[1];
                    Approval approvalItem = (Approval) tertiary;
                    // requestId is the only entry in the inputs array given to rememberSaved. The
                    // state's initial value comes from the ConstantProvider remembered just below.
                    args[0] = approvalItem.requestId;
                    composerValue.startReplaceGroup(-468378024);
                    Object stateAction = composerValue.rememberedValue();
                    if (stateAction == emptyMarker) {
                        stateAction = new ConstantProvider(23);
                        composerValue.updateRememberedValue(stateAction);
                    }
                    Function0 stateInit = (Function0) stateAction;
                    composerValue.end(false);
                    // A single holder is created for the whole card. Every long line's content and
                    // every toggle button below read and update this same holder.
                    N.b0_2 stateHolder = (N.b0_2) StateCollector.rememberSaved(args, null, stateInit, composerValue, 3072, 6);
                    composerValue.startReplaceGroup(-468375660);
                    // Each line is a Pair of a string resource id, shown as the label, and the raw
                    // text it describes.
                    ListIterator lines = approval.lines.listIterator(0);
                    while (true) {
                        ListIterator wrapper = (ListIterator) lines;
                        if (!wrapper.hasNext()) {
                            break;
                        }
                        Pair linePair = (Pair) wrapper.next();
                        int lineRes = ((Number) linePair.first).intValue();
                        String lineText = (String) linePair.second;
                        String lineString = StringResources.string(lineRes, composerValue);
                        // Text longer than 600 characters counts as long. For example, 601
                        // characters get the toggle button and 600 do not.
                        boolean longLine = lineText.length() > 600;
                        ListItemKt.section(null, ComposableLambdas.composableLambda(1767489219, new SettingRowContent(lineString, longLine, lineText, stateHolder), composerValue), composerValue, 48);
                        composerValue.startReplaceGroup(-468359368);
                        if (longLine) {
                            composerValue.startReplaceGroup(1169430708);
                            boolean changedState = composerValue.changed(stateHolder);
                            Object expandAction = composerValue.rememberedValue();
                            // The toggle lambda is rebuilt only when the holder object changes.
                            // StateUpdater variant 20 captures the holder.
                            if (changedState || expandAction == emptyMarker) {
                                expandAction = new StateUpdater(stateHolder, 20);
                                composerValue.updateRememberedValue(expandAction);
                            }
                            Function0 expand = (Function0) expandAction;
                            composerValue.end(false);
                            ButtonKt.textButton(expand, null, false, null, null, null, null, null, null, ComposableLambdas.composableLambda(-857049416, new LabelContent(stateHolder, 0), composerValue), composerValue, 805306368, 510);
                        }
                        composerValue.end(false);
                    }
                    composerValue.end(false);
                    String footerText = StringResources.string(2131755287, composerValue);
                    TextStyle footerStyle = ((ThemeHolder) composerValue.consume(ThemeHolderKey.local)).captionStyle;
                    // The footer uses the caption style with the onSurface colour at 75% alpha.
                    Text.render(footerText, null, ColorBrush.withAlpha(0.75F, ((ColorScheme) composerValue.consume(LocalContentColorKey.local)).onSurface), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footerStyle, composerValue, 0, 0, 65530);
                    // An inner node for the two action buttons, spacing them 8 apart and centring
                    // them vertically. It is emitted after the footer, inside the padded card
                    // container.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.measurePolicy(Arrangement.spacedBy(gap), Alignment.centerVertically, composerValue, 6);
                    int columnHash = composerValue.compoundKeyHash;
                    CompositionLocalMap columnContext = composerValue.currentLocalMap();
                    Modifier2 columnMaterialized = ComposedModifierHelper.materialize(composerValue, emptyModifier);
                    ComposeUiNodes.Companion.getClass();
                    ComposeNodeFactory columnCtor = ComposeUiNode.Constructor;
                    composerValue.startReusableNode();
                    if (composerValue.inserting) {
                        composerValue.createNode(columnCtor);
                    } else {
                        composerValue.useNode();
                    }
                    Composables.update(ComposeUiNode.SetMeasurePolicy, composerValue, columnPolicy);
                    Composables.update(ComposeUiNode.SetLocalMap, composerValue, columnContext);
                    ComposeNodeSetter columnHashSetter = ComposeUiNode.SetKeyHash;
                    if (composerValue.inserting || !Intrinsics.areEqual(composerValue.rememberedValue(), columnHash)) {
                        HashCombiner.setKeyHash(columnHash, composerValue, columnHash, columnHashSetter);
                    }
                    Composables.update(ComposeUiNode.SetModifier, composerValue, columnMaterialized);
                    composerValue.startReplaceGroup(1169446855);
                    Function2 toggleFn = (Function2) secondary;
                    // Approve and deny capture the same Function2 and Approval. Only the integer 0
                    // or 1 separates the two ApprovalAction instances, and each is rebuilt when
                    // either captured value changes.
                    boolean changedApproval = composerValue.changed(toggleFn) | composerValue.changedInstance(approvalItem);
                    Object approveAction = composerValue.rememberedValue();
                    if (changedApproval || approveAction == emptyMarker) {
                        approveAction = new ApprovalAction(toggleFn, approvalItem, 0);
                        composerValue.updateRememberedValue(approveAction);
                    }
                    Function0 approve = (Function0) approveAction;
                    composerValue.end(false);
                    ButtonKt.tonalButton(approve, null, false, null, null, null, null, null, null, ApprovalButtonLabels.approveLabel, composerValue, 805306368, 510);
                    composerValue.startReplaceGroup(1169450726);
                    boolean changedDeny = composerValue.changed(toggleFn) | composerValue.changedInstance(approvalItem);
                    Object denyAction = composerValue.rememberedValue();
                    if (changedDeny || denyAction == emptyMarker) {
                        denyAction = new ApprovalAction(toggleFn, approvalItem, 1);
                        composerValue.updateRememberedValue(denyAction);
                    }
                    Function0 deny = (Function0) denyAction;
                    composerValue.end(false);
                    ButtonKt.filledButton(deny, null, false, null, null, null, null, null, null, ApprovalButtonLabels.denyLabel, composerValue, 805306368, 510);
                    // The first end(true) closes the button node and the second closes the outer
                    // card container.
                    composerValue.end(true);
                    composerValue.end(true);
                    return unitValue;
                }
            }
            case 5: {
                // Case 5 is a box around a field. The receiver is the field's inner content
                // lambda, primary the current text, secondary the label shown when that text is
                // empty, and tertiary the base TextStyle.
                Function2 content = (Function2) receiver;
                Composer composerValue = (Composer) composer;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(content, "field");
                if ((flags & 6) == 0) {
                    // changedInstance compares the content lambda by instance. Its result sets bit
                    // 4 or 2, as the scope checks do in other cases.
                    flags |= composerValue.changedInstance(content) ? 4 : 2;
                }
                if ((flags & 0x13) == 18 && composerValue.getSkipping()) {
                    composerValue.skipToGroupEnd();
                    return unitValue;
                } else {
                    Modifier2 fillModifier = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F);
                    // The box fills the width and aligns its children to the top start.
                    BoxMeasurePolicy boxPolicy = BoxKt.measurePolicy(Alignment.topStart, true);
                    int boxHash = composerValue.compoundKeyHash;
                    CompositionLocalMap boxContext = composerValue.currentLocalMap();
                    Modifier2 boxMaterialized = ComposedModifierHelper.materialize(composerValue, fillModifier);
                    ComposeUiNodes.Companion.getClass();
                    ComposeNodeFactory boxCtor = ComposeUiNode.Constructor;
                    composerValue.startReusableNode();
                    if (composerValue.inserting) {
                        composerValue.createNode(boxCtor);
                    } else {
                        composerValue.useNode();
                    }
                    Composables.update(ComposeUiNode.SetMeasurePolicy, composerValue, boxPolicy);
                    Composables.update(ComposeUiNode.SetLocalMap, composerValue, boxContext);
                    ComposeNodeSetter boxHashSetter = ComposeUiNode.SetKeyHash;
                    if (composerValue.inserting || !Intrinsics.areEqual(composerValue.rememberedValue(), boxHash)) {
                        HashCombiner.setKeyHash(boxHash, composerValue, boxHash, boxHashSetter);
                    }
                    Composables.update(ComposeUiNode.SetModifier, composerValue, boxMaterialized);
                    composerValue.startReplaceGroup(-938305821);
                    // The label renders only while primary has length 0. It is emitted before the
                    // inner content, so both end up in the same full-width box.
                    if (((String) primary).length() == 0) {
                        long textSize = ((ColorScheme) composerValue.consume(LocalContentColorKey.local)).mutedText;
                        // The base style is copied with the muted text colour. The other copy
                        // arguments are the values listed here.
                        TextStyle labelStyle = TextStyle.copy((TextStyle) tertiary, textSize, 0L, null, null, null, 0L, 3, 0L, null, null, 16711678);
                        Text.render((String) secondary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composerValue, 0, 3120, 55294);
                    }
                    composerValue.end(false);
                    // The inner content always runs, and only its own change bits are passed on.
                    content.invoke(composerValue, flags & 14);
                    composerValue.end(true);
                    return unitValue;
                }
            }
            case 6: {
                // Case 6 is the content of a flow row on the plans screen. primary holds the
                // AgentUiActions, secondary a ScrollState, and tertiary the PlansUiState.
                FlowRowScope scope = (FlowRowScope) receiver;
                Composer composerValue = (Composer) composer;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
                if ((flags & 0x11) == 16 && composerValue.getSkipping()) {
                    composerValue.skipToGroupEnd();
                    return unitValue;
                } else {
                    composerValue.startReplaceGroup(264441413);
                    composerValue.end(false);
                    PlansUiState plans = (PlansUiState) tertiary;
                    SubscriptionStatus subscription = plans.subscription;
                    AgentUiActions actions = (AgentUiActions) primary;
                    // There are three outcomes. An active subscription shows the plan offers with
                    // a banner built from the plans state. An inactive store subscription shows a
                    // manage button, unless its provider equals the literal checked here. No
                    // subscription, or any other case, shows nothing at this spot.
                    if (subscription != null && subscription.isActive()) {
                        composerValue.startReplaceGroup(-391949684);
                        ComposableLambda banner = ComposableLambdas.composableLambda(-1774402852, new PlanScreensContent(plans, 0), composerValue);
                        PlanScreens.planList(plans.offers, actions, banner, composerValue, 384);
                        composerValue.end(false);
                    } else if (subscription != null && subscription.isPlayStore() && !Intrinsics.areEqual(subscription.provider, "payme")) {
                        composerValue.startReplaceGroup(-391677070);
                        ButtonKt.textButton(actions.onManageSubscription, null, false, null, null, null, null, null, null, PhoneComposables.planLabel, composerValue, 805306368, 510);
                        composerValue.end(false);
                    } else {
                        composerValue.startReplaceGroup(-391559828);
                        composerValue.end(false);
                    }
                    composerValue.startReplaceGroup(264464695);
                    // The more button is emitted in every branch. Its action is rebuilt only when
                    // the ScrollState instance changes, and DispatchThunk variant 12 captures that
                    // state.
                    ScrollState scroll = (ScrollState) secondary;
                    boolean changedScroll = composerValue.changedInstance(scroll);
                    Object scrollAction = composerValue.rememberedValue();
                    if (changedScroll || scrollAction == emptyMarker) {
                        scrollAction = new DispatchThunk(scroll, 12);
                        composerValue.updateRememberedValue(scrollAction);
                    }
                    Function0 scrollTo = (Function0) scrollAction;
                    composerValue.end(false);
                    ButtonKt.textButton(scrollTo, null, false, null, null, null, null, null, null, PhoneComposables.moreLabel, composerValue, 805306368, 510);
                    return unitValue;
                }
            }
            case 7: {
                // Case 7 is the content of an animated visibility block. primary is a MutableState
                // holding the current ShowcaseRequest, secondary an optional request whose id
                // takes priority, and tertiary the replay callback.
                VisibilityScope scope = (VisibilityScope) receiver;
                Composer composerValue = (Composer) composer;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                // A null current request shows nothing, even when secondary is non-null.
                ShowcaseRequest value = (ShowcaseRequest) ((MutableState) primary).getValue();
                if (value != null) {
                    ShowcaseRequest requested = (ShowcaseRequest) secondary;
                    // secondary's requestId is used whenever secondary is non-null; otherwise the
                    // id of the state's own request is used.
                    ButtonAnimationKt.ReplayButton(requested != null ? requested.requestId : value.requestId, (Function0) tertiary, composerValue, 0);
                }
                return unitValue;
            }
            case 8: {
                // Case 8 is a bottom sheet for an offer. primary is the DriveMode, secondary the
                // AgentUiState, and tertiary the AgentUiActions passed to the sheet's content
                // lambda.
                ContentTheme scope = (ContentTheme) receiver;
                Composer composerValue = (Composer) composer;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$ModalBottomSheet");
                if ((flags & 0x11) == 16 && composerValue.getSkipping()) {
                    composerValue.skipToGroupEnd();
                    return unitValue;
                } else {
                    AppTheme.ApplySystemBarStyle(0, (N.p_2) composerValue);
                    ComposableLambda offerContent = ComposableLambdas.composableLambda(-1948145444, new AnimatedContentBody((AgentUiActions) tertiary, (AgentUiState) secondary), composerValue);
                    // The fixed string "wakeWordOffer" is passed to the sheet, while most optional
                    // arguments are left null.
                    AgentSheetKt.offerSheet((DriveMode) primary, null, null, null, "wakeWordOffer", null, offerContent, composerValue, 1597440, 46);
                    return unitValue;
                }
            }
            // Case 9 runs in its own method with the same three arguments and returns its Unit.
            case 9:
                return drawSheetContent(receiver, composer, changed);
            default: {
                // Any other caseIndex chooses content by the model's current status. primary
                // renders StateLoading, secondary StateWorking and tertiary StateReady, and each
                // of them is a nullable Function4.
                UiModel model = (UiModel) receiver;
                Composer composerValue = (Composer) composer;
                int flags = ((Number) changed).intValue();
                // Mask 0xe covers the model's change bits. When none are supplied, the model is
                // compared here and bit 4 or 2 is set.
                if ((flags & 0xe) == 0) {
                    flags |= composerValue.changed(model) ? 4 : 2;
                }
                // Skips when the bits masked by 0x5b equal 18 and the composer allows skipping.
                if ((flags & 0x5b) == 18 && composerValue.getSkipping()) {
                    composerValue.skipToGroupEnd();
                    return unitValue;
                } else {
                    UiStatus value = (UiStatus) model.state.status.getValue();
                    // Starts true and is cleared only after a matching, non-null renderer has run.
                    boolean useFallback = true;
                    if (value instanceof StateLoading) {
                        composerValue.startReplaceableGroup(1739512213);
                        Function4 loadingContent = (Function4) primary;
                        // A null renderer leaves useFallback set. For example, StateLoading with
                        // primary null shows the overlay instead.
                        if (loadingContent != null) {
                            loadingContent.invoke(model, value, composerValue, (flags & 14) | 64);
                            useFallback = false;
                        }
                        composerValue.end(false);
                    } else if (value instanceof StateReady) {
                        composerValue.startReplaceableGroup(1739605461);
                        Function4 readyContent = (Function4) tertiary;
                        if (readyContent != null) {
                            // Each renderer gets the model, the status value, the composer, and
                            // the model's change bits with 64 added.
                            readyContent.invoke(model, value, composerValue, (flags & 14) | 64);
                            useFallback = false;
                        }
                        composerValue.end(false);
                    } else if (value instanceof StateWorking) {
                        composerValue.startReplaceableGroup(1739696601);
                        Function4 workingContent = (Function4) secondary;
                        if (workingContent != null) {
                            workingContent.invoke(model, value, composerValue, (flags & 14) | 64);
                            useFallback = false;
                        }
                        composerValue.end(false);
                    } else {
                        // StateIdle always falls back to the overlay. Any status outside the four
                        // known types closes an empty group and then throws
                        // NoWhenBranchMatchedException, so no overlay is drawn for it.
                        if (!(value instanceof StateIdle)) {
                            composerValue.startReplaceableGroup(-82435959);
                            composerValue.end(false);
                            throw new NoWhenBranchMatchedException();
                        }
                        composerValue.startReplaceableGroup(1739782316);
                        composerValue.end(false);
                    }
                    if (useFallback) {
                        // The overlay gets the model and its change bits. Every other argument is
                        // null, zero or false.
                        StatusOverlay.overlay(model, null, null, null, null, null, 0.0F, null, false, composerValue, flags & 14);
                    }
                    return unitValue;
                }
            }
        }
    }
}

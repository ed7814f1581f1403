/*
 * Draws one card for a pick request: a padded column that holds a header row and, below it, a
 * scrollable list of options. The header row has a tinted, rounded icon box, a bold label that
 * takes the remaining width, and an icon button wired to onClick. Each option row gets a click
 * action, remembered per option, that is built from the stored Function1 and that option. All
 * nodes are emitted in nested order through the composer, and every node that is started is closed
 * before the method returns.
 */
package app.ui;

import app.actions.BoundAction;
import kotlin.Unit;
import app.cache.IconCache;
import app.miri.ChoiceOption;
import app.voice.ContactPickRequest;
import kotlin.collections.CollectionsKt;
import app.font.Weight;
import kotlin.jvm.functions.Function0;
import app.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.graphics.ColorBrush;
import app.graphics.Shapes;
import app.graphics.SolidFill;
import app.icons.ChatIcons;
import app.keys.HashCombiner;
import app.lambdas.ComposableBlock;
import kotlin.jvm.internal.Intrinsics;
import app.layout.Arrangements;
import app.layout.BoxPolicies;
import app.layout.ColumnPolicies;
import app.layout.ColumnPolicy;
import app.layout.RowPolicies;
import app.layout.RowPolicy;
import app.layout.RowScopeInstance;
import app.layout.SpacerKt;
import app.layout.VerticalArrangement;
import app.material.Controls;
import app.material.Icon;
import app.material.Text;
import app.material.ThemeHolder;
import app.material.Typography;
import app.measure.LayoutPolicy;
import app.modifier.Alignments;
import app.modifier.ComposedModifiers;
import app.modifier.HorizontalAlignment;
import app.modifier.Modifier;
import app.modifier.ModifierChain;
import app.modifier.VerticalAlignment;
import app.node.Composables;
import app.node.Composer;
import app.node.ComposerEmpty;
import app.node.CompositionContext;
import app.node.EmptyMarker;
import app.semantics.SemanticsModifiers;
import app.shapes.RoundedShapes;
import app.support.ClipModifiers;
import app.support.ComparisonHelper;
import app.text.TextAppearance;
import app.uinode.NodeConstructor;
import app.uinode.NodeSetter;
import app.uinode.UiNode;
import app.uinode.UiNodeSetters;
import app.util.ComposeHelpers;
import app.vector.PathBuilder;
import app.vector.VectorDefaults;
import app.vector.VectorImage;
import app.vector.VectorImageBuilder;

public final class PlanCard implements Function2 {
    /**
     * Packed color used both as the icon tint and, at 0.12 alpha, as the background of the icon
     * box.
     */
    public final long color;
    public final String label;
    public final Function0 onClick;
    /**
     * Supplies the called flag, which picks the filled or the outline icon, and the options list
     * rendered below the header.
     */
    public final ContactPickRequest plan;
    /**
     * Captured, together with each option, in that option's remembered click action.
     */
    public final Function1 onCancel;

    public PlanCard(
            long color,
            String label,
            Function0 onClick,
            ContactPickRequest plan,
            Function1 onCancel
    ) {
        this.color = color;
        this.label = label;
        this.onClick = onClick;
        this.plan = plan;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.INSTANCE;
            // Shared value 12: one of the outer padding values, the corner radius of the icon box,
            // and an argument to the options column chain.
            float mediumSpacing = 12;
            ModifierChain padded = androidx.compose.foundation.layout.a_2.n(modifier, 16, mediumSpacing, 4, 8);
            VerticalArrangement columnTop = Arrangements.columnTop;
            HorizontalAlignment start = Alignments.start;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(columnTop, start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.currentLocalMap();
            ModifierChain materialized = ComposedModifiers.materialize(composer, padded);
            UiNode.COMPANION.getClass();
            NodeConstructor nodeConstructor = UiNodeSetters.nodeConstructor;
            // Opens the outer column node, creating it on first composition and reusing it
            // afterwards. The measure policy, local map, key hash and modifier setters must follow
            // in this order, before any child is emitted.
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
            // Writes the key hash only on insertion or when it differs from the remembered value.
            // The row, box and options nodes below repeat the same check with their own hashes.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                HashCombiner.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.setModifier;
            Composables.update(setModifier, composer, materialized);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // The header row places its children from the start and centers them vertically.
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.rowStart, centerVertically, composer, 48);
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
            // The icon box chain is clipped to a rounded shape with radius 12, then given a
            // background of the tint at 0.12 alpha.
            ModifierChain clipped = ClipModifiers.clip(androidx.compose.foundation.layout.c_2.k(modifier, 40),
                    RoundedShapes.rounded(mediumSpacing));
            long tint = color;
            ModifierChain iconBackground = androidx.compose.foundation.a_2.b(clipped, ColorBrush.withAlpha(0.12F, tint),
                    Shapes.RECTANGLE);
            // The box centers its single child, the icon.
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionContext boxLocalMap = composer.currentLocalMap();
            ModifierChain boxModifier = ComposedModifiers.materialize(composer, iconBackground);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Composables.update(setMeasurePolicy, composer, boxPolicy);
            Composables.update(setLocalMap, composer, boxLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                HashCombiner.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Composables.update(setModifier, composer, boxModifier);
            ContactPickRequest pick = plan;
            VectorImage icon;
            // A request marked called shows the filled icon from ChatIcons; otherwise the cached
            // outline icon is used.
            if (pick.called) {
                icon = ChatIcons.filledChatBubble();
            } else {
                icon = IconCache.chatBubbleOutline;
                // The outline vector is built lazily, only when the cache field is still null.
                if (icon == null) {
                    VectorImageBuilder builder = new VectorImageBuilder("Outlined.ChatBubbleOutline", 24.0F, 24.0F, 24.0F,
                            24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    SolidFill fill = new SolidFill(ColorBrush.BLACK);
                    PathBuilder path = new PathBuilder();
                    path.moveTo(20.0F, 2.0F);
                    path.lineTo(4.0F, 2.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.verticalLineTo(18.0F);
                    path.lineToRelative(4.0F, -4.0F);
                    path.horizontalLineTo(14.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.lineTo(22.0F, 4.0F);
                    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    ComposeHelpers.appendSegment(path, 20.0F, 16.0F, 6.0F, 16.0F);
                    path.lineToRelative(-2.0F, 2.0F);
                    path.lineTo(4.0F, 4.0F);
                    path.horizontalLineTo(16.0F);
                    path.verticalLineTo(12.0F);
                    path.close();
                    VectorImageBuilder.addPath(builder, path.nodes, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                    icon = builder.build();
                    // The built vector is stored in a static field, so the path is built only by
                    // the first call that finds the field null.
                    IconCache.chatBubbleOutline = icon;
                }
            }
            // Draws the chosen icon in the tint color, inside the box.
            Icon.display(icon, null, androidx.compose.foundation.layout.c_2.k(modifier, 20), tint, composer, 432, 0);
            // Closes the icon box node, so the spacer and label that follow become children of the
            // header row.
            composer.endGroup(true);
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.o(modifier, 14));
            TextAppearance titleStyle = ((Typography) composer.consume(ThemeHolder.localTypography)).titleStyle;
            Weight bold = Weight.BOLD;
            ModifierChain weighted = rowScope.weight(modifier, true);
            // A fixed-key replace group wraps the remembered semantics block so that its slot
            // keeps a stable position.
            composer.startReplaceGroup(1441518929);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // The semantics block is created only while the slot is empty. Because nothing keys
            // it, the same instance is reused on every later recomposition.
            if (remembered == empty) {
                remembered = new IndexedAction(19);
                composer.updateRememberedValue(remembered);
            }
            Function1 semanticsBlock = (Function1) remembered;
            composer.endGroup(false);
            ModifierChain labelModifier = SemanticsModifiers.semantics(weighted, false, semanticsBlock);
            // The label takes the remaining row width through the weighted modifier, in bold with
            // the theme's title style.
            Text.display(label, labelModifier, 0L, 0L, null, bold, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    titleStyle, composer, 196608, 3120, 55260);
            ComposableBlock iconContent = ComposableSingletons.iconButtonContent;
            // The icon button calls onClick and draws its content from a shared composable
            // singleton.
            Controls.iconButton(onClick, null, false, null, null, iconContent, composer, 196608, 30);
            // Closes the header row; the following spacer and options column belong to the outer
            // column.
            composer.endGroup(true);
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.k(modifier, 6));
            // The options column chain is built from two modifier helpers, with 12 and 300 as
            // arguments, and then made vertically scrollable with a scroll state obtained through
            // the composer.
            ModifierChain optionsModifier = ComparisonHelper.verticalScroll(androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.a_2.o(modifier, 0.0F, 0.0F, mediumSpacing, 0.0F, 11), 0.0F, 300, 1),
                    ComparisonHelper.rememberScrollState(composer));
            ColumnPolicy optionsPolicy = ColumnPolicies.columnPolicy(columnTop, start, composer, 0);
            int optionsKeyHash = composer.compoundKeyHash;
            CompositionContext optionsLocalMap = composer.currentLocalMap();
            ModifierChain optionsMaterialized = ComposedModifiers.materialize(composer, optionsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Composables.update(setMeasurePolicy, composer, optionsPolicy);
            Composables.update(setLocalMap, composer, optionsLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), optionsKeyHash)) {
                HashCombiner.applyKeyHash(optionsKeyHash, composer, optionsKeyHash, setKeyHash);
            }
            Composables.update(setModifier, composer, optionsMaterialized);
            // A replace group around the loop keeps the variable number of option groups apart
            // from the siblings that follow.
            composer.startReplaceGroup(1441541725);
            int index = 0;
            // Options are rendered in list order. An empty list emits no rows, but the surrounding
            // groups are still opened and closed.
            for (Object item : pick.options) {
                int nextIndex = index + 1;
                // The index turns negative only if it wraps past Integer.MAX_VALUE;
                // throwIndexOverflow then throws, and the throw null that follows only ends the
                // branch.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ChoiceOption option = (ChoiceOption) item;
                composer.startReplaceGroup(-1043142445);
                Function1 onSelect = this.onCancel;
                // The non-short-circuit | makes sure composer.changed runs for both inputs on
                // every pass, so the slots it reads stay aligned even when the first input already
                // changed.
                boolean inputsChanged = composer.changed(onSelect) | composer.changed(option);
                Object action = composer.rememberedValue();
                // The action is rebuilt when the function or the option changed, or when the slot
                // is empty; otherwise the remembered action is reused.
                if (inputsChanged || action == empty) {
                    action = new BoundAction(13, onSelect, option);
                    composer.updateRememberedValue(action);
                }
                Function0 onOptionClick = (Function0) action;
                composer.endGroup(false);
                // Each row receives its zero-based position along with the option and its click
                // action.
                ButtonsKt.optionRow(option, index, onOptionClick, composer, 0);
                index = nextIndex;
            }
            // Innermost first, the flags match the replace group opened before the loop, the
            // options column node and the outer column node.
            ComposeHelpers.endGroups(composer, false, true, true);
        }
        return Unit.INSTANCE;
    }
}

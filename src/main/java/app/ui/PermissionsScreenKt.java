/*
 * Renders the permissions and setup screens as composable functions that write straight to a
 * UiComposer. Each function compares its arguments, skips its body when nothing changed, emits
 * layout nodes and text, and registers a restart block so the composer can run it again on its
 * own. PermissionsScreen is the entry point and routes on state.whatsapp.phone: setups that are
 * not linked go to IntroScreen, decided-but-not-allowed ones go to UpgradePermissionsScreen, and
 * the rest get the status, toggle, pending-permission and history sections. buildPermissionRows
 * turns the set of granted permission keys into PermissionRow items, and isNotificationsBlocked
 * decides whether PermissionsContent shows its notifications card. Vector icons are built on first
 * use and kept in static fields of other classes, so later calls reuse the same objects.
 */
package app.ui;

import android.os.Build;
import android.text.format.DateUtils;

import agent.phone.task.WhatsAppPhoneState;
import agent.phone.task.TaskPatterns;
import agent.phone.task.WhatsAppHistoryItem;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.agent.MainScreenContent;
import app.agent.QueuedAction;
import app.agent.notify.AgentNotifications;
import app.agent2.ArrayChecks;
import app.border.BorderLine;
import kotlin.jvm.internal.Intrinsics;
import app.collections.ArrayLists;
import app.collections.ArrayUtil;
import app.collections.IterableUtil;
import kotlin.collections.CollectionsKt;
import app.core.AppHelpers;
import app.dates.DateIcons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.graphics.ColorBrush;
import app.graphics.ColorValue;
import app.graphics.FlatColor;
import app.icons.OutlinedIcons;
import app.keys.HashCombiner;
import app.lambda.LambdaFactory;
import kotlin.Unit;
import app.layout.Arrangements;
import app.layout.BoxHelper;
import app.layout.ColumnHelper;
import app.layout.ColumnMeasurePolicy;
import app.layout.ColumnScopeHelper;
import app.layout.ContentTheme;
import app.layout.Insets;
import app.layout.RowHelper;
import app.layout.RowMeasurePolicy;
import app.layout.SpacedArrangement;
import app.material.ButtonStyle;
import app.material.Controls;
import app.material.IconViews;
import app.material.LocalContentColorKey;
import app.material.LocalTypography;
import app.material.SurfaceFactory;
import app.material.Text;
import app.material.ThemeColors;
import app.material.ThemeHolder;
import app.measure.LayoutPolicy;
import app.modifier.Alignments;
import app.modifier.BoxAlignment;
import app.modifier.ComposedModifierHelper;
import app.modifier.HorizontalAlignment;
import app.modifier.Modifier2;
import app.modifier.ModifierRoot;
import app.modifier.VerticalAlignment;
import app.node.Composables;
import app.node.ComposerEmpty;
import app.node.CompositionLocalKey;
import app.node.EmptyMarker;
import app.node.LocalValues;
import app.node.ScopeUpdateRecord;
import app.node.StateHolder;
import app.node.UiComposer;
import app.painter.ImagePainter;
import app.phone.PhoneIcons;
import app.res.StringResources;
import app.resources.ResourceIcons;
import app.saveable.SaveableState;
import app.semantics.ClickableHelper;
import app.shape.CornerShape;
import app.shape.ShapeFactory;
import kotlin.text.StringsKt;
import app.text.TextPattern;
import app.textlayout.TextAlignment;
import app.typography.TypeStyle;
import app.uinode.NodeFactory;
import app.uinode.NodeSetter;
import app.uinode.UiNodeSetters;
import input.ExceptionUtil;
import app.vector.ButtonSpec;
import app.vector.ImageVectorBuilder;
import app.vector.MoveNode;
import app.vector.PathRecorder;
import app.vector.RelativeArcNode;
import app.vector.RelativeMoveNode;
import app.vector.VectorDefaults;
import subscription.SubscriptionStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Holds only static members: two constants and the composable and helper functions. The class is
 * abstract, so it cannot be instantiated directly.
 */
public abstract class PermissionsScreenKt {

    /**
     * Plan ids that UpgradePermissionsScreen treats as paid. A subscription whose planId is one of
     * these three strings hides the upgrade button; any other id, or no subscription, shows it.
     */
    public static final Set paidTiers = ArrayUtil.setOf(new String[] { "plus", "pro", "staff" });

    /**
     * Shared accent color, converted once from a packed long. It is used with alpha 0.12 or 0.14
     * as a background tint for badges and the status card, and at full strength for the badge
     * corner dot and the intro start button.
     */
    public static final long highlightColor = ColorValue.fromLong(4280669030L);

    /** The line under the permission cards: every choice can be changed later in Settings. */
    public static final void PermissionFooter(int changed, N.p_2 composer) {
        K.f4_2.b(q6.b_2.K(dev.dalmedor.app.R.string.permission_screens_hint, composer), null, ((K.g0_2) composer.k(K.i0_2.a)).s, 0L, null, null, null, 0L,
                null, new R0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130554);
    }

    /**
     * Draws the icon and title inside a Surface with corner radius 16 and the theme's surface
     * color. Only modifier goes straight to the Surface; icon and title reach the content through
     * the MainScreenContent lambda.
     */
    public static final void ContentCard(final ButtonSpec icon, final String title, final Modifier2 modifier, UiComposer composer, final int changed) {
        // $dirty packs three bits per parameter: icon in the 6 slot, title in the 48 slot,
        // modifier in the 384 slot. A slot the caller already filled is trusted as it is. An empty
        // slot is filled here by asking the composer, with 4/32/256 for a changed value and
        // 2/16/128 for an unchanged one.
        int $dirty;
        composer.startGroup(-9090998);
        if ((changed & 6) == 0) {
            $dirty = changed | (composer.changed(icon) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            int $dirty2 = $dirty;
            int i = composer.changed(modifier) ? 256 : 128;
            $dirty = $dirty2 | i;
        }
        // 147 masks the force bit 1 plus the "unchanged" bits of all three slots, and 146 is
        // exactly 2|16|128. The body is skipped only when no parameter changed, no recomposition
        // is forced and the composer allows skipping. For example, $dirty 146 skips, while 148
        // (icon changed, 4 instead of 2) gives 148 & 147 = 144 and runs the body.
        if (($dirty & 147) != 146 || !composer.skipping()) {
            // ($dirty >> 6 & 14) shifts the modifier's bits into the first slot of Surface,
            // because modifier is Surface's first argument. That lets Surface reuse this
            // comparison, and a fixed flag value is ORed in with it.
            SurfaceFactory.Surface(modifier, ShapeFactory.roundedCorner(16), ((ThemeColors) composer.consume(LocalContentColorKey.key)).surface, 0L, 0.0f, 0.0f, null, LambdaFactory.composableLambda(930112271, new MainScreenContent(13, icon, title), composer), composer, ($dirty >> 6 & 14) | 12582912, 120);
        } else {
            // No argument changed, so the composer keeps this group's previous output without
            // running the body.
            composer.skipToGroupEnd();
        }
        // When the composer hands back a restart record, its block is set to an object holding all
        // three arguments and the original changed value. This is what lets the composer recompose
        // this function alone later.
        final ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CaseDispatcher(icon, title, modifier, changed, 18);
        }
    }

    /**
     * Renders one history item: its text, a state label followed by a relative time, and an undo
     * text button. The button appears only for items in the "done" state that carry an undo value.
     */
    public static final void NotificationEntry(final WhatsAppHistoryItem item, final AgentUiActions actions, UiComposer composer, final int changed) {
        int $dirty;
        composer.startGroup(323290505);
        if ((changed & 6) == 0) {
            $dirty = changed | (composer.changed(item) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= composer.changedInstance(actions) ? 32 : 16;
        }
        // 19 is the force bit 1 plus the "unchanged" bits 2 and 16 of item and actions. The body
        // is skipped only when $dirty & 19 equals 18 and the composer is skipping.
        if (($dirty & 19) != 18 || !composer.skipping()) {
            VerticalAlignment vAlign = Alignments.centerVertically;
            ModifierRoot companion = ModifierRoot.companion;
            ColumnMeasurePolicy columnPolicy = ColumnHelper.columnMeasure(Arrangements.Top, vAlign, composer, 48);
            int hash = composer.compositeKeyHash;
            LocalValues localMap = composer.currentCompositionLocalMap();
            Modifier2 modifier = ComposedModifierHelper.materialize(composer, companion);
            NodeFactory Constructor = UiNodeSetters.Constructor;
            // Every layout node in this file follows the same emission steps. Start a reusable
            // node, then create it while inserting for the first time or reuse the existing one.
            // Then push the measure policy, the composition locals, the composite key hash and the
            // modifier. The hash is reconciled only while inserting or when the remembered hash
            // differs, so an unchanged node skips that work.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Constructor);
            } else {
                composer.useNode();
            }
            Composables.set(UiNodeSetters.SetMeasurePolicy, composer, columnPolicy);
            Composables.set(UiNodeSetters.SetLocalMap, composer, localMap);
            NodeSetter setCompositeKeyHash = UiNodeSetters.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                HashCombiner.reconcile(hash, composer, hash, setCompositeKeyHash);
            }
            Composables.set(UiNodeSetters.SetModifier, composer, modifier);
            // The inner node's modifier comes from the column scope's fillWidth with true, so the
            // text node spans the full width of the entry.
            Modifier2 columnScope = ColumnScopeHelper.instance.fillWidth(companion, true);
            RowMeasurePolicy rowPolicy = RowHelper.rowMeasure(Arrangements.Start, Alignments.topVertical, composer, 0);
            int hash2 = composer.compositeKeyHash;
            LocalValues localMap2 = composer.currentCompositionLocalMap();
            Modifier2 rowModifier = ComposedModifierHelper.materialize(composer, columnScope);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Constructor);
            } else {
                composer.useNode();
            }
            Composables.set(UiNodeSetters.SetMeasurePolicy, composer, rowPolicy);
            Composables.set(UiNodeSetters.SetLocalMap, composer, localMap2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash2)) {
                HashCombiner.reconcile(hash2, composer, hash2, setCompositeKeyHash);
            }
            Composables.set(UiNodeSetters.SetModifier, composer, rowModifier);
            // The item text uses the body style taken from LocalTypography. Color and size are
            // left to their defaults.
            Text.Text(item.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer.consume(LocalTypography.key)).bodyStyle, composer, 0, 0, 65534);
            String state = item.state;
            // Maps item.state to a label resource. The states "undone", "unknown", "done" and
            // "waiting" each get their own string, and any other value falls to the default label.
            // A null state would throw a NullPointerException, because a Java switch on a String
            // dereferences it.
            String label = StringResources.stringResource(switch (state) {
                case "undone" -> 2131756411;
                case "unknown" -> 2131756412;
                case "done" -> 2131756409;
                case "waiting" -> 2131756413;
                default -> 2131756410;
            }, composer);
            // DateUtils.getRelativeTimeSpanString is called with a minimum resolution of 60000 ms,
            // so the time reads in whole minutes or coarser. For example, an item stamped 180000
            // ms before now gives "<label> · 3 minutes ago". The current time is read only while
            // this body runs, so the text does not update between recompositions.
            long currentTimeMillis = System.currentTimeMillis();
            String newState = label + " \u00b7 " + DateUtils.getRelativeTimeSpanString(item.at, currentTimeMillis, 60000L);
            TypeStyle secondaryStyle = ((ThemeHolder) composer.consume(LocalTypography.key)).secondaryStyle;
            long stateColor;
            // Only "done" uses the primary color; every other state uses onSurface. Each branch
            // opens a replaceable group with its own key, so switching branches replaces the slot
            // contents instead of mixing them.
            if (state.equals("done")) {
                composer.startReplaceableGroup(586252635);
                stateColor = ((ThemeColors) composer.consume(LocalContentColorKey.key)).primary;
            } else {
                composer.startReplaceableGroup(586253954);
                stateColor = ((ThemeColors) composer.consume(LocalContentColorKey.key)).onSurface;
            }
            composer.endGroup(false);
            Text.Text(newState, null, stateColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondaryStyle, composer, 0, 0, 65530);
            composer.endGroup(true);
            // This group is opened whether or not the undo button is shown, so the group structure
            // around it stays the same.
            composer.startReplaceableGroup(1359917046);
            if (item.undo != null && state.equals("done")) {
                composer.startReplaceableGroup(1359920086);
                // ($dirty & 14) == 4 means the item itself changed. The cached undo callback is
                // rebuilt when either the actions instance or the item changes; otherwise the same
                // QueuedAction is reused on every recomposition.
                boolean $changed$iv = composer.changedInstance(actions) | ($dirty & 14) == 4;
                Object it$iv = composer.rememberedValue();
                if ($changed$iv || it$iv == ComposerEmpty.Empty) {
                    it$iv = new QueuedAction(22, actions, item);
                    composer.updateRememberedValue(it$iv);
                }
                Function0 onUndo = (Function0) it$iv;
                composer.endGroup(false);
                // The button label is a shared lambda from PermissionsLambdas, so no new content
                // lambda is created for each entry.
                Controls.TextButton(onUndo, null, false, null, null, null, null, null, null, PermissionsLambdas.undoLabel, composer, 805306368, 510);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableRecomposer(item, changed, 18, actions);
        }
    }

    /**
     * Card with an optional icon, a title, an optional description and an action button. It sits
     * on a full-width Surface with corner radius 20 and a width-1 border in the theme background
     * at alpha 0.35.
     */
    public static final void ActionButton(final ButtonSpec icon, final String title, final String description, final String actionLabel, final Function0 onAction, UiComposer composer, final int changed) {
        int $dirty;
        composer.startGroup(953692560);
        if ((changed & 6) == 0) {
            $dirty = changed | (composer.changed(icon) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= composer.changed(description) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty |= composer.changed(actionLabel) ? 2048 : 1024;
        }
        // The five parameters use five 3-bit slots (6, 48, 384, 3072, 24576). onAction is compared
        // by instance and the strings and icon by equality, so a new lambda object with the same
        // code still counts as a change.
        if ((changed & 24576) == 0) {
            $dirty |= composer.changedInstance(onAction) ? 16384 : 8192;
        }
        // 9363 = 1|2|16|128|1024|8192, and 9362 is the same without the force bit. The body runs
        // unless all five parameters report "unchanged" and the composer is skipping.
        if (($dirty & 9363) != 9362 || !composer.skipping()) {
            CornerShape shape = ShapeFactory.roundedCorner(20);
            CompositionLocalKey colorsKey = LocalContentColorKey.key;
            long surfaceColor = ((ThemeColors) composer.consume(colorsKey)).surface;
            BorderLine border = ArrayChecks.borderStroke(1, ColorBrush.withAlpha(0.35f, ((ThemeColors) composer.consume(colorsKey)).background));
            Modifier2 fillWidth = SizeKt.fillMaxWidth(ModifierRoot.companion, 1.0f);
            // The semantics block has no keys, so it is created on the first composition of this
            // call site and then reused. It goes to ClickableHelper.clickable together with the
            // full-width modifier.
            composer.startReplaceableGroup(-25339613);
            Object it$iv = composer.rememberedValue();
            if (it$iv == ComposerEmpty.Empty) {
                it$iv = new SemanticsBlock(22);
                composer.updateRememberedValue(it$iv);
            }
            Function1 semantics = (Function1) it$iv;
            composer.endGroup(false);
            // onAction is cast to J5.a_2 for CardBlock. Any Function0 passed in must also be of
            // that type, or this line throws a ClassCastException.
            SurfaceFactory.Surface(ClickableHelper.clickable(fillWidth, false, semantics), shape, surfaceColor, 0L, 0.0f, 0.0f, border, LambdaFactory.composableLambda(1027499115, new CardBlock(icon, title, description, (J5.a_2) onAction, actionLabel, 1), composer), composer, 12582912, 56);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block holds all five arguments, so a recomposition started by the
            // composer rebuilds the same card.
            endRestartGroup.block = new ActionCardRestart(changed, 3, icon, title, description, actionLabel, onAction);
        }
    }

    /**
     * Puts the icon, title, description and optional action label in an untitled sectionBlock,
     * with InfoBlock building the content. There is no callback parameter, so nothing here reacts
     * to a tap.
     */
    public static final void InfoBanner(final ButtonSpec icon, final String title, final String description, final String actionLabel, UiComposer composer, final int changed) {
        int $dirty;
        composer.startGroup(-1045308241);
        if ((changed & 6) == 0) {
            $dirty = changed | (composer.changed(icon) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= composer.changed(description) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty |= composer.changed(actionLabel) ? 2048 : 1024;
        }
        // 1171 = 1|2|16|128|1024. The banner is skipped only when all four parameters are
        // unchanged and the composer allows it.
        if (($dirty & 1171) != 1170 || !composer.skipping()) {
            // The first argument null leaves the section without a title. The last argument 1
            // matches the other untitled sectionBlock calls in this file, while the titled ones
            // pass 0.
            PermissionScreensKt.sectionBlock(null, LambdaFactory.composableLambda(-1914490162, new InfoBlock(icon, title, description, actionLabel, 4), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionCardRestart(icon, title, description, actionLabel, changed, 14);
        }
    }

    /**
     * Draws each PermissionRow as an icon, a title and explanation pair, and an outlined grant
     * button, with dividers between rows.
     */
    public static final void PermissionList(final ContentTheme theme, final ArrayList permissions, final AgentUiActions actions, UiComposer composer, final int changed) {
        int $dirty;
        composer.startGroup(-295824278);
        // permissions is the second parameter, so its bits start at 48. The first slot (mask 6) is
        // never filled in this function.
        if ((changed & 48) == 0) {
            $dirty = changed | (composer.changedInstance(permissions) ? 32 : 16);
        } else {
            $dirty = changed;
        }
        if ((changed & 384) == 0) {
            $dirty |= composer.changedInstance(actions) ? 256 : 128;
        }
        // 145 = 1|16|128. The list is skipped only when both the permissions instance and actions
        // are unchanged. A new ArrayList with equal rows still counts as changed, because it is
        // compared by instance.
        if (($dirty & 145) != 144 || !composer.skipping()) {
            // The index is tracked by hand to decide where dividers go. The negative check catches
            // the int wrapping past Integer.MAX_VALUE elements and throws instead of continuing.
            int index = 0;
            for (Object element : permissions) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                PermissionRow row = (PermissionRow) element;
                composer.startReplaceableGroup(543347419);
                // A divider goes before every row except the first, so three rows give two
                // dividers. The replaceable group around it is opened for every row, so the slot
                // layout does not depend on the index.
                if (index > 0) {
                    Controls.Divider(null, 0.0f, ColorBrush.withAlpha(0.6f, ((ThemeColors) composer.consume(LocalContentColorKey.key)).divider), composer, 0, 3);
                }
                composer.endGroup(false);
                VerticalAlignment vAlign = Alignments.centerVertically;
                SpacedArrangement spacing = Arrangements.spacedBy(12);
                ModifierRoot companion = ModifierRoot.companion;
                // Each row node spaces its children by 12: the icon, the text node and the grant
                // button.
                ColumnMeasurePolicy columnPolicy = ColumnHelper.columnMeasure(spacing, vAlign, composer, 54);
                int hash = composer.compositeKeyHash;
                LocalValues localMap = composer.currentCompositionLocalMap();
                Modifier2 modifier = ComposedModifierHelper.materialize(composer, companion);
                NodeFactory Constructor = UiNodeSetters.Constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(Constructor);
                } else {
                    composer.useNode();
                }
                Composables.set(UiNodeSetters.SetMeasurePolicy, composer, columnPolicy);
                Composables.set(UiNodeSetters.SetLocalMap, composer, localMap);
                NodeSetter setCompositeKeyHash = UiNodeSetters.SetCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                    HashCombiner.reconcile(hash, composer, hash, setCompositeKeyHash);
                }
                Composables.set(UiNodeSetters.SetModifier, composer, modifier);
                ColumnScopeHelper column = ColumnScopeHelper.instance;
                ButtonSpec icon = row.icon;
                Modifier2 iconModifier = SizeKt.size(companion, 22);
                CompositionLocalKey colorsKey = LocalContentColorKey.key;
                // Icon at size 22, tinted with the theme's background color.
                IconViews.Icon(icon, null, iconModifier, ((ThemeColors) composer.consume(colorsKey)).background, composer, 432, 0);
                Modifier2 columnScope = column.fillWidth(companion, true);
                RowMeasurePolicy rowPolicy = RowHelper.rowMeasure(Arrangements.Start, Alignments.topVertical, composer, 0);
                int hash2 = composer.compositeKeyHash;
                LocalValues localMap2 = composer.currentCompositionLocalMap();
                Modifier2 rowModifier = ComposedModifierHelper.materialize(composer, columnScope);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(Constructor);
                } else {
                    composer.useNode();
                }
                Composables.set(UiNodeSetters.SetMeasurePolicy, composer, rowPolicy);
                Composables.set(UiNodeSetters.SetLocalMap, composer, localMap2);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash2)) {
                    HashCombiner.reconcile(hash2, composer, hash2, setCompositeKeyHash);
                }
                Composables.set(UiNodeSetters.SetModifier, composer, rowModifier);
                // row.title and row.why are resource ids that are resolved here, so the text
                // follows the current resources on each composition.
                String title = StringResources.stringResource(row.title, composer);
                CompositionLocalKey typographyKey = LocalTypography.key;
                Text.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer.consume(typographyKey)).bodyMedium, composer, 0, 0, 65534);
                String why = StringResources.stringResource(row.why, composer);
                TypeStyle secondaryStyle = ((ThemeHolder) composer.consume(typographyKey)).secondaryStyle;
                Text.Text(why, null, ((ThemeColors) composer.consume(colorsKey)).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondaryStyle, composer, 0, 0, 65530);
                composer.endGroup(true);
                composer.startReplaceableGroup(1476141761);
                // The grant callback is cached in its own group for each row. It is rebuilt when
                // actions or the row changes; otherwise the same QueuedAction is reused.
                boolean $changed$iv = composer.changedInstance(actions) | composer.changed(row);
                Object it$iv = composer.rememberedValue();
                if ($changed$iv || it$iv == ComposerEmpty.Empty) {
                    it$iv = new QueuedAction(21, actions, row);
                    composer.updateRememberedValue(it$iv);
                }
                Function0 onGrant = (Function0) it$iv;
                composer.endGroup(false);
                // The outlined button uses the shared grantLabel lambda, and clicking it runs the
                // cached QueuedAction for this row.
                Controls.OutlinedButton(onGrant, null, false, null, null, null, null, null, null, PermissionsLambdas.grantLabel, composer, 805306368, 510);
                composer.endGroup(true);
                index = nextIndex;
            }
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CaseDispatcher(theme, permissions, actions, changed, 17);
        }
    }

    /**
     * Full-width Surface whose fill is one of two fixed colors, chosen by how light the theme's
     * container color is. BackdropBody receives the same dark flag, so the content can match the
     * fill.
     */
    public static final void ThemedBackground(int $changed, UiComposer composer) {
        composer.startGroup(998852312);
        // There are no parameters to compare. A nonzero $changed forces the body to run; otherwise
        // it is skipped whenever the composer allows.
        if ($changed != 0 || !composer.skipping()) {
            boolean dark;
            // A luminance below 0.5 counts as dark. For example, a container at luminance 0.2
            // gives dark = true and picks the first color, while 0.8 picks the second.
            if (ColorValue.luminance(((ThemeColors) composer.consume(LocalContentColorKey.key)).container) < 0.5f) {
                dark = true;
            } else {
                dark = false;
            }
            CornerShape shape = ShapeFactory.roundedCorner(20);
            long surfaceColor = ColorValue.fromLong(dark ? 4278916122L : 4293913314L);
            SurfaceFactory.Surface(SizeKt.fillMaxWidth(ModifierRoot.companion, 1.0f), shape, surfaceColor, 0L, 0.0f, 0.0f, null, LambdaFactory.composableLambda(1763298781, new BackdropBody(3, dark), composer), composer, 12582918, 120);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenActionHandler($changed, 12);
        }
    }

    /**
     * Shows a badge row and centered heading and body text. It is used by PermissionsScreen when
     * the setup is not allowed.
     */
    public static final void EmptyState(int $changed, UiComposer composer) {
        int $dirty;
        composer.startGroup(-251919436);
        if (($changed & 6) == 0) {
            // The first slot holds a constant false, so only the caller's $changed decides whether
            // the body reruns. PermissionsScreen passes 6, which fills the slot, and 6 & 3 = 2
            // lets the body be skipped.
            $dirty = $changed | (composer.changed(false) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($dirty & 3) != 2 || !composer.skipping()) {
            ModifierRoot companion = ModifierRoot.companion;
            Modifier2 fillWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            float top;
            // Adds 4 of top and bottom padding on the full-width modifier; the start and end
            // padding stay 0.
            float bottom = top = 4;
            Modifier2 padded = PaddingKt.padding(fillWidth, 0.0f, top, 0.0f, bottom, 5);
            HorizontalAlignment horizontal = Alignments.startHorizontal;
            float spacing = 10;
            // The outer node holds the badge group and the two texts. The middle node holds the
            // brandMark box, the arrow icon and the hint box, each spaced by 10. Nodes are closed
            // by endGroup(true) in reverse order of opening.
            RowMeasurePolicy rowPolicy = RowHelper.rowMeasure(Arrangements.spacedBy(spacing), horizontal, composer, 54);
            int hash = composer.compositeKeyHash;
            LocalValues localMap = composer.currentCompositionLocalMap();
            Modifier2 outerModifier = ComposedModifierHelper.materialize(composer, padded);
            NodeFactory Constructor = UiNodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Constructor);
            } else {
                composer.useNode();
            }
            Composables.set(UiNodeSetters.SetMeasurePolicy, composer, rowPolicy);
            Composables.set(UiNodeSetters.SetLocalMap, composer, localMap);
            NodeSetter setCompositeKeyHash = UiNodeSetters.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                HashCombiner.reconcile(hash, composer, hash, setCompositeKeyHash);
            }
            Composables.set(UiNodeSetters.SetModifier, composer, outerModifier);
            VerticalAlignment vAlign = Alignments.centerVertically;
            ColumnMeasurePolicy columnPolicy = ColumnHelper.columnMeasure(Arrangements.spacedBy(spacing), vAlign, composer, 54);
            int hash2 = composer.compositeKeyHash;
            LocalValues localMap2 = composer.currentCompositionLocalMap();
            Modifier2 innerModifier = ComposedModifierHelper.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Constructor);
            } else {
                composer.useNode();
            }
            Composables.set(UiNodeSetters.SetMeasurePolicy, composer, columnPolicy);
            Composables.set(UiNodeSetters.SetLocalMap, composer, localMap2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash2)) {
                HashCombiner.reconcile(hash2, composer, hash2, setCompositeKeyHash);
            }
            Composables.set(UiNodeSetters.SetModifier, composer, innerModifier);
            // The first box is 56 square, filled with highlightColor at alpha 0.14, and centers
            // the size-30 brandMark drawable tinted with ColorBrush.iconTint.
            Modifier2 badgeSize = SizeKt.size(companion, 56);
            long badgeColor = ColorBrush.withAlpha(0.14f, highlightColor);
            CornerShape shape = ShapeFactory.rectangle;
            Modifier2 badgeBackground = BackgroundKt.background(badgeSize, badgeColor, shape);
            BoxAlignment center = Alignments.center;
            LayoutPolicy boxPolicy = BoxHelper.boxMeasure(center, false);
            int hash3 = composer.compositeKeyHash;
            LocalValues localMap3 = composer.currentCompositionLocalMap();
            Modifier2 badgeModifier = ComposedModifierHelper.materialize(composer, badgeBackground);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Constructor);
            } else {
                composer.useNode();
            }
            Composables.set(UiNodeSetters.SetMeasurePolicy, composer, boxPolicy);
            Composables.set(UiNodeSetters.SetLocalMap, composer, localMap3);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash3)) {
                HashCombiner.reconcile(hash3, composer, hash3, setCompositeKeyHash);
            }
            Composables.set(UiNodeSetters.SetModifier, composer, badgeModifier);
            ImagePainter brandMark = ResourceIcons.painterResource(2131230759, composer);
            long tint = ColorBrush.iconTint;
            IconViews.Icon(brandMark, null, SizeKt.size(companion, 30), tint, composer, 3120);
            composer.endGroup(true);
            // The arrow icon between the two boxes is size 20 and tinted onSurface. It belongs to
            // the middle node, not to either box.
            ButtonSpec arrow = (ButtonSpec) AppHelpers.getArrowForwardIcon();
            CompositionLocalKey colorsKey = LocalContentColorKey.key;
            long arrowColor = ((ThemeColors) composer.consume(colorsKey)).onSurface;
            IconViews.Icon(arrow, null, SizeKt.size(companion, 20), arrowColor, composer, 432, 0);
            // The second box is also 56 square but is filled with the shared gradient brush
            // instead of a flat color. It holds the size-28 hint icon in the accent color.
            Modifier2 hintBackground = BackgroundKt.background(SizeKt.size(companion, 56), ScreenBrushes.gradientBrush, shape, 4);
            LayoutPolicy boxPolicy2 = BoxHelper.boxMeasure(center, false);
            int hash4 = composer.compositeKeyHash;
            LocalValues localMap4 = composer.currentCompositionLocalMap();
            Modifier2 hintModifier = ComposedModifierHelper.materialize(composer, hintBackground);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Constructor);
            } else {
                composer.useNode();
            }
            Composables.set(UiNodeSetters.SetMeasurePolicy, composer, boxPolicy2);
            Composables.set(UiNodeSetters.SetLocalMap, composer, localMap4);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash4)) {
                HashCombiner.reconcile(hash4, composer, hash4, setCompositeKeyHash);
            }
            Composables.set(UiNodeSetters.SetModifier, composer, hintModifier);
            ButtonSpec hint = OutlinedIcons.hint();
            long hintColor = ((ThemeColors) composer.consume(colorsKey)).accent;
            IconViews.Icon(hint, null, SizeKt.size(companion, 28), hintColor, composer, 48, 0);
            composer.endGroup(true);
            composer.endGroup(true);
            // The heading and body texts are centered. The body text uses onSurface, while the
            // heading keeps the default color of its style.
            String heading = StringResources.stringResource(2131756359, composer);
            composer.startReplaceableGroup(962559782);
            CompositionLocalKey typographyKey = LocalTypography.key;
            TypeStyle headingStyle = ((ThemeHolder) composer.consume(typographyKey)).headingStyle;
            composer.endGroup(false);
            Text.Text(heading, null, 0L, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, headingStyle, composer, 0, 0, 65022);
            composer.startReplaceableGroup(962561667);
            String body = StringResources.stringResource(2131756358, composer);
            TypeStyle bodyStyle = ((ThemeHolder) composer.consume(typographyKey)).bodyStyle;
            Text.Text(body, null, ((ThemeColors) composer.consume(colorsKey)).onSurface, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65018);
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenActionHandler($changed, 11);
        }
    }

    /**
     * Chooses a single alert card for the agent screen. A notifications card appears when
     * isNotificationsBlocked holds, a setup card when the feature is on, the invite is not retired
     * and the user has not joined here, and nothing otherwise.
     */
    public static final void PermissionsContent(final AgentUiState state, final AgentUiActions actions, UiComposer composer, final int changed) {
        int $dirty;
        // A null state fails here at once, before any group is opened.
        Intrinsics.checkNotNullParameter(state, "state");
        composer.startGroup(-802427495);
        if ((changed & 6) == 0) {
            $dirty = changed | (composer.changedInstance(state) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= composer.changedInstance(actions) ? 32 : 16;
        }
        if (($dirty & 19) != 18 || !composer.skipping()) {
            // This check comes first, so the notifications card replaces the setup card whenever
            // both conditions hold.
            if (isNotificationsBlocked(state)) {
                composer.startReplaceableGroup(1793203243);
                ButtonSpec icon = AgentNotifications.notificationsOffIcon;
                // The NotificationsOff vector is built from fixed path commands the first time it
                // is needed and stored in AgentNotifications.notificationsOffIcon. Later calls
                // skip the building and reuse that object.
                if (icon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.NotificationsOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.fillType;
                    FlatColor fill = new FlatColor(ColorBrush.background);
                    PathRecorder path = ExceptionUtil.startPath(12.0f, 22.0f);
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.horizontalLineToRelative(-4.0f);
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    path.close();
                    path.moveTo(12.0f, 6.5f);
                    path.curveToRelative(2.49f, 0.0f, 4.0f, 2.02f, 4.0f, 4.5f);
                    path.verticalLineToRelative(0.1f);
                    path.lineToRelative(2.0f, 2.0f);
                    path.lineTo(18.0f, 11.0f);
                    path.curveToRelative(0.0f, -3.07f, -1.63f, -5.64f, -4.5f, -6.32f);
                    path.lineTo(13.5f, 4.0f);
                    path.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
                    path.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f);
                    path.verticalLineToRelative(0.68f);
                    path.curveToRelative(-0.24f, 0.06f, -0.47f, 0.15f, -0.69f, 0.23f);
                    path.lineToRelative(1.64f, 1.64f);
                    path.curveToRelative(0.18f, -0.02f, 0.36f, -0.05f, 0.55f, -0.05f);
                    ExceptionUtil.arcTo(path, 5.41f, 3.35f, 4.0f, 4.76f);
                    path.lineToRelative(2.81f, 2.81f);
                    path.curveTo(6.29f, 8.57f, 6.0f, 9.74f, 6.0f, 11.0f);
                    path.verticalLineToRelative(5.0f);
                    path.lineToRelative(-2.0f, 2.0f);
                    path.verticalLineToRelative(1.0f);
                    path.horizontalLineToRelative(14.24f);
                    path.lineToRelative(1.74f, 1.74f);
                    path.lineToRelative(1.41f, -1.41f);
                    path.lineTo(5.41f, 3.35f);
                    path.close();
                    path.moveTo(16.0f, 17.0f);
                    path.lineTo(8.0f, 17.0f);
                    path.verticalLineToRelative(-6.0f);
                    path.curveToRelative(0.0f, -0.68f, 0.12f, -1.32f, 0.34f, -1.9f);
                    path.lineTo(16.0f, 16.76f);
                    path.lineTo(16.0f, 17.0f);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, "", fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336);
                    icon = builder.build();
                    AgentNotifications.notificationsOffIcon = icon;
                }
                // Passes null as the description and 384 as changed. That fills the description
                // slot, so ActionButton never compares it. The button runs
                // actions.onOpenNotificationSettings.
                ActionButton(icon, StringResources.stringResource(2131756326, composer), null, StringResources.stringResource(2131756325, composer), actions.onOpenNotificationSettings, composer, 384);
                composer.endGroup(false);
            } else {
                WhatsAppUiState permissions = state.whatsapp;
                WhatsAppPhoneState setup = permissions.phone;
                // All three flags must line up: feature on, inviteRetired off and joinedHere off.
                // Otherwise the empty branch below is taken.
                if (setup.feature && !setup.inviteRetired && !setup.joinedHere) {
                    composer.startReplaceableGroup(1793480321);
                    Unit unit = Unit.INSTANCE;
                    // PermissionPromptEffect is cached until actions changes and launched with
                    // Unit.INSTANCE as its key. That key is the same on every recomposition, so it
                    // does not restart the effect.
                    composer.startReplaceableGroup(1304783410);
                    boolean changedActions = composer.changedInstance(actions);
                    Object it$iv = composer.rememberedValue();
                    if (changedActions || it$iv == ComposerEmpty.Empty) {
                        it$iv = new PermissionPromptEffect(actions, null);
                        composer.updateRememberedValue(it$iv);
                    }
                    Function2 effect = (Function2) it$iv;
                    composer.endGroup(false);
                    Composables.launchEffect(effect, composer, unit);
                    boolean setupDone = permissions.phone.linked;
                    // onAction is created on every run of this branch without remembering. Both
                    // cards use it, so ActionButton sees a new instance each time and redraws.
                    Function0 onAction = new ActionClick(actions, 22);
                    // setup.linked only picks between two sets of strings for the same card.
                    // Passing 6 fills the icon slot, because the icon is null in both cases.
                    if (setupDone) {
                        composer.startReplaceableGroup(1793662105);
                        ActionButton(null, StringResources.stringResource(2131756373, composer), StringResources.stringResource(2131756321, composer), StringResources.stringResource(2131756320, composer), onAction, composer, 6);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1793884716);
                        ActionButton(null, StringResources.stringResource(2131756324, composer), StringResources.stringResource(2131756323, composer), StringResources.stringResource(2131756322, composer), onAction, composer, 6);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                } else {
                    // An empty group with its own key marks the case where no card is shown, so it
                    // does not share slots with either card.
                    composer.startReplaceableGroup(1794112659);
                    composer.endGroup(false);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableRouter(state, actions, changed, 18);
        }
    }

    /**
     * The screen shown before linking: a badge with centered intro text, two info banners, a
     * full-width start button wired to actions.onWhatsAppJoin, a note under it and a secondary
     * text button.
     */
    public static final void IntroScreen(final WhatsAppUiState permissions, final AgentUiActions actions, UiComposer composer, final int changed) {
        int $dirty;
        composer.startGroup(-1939454040);
        if ((changed & 6) == 0) {
            $dirty = changed | (composer.changedInstance(permissions) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= composer.changedInstance(actions) ? 32 : 16;
        }
        if (($dirty & 19) != 18 || !composer.skipping()) {
            // A linkOpenedAt of 0 or less means no request. For example, a stamp 240000 ms before
            // now gives recentlyRequested true, while 700000 ms gives false. The flag is computed
            // only while this body runs, so passing the ten-minute mark changes the note only at
            // the next recomposition.
            long lastRequestAt = permissions.linkOpenedAt;
            // a request within the last ten minutes switches the note below the button
            boolean recentlyRequested = lastRequestAt > 0L && System.currentTimeMillis() - lastRequestAt < 600000L;
            // The boxed linkOpenedAt is passed as the effect's key, so a new request time is what
            // the effect is launched against. The SyncTimeoutEffect object itself is rebuilt only
            // when permissions or actions changes.
            Long requestKey = lastRequestAt;
            composer.startReplaceableGroup(843923094);
            boolean $changed$iv = composer.changedInstance(permissions) | composer.changedInstance(actions);
            Object it$iv = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.Empty;
            if ($changed$iv || it$iv == empty) {
                it$iv = new SyncTimeoutEffect(permissions, actions, null);
                composer.updateRememberedValue(it$iv);
            }
            Function2 effect = (Function2) it$iv;
            composer.endGroup(false);
            // The effect is launched before any node is emitted, so it is tied to this screen's
            // group whatever the layout below does.
            Composables.launchEffect(effect, composer, requestKey);
            ModifierRoot companion = ModifierRoot.companion;
            Modifier2 fillWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            float top;
            float bottom = top = 4;
            Modifier2 padded = PaddingKt.padding(fillWidth, 0.0f, top, 0.0f, bottom, 5);
            HorizontalAlignment horizontal = Alignments.startHorizontal;
            RowMeasurePolicy rowPolicy = RowHelper.rowMeasure(Arrangements.spacedBy(10), horizontal, composer, 54);
            int hash = composer.compositeKeyHash;
            LocalValues localMap = composer.currentCompositionLocalMap();
            Modifier2 outerModifier = ComposedModifierHelper.materialize(composer, padded);
            NodeFactory Constructor = UiNodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Constructor);
            } else {
                composer.useNode();
            }
            Composables.set(UiNodeSetters.SetMeasurePolicy, composer, rowPolicy);
            Composables.set(UiNodeSetters.SetLocalMap, composer, localMap);
            NodeSetter setCompositeKeyHash = UiNodeSetters.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                HashCombiner.reconcile(hash, composer, hash, setCompositeKeyHash);
            }
            Composables.set(UiNodeSetters.SetModifier, composer, outerModifier);
            Modifier2 badgeSize = SizeKt.size(companion, 64);
            long accent = highlightColor;
            Modifier2 badgeBackground = BackgroundKt.background(badgeSize, ColorBrush.withAlpha(0.14f, accent), ShapeFactory.rectangle);
            LayoutPolicy boxPolicy = BoxHelper.boxMeasure(Alignments.center, false);
            int hash2 = composer.compositeKeyHash;
            LocalValues localMap2 = composer.currentCompositionLocalMap();
            Modifier2 badgeModifier = ComposedModifierHelper.materialize(composer, badgeBackground);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Constructor);
            } else {
                composer.useNode();
            }
            Composables.set(UiNodeSetters.SetMeasurePolicy, composer, boxPolicy);
            Composables.set(UiNodeSetters.SetLocalMap, composer, localMap2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash2)) {
                HashCombiner.reconcile(hash2, composer, hash2, setCompositeKeyHash);
            }
            Composables.set(UiNodeSetters.SetModifier, composer, badgeModifier);
            ImagePainter brandMark = ResourceIcons.painterResource(2131230759, composer);
            long tint = ColorBrush.iconTint;
            IconViews.Icon(brandMark, null, SizeKt.size(companion, 36), tint, composer, 3504);
            composer.endGroup(true);
            String heading = StringResources.stringResource(2131756369, composer);
            CompositionLocalKey typographyKey = LocalTypography.key;
            TypeStyle headingStyle = ((ThemeHolder) composer.consume(typographyKey)).headingStyle;
            Text.Text(heading, null, 0L, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, headingStyle, composer, 0, 0, 65022);
            String body = StringResources.stringResource(2131756362, composer);
            TypeStyle bodyStyle = ((ThemeHolder) composer.consume(typographyKey)).bodyStyle;
            CompositionLocalKey colorsKey = LocalContentColorKey.key;
            Text.Text(body, null, ((ThemeColors) composer.consume(colorsKey)).onSurface, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65018);
            composer.endGroup(true);
            // The first banner passes null as actionLabel and 3072 to mark that slot as already
            // supplied. The second banner passes all four values and 0, so every slot is compared.
            InfoBanner(StringResources.getInfoIcon(), StringResources.stringResource(2131756364, composer), StringResources.stringResource(2131756363, composer), null, composer, 3072);
            InfoBanner(OutlinedIcons.hint(), StringResources.stringResource(2131756359, composer), StringResources.stringResource(2131756367, composer), StringResources.stringResource(2131756368, composer), composer, 0);
            Function0 onStart = actions.onWhatsAppJoin;
            // The start button is disabled while permissions.busy is set. It is 52 high and full
            // width, with highlightColor behind ColorBrush.contrast content.
            boolean enabled = !permissions.busy;
            Modifier2 buttonModifier = SizeKt.height(SizeKt.fillMaxWidth(companion, 1.0f), 52);
            Insets contentPadding = ButtonStyle.contentPadding;
            Controls.Button(onStart, buttonModifier, enabled, null, ButtonStyle.colors(accent, ColorBrush.contrast, 0L, 0L, composer, 12), null, null, null, null, LambdaFactory.composableLambda(-1621253224, new SyncButtonContent(permissions, 0), composer), composer, 805306416, 488);
            // The note under the button follows recentlyRequested, so it switches strings for ten
            // minutes after linkOpenedAt.
            String note = StringResources.stringResource(recentlyRequested ? 2131756370 : 2131756365, composer);
            TypeStyle secondaryStyle = ((ThemeHolder) composer.consume(typographyKey)).secondaryStyle;
            long noteColor = ((ThemeColors) composer.consume(colorsKey)).onSurface;
            Text.Text(note, SizeKt.fillMaxWidth(companion, 1.0f), noteColor, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, secondaryStyle, composer, 48, 0, 65016);
            // The secondary callback is an ActionClick cached until actions changes. Its button is
            // always enabled.
            composer.startReplaceableGroup(843991372);
            boolean changedActions = composer.changedInstance(actions);
            Object it$iv2 = composer.rememberedValue();
            if (changedActions || it$iv2 == empty) {
                it$iv2 = new ActionClick(actions, 18);
                composer.updateRememberedValue(it$iv2);
            }
            Function0 onSecondary = (Function0) it$iv2;
            composer.endGroup(false);
            Controls.TextButton(onSecondary, SizeKt.fillMaxWidth(companion, 1.0f), false, null, null, null, null, null, null, PermissionsLambdas.introSecondaryLabel, composer, 805306416, 508);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableRecomposer(permissions, changed, 17, actions);
        }
    }

    /**
     * Full-width Surface with corner radius 20, tinted with highlightColor at alpha 0.12.
     * PlaceholderBlock gets historyEmpty and actions for the content.
     */
    public static final void StatusCard(final boolean historyEmpty, final AgentUiActions actions, UiComposer composer, final int changed) {
        int $dirty;
        composer.startGroup(-1774611577);
        if ((changed & 6) == 0) {
            // historyEmpty is compared by value, so the card redraws when history goes from empty
            // to non-empty or back.
            $dirty = changed | (composer.changed(historyEmpty) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= composer.changedInstance(actions) ? 32 : 16;
        }
        if (($dirty & 19) != 18 || !composer.skipping()) {
            CornerShape shape = ShapeFactory.roundedCorner(20);
            long cardColor = ColorBrush.withAlpha(0.12f, highlightColor);
            SurfaceFactory.Surface(SizeKt.fillMaxWidth(ModifierRoot.companion, 1.0f), shape, cardColor, 0L, 0.0f, 0.0f, null, LambdaFactory.composableLambda(1144874508, new PlaceholderBlock(historyEmpty, actions), composer), composer, 12583302, 120);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StatusCardRestart(historyEmpty, actions, changed);
        }
    }

    /**
     * Entry point of the setup screen. It routes to IntroScreen or UpgradePermissionsScreen and
     * returns early, or builds the main page section by section.
     */
    public static final void PermissionsScreen(final AgentUiState state, final AgentUiActions actions, UiComposer composer, final int changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(state, "state");
        composer.startGroup(931339053);
        if ((changed & 6) == 0) {
            $dirty = changed | (composer.changedInstance(state) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= composer.changedInstance(actions) ? 32 : 16;
        }
        if (($dirty & 19) != 18 || !composer.skipping()) {
            // Both the routing and the sections read the nested whatsapp state and its phone part,
            // so they are taken once here.
            WhatsAppUiState permissions = state.whatsapp;
            WhatsAppPhoneState setup = permissions.phone;
            Unit unit = Unit.INSTANCE;
            // SetupEffect is created once per actions instance and launched under the constant
            // Unit key, before any routing. So it runs for all three routes.
            composer.startReplaceableGroup(879050593);
            boolean changedActions = composer.changedInstance(actions);
            Object it$iv = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.Empty;
            if (changedActions || it$iv == empty) {
                it$iv = new SetupEffect(actions, null);
                composer.updateRememberedValue(it$iv);
            }
            Function2 effect = (Function2) it$iv;
            composer.endGroup(false);
            Composables.launchEffect(effect, composer, unit);
            composer.startReplaceableGroup(879054959);
            // Not linked: hand over to IntroScreen and return. The early return must still close
            // the open replaceable group and the restart group and register a restart block.
            // Otherwise the composer's group stack would be left unbalanced.
            if (!setup.linked) {
                // $dirty & 112 keeps only the actions bits (16, 32, 64). IntroScreen's first
                // argument is permissions rather than state, so state's bits would not describe
                // it. They are dropped, and IntroScreen compares permissions itself.
                IntroScreen(permissions, actions, composer, $dirty & 112);
                composer.endGroup(false);
                final ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new ComposableRouter(state, actions, changed, 17);
                }
                return;
            }
            composer.endGroup(false);
            composer.startReplaceableGroup(879060937);
            // The local names differ from the fields: eligible holds setup.decided and linked
            // holds setup.allowed. Decided but not allowed goes to UpgradePermissionsScreen.
            boolean eligible = setup.decided;
            boolean linked = setup.allowed;
            if (eligible && !linked) {
                // $dirty & 126 passes both parameters' slots (bits 2 to 64) and drops only the
                // force bit 1, because the arguments are the same state and actions.
                UpgradePermissionsScreen(state, actions, composer, $dirty & 126);
                composer.endGroup(false);
                final ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new ComposableRouter(state, actions, changed, 19);
                }
                return;
            }
            composer.endGroup(false);
            // With no inputs, nothing resets the saved toggle; it is kept through
            // SaveableState.rememberSaveable. The StyledText(11) initializer is cached once in its
            // own group and only supplies the first value.
            Object[] inputs = new Object[0];
            composer.startReplaceableGroup(879068124);
            Object initial = composer.rememberedValue();
            if (initial == empty) {
                initial = new StyledText(11);
                composer.updateRememberedValue(initial);
            }
            Function0 init = (Function0) initial;
            composer.endGroup(false);
            StateHolder phoneFeaturesState = (StateHolder) SaveableState.rememberSaveable(inputs, null, init, composer, 3072, 6);
            // When allowed, the phone-feature flag comes from setup.calls and the local toggle is
            // ignored; otherwise the toggle decides. For example, allowed false with the toggle on
            // gives phoneFeatures true, which adds the contacts and call_phone rows.
            boolean phoneFeatures = linked ? setup.calls : ((Boolean) phoneFeaturesState.getValue()).booleanValue();
            List history = setup.history;
            // Allowed setups get the StatusCard, which is told whether history is empty. Others
            // get EmptyState. The two branches open groups with different keys.
            if (linked) {
                composer.startReplaceableGroup(879071806);
                StatusCard(history.isEmpty(), actions, composer, $dirty & 112);
            } else {
                composer.startReplaceableGroup(879073856);
                EmptyState(6, composer);
            }
            composer.endGroup(false);
            // Allowed setups show the section built by WhatsAppSectionContent(9). Others get
            // ThemedBackground in its place.
            if (linked) {
                composer.startReplaceableGroup(879075755);
                PermissionScreensKt.sectionBlock(null, LambdaFactory.composableLambda(-1791656294, new WhatsAppSectionContent(9, permissions, actions), composer), composer, 48, 1);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(879083156);
                ThemedBackground(0, composer);
                composer.endGroup(false);
            }
            // A titled section with shared static content. It is shown on every path that reaches
            // this point.
            PermissionScreensKt.sectionBlock(StringResources.stringResource(2131756319, composer), PermissionsLambdas.sectionContent, composer, 48, 0);
            Collection historyItems = history;
            // The toggle section receives the current flag, setup, permissions, actions and the
            // saveable state holder itself. The holder is cast to N.c0_2, so the holder returned
            // by rememberSaveable must be of that type.
            PermissionScreensKt.sectionBlock(null, LambdaFactory.composableLambda(-1301862633, new ToggleSectionContent(phoneFeatures, setup, permissions, actions, (N.c0_2) phoneFeaturesState), composer), composer, 48, 1);
            Set granted = permissions.granted;
            // Example: granted {notifications, location}, phoneFeatures false and no manufacturer
            // match give five rows. Of those, overlay, location (it needs background_location),
            // calendar and exact_alarm stay pending, so pending holds four rows.
            ArrayList rows = buildPermissionRows(granted, phoneFeatures);
            ArrayList pending = new ArrayList<>();
            for (Object row : rows) {
                if (!((PermissionRow) row).granted) {
                    pending.add(row);
                }
            }
            composer.startReplaceableGroup(879134177);
            // The pending section is left out when every row is granted. Its group is opened
            // anyway, so the structure stays stable.
            if (!pending.isEmpty()) {
                PermissionScreensKt.sectionBlock(StringResources.stringResource(2131756402, composer), LambdaFactory.composableLambda(44186553, new PendingPermissionsContent(pending, actions, 0), composer), composer, 48, 0);
            }
            composer.endGroup(false);
            composer.startReplaceableGroup(879139311);
            // The request area is shown only for setups that are not allowed. Allowed setups go
            // straight to the history check below.
            if (!linked) {
                boolean notificationsGranted = granted.contains("notifications");
                composer.startReplaceableGroup(879141673);
                ModifierRoot companion = ModifierRoot.companion;
                // A missing notification permission adds a warning line in the warning color and
                // also disables the request button below.
                if (!notificationsGranted) {
                    String warning = StringResources.stringResource(2131756380, composer);
                    TypeStyle secondaryStyle = ((ThemeHolder) composer.consume(LocalTypography.key)).secondaryStyle;
                    long warningColor = ((ThemeColors) composer.consume(LocalContentColorKey.key)).warning;
                    Text.Text(warning, PaddingKt.padding(companion, 4, 0.0f, 2), warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondaryStyle, composer, 48, 0, 65528);
                }
                composer.endGroup(false);
                boolean requesting = permissions.busy;
                // The button is enabled only when notifications are granted and no request is
                // running. For example, granted but busy gives a disabled button, and busy but not
                // granted does too.
                boolean enabled = notificationsGranted && !requesting;
                Modifier2 buttonModifier = SizeKt.height(SizeKt.fillMaxWidth(companion, 1.0f), 52);
                composer.startReplaceableGroup(879149675);
                // ToggleClick(9, ...) is rebuilt when actions or the state holder changes. It
                // receives the holder as well as actions.
                boolean $changed$iv = composer.changedInstance(actions) | composer.changed(phoneFeaturesState);
                Object it$iv2 = composer.rememberedValue();
                if ($changed$iv || it$iv2 == empty) {
                    it$iv2 = new ToggleClick(9, (N.c0_2) phoneFeaturesState, actions);
                    composer.updateRememberedValue(it$iv2);
                }
                Function0 onRequest = (Function0) it$iv2;
                composer.endGroup(false);
                Controls.Button(onRequest, buttonModifier, enabled, null, null, null, null, null, null, LambdaFactory.composableLambda(-954784089, new SyncButtonContent(permissions, 1), composer), composer, 805306416, 504);
                // The skip button is hidden once setup.inviteRetired is set. While shown, it is
                // disabled during a running request.
                if (!setup.inviteRetired) {
                    boolean skipEnabled = !requesting;
                    Modifier2 skipModifier = SizeKt.fillMaxWidth(companion, 1.0f);
                    composer.startReplaceableGroup(879165948);
                    boolean changedActions2 = composer.changedInstance(actions);
                    Object it$iv3 = composer.rememberedValue();
                    if (changedActions2 || it$iv3 == empty) {
                        it$iv3 = new ActionClick(actions, 21);
                        composer.updateRememberedValue(it$iv3);
                    }
                    Function0 onSkip = (Function0) it$iv3;
                    composer.endGroup(false);
                    Controls.TextButton(onSkip, skipModifier, skipEnabled, null, null, null, null, null, null, PermissionsLambdas.setupSkipLabel, composer, 805306416, 504);
                }
            }
            composer.endGroup(false);
            // The history section appears when allowed, or when history has entries even though
            // the setup is not allowed.
            if (linked || !historyItems.isEmpty()) {
                PermissionScreensKt.sectionBlock(StringResources.stringResource(2131756361, composer), LambdaFactory.composableLambda(-579095049, new WhatsAppSectionContent(8, setup, actions), composer), composer, 48, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // This is the restart block for a normal finish. Each early return above registers its own
        // ComposableRouter with a different number.
        final ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableRouter(state, actions, changed, 21);
        }
    }

    /**
     * Shown when the setup is decided but not allowed. It holds a badge header and title, a
     * section given the paid flag, a section given the toggle state, pending rows built from that
     * toggle, the notifications warning, a request button, an upgrade button for unpaid plans and
     * a skip button.
     */
    public static final void UpgradePermissionsScreen(final AgentUiState state, final AgentUiActions actions, UiComposer composer, final int changed) {
        int $dirty;
        composer.startGroup(1308348906);
        if ((changed & 6) == 0) {
            $dirty = changed | (composer.changedInstance(state) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= composer.changedInstance(actions) ? 32 : 16;
        }
        // Skipped only when state and actions are both unchanged: 19 is the force bit plus both
        // "unchanged" bits.
        if (($dirty & 19) != 18 || !composer.skipping()) {
            WhatsAppUiState permissions = state.whatsapp;
            Object[] inputs = new Object[0];
            composer.startReplaceableGroup(-575781639);
            Object initial = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.Empty;
            if (initial == empty) {
                initial = new StyledText(10);
                composer.updateRememberedValue(initial);
            }
            Function0 init = (Function0) initial;
            composer.endGroup(false);
            // This screen keeps its own saved toggle, separate from the one in PermissionsScreen,
            // with StyledText(10) as the initializer.
            StateHolder phoneFeaturesState = (StateHolder) SaveableState.rememberSaveable(inputs, null, init, composer, 3072, 6);
            Iterable tiers = (Iterable) paidTiers;
            SubscriptionStatus subscription = state.plans.subscription;
            // paid is true only when a subscription exists and its planId is one of paidTiers.
            // Without a subscription, null is passed as the id.
            boolean paid = IterableUtil.contains(tiers, subscription != null ? subscription.planId : null);
            ModifierRoot companion = ModifierRoot.companion;
            Modifier2 fillWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            float top;
            float horizontalPadding = top = 4;
            // Adds top padding 4 to the full-width header. horizontalPadding keeps the same 4 and
            // is later used for the warning text.
            Modifier2 padded = PaddingKt.padding(fillWidth, 0.0f, top, 0.0f, 0.0f, 13);
            VerticalAlignment vAlign = Alignments.centerVertically;
            float gap = 12;
            ColumnMeasurePolicy columnPolicy = ColumnHelper.columnMeasure(Arrangements.spacedBy(gap), vAlign, composer, 54);
            int hash = composer.compositeKeyHash;
            LocalValues localMap = composer.currentCompositionLocalMap();
            Modifier2 headerModifier = ComposedModifierHelper.materialize(composer, padded);
            NodeFactory Constructor = UiNodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Constructor);
            } else {
                composer.useNode();
            }
            Composables.set(UiNodeSetters.SetMeasurePolicy, composer, columnPolicy);
            Composables.set(UiNodeSetters.SetLocalMap, composer, localMap);
            NodeSetter setCompositeKeyHash = UiNodeSetters.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                HashCombiner.reconcile(hash, composer, hash, setCompositeKeyHash);
            }
            Composables.set(UiNodeSetters.SetModifier, composer, headerModifier);
            // The badge is a 44 box aligned topStart. It holds a 44 box tinted at alpha 0.14 with
            // a 24 brandMark icon, and an 18 dot of full highlightColor moved to bottomEnd that
            // holds a 12 icon. So the dot overlaps the badge's lower-right corner.
            float badgeSize = 44;
            Modifier2 outerBox = SizeKt.size(companion, badgeSize);
            LayoutPolicy boxPolicy = BoxHelper.boxMeasure(Alignments.topStart, false);
            int hash2 = composer.compositeKeyHash;
            LocalValues localMap2 = composer.currentCompositionLocalMap();
            Modifier2 outerModifier = ComposedModifierHelper.materialize(composer, outerBox);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Constructor);
            } else {
                composer.useNode();
            }
            Composables.set(UiNodeSetters.SetMeasurePolicy, composer, boxPolicy);
            Composables.set(UiNodeSetters.SetLocalMap, composer, localMap2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash2)) {
                HashCombiner.reconcile(hash2, composer, hash2, setCompositeKeyHash);
            }
            Composables.set(UiNodeSetters.SetModifier, composer, outerModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier2 innerBox = SizeKt.size(companion, badgeSize);
            long accent = highlightColor;
            long badgeColor = ColorBrush.withAlpha(0.14f, accent);
            CornerShape shape = ShapeFactory.rectangle;
            Modifier2 innerBackground = BackgroundKt.background(innerBox, badgeColor, shape);
            BoxAlignment center = Alignments.center;
            LayoutPolicy boxPolicy2 = BoxHelper.boxMeasure(center, false);
            int hash3 = composer.compositeKeyHash;
            LocalValues localMap3 = composer.currentCompositionLocalMap();
            Modifier2 innerModifier = ComposedModifierHelper.materialize(composer, innerBackground);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Constructor);
            } else {
                composer.useNode();
            }
            Composables.set(UiNodeSetters.SetMeasurePolicy, composer, boxPolicy2);
            Composables.set(UiNodeSetters.SetLocalMap, composer, localMap3);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash3)) {
                HashCombiner.reconcile(hash3, composer, hash3, setCompositeKeyHash);
            }
            Composables.set(UiNodeSetters.SetModifier, composer, innerModifier);
            ImagePainter brandMark = ResourceIcons.painterResource(2131230759, composer);
            long tint = ColorBrush.iconTint;
            IconViews.Icon(brandMark, null, SizeKt.size(companion, 24), tint, composer, 3504);
            composer.endGroup(true);
            // Only this dot is moved with boxScope.align. The tinted box keeps the outer box's
            // topStart alignment and fills it, because both are 44.
            Modifier2 cornerBackground = BackgroundKt.background(boxScope.align(SizeKt.size(companion, 18), Alignments.bottomEnd), accent, shape);
            LayoutPolicy boxPolicy3 = BoxHelper.boxMeasure(center, false);
            int hash4 = composer.compositeKeyHash;
            LocalValues localMap4 = composer.currentCompositionLocalMap();
            Modifier2 cornerModifier = ComposedModifierHelper.materialize(composer, cornerBackground);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Constructor);
            } else {
                composer.useNode();
            }
            Composables.set(UiNodeSetters.SetMeasurePolicy, composer, boxPolicy3);
            Composables.set(UiNodeSetters.SetLocalMap, composer, localMap4);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash4)) {
                HashCombiner.reconcile(hash4, composer, hash4, setCompositeKeyHash);
            }
            Composables.set(UiNodeSetters.SetModifier, composer, cornerModifier);
            ButtonSpec badgeIcon = OutlinedIcons.badge();
            long badgeTint = ColorBrush.contrast;
            // The dot's icon size reuses gap (12), the same value as the header's spacing.
            IconViews.Icon(badgeIcon, null, SizeKt.size(companion, gap), badgeTint, composer, 3504, 0);
            composer.endGroup(true);
            composer.endGroup(true);
            // The title uses titleStyle and is the last child of the header node, which is closed
            // right after.
            Text.Text(StringResources.stringResource(2131756416, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer.consume(LocalTypography.key)).titleStyle, composer, 0, 0, 65534);
            composer.endGroup(true);
            // FlagContent receives only the paid flag. StateContent receives the toggle holder,
            // which is cast to N.c0_2 like in PermissionsScreen.
            PermissionScreensKt.sectionBlock(null, LambdaFactory.composableLambda(439166985, new FlagContent(5, paid), composer), composer, 48, 1);
            PermissionScreensKt.sectionBlock(null, LambdaFactory.composableLambda(-841899840, new StateContent((N.c0_2) phoneFeaturesState, 4), composer), composer, 48, 1);
            // The rows here always follow the local toggle. The main screen switches to
            // setup.calls once linked.
            ArrayList rows = buildPermissionRows(permissions.granted, (Boolean) phoneFeaturesState.getValue());
            // Only rows with granted false are kept, in the order buildPermissionRows produced
            // them.
            ArrayList pending = new ArrayList<>();
            for (Object row : rows) {
                if (!((PermissionRow) row).granted) {
                    pending.add(row);
                }
            }
            composer.startReplaceableGroup(-575715938);
            if (!pending.isEmpty()) {
                PermissionScreensKt.sectionBlock(StringResources.stringResource(2131756402, composer), LambdaFactory.composableLambda(211671268, new PendingPermissionsContent(pending, actions, 1), composer), composer, 48, 0);
            }
            composer.endGroup(false);
            // The same warning and enabling rule as the main screen: without notifications, a
            // warning line appears and the request button is disabled.
            boolean notificationsGranted = permissions.granted.contains("notifications");
            composer.startReplaceableGroup(-575709534);
            if (!notificationsGranted) {
                String warning = StringResources.stringResource(2131756380, composer);
                TypeStyle secondaryStyle = ((ThemeHolder) composer.consume(LocalTypography.key)).secondaryStyle;
                long warningColor = ((ThemeColors) composer.consume(LocalContentColorKey.key)).warning;
                Text.Text(warning, PaddingKt.padding(companion, horizontalPadding, 0.0f, 2), warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondaryStyle, composer, 48, 0, 65528);
            }
            composer.endGroup(false);
            boolean requesting = permissions.busy;
            // Example: notifications granted and busy false gives an enabled button; either
            // condition failing disables it.
            boolean enabled = notificationsGranted && !requesting;
            Modifier2 buttonModifier = SizeKt.height(SizeKt.fillMaxWidth(companion, 1.0f), 52);
            composer.startReplaceableGroup(-575701784);
            // ToggleClick(8, ...) is rebuilt when actions or the state holder changes. The number
            // differs from the main screen's 9.
            boolean $changed$iv = composer.changedInstance(actions) | composer.changed(phoneFeaturesState);
            Object it$iv = composer.rememberedValue();
            if ($changed$iv || it$iv == empty) {
                it$iv = new ToggleClick(8, (N.c0_2) phoneFeaturesState, actions);
                composer.updateRememberedValue(it$iv);
            }
            Function0 onRequest = (Function0) it$iv;
            composer.endGroup(false);
            Controls.Button(onRequest, buttonModifier, enabled, null, null, null, null, null, null, LambdaFactory.composableLambda(486782426, new SyncButtonContent(permissions, 2), composer), composer, 805306416, 504);
            composer.startReplaceableGroup(-575690601);
            // The upgrade button appears only for unpaid plans, so a missing subscription shows
            // it. Its callback is ActionClick(actions, 19), cached until actions changes.
            if (!paid) {
                composer.startReplaceableGroup(-575689716);
                boolean changedActions = composer.changedInstance(actions);
                Object it$iv2 = composer.rememberedValue();
                if (changedActions || it$iv2 == empty) {
                    it$iv2 = new ActionClick(actions, 19);
                    composer.updateRememberedValue(it$iv2);
                }
                Function0 onUpgrade = (Function0) it$iv2;
                composer.endGroup(false);
                Controls.TextButton(onUpgrade, SizeKt.fillMaxWidth(companion, 1.0f), false, null, null, null, null, null, null, PermissionsLambdas.upgradeLabel, composer, 805306416, 508);
            }
            composer.endGroup(false);
            // The skip button follows phone.inviteRetired as on the main screen, but uses
            // ActionClick(actions, 20) and its own label.
            if (!permissions.phone.inviteRetired) {
                boolean skipEnabled = !requesting;
                Modifier2 skipModifier = SizeKt.fillMaxWidth(companion, 1.0f);
                composer.startReplaceableGroup(-575683303);
                boolean changedActions = composer.changedInstance(actions);
                Object it$iv2 = composer.rememberedValue();
                if (changedActions || it$iv2 == empty) {
                    it$iv2 = new ActionClick(actions, 20);
                    composer.updateRememberedValue(it$iv2);
                }
                Function0 onSkip = (Function0) it$iv2;
                composer.endGroup(false);
                Controls.TextButton(onSkip, skipModifier, skipEnabled, null, null, null, null, null, null, PermissionsLambdas.skipLabel, composer, 805306416, 504);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block for this screen carries state, actions and changed with 20.
        final ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableRouter(state, actions, changed, 20);
        }
    }

    /**
     * Builds the rows in a fixed order: notifications, overlay, location, calendar, exact_alarm,
     * contacts, call_phone. Skipped rows are dropped at the end. Each row gets a key, two string
     * resource ids, a granted flag looked up in granted, a permission key to request and an icon.
     */
    public static final ArrayList buildPermissionRows(Set granted, boolean phoneFeatures) {
        // Lookups are exact set membership on lowercase keys such as "notifications" and
        // "overlay", so callers must use the same spellings.
        boolean notificationsGranted = granted.contains("notifications");
        ButtonSpec notificationsIcon = SaveableState.notificationsIcon();
        PermissionRow notifications = new PermissionRow("notifications", 2131756396, 2131756397, notificationsGranted, "notifications", notificationsIcon);
        boolean overlayGranted = granted.contains("overlay");
        ButtonSpec layersIcon = OutlinedIcons.layersIcon;
        // The Layers vector is built from fixed path commands the first time and stored in
        // OutlinedIcons.layersIcon. Later calls reuse it.
        if (layersIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Layers", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            long black = ColorBrush.background;
            FlatColor fill = new FlatColor(black);
            PathRecorder path = new PathRecorder();
            path.moveTo(11.99f, 18.54f);
            path.lineToRelative(-7.37f, -5.73f);
            path.lineTo(3.0f, 14.07f);
            path.lineToRelative(9.0f, 7.0f);
            path.lineToRelative(9.0f, -7.0f);
            path.lineToRelative(-1.63f, -1.27f);
            path.close();
            path.moveTo(12.0f, 16.0f);
            path.lineToRelative(7.36f, -5.73f);
            path.lineTo(21.0f, 9.0f);
            path.lineToRelative(-9.0f, -7.0f);
            path.lineToRelative(-9.0f, 7.0f);
            path.lineToRelative(1.63f, 1.27f);
            path.lineTo(12.0f, 16.0f);
            path.close();
            path.moveTo(12.0f, 4.53f);
            path.lineTo(17.74f, 9.0f);
            path.lineTo(12.0f, 13.47f);
            path.lineTo(6.26f, 9.0f);
            path.lineTo(12.0f, 4.53f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, "", fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336);
            layersIcon = builder.build();
            OutlinedIcons.layersIcon = layersIcon;
        }
        PermissionRow overlay = new PermissionRow("overlay", 2131756398, 2131756399, overlayGranted, "overlay", layersIcon);
        // The location row counts as granted only with background_location. Foreground location
        // alone leaves it pending but changes its request key. For example, {} gives pending with
        // "location", {location} gives pending with "background_location", and {location,
        // background_location} gives granted.
        boolean backgroundLocationGranted = granted.contains("background_location");
        // once foreground location is granted, the row asks for background location
        String locationRequest = granted.contains("location") ? "background_location" : "location";
        // The LocationOn vector is built on first use and stored in ResourceIcons.locationIcon. It
        // has two paths: the outline and a filled dot.
        ButtonSpec locationIcon = ResourceIcons.locationIcon;
        if (locationIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.LocationOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            long black = ColorBrush.background;
            FlatColor fill = new FlatColor(black);
            PathRecorder path = ExceptionUtil.startPath(12.0f, 2.0f);
            path.curveTo(8.13f, 2.0f, 5.0f, 5.13f, 5.0f, 9.0f);
            path.curveToRelative(0.0f, 5.25f, 7.0f, 13.0f, 7.0f, 13.0f);
            path.reflectiveCurveToRelative(7.0f, -7.75f, 7.0f, -13.0f);
            path.curveToRelative(0.0f, -3.87f, -3.13f, -7.0f, -7.0f, -7.0f);
            path.close();
            path.moveTo(7.0f, 9.0f);
            path.curveToRelative(0.0f, -2.76f, 2.24f, -5.0f, 5.0f, -5.0f);
            path.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f);
            path.curveToRelative(0.0f, 2.88f, -2.88f, 7.19f, -5.0f, 9.88f);
            path.curveTo(9.92f, 16.21f, 7.0f, 11.85f, 7.0f, 9.0f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, "", fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336);
            FlatColor dotFill = new FlatColor(black);
            // The dot path draws a circle as two half arcs of radius 2.5, from (9.5, 9) to (14.5,
            // 9) and back.
            ArrayList nodes = new ArrayList<>(32);
            nodes.add(new MoveNode(12.0f, 9.0f));
            nodes.add(new RelativeMoveNode(-2.5f, 0.0f));
            nodes.add(new RelativeArcNode(2.5f, 2.5f, 0.0f, true, true, 5.0f, 0.0f));
            nodes.add(new RelativeArcNode(2.5f, 2.5f, 0.0f, true, true, -5.0f, 0.0f));
            ImageVectorBuilder.addPath(builder, nodes, "", dotFill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336);
            locationIcon = ResourceIcons.locationIcon = builder.build();
        }
        PermissionRow location = new PermissionRow("location", 2131756394, 2131756395, backgroundLocationGranted, locationRequest, locationIcon);
        boolean calendarGranted = granted.contains("calendar");
        ButtonSpec calendarIcon = DateIcons.calendar();
        PermissionRow calendar = new PermissionRow("calendar", 2131756388, 2131756389, calendarGranted, "calendar", calendarIcon);
        TextPattern pattern = TaskPatterns.pattern;
        PermissionRow exactAlarm;
        // When Build.MANUFACTURER equals a fixed name, ignoring case, the exact_alarm row is left
        // out entirely rather than shown as granted.
        if (StringsKt.equals(Build.MANUFACTURER, "samsung", true)) {
            exactAlarm = null;
        } else {
            boolean exactAlarmGranted = granted.contains("exact_alarm");
            ButtonSpec alarmIcon = (ButtonSpec) AppHelpers.getAlarmIcon();
            exactAlarm = new PermissionRow("exact_alarm", 2131756392, 2131756393, exactAlarmGranted, "exact_alarm", alarmIcon);
        }
        PermissionRow contacts;
        // The contacts and call_phone rows exist only when phoneFeatures is true. The Contacts
        // vector is built on first use and cached in AgentNotifications.contactsIcon.
        if (!phoneFeatures) {
            contacts = null;
        } else {
            boolean contactsGranted = granted.contains("contacts");
            ButtonSpec contactsIcon = AgentNotifications.contactsIcon;
            if (contactsIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Contacts", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.fillType;
                long black = ColorBrush.background;
                FlatColor fill = new FlatColor(black);
                PathRecorder path = new PathRecorder();
                path.moveTo(20.0f, 4.0f);
                path.lineTo(4.0f, 4.0f);
                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.verticalLineToRelative(12.0f);
                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path.horizontalLineToRelative(16.0f);
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.lineTo(22.0f, 6.0f);
                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                ExceptionUtil.arcTo(path, 20.0f, 18.0f, 4.0f, 18.0f);
                path.lineTo(4.0f, 6.0f);
                path.horizontalLineToRelative(16.0f);
                path.verticalLineToRelative(12.0f);
                path.close();
                path.moveTo(4.0f, 0.0f);
                path.horizontalLineToRelative(16.0f);
                path.verticalLineToRelative(2.0f);
                path.lineTo(4.0f, 2.0f);
                path.close();
                path.moveTo(4.0f, 22.0f);
                path.horizontalLineToRelative(16.0f);
                path.verticalLineToRelative(2.0f);
                path.lineTo(4.0f, 24.0f);
                path.close();
                path.moveTo(12.0f, 12.0f);
                path.curveToRelative(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f);
                path.reflectiveCurveTo(13.38f, 7.0f, 12.0f, 7.0f);
                path.reflectiveCurveTo(9.5f, 8.12f, 9.5f, 9.5f);
                path.reflectiveCurveTo(10.62f, 12.0f, 12.0f, 12.0f);
                path.close();
                path.moveTo(12.0f, 8.5f);
                path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                path.close();
                path.moveTo(17.0f, 15.99f);
                path.curveTo(17.0f, 13.9f, 13.69f, 13.0f, 12.0f, 13.0f);
                path.reflectiveCurveToRelative(-5.0f, 0.9f, -5.0f, 2.99f);
                path.lineTo(7.0f, 17.0f);
                path.horizontalLineToRelative(10.0f);
                path.verticalLineToRelative(-1.01f);
                path.close();
                path.moveTo(8.81f, 15.5f);
                path.curveToRelative(0.61f, -0.52f, 2.03f, -1.0f, 3.19f, -1.0f);
                path.curveToRelative(1.17f, 0.0f, 2.59f, 0.48f, 3.2f, 1.0f);
                path.lineTo(8.81f, 15.5f);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, "", fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336);
                contactsIcon = AgentNotifications.contactsIcon = builder.build();
            }
            contacts = new PermissionRow("contacts", 2131756390, 2131756391, contactsGranted, "contacts", contactsIcon);
        }
        PermissionRow callPhone;
        // call_phone follows the same phoneFeatures rule as contacts, so either both rows appear
        // or neither does.
        if (!phoneFeatures) {
            callPhone = null;
        } else {
            boolean callPhoneGranted = granted.contains("call_phone");
            ButtonSpec callIcon = PhoneIcons.call();
            callPhone = new PermissionRow("call_phone", 2131756400, 2131756401, callPhoneGranted, "call_phone", callIcon);
        }
        // listOfNotNull drops the skipped rows, so the list holds four to seven rows. For example,
        // a manufacturer match with phoneFeatures false gives four; no match with phoneFeatures
        // true gives seven.
        return (ArrayList) ArrayLists.listOfNotNull(new PermissionRow[] { notifications, overlay, location, calendar, exactAlarm, contacts, callPhone });
    }

    /**
     * Decides whether PermissionsContent shows the notifications card. A null state fails the null
     * check at once.
     */
    public static final boolean isNotificationsBlocked(AgentUiState state) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        WhatsAppUiState permissions = state.whatsapp;
        WhatsAppPhoneState setup = permissions.phone;
        // True only when feature and allowed are both set and "notifications" is missing from
        // granted. For example, feature true with allowed false gives false whatever the
        // permission state.
        return setup.feature && setup.allowed && !permissions.granted.contains("notifications");
    }
}

/*
 * Renders one of three small label layouts from a captured text and a boolean. Kind 0 draws a
 * single clipped line whose text is a string resource or the label, kind 1 draws the label with
 * ellipsis overflow, and every other kind emits a row node holding an icon and the label. In every
 * kind the boolean also selects between two theme colors, and each color choice sits in its own
 * replace group.
 */
package app.ui;

import functions.Function2;
import app.node.Composer;
import app.node.Composables;
import app.node.CompositionContext;
import io.Closeables;
import app.core.AppHelpers;
import jvm.Intrinsics;
import lang.Unit;
import resources.StringResources;
import modifier.Alignment;
import modifier.ComposedModifierHelper;
import modifier.Modifier;
import modifier.Modifier2;
import textstyle.TextStyle2;
import font.TextOverflowKind;
import material.ColorScheme;
import material.HorizontalDivider;
import material.LocalContentColorKey;
import material.LocalThemeHolder;
import material.Text;
import material.ThemeHolder;
import layout.Arrangements;
import layout.MeasurePolicies;
import layout.MeasurePolicy;
import compose.ComposeNodeFactory;
import compose.ComposeNodes;
import compose.HashUpdater;
import compose.UiNodes;
import keys.HashCombiner;
import vector.ButtonSpec;

/* Composable content block rendering a label with 2 captured values (chosen by kind). */
public final class LabelBlock implements Function2 {
    /**
     * 0, 1 or anything else, which all behave as the third layout; the two-argument constructor
     * always uses 1.
     */
    public final int kind;
    /**
     * Only kind 0 uses it to choose the text; all kinds use it to choose colors, and the third
     * kind also uses it to choose the icon.
     */
    public final boolean useResource;
    public final String label;

    public LabelBlock(String label, int kind, boolean useResource) {
        this.kind = kind;
        this.useResource = useResource;
        this.label = label;
    }

    public LabelBlock(String label, boolean useResource) {
        this.kind = 1;
        this.label = label;
        this.useResource = useResource;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) arg0;
                // If the low two bits of the flag argument equal 2 and the composer reports it may
                // skip, the previous output is kept by jumping to the group end and nothing below
                // runs.
                if ((((Number) arg1).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The resource lookup is a composable call made only when useResource is true,
                    // so it sits in its own replace group, which endGroup closes right after.
                    composer.startReplaceGroup(-238433666);
                    String text = this.useResource
                            ? StringResources.stringResource(2131755354, composer)
                            : this.label;
                    composer.endGroup(false);
                    Modifier2 modifier = androidx.compose.foundation.layout.a_2.l(Modifier.Companion, 12, 6);
                    TextStyle2 style = ((ThemeHolder) composer.consume(LocalThemeHolder.key)).typography;
                    TextOverflowKind overflow = TextOverflowKind.Clip;
                    long color;
                    if (this.useResource) {
                        // Each color branch opens a group with its own key, so flipping
                        // useResource between compositions swaps groups instead of reusing the
                        // other branch's slots.
                        composer.startReplaceGroup(-238421364);
                        color = ((ColorScheme) composer.consume(LocalContentColorKey.key)).primary;
                    } else {
                        composer.startReplaceGroup(-238420052);
                        color = ((ColorScheme) composer.consume(LocalContentColorKey.key)).secondary;
                    }
                    composer.endGroup(false);
                    Text.text(text, modifier, color, 0L, null, overflow, null, 0L, null, null, 0L, 0, false, 1, 0, null, style, composer, 0x30030, 0xc00, 0xdfd8);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) arg0;
                if ((((Number) arg1).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier2 modifier = androidx.compose.foundation.layout.a_2.l(Modifier.Companion, 7, 2);
                    long color;
                    if (this.useResource) {
                        composer.startReplaceGroup(-1014989557);
                        color = ((ColorScheme) composer.consume(LocalContentColorKey.key)).tertiary;
                    } else {
                        composer.startReplaceGroup(-1014988502);
                        // Here the color comes from AppTheme.lightPaletteLocal rather than from
                        // the color scheme local that the tertiary branch reads.
                        color = ((MiriColors) composer.consume(AppTheme.lightPaletteLocal)).sheetFill;
                    }
                    composer.endGroup(false);
                    Text.text(this.label, modifier, color, StringResources.colorResource(11), null,
                            TextOverflowKind.Ellipsis, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0x30C30, 0, 0x1FFD0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg0;
                if ((((Number) arg1).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier2 modifier = androidx.compose.foundation.layout.a_2.k(Modifier.Companion, 14);
                    // Builds the row's measure policy with 10 units of spacing between children
                    // and vertical centering.
                    MeasurePolicy measurePolicy = MeasurePolicies.rowPolicy(Arrangements.spacedBy(10), Alignment.centerVertically, composer, 54);
                    int compositeKeyHash = composer.compositeKeyHash;
                    CompositionContext compositionContext = composer.compositionContext();
                    Modifier2 materialized = ComposedModifierHelper.materialize(composer, modifier);
                    UiNodes.companion.getClass();
                    ComposeNodeFactory constructor = ComposeNodes.Constructor;
                    // Opens a layout node: a new node is created from the constructor while
                    // inserting, otherwise the existing one is reused; endGroup(true) at the end
                    // of this branch closes it after the icon and text are emitted as its
                    // children.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composables.set(ComposeNodes.SetMeasurePolicy, composer, measurePolicy);
                    Composables.set(ComposeNodes.SetCompositionContext, composer, compositionContext);
                    HashUpdater updateHash = ComposeNodes.UpdateHash;
                    // The key hash is written only on first insertion or when it differs from the
                    // one the composer currently holds.
                    if (composer.inserting || !Intrinsics.areEqual(composer.currentCompositeKeyHash(), compositeKeyHash)) {
                        HashCombiner.updateNodeKey(compositeKeyHash, composer, compositeKeyHash, updateHash);
                    }
                    Composables.set(ComposeNodes.SetModifier, composer, materialized);
                    // useResource true pairs Closeables.defaultSpec with an onPrimary tint and
                    // onSurface text; false pairs the check-circle icon with a background tint and
                    // outline text.
                    ButtonSpec drawable = this.useResource
                            ? Closeables.defaultSpec()
                            : AppHelpers.getCheckCircleIcon();
                    long tint;
                    if (this.useResource) {
                        composer.startReplaceGroup(-1539928489);
                        tint = ((ColorScheme) composer.consume(LocalContentColorKey.key)).onPrimary;
                    } else {
                        composer.startReplaceGroup(-1539927303);
                        tint = ((ColorScheme) composer.consume(LocalContentColorKey.key)).background;
                    }
                    composer.endGroup(false);
                    HorizontalDivider.divider(drawable, null, null, tint, composer, 48, 4);
                    // The text style here is bodyMedium from the theme holder, while kind 0 uses
                    // its typography field.
                    TextStyle2 style = ((ThemeHolder) composer.consume(LocalThemeHolder.key)).bodyMedium;
                    long textColor;
                    if (this.useResource) {
                        composer.startReplaceGroup(-1539921310);
                        textColor = ((ColorScheme) composer.consume(LocalContentColorKey.key)).onSurface;
                    } else {
                        composer.startReplaceGroup(-1539919772);
                        textColor = ((ColorScheme) composer.consume(LocalContentColorKey.key)).outline;
                    }
                    composer.endGroup(false);
                    Text.text(this.label, null, textColor, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 0xfffa);
                    composer.endGroup(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

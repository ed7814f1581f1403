/*
 * A single Function2 class that stands in for eleven different composable lambdas, selected by
 * tag. Each branch casts the one captured object to the type it needs and renders a small piece of
 * UI: icon-and-label rows, plain text, a column or row layout node with its children, a status
 * view, a wind arrow, or a fixed title row. Every branch starts with the same skip test, and every
 * branch returns Unit.
 */
package app.ui;

import app.cache.Closeables;
import kotlin.jvm.internal.Intrinsics;
import app.common.JsonBuilderHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.graphics.BitmapImage;
import app.graphics.ColorBrush;
import app.graphics.SolidBrush;
import app.icons.IconsKt;
import app.keys.HashCombiner;
import app.lambda.ComposableBlock;
import app.layout.Arrangements;
import app.layout.ColumnContent;
import app.layout.ColumnPolicies;
import app.layout.ColumnPolicy;
import app.layout.RowContent;
import app.layout.RowPolicies;
import app.layout.RowPolicy;
import app.layout.SpacerKt;
import app.material.ColorScheme;
import app.material.ColorSchemeLocals;
import app.material.HorizontalDivider;
import app.material.StatusState;
import app.material.StatusViews;
import app.material.Text;
import app.material.ThemeHolder;
import app.material.TypographyLocals;
import app.modifier.Alignments;
import app.modifier.ComposedModifierHelper;
import app.modifier.Modifier;
import app.modifier.Modifier2;
import app.modifier.RowAlignment;
import app.node.Composables;
import app.node.Composer;
import app.node.CompositionContext;
import app.node.ProvidableCompositionLocal;
import app.res.StringResources;
import app.miri.support.UiHelpersKt;
import app.sync.FontWeightSpec;
import app.textalign.TextAlignment;
import app.theme.ColorTheme;
import app.typography.FontStyleSpec;
import app.uinode.NodeFactory;
import app.uinode.NodeOps;
import app.uinode.NodeSetter;
import app.uinode.UiNode;
import app.vector.ButtonSpec;
import app.vector.IconBuilder;
import app.vector.PathBuilder;
import app.vector.VectorDefaults;

public final class ScreenContentLambda implements Function2 {
    /**
     * Values 0 through 9 select their own branch, and any other value falls to the default, which
     * expects a FileEntry. The tag must match the type of the captured object, or the cast inside
     * the branch throws ClassCastException.
     */
    public final int tag;
    /**
     * Holds the single captured value. Its type depends on tag: PermissionItem, LabelItem,
     * ComposableBlock, StatusState, SetupNudge, BitmapImage, ActionItem, CurrentWeather,
     * IntroPage, Modifier2 or FileEntry.
     */
    public final Object this$0;

    /**
     * Takes the captured object first and the tag second, the reverse of the field order.
     */
    public ScreenContentLambda(Object captured, int tag) {
        this.tag = tag;
        this.this$0 = captured;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // This is the empty base modifier that the layout branches extend with padding and size.
        Modifier modifier = Modifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object captured = this.this$0;
        switch (this.tag) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer is skipping. For example, changed 6 gives 6 & 3 = 2, so the body may be
                // skipped, while changed 7 gives 3, so it always runs.
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PermissionItem data = (PermissionItem) captured;
                    // A null PermissionItem selects the empty icon and the first string. A
                    // non-null item selects the selected icon and the second string. The item's
                    // contents are never read.
                    HorizontalDivider.show(data == null ? IconsKt.emptyIcon() : ColorTheme.selectedIcon(), StringResources.stringResource(data == null ? 2131755788 : 2131755763, composer), null, 0L, composer, 0, 12);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Renders the captured label text as the only content.
                    Text.show(((LabelItem) captured).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Modifier2 columnModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 6, 1);
                    // Children are stacked from the top and aligned at the start edge.
                    ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.top, Alignments.columnStart, composer3, 0);
                    // The key hash and the locals are read from the composer before the node is
                    // started, so they describe the position at which the node is placed.
                    int keyHash = composer3.compoundKeyHash;
                    CompositionContext locals = composer3.currentLocals();
                    // Composed modifiers are resolved against this composer before being stored on
                    // the node.
                    Modifier2 materialized = ComposedModifierHelper.materialize(composer3, columnModifier);
                    UiNode.companion.getClass();
                    NodeFactory factory = NodeOps.factory;
                    // Emits the layout node: created while inserting, reused otherwise.
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }
                    Composables.update(NodeOps.setMeasurePolicy, composer3, columnPolicy);
                    Composables.update(NodeOps.setLocals, composer3, locals);
                    NodeSetter keyHashSetter = NodeOps.setCompositeKeyHash;
                    // The key hash is written only for a new node or when the remembered hash
                    // differs, so an unchanged node is not updated again.
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(keyHash))) {
                        HashCombiner.applyKeyHash(keyHash, composer3, keyHash, keyHashSetter);
                    }
                    Composables.update(NodeOps.setModifier, composer3, materialized);
                    ColumnContent columnContent = ColumnContent.INSTANCE;
                    ((ComposableBlock) captured).invoke(columnContent, composer3, 6);
                    // This closes the node opened by startNode. Leaving it out would leave the
                    // composer's groups unbalanced.
                    composer3.end(true);
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Shows the captured StatusState with default values for the other parameters.
                    StatusViews.StatusView((StatusState) captured, null, null, composer4, 6);
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    Modifier2 rowModifier = androidx.compose.foundation.layout.a_2.l(modifier, 14, 12);
                    RowAlignment rowAlignment = Alignments.rowCenter;
                    // The row centres its children vertically and puts 10 units between
                    // neighbours.
                    RowPolicy rowPolicy = RowPolicies.create(Arrangements.spacedBy(10), rowAlignment, composer5, 54);
                    int keyHash2 = composer5.compoundKeyHash;
                    CompositionContext locals2 = composer5.currentLocals();
                    Modifier2 materialized2 = ComposedModifierHelper.materialize(composer5, rowModifier);
                    UiNode.companion.getClass();
                    NodeFactory factory2 = NodeOps.factory;
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(factory2);
                    } else {
                        composer5.useNode();
                    }
                    Composables.update(NodeOps.setMeasurePolicy, composer5, rowPolicy);
                    Composables.update(NodeOps.setLocals, composer5, locals2);
                    NodeSetter keyHashSetter2 = NodeOps.setCompositeKeyHash;
                    if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(keyHash2))) {
                        HashCombiner.applyKeyHash(keyHash2, composer5, keyHash2, keyHashSetter2);
                    }
                    Composables.update(NodeOps.setModifier, composer5, materialized2);
                    RowContent rowContent = RowContent.INSTANCE;
                    ProvidableCompositionLocal colorSchemeLocal = ColorSchemeLocals.localColorScheme;
                    // The leading divider uses the theme's muted colour and is the first child of
                    // the row.
                    ButtonsKt.divider(((ColorScheme) composer5.consume(colorSchemeLocal)).mutedColor, null, 0.0f, false, composer5, 0, 14);
                    SetupNudge setupNudge = (SetupNudge) captured;
                    // The required flag chooses which of two plural strings is used.
                    int pluralId = setupNudge.required ? 2131623939 : 2131623938;
                    Object[] formatArgs = new Object[1];
                    int count = setupNudge.count;
                    formatArgs[0] = Integer.valueOf(count);
                    // count serves both as the plural quantity and as the format argument. For
                    // example, count 3 selects the plural form for 3 and inserts "3" into it.
                    String countText = StringResources.pluralResource(pluralId, count, formatArgs, composer5);
                    // The weight with fill true gives the count text all remaining width, which
                    // pushes the tip text to the end of the row.
                    Modifier2 weightModifier = rowContent.weight(modifier, true);
                    ProvidableCompositionLocal typographyLocal = TypographyLocals.localTypography;
                    FontStyleSpec labelStyle = ((ThemeHolder) composer5.consume(typographyLocal)).labelStyle;
                    Text.show(countText, weightModifier, ((ColorScheme) composer5.consume(colorSchemeLocal)).mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer5, 0, 0, 65528);
                    String tipText = StringResources.stringResource(2131755254, composer5);
                    FontStyleSpec captionStyle = ((ThemeHolder) composer5.consume(typographyLocal)).captionStyle;
                    Text.show(tipText, null, ((ColorScheme) composer5.consume(colorSchemeLocal)).accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer5, 0, 0, 65530);
                    composer5.end(true);
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer6.isSkipping()) {
                    composer6.skipToGroupEnd();
                } else if ((BitmapImage) captured != null) {
                    composer6.startGroup(-1384171298);
                    String description = StringResources.stringResource(2131755139, composer6);
                    // The bitmap is sized to 28 units.
                    Modifier2 sizeModifier = androidx.compose.foundation.layout.c_2.k(modifier, 28);
                    JsonBuilderHelper.drawBitmap((BitmapImage) captured, description, sizeModifier, null, null, composer6, 384, 248);
                    composer6.end(false);
                } else {
                    composer6.startGroup(-1384003991);
                    // Closeables.browserIcon is a static cache. The first call to take this path
                    // builds the vector and stores it, and later calls reuse it.
                    ButtonSpec browserIcon = Closeables.browserIcon;
                    if (browserIcon == null) {
                        // Builds the "open in browser" icon once and caches it.
                        IconBuilder builder = new IconBuilder("Outlined.OpenInBrowser", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidBrush fill = new SolidBrush(ColorBrush.BLACK);
                        PathBuilder path = new PathBuilder();
                        // The first subpath traces a frame from (3,4) to (21,20) with a solid bar
                        // between y 4 and 8 and an opening in the bottom edge between x 9 and 15.
                        path.moveTo(19.0f, 4.0f);
                        path.lineTo(5.0f, 4.0f);
                        path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(12.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.lineTo(5.0f, 18.0f);
                        path.lineTo(5.0f, 8.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.verticalLineToRelative(10.0f);
                        path.horizontalLineToRelative(-4.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(21.0f, 6.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.89f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        // The second subpath is an upward arrow with its tip at (12,10), widening
                        // to x 8 through 16 at y 14, and a stem from x 11 to 13 that runs down to
                        // y 20.
                        path.moveTo(12.0f, 10.0f);
                        path.lineToRelative(-4.0f, 4.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.verticalLineToRelative(6.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(-6.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.lineToRelative(-4.0f, -4.0f);
                        path.close();
                        // Both subpaths are added as one path filled with solid black at full
                        // alpha.
                        IconBuilder.addPath(builder, path.nodes, "", fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336);
                        browserIcon = builder.build();
                        Closeables.browserIcon = browserIcon;
                    }
                    HorizontalDivider.show(browserIcon, StringResources.stringResource(2131755138, composer6), null, 0L, composer6, 0, 12);
                    composer6.end(false);
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer7.isSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // The close icon is shown beside the captured action's title in the highlight
                    // colour at 80% alpha.
                    HorizontalDivider.show(UiHelpersKt.closeIcon(), ((ActionItem) captured).title, null, ColorBrush.withAlpha(0.8f, VoiceShowcaseKt.colorHighlight), composer7, 3072, 4);
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer8.isSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // Draws the wind arrow from the captured weather's windFrom value.
                    WeatherUiKt.windArrow(((CurrentWeather) captured).windFrom, composer8, 0);
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer9.isSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    // The body string resource ID is taken from the captured IntroPage.
                    String bodyText = StringResources.stringResource(((IntroPage) captured).body, composer9);
                    FontStyleSpec bodyStyle = ((ThemeHolder) composer9.consume(TypographyLocals.localTypography)).bodyStyle;
                    long fontSize = StringResources.sp(19);
                    long lineHeight = StringResources.sp(28);
                    // Font size 19 sp and line height 28 sp override the body style for this text.
                    Text.show(bodyText, null, ((ColorScheme) composer9.consume(ColorSchemeLocals.localColorScheme)).mutedColor, fontSize, null, null, null, 0L, null, new TextAlignment(3), lineHeight, 0, false, 0, 0, null, bodyStyle, composer9, 3072, 6, 63986);
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer10.isSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    RowAlignment rowAlignment2 = Alignments.rowCenter;
                    // Children are packed at the start and centred vertically. Unlike the column
                    // branch, the row's modifier here is the captured Modifier2.
                    RowPolicy rowPolicy2 = RowPolicies.create(Arrangements.start, rowAlignment2, composer10, 48);
                    int keyHash3 = composer10.compoundKeyHash;
                    CompositionContext locals3 = composer10.currentLocals();
                    Modifier2 materialized3 = ComposedModifierHelper.materialize(composer10, (Modifier2) captured);
                    UiNode.companion.getClass();
                    NodeFactory factory3 = NodeOps.factory;
                    composer10.startNode();
                    if (composer10.inserting) {
                        composer10.createNode(factory3);
                    } else {
                        composer10.useNode();
                    }
                    Composables.update(NodeOps.setMeasurePolicy, composer10, rowPolicy2);
                    Composables.update(NodeOps.setLocals, composer10, locals3);
                    NodeSetter keyHashSetter3 = NodeOps.setCompositeKeyHash;
                    if (composer10.inserting || !Intrinsics.areEqual(composer10.rememberedValue(), Integer.valueOf(keyHash3))) {
                        HashCombiner.applyKeyHash(keyHash3, composer10, keyHash3, keyHashSetter3);
                    }
                    Composables.update(NodeOps.setModifier, composer10, materialized3);
                    // The drawable resource is drawn at a size of 28 by 21.
                    JsonBuilderHelper.drawPainter(IconsKt.painterResource(2131230762, composer10), null, androidx.compose.foundation.layout.c_2.l(modifier, 28, 21), null, null, 0.0f, null, composer10, 432, 120);
                    // An 8-unit spacer separates the image from the title.
                    SpacerKt.Spacer(composer10, androidx.compose.foundation.layout.c_2.o(modifier, 8));
                    FontStyleSpec titleStyle = ((ThemeHolder) composer10.consume(TypographyLocals.localTypography)).titleStyle;
                    FontWeightSpec weight = FontWeightSpec.emphasized;
                    long letterSpacing = StringResources.em(0.5d);
                    // The fixed title uses the title style with emphasized weight and letter
                    // spacing of 0.5 em.
                    Text.show("Miri", null, ((ColorScheme) composer10.consume(ColorSchemeLocals.localColorScheme)).titleColor, 0L, null, weight, null, letterSpacing, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer10, 12779520, 0, 65370);
                    composer10.end(true);
                }
                return unit;
            default:
                Composer composer11 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer11.isSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    // The captured entry's name is formatted into a string resource and shown
                    // beside the entry icon at a size of 20.
                    HorizontalDivider.show(IconsKt.entryIcon(), StringResources.formattedString(2131755292, new Object[]{((FileEntry) captured).name}, composer11), androidx.compose.foundation.layout.c_2.k(modifier, 20), FileBrowserKt.secondaryTextColor((N.p_2) composer11), composer11, 384, 0);
                }
                return unit;
        }
    }
}

/*
 * Supplies the bodies of button and card slots as one three-argument function, where the integer
 * kind picks which content is emitted. Each call receives a layout scope, the composer and a
 * change bitmask. Every branch checks the scope for null, then either skips because the composer
 * reports nothing to redo or renders text, icons or nested row nodes through the composer. Kinds 0
 * to 15 each have their own branch, and every other kind falls to the default branch. Kind 9
 * differs from the rest: it takes a column scope, builds two rows of icon-and-label items plus an
 * icon-and-text footer row, and reuses a vector icon cached in a static field.
 */
package app.ui;

import app.artwork.ArtworkIcons;
import kotlin.Unit;
import app.base.ValuePair;
import app.collections.CollectionUtils;
import kotlin.collections.CollectionsKt;
import app.font.FontWeights;
import kotlin.jvm.functions.Function3;
import app.glyphs.GlyphSet;
import app.graphics.ColorValues;
import app.graphics.SolidBrush;
import app.hash.HashCombiner;
import app.icons.IconSet;
import kotlin.jvm.internal.Intrinsics;
import app.layout.Arrangements;
import app.layout.ColumnArea;
import app.layout.RowArea;
import app.layout.RowAreaInstance;
import app.layout.RowPolicies;
import app.layout.RowPolicy;
import app.layout.Spacing;
import app.material.Palette;
import app.material.PaletteLocals;
import app.material.TextLabel;
import app.material.TypeScale;
import app.material.TypeScaleLocals;
import app.material.VectorIcon;
import app.modifier.Alignments;
import app.modifier.BaseModifier;
import app.modifier.ModifierFactory;
import app.modifier.UiModifier;
import app.modifier.VerticalAlign;
import app.node.Composables;
import app.node.GroupComposer;
import app.node.LocalKey;
import app.node.LocalsMap;
import app.paragraph.TextAlignment;
import app.resources.ResourceUtils;
import app.miri.support.UiHelpers;
import app.text.TextAppearance;
import app.uinode.KeyHashSetter;
import app.uinode.NodeFactory;
import app.uinode.NodeOps;
import app.uinode.UiNode;
import app.vector.PathCommands;
import app.vector.VectorDefaults;
import app.vector.VectorImage;
import app.vector.VectorImageBuilder;

import java.util.Iterator;
import java.util.List;

/**
 * Holds no state besides kind, so the seventeen shared instances below can be reused from any call
 * site; all rendering happens in invoke.
 */
public final class ButtonContent implements Function3 {

    /**
     * Ready-made instances, one for each kind from 0 to 16, created in the static initializer;
     * variant16 has no case of its own and renders the default branch.
     */
    public static final ButtonContent variant0;
    public static final ButtonContent variant1;
    public static final ButtonContent variant2;
    public static final ButtonContent variant3;
    public static final ButtonContent variant4;
    public static final ButtonContent variant5;
    public static final ButtonContent variant6;
    public static final ButtonContent variant7;
    public static final ButtonContent variant8;
    public static final ButtonContent variant9;
    public static final ButtonContent variant10;
    public static final ButtonContent variant11;
    public static final ButtonContent variant12;
    public static final ButtonContent variant13;
    public static final ButtonContent variant14;
    public static final ButtonContent variant15;
    public static final ButtonContent variant16;
    /**
     * Set once at construction and read only by the switch in invoke; values 0 to 15 select the
     * matching case, and any other value, 16 included, selects the default branch.
     */
    public final int kind;

    /**
     * Public, so callers may create instances beyond the shared ones; there is no range check, and
     * an unknown kind simply renders the default content.
     */
    public ButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Shared starting modifier; every size, spacing, weight or icon modifier in the branches
        // is derived from it rather than from a modifier supplied by the caller.
        BaseModifier modifier = BaseModifier.INSTANCE;
        // Returned by every branch, because the function contract needs an Object result even
        // though the content itself produces nothing.
        Unit unit = Unit.INSTANCE;
        // (changed & 0x11) == 16 means nothing changed, so the content may be skipped
        switch (this.kind) {
            // Emits an icon, then a spacer, then a label, and this emission order sets their order
            // inside the row.
            case 0: {
                RowArea scope = (RowArea) p0;
                GroupComposer composer = (GroupComposer) p1;
                int changed = ((Number) p2).intValue();
                // The string only names the receiver in the exception message; a null scope throws
                // here before anything is rendered.
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    // When skipping, the content emitted last time is kept and none of the render
                    // calls in this branch run.
                    composer.skipToGroupEnd();
                } else {
                    VectorIcon.render(IconSet.actionIcon(), null, androidx.compose.foundation.layout.c_2.k(modifier, 18), 0L,
                            composer, 432, 8);
                    // The spacer separates the icon from the label that follows it.
                    Spacing.render(composer, androidx.compose.foundation.layout.c_2.o(modifier, 6));
                    // The text is looked up by resource id through the composer on each run, and
                    // every style argument is left at its default.
                    TextLabel.render(ResourceUtils.text(2131755972, composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 1: {
                RowArea scope = (RowArea) p0;
                GroupComposer composer = (GroupComposer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the colour is overridden, with the fixed labelColor, so this label does
                    // not follow the palette.
                    TextLabel.render(ResourceUtils.text(2131755172, composer), null, ColorValues.labelColor, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                }
                return unit;
            }
            case 2: {
                RowArea scope = (RowArea) p0;
                GroupComposer composer = (GroupComposer) p1;
                int changed = ((Number) p2).intValue();
                // Same skip pattern, but the receiver is checked under the OutlinedButton name;
                // the label gets a font size built from 16 and the button font weight.
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextLabel.render(ResourceUtils.text(2131756301, composer), null, 0L, ResourceUtils.fontSize(16), null,
                            FontWeights.buttonWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680,
                            0, 131030);
                }
                return unit;
            }
            case 3: {
                RowArea scope = (RowArea) p0;
                GroupComposer composer = (GroupComposer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Like kind 2, but the size is built from 15 and the weight is not overridden.
                    TextLabel.render(ResourceUtils.text(2131756304, composer), null, 0L, ResourceUtils.fontSize(15), null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return unit;
            }
            case 4: {
                RowArea scope = (RowArea) p0;
                GroupComposer composer = (GroupComposer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The colour is read from the palette local at render time, so the label
                    // follows whichever Palette is provided above this call; kinds 6 and 8 repeat
                    // this pattern with other text.
                    TextLabel.render(ResourceUtils.text(2131756222, composer), null,
                            ((Palette) composer.readLocal(PaletteLocals.palette)).textColor, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return unit;
            }
            case 5: {
                RowArea scope = (RowArea) p0;
                GroupComposer composer = (GroupComposer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain label with every style argument at its default.
                    TextLabel.render(ResourceUtils.text(2131756291, composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 6: {
                RowArea scope = (RowArea) p0;
                GroupComposer composer = (GroupComposer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextLabel.render(ResourceUtils.text(2131756295, composer), null,
                            ((Palette) composer.readLocal(PaletteLocals.palette)).textColor, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return unit;
            }
            case 7: {
                RowArea scope = (RowArea) p0;
                GroupComposer composer = (GroupComposer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Adds only a text alignment object built from the value 3; every other
                    // argument is at its default.
                    TextLabel.render(ResourceUtils.text(2131756199, composer), null, 0L, 0L, null, null, null, 0L, null,
                            new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130558);
                }
                return unit;
            }
            case 8: {
                RowArea scope = (RowArea) p0;
                GroupComposer composer = (GroupComposer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextLabel.render(ResourceUtils.text(2131756288, composer), null,
                            ((Palette) composer.readLocal(PaletteLocals.palette)).textColor, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return unit;
            }
            case 9: {
                // Kind 9 runs inside a card column rather than a button row, so p0 is cast to
                // ColumnArea, and a RowArea here would throw.
                ColumnArea scope = (ColumnArea) p0;
                GroupComposer composer = (GroupComposer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$DetailCard");
                // Inverted form of the skip test: rendering happens inside the if-body, and the
                // skip call comes after it.
                if ((changed & 0x11) != 16 || !composer.isSkipping()) {
                    // Each feature pairs an icon with a string resource id; the id stays an
                    // Integer so that it can be resolved to text later, inside the row loop,
                    // through the composer.
                    VectorImage firstIcon = IconSet.featureIcon();
                    Integer firstLabel = 2131756318;
                    ValuePair firstFeature = new ValuePair(firstIcon, firstLabel);
                    VectorImage secondIcon = GlyphSet.secondFeatureIcon();
                    Integer secondLabel = 2131756315;
                    ValuePair secondFeature = new ValuePair(secondIcon, secondLabel);
                    VectorImage thirdIcon = ArtworkIcons.thirdFeatureIcon();
                    Integer thirdLabel = 2131756316;
                    ValuePair thirdFeature = new ValuePair(thirdIcon, thirdLabel);
                    // Builds the music note icon once and caches it
                    VectorImage musicNote = UiHelpers.musicNoteIcon;
                    // The static field is null only until the first build; after that, every call
                    // from any instance reuses the same VectorImage.
                    if (musicNote == null) {
                        // All four dimension arguments are 24, so the coordinates below lie in a
                        // 24 by 24 space.
                        VectorImageBuilder builder = new VectorImageBuilder("Outlined.MusicNote", 24.0F, 24.0F, 24.0F, 24.0F,
                                0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidBrush fill = new SolidBrush(ColorValues.black);
                        PathCommands path = new PathCommands();
                        // First subpath, traced with absolute and relative commands; for example,
                        // from (12, 3) the relative line moves to (12.01, 13.55). It is closed
                        // before the second subpath starts.
                        path.moveTo(12.0F, 3.0F);
                        path.lineToRelative(0.01F, 10.55F);
                        path.curveToRelative(-0.59F, -0.34F, -1.27F, -0.55F, -2.0F, -0.55F);
                        path.curveTo(7.79F, 13.0F, 6.0F, 14.79F, 6.0F, 17.0F);
                        path.reflectiveCurveToRelative(1.79F, 4.0F, 4.01F, 4.0F);
                        path.reflectiveCurveTo(14.0F, 19.21F, 14.0F, 17.0F);
                        path.lineTo(14.0F, 7.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.lineTo(18.0F, 3.0F);
                        path.horizontalLineToRelative(-6.0F);
                        path.close();
                        // Second subpath: from (10.01, 19) the four relative curves pass through
                        // (8.01, 17), (10.01, 15) and (12.01, 17) and return to the start, forming
                        // a loop of radius 2 around (10.01, 17).
                        path.moveTo(10.01F, 19.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                        path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                        path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
                        path.close();
                        // Fills the collected path nodes with the solid black brush built above.
                        VectorImageBuilder.addPath(builder, path.nodes, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                        musicNote = builder.build();
                        // Stored right after the build, so the next call finds it and skips
                        // building it again.
                        UiHelpers.musicNoteIcon = musicNote;
                    }
                    // The order set here is the order shown: the first and second features share
                    // the first row, and the third and fourth share the second.
                    ValuePair[] features = new ValuePair[4];
                    features[0] = firstFeature;
                    features[1] = secondFeature;
                    features[2] = thirdFeature;
                    Integer fourthLabel = 2131756317;
                    features[3] = new ValuePair(musicNote, fourthLabel);
                    List list = CollectionsKt.listOf(features);
                    // Opens a group around every row the loop emits; it must be closed after the
                    // loop and before the footer node starts.
                    composer.startGroup(106341299);
                    // Lays out the features in rows of two
                    Iterator iterator = CollectionUtils.windowed(list, 2, 2).iterator();
                    VerticalAlign alignment;
                    // The alignment is assigned before the hasNext test on every pass, so it is
                    // always set when the loop exits, and the footer row can reuse the same value.
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        alignment = Alignments.rowAlignment;
                        if (!hasNext) {
                            break;
                        }
                        Iterable row = (List) iterator.next();
                        // Each row measures its children with spacing built from 10 and the shared
                        // row alignment; the policy is fetched through the composer on every pass.
                        RowPolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.spacedBy(10), alignment, composer, 6);
                        // The compound key and locals are captured before the node starts, so they
                        // describe this row's position.
                        int keyHash = composer.compoundKey;
                        LocalsMap locals = composer.currentLocals();
                        UiModifier rowModifier = ModifierFactory.materialize(composer, modifier);
                        UiNode.COMPANION.getClass();
                        NodeFactory factory = NodeOps.create;
                        // On the first composition the composer is inserting, so a new node is
                        // created from the factory; on later passes the existing node is reused
                        // and only its values are written again.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy and locals are pushed to the node on every pass,
                        // whether the node was just created or reused.
                        Composables.setNodeValue(NodeOps.setMeasurePolicy, composer, rowPolicy);
                        Composables.setNodeValue(NodeOps.setLocals, composer, locals);
                        KeyHashSetter setKeyHash = NodeOps.setKeyHash;
                        // The key hash is rewritten only when inserting or when the remembered
                        // value differs from the current compound key.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            HashCombiner.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        Composables.setNodeValue(NodeOps.setModifier, composer, rowModifier);
                        RowAreaInstance rowScope = RowAreaInstance.INSTANCE;
                        // Inner group for the row's items. end(false) closes it before end(true)
                        // closes the node, and swapping those two calls would misnest the tree.
                        composer.startGroup(1458945643);
                        // For each pair, the icon is cast back from the pair and the Integer id is
                        // resolved to text through the composer; every item gets the same weighted
                        // modifier, so all items in a row are treated alike.
                        for (ValuePair feature : (Iterable<ValuePair>) row) {
                            FeatureItem.render((VectorImage) feature.first,
                                    ResourceUtils.text(((Number) feature.second).intValue(), composer),
                                    rowScope.weighted(modifier, true), composer, 0);
                        }
                        composer.end(false);
                        composer.end(true);
                    }
                    // Closes the group opened before the loop, so the footer row that follows sits
                    // outside it.
                    composer.end(false);
                    // The footer row is built the same way as each feature row, with the same
                    // spacing and the alignment left over from the loop, but with a different
                    // flags argument.
                    RowPolicy footerPolicy = RowPolicies.measurePolicy(Arrangements.spacedBy(10), alignment, composer, 54);
                    int keyHash = composer.compoundKey;
                    LocalsMap locals = composer.currentLocals();
                    UiModifier footerModifier = ModifierFactory.materialize(composer, modifier);
                    UiNode.COMPANION.getClass();
                    NodeFactory factory = NodeOps.create;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Composables.setNodeValue(NodeOps.setMeasurePolicy, composer, footerPolicy);
                    Composables.setNodeValue(NodeOps.setLocals, composer, locals);
                    KeyHashSetter setKeyHash = NodeOps.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        HashCombiner.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Composables.setNodeValue(NodeOps.setModifier, composer, footerModifier);
                    // Calls the same icon getter as the first feature.
                    VectorImage footerIcon = IconSet.featureIcon();
                    UiModifier iconModifier = androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.c_2.k(modifier, 20), 0.0F, 1, 0.0F, 0.0F, 13);
                    LocalKey paletteLocal = PaletteLocals.palette;
                    // Tinted from the palette local, so the footer icon follows the provided
                    // Palette rather than a fixed colour.
                    VectorIcon.render(footerIcon, null, iconModifier, ((Palette) composer.readLocal(paletteLocal)).iconTint,
                            composer, 432, 0);
                    String footerText = ResourceUtils.text(2131756431, composer);
                    // The footer text takes the labelStyle of the provided type scale together
                    // with the palette text colour.
                    TextAppearance footerStyle = ((TypeScale) composer.readLocal(TypeScaleLocals.typeScale)).labelStyle;
                    TextLabel.render(footerText, null, ((Palette) composer.readLocal(paletteLocal)).textColor, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, footerStyle, composer, 0, 0, 65530);
                    // Closes the footer node; no group was opened inside it, so a single end call
                    // is enough.
                    composer.end(true);
                    return unit;
                }
                // Reached only when the change flags allow skipping and the composer is skipping.
                composer.skipToGroupEnd();
                return unit;
            }
            case 10: {
                RowArea scope = (RowArea) p0;
                GroupComposer composer = (GroupComposer) p1;
                int changed = ((Number) p2).intValue();
                // The receiver is checked under the FilledTonalButton name; the content is a plain
                // label.
                Intrinsics.checkNotNullParameter(scope, "$this$FilledTonalButton");
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextLabel.render(ResourceUtils.text(2131756387, composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 11: {
                RowArea scope = (RowArea) p0;
                GroupComposer composer = (GroupComposer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextLabel.render(ResourceUtils.text(2131756432, composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 12: {
                RowArea scope = (RowArea) p0;
                GroupComposer composer = (GroupComposer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextLabel.render(ResourceUtils.text(2131756383, composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 13: {
                RowArea scope = (RowArea) p0;
                GroupComposer composer = (GroupComposer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same call as kind 12, with the same resource id and arguments; kind 15
                    // repeats it again.
                    TextLabel.render(ResourceUtils.text(2131756383, composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 14: {
                RowArea scope = (RowArea) p0;
                GroupComposer composer = (GroupComposer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextLabel.render(ResourceUtils.text(2131756418, composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 15: {
                RowArea scope = (RowArea) p0;
                GroupComposer composer = (GroupComposer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextLabel.render(ResourceUtils.text(2131756383, composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            // Used for kind 16 and any other value outside 0 to 15; the receiver is checked under
            // the Button name.
            default: {
                RowArea scope = (RowArea) p0;
                GroupComposer composer = (GroupComposer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextLabel.render(ResourceUtils.text(2131756403, composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
        }
    }

    // Static initializer
    static {
        // Runs once when the class is initialised, so each shared instance exists before any
        // caller reads it; variantN always carries kind N.
        variant0 = new ButtonContent(0);
        variant1 = new ButtonContent(1);
        variant2 = new ButtonContent(2);
        variant3 = new ButtonContent(3);
        variant4 = new ButtonContent(4);
        variant5 = new ButtonContent(5);
        variant6 = new ButtonContent(6);
        variant7 = new ButtonContent(7);
        variant8 = new ButtonContent(8);
        variant9 = new ButtonContent(9);
        variant10 = new ButtonContent(10);
        variant11 = new ButtonContent(11);
        variant12 = new ButtonContent(12);
        variant13 = new ButtonContent(13);
        variant14 = new ButtonContent(14);
        variant15 = new ButtonContent(15);
        variant16 = new ButtonContent(16);
    }
}

/*
 * Builds three animated pieces of UI through a composer: a small replay pill, a larger offer card
 * with a round play button, and an overlay that fades, slides and scales in while a request is
 * present. Both buttons follow the same path. An infinite transition drives a spin value and a
 * glow value, a remembered interaction source feeds a spring-animated press scale, and a
 * remembered array of sphere points goes to a canvas block that calls drawDots on each frame. Each
 * composable reads its parameter change flags, skips its body when nothing changed, and leaves a
 * restart block so the composer can call it again with the same arguments. Remembered values sit
 * in replaceable groups, which must open and close in the same order on every composition.
 */
package app.ui;

import app.animation.Animatable;
import app.animation.AnimationSpecs;
import app.animation.Easings;
import app.animation.FloatAnimations;
import app.animation.InfiniteTransition;
import app.animation.SpringSpec;
import app.animation.TransitionValue;
import app.canvas.Drawing;
import app.collections.Lists;
import app.common.Clipping;
import app.continuation.Continuation2;
import app.core.AppHelpers;
import app.draw.DrawScope;
import app.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.geometry.Offsets;
import app.graphics.ColorBrush;
import app.graphics.ColorUtils;
import app.graphics.SolidColorBrush;
import app.interaction.InteractionSource;
import kotlin.jvm.internal.Intrinsics;
import app.lambda.ComposableLambdas;
import app.layout.Arrangement;
import app.layout.BoxPolicies;
import app.layout.ColumnMeasurePolicy;
import app.layout.ColumnPolicies;
import app.layout.RowMeasurePolicy;
import app.layout.RowPolicies;
import app.layout.RowScope;
import app.layout.SpacerKt;
import app.material.Icons;
import app.material.OffsetLambda;
import app.material.Text;
import app.material.ThemeHolder;
import app.material.ThemeLocals;
import app.measure.MeasurePolicy;
import app.modifier.Alignment;
import app.modifier.Modifier;
import app.modifier.Modifier2;
import app.modifier.ModifierMaterializer;
import app.modifier.VerticalAlignment;
import app.node.Composables;
import app.node.Composer;
import app.node.ComposerEmpty;
import app.node.CompositionContext;
import app.node.EmptyMarker;
import app.node.MutableState;
import app.node.ProvidableCompositionLocal;
import app.node.ScopeUpdateRecord;
import app.node.ValueState;
import app.paint.SurfaceShape;
import app.press.PressInteractions;
import app.resources.StringResources;
import app.miri.SettingsContent;
import app.semantics.Role;
import app.shapes.RoundedShape;
import app.shapes.Shapes;
import app.text.TextStyle;
import app.transitions.EnterExit;
import app.transitions.EnterTransition;
import app.transitions.HashCombiner;
import app.transitions.Slide;
import app.transitions.TransitionData;
import app.uinode.NodeFactory;
import app.uinode.NodeSetter;
import app.uinode.NodeSetters;
import app.vector.CurveTo;
import app.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.LineTo;
import app.vector.MoveTo;
import app.vector.PathNode;
import app.vector.RelativeCurveTo;
import app.vector.RelativeLineTo;
import app.vector.RelativeVerticalTo;
import app.vector.VectorPaths;
import java.util.ArrayList;
import java.util.List;

public abstract class ButtonAnimationKt {

    public static final int stable = 0;

    /**
     * Solid fill for the replay pill. It is drawn with a rectangle shape after the clip, so only
     * the rounded area shows it.
     */
    public static final long backgroundColor = ColorUtils.color(4028042530L);

    /**
     * j serves twice: it keys the remembered animatable and it keys the launched effect. A new j
     * therefore resets the animatable to 1 and relaunches ZeroLevelSender with it. i carries the
     * caller's change flags, three bits per parameter.
     */
    public static final void ReplayButton(final long j, final Function0 function0, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(597909766);
        // Bits 1–2 (mask 6) describe j. If the caller left them zero, the composer compares j
        // itself and writes 4 for changed or 2 for unchanged. For example, i = 0 with an unchanged
        // j gives i2 = 2.
        if ((i & 6) == 0) {
            i2 = (composer.changed(j) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Bits 4–5 (mask 48) do the same for the click callback, using 32 for a new instance and
        // 16 for the same one.
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(function0) ? 32 : 16;
        }
        // Mask 19 keeps the two "same" bits and bit 0. The result equals 18 only when both
        // parameters report unchanged (2 | 16) and bit 0 is clear. Only then, and only if the
        // composer allows skipping, is the body skipped.
        if ((i2 & 19) != 18 || !composer.getSkipping()) {
            String label = StringResources.stringResource(2131756283, composer);
            InfiniteTransition transition = AnimationSpecs.rememberInfiniteTransition("replay", composer, 0);
            // spin runs linearly from 0 to 1 over 2400 ms and repeats, giving one full sphere turn
            // per cycle in drawDots. glow uses a 1400 ms tween with the default easing and
            // different repeat arguments.
            TransitionValue spin = AnimationSpecs.animateFloat(transition, 0.0f, 1.0f, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(2400, 0, Easings.linear, 2), 0, 6), "spin", composer, 29112, 0);
            TransitionValue glow = AnimationSpecs.animateFloat(transition, 0.0f, 1.0f, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1400, 0, null, 6), 2, 4), "glow", composer, 29112, 0);
            composer.startReplaceableGroup(1804347918);
            // (i2 & 14) == 4 is true only when j was reported changed. In that case a fresh
            // animatable starting at 1.0 replaces the remembered one.
            boolean changed = (i2 & 14) == 4;
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker composerEmpty = ComposerEmpty.EMPTY;
            if (changed || rememberedValue == composerEmpty) {
                rememberedValue = AnimationSpecs.animatable(1.0f);
                composer.updateRememberedValue(rememberedValue);
            }
            Animatable animatable = (Animatable) rememberedValue;
            composer.endGroup(false);
            // Boxing j as the effect key restarts the effect whenever j differs from the previous
            // composition.
            Long key = Long.valueOf(j);
            composer.startReplaceableGroup(1804349777);
            // The effect object is rebuilt only when the animatable instance changes. A j change
            // recreates both, so the new effect always holds the current animatable.
            boolean changed2 = composer.changedInstance(animatable);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == composerEmpty) {
                rememberedValue2 = new ZeroLevelSender(animatable, (Continuation2) null);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function2 effect = (Function2) rememberedValue2;
            composer.endGroup(false);
            Composables.launchedEffect(effect, composer, key);
            composer.startReplaceableGroup(1804352501);
            Object rememberedValue3 = composer.rememberedValue();
            // Remembered with no key, so one interaction source lives for the whole composition.
            // The clickable reports presses into it, and the press scale reads from it.
            if (rememberedValue3 == composerEmpty) {
                rememberedValue3 = new InteractionSource();
                composer.updateRememberedValue(rememberedValue3);
            }
            InteractionSource interactionSource = (InteractionSource) rememberedValue3;
            composer.endGroup(false);
            // While pressed, the scale target is 0.93, otherwise 1.0. The spring (arguments 0.5
            // and 600) animates between the two, so the pill shrinks about 7% while held.
            ValueState pressScale = FloatAnimations.animateFloatAsState(((Boolean) PressInteractions.collectIsPressedAsState(interactionSource, composer).getValue()).booleanValue() ? 0.93f : 1.0f, AnimationSpecs.spring(0.5f, 600.0f, null, 4), "press", composer, 3120, 20);
            composer.startReplaceableGroup(1804360071);
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == composerEmpty) {
                // Sphere points are computed once per composition slot and reused on every frame,
                // which avoids the trigonometry of the generator on each recomposition.
                rememberedValue4 = ButtonAnimationKt.m_createDotSphereFallback();
                composer.updateRememberedValue(rememberedValue4);
            }
            float[] dots = (float[]) rememberedValue4;
            composer.endGroup(false);
            RoundedShape shape = Shapes.roundedCorners(28);
            Modifier companion = Modifier.INSTANCE;
            composer.startReplaceableGroup(1804363984);
            // The layer block receives the pressScale state object rather than a read value, and
            // it is rebuilt only when that object changes.
            boolean changed3 = composer.changed(pressScale);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed3 || rememberedValue5 == composerEmpty) {
                rememberedValue5 = new GraphicsLayerBlock(pressScale, 1);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function1 layerBlock = (Function1) rememberedValue5;
            composer.endGroup(false);
            Modifier2 scaled = androidx.compose.ui.graphics.a_2.a(companion, layerBlock);
            composer.startReplaceableGroup(1804369183);
            boolean changed4 = composer.changed(glow);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed4 || rememberedValue6 == composerEmpty) {
                rememberedValue6 = new PulseDrawLambda(glow, 0);
                composer.updateRememberedValue(rememberedValue6);
            }
            Function1 glowBlock = (Function1) rememberedValue6;
            composer.endGroup(false);
            // Chain order matters: the clip wraps the scaled, glow-drawn modifier, and the
            // background and spin drawing are appended after it, inside the 28-unit rounded shape.
            Modifier2 clipped = Clipping.clip(androidx.compose.ui.draw.a_2.a(scaled, glowBlock), shape);
            SurfaceShape rectangle = ColorUtils.rectangleShape;
            Modifier2 background = androidx.compose.foundation.a_2.b(clipped, backgroundColor, rectangle);
            composer.startReplaceableGroup(1804390144);
            boolean changed5 = composer.changed(spin);
            Object rememberedValue7 = composer.rememberedValue();
            if (changed5 || rememberedValue7 == composerEmpty) {
                rememberedValue7 = new PulseDrawLambda(spin, 1);
                composer.updateRememberedValue(rememberedValue7);
            }
            Function1 spinBlock = (Function1) rememberedValue7;
            composer.endGroup(false);
            // The clickable takes the same interaction source that the press scale watches. It
            // also takes the label string, Role(0) and function0 as the click action.
            Modifier2 clickable = androidx.compose.foundation.a_2.d(androidx.compose.ui.draw.a_2.c(background, spinBlock), interactionSource, null, false, label, new Role(0), function0, 4);
            float padding = 6;
            // Inner padding is 6 on three edges and 20 on one edge.
            Modifier2 padded = androidx.compose.foundation.layout.a_2.n(clickable, padding, padding, 20, padding);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
            // Node emission: capture the key hash and composition context, materialise the
            // modifier, then either create a node (when inserting) or reuse the existing one.
            // After that, set the measure policy, local map, key hash and modifier. The
            // endGroup(true) after the text closes this row.
            int current = composer.compoundKeyHash;
            CompositionContext localMap = composer.getCompositionContext();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, padded);
            NodeFactory factory = NodeSetters.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
            Composables.set(NodeSetters.setLocalMap, composer, localMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written only when inserting or when the stored value differs from
            // the current hash. This avoids rewriting an unchanged value on recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(current))) {
                HashCombiner.update(current, composer, current, setKeyHash);
            }
            Composables.set(NodeSetters.setModifier, composer, materialized);
            Modifier2 canvasModifier = androidx.compose.foundation.layout.c_2.k(companion, 40);
            composer.startReplaceableGroup(1065754173);
            // The draw block is rebuilt when the animatable, the dots array or the spin state
            // changes. It uses UiLambda case 5, and the canvas is 40 units.
            boolean changed6 = composer.changedInstance(animatable) | composer.changedInstance(dots) | composer.changed(spin);
            Object rememberedValue8 = composer.rememberedValue();
            if (changed6 || rememberedValue8 == composerEmpty) {
                rememberedValue8 = new UiLambda(animatable, dots, spin, 5);
                composer.updateRememberedValue(rememberedValue8);
            }
            Function1 drawBlock = (Function1) rememberedValue8;
            composer.endGroup(false);
            Drawing.canvas(canvasModifier, drawBlock, composer, 6);
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.o(companion, 10));
            // The label is drawn in the highlight colour with the theme's label style, copied with
            // a semibold weight.
            Text.text(label, null, VoiceShowcaseKt.colorHighlight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copy(((ThemeHolder) composer.consume(ThemeLocals.typography)).labelStyle, 0L, 0L, FontWeight.semiBold, null, null, 0L, 0, 0L, null, null, 16777211),
                    composer, 384, 0, 65530);
            // Closes the row node opened above. Without it the group stack would stay unbalanced
            // for the rest of the composition.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed. Otherwise ComposeAdapter is
        // stored as the block that recomposes this button with the same j, callback and flags.
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeAdapter(j, function0, i, 0);
        }
    }

    /**
     * The caller's modifier is the base of the card chain, so the caller's own size and placement
     * apply before the scale, clip and gradient.
     */
    public static final void OfferButton(final Function0 function0, final Modifier2 modifier, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-146536602);
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(function0) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        int i3 = i2;
        if ((i & 48) == 0) {
            i3 |= composer.changed(modifier) ? 32 : 16;
        }
        int i4 = i3;
        // The skip test is the same as in ReplayButton: flags 2 and 16 mean both parameters are
        // unchanged.
        if ((i4 & 19) != 18 || !composer.getSkipping()) {
            String title = StringResources.stringResource(2131756282, composer);
            String subtitle = StringResources.stringResource(2131756277, composer);
            InfiniteTransition transition = AnimationSpecs.rememberInfiniteTransition("offer", composer, 0);
            // The cycles are slower than on the replay pill: one spin every 3200 ms and a 1600 ms
            // glow tween.
            TransitionValue spin = AnimationSpecs.animateFloat(transition, 0.0f, 1.0f, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(3200, 0, Easings.linear, 2), 0, 6), "spin", composer, 29112, 0);
            TransitionValue glow = AnimationSpecs.animateFloat(transition, 0.0f, 1.0f, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1600, 0, null, 6), 2, 4), "glow", composer, 29112, 0);
            composer.startReplaceableGroup(1164313037);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker composerEmpty = ComposerEmpty.EMPTY;
            if (rememberedValue == composerEmpty) {
                rememberedValue = ButtonAnimationKt.m_createDotSphereFallback();
                composer.updateRememberedValue(rememberedValue);
            }
            float[] dots = (float[]) rememberedValue;
            composer.endGroup(false);
            RoundedShape shape = Shapes.roundedCorners(22);
            composer.startReplaceableGroup(1164315896);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == composerEmpty) {
                rememberedValue2 = new InteractionSource();
                composer.updateRememberedValue(rememberedValue2);
            }
            InteractionSource interactionSource = (InteractionSource) rememberedValue2;
            composer.endGroup(false);
            // The press target is 0.97, a shallower dip than the replay pill's 0.93, for the
            // larger card.
            ValueState pressScale = FloatAnimations.animateFloatAsState(((Boolean) PressInteractions.collectIsPressedAsState(interactionSource, composer).getValue()).booleanValue() ? 0.97f : 1.0f, AnimationSpecs.spring(0.5f, 600.0f, null, 4), "press", composer, 3120, 20);
            composer.startReplaceableGroup(1164324691);
            boolean changed = composer.changed(pressScale);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed || rememberedValue3 == composerEmpty) {
                rememberedValue3 = new GraphicsLayerBlock(pressScale, 2);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 layerBlock = (Function1) rememberedValue3;
            composer.endGroup(false);
            // The scale layer comes before the clip to the 22-unit rounded shape, so the scaled
            // content is what gets clipped.
            Modifier2 clipped = Clipping.clip(androidx.compose.ui.graphics.a_2.a(modifier, layerBlock), shape);
            // gradientColors must hold at least two colours.
            Object[] colors = new Object[3];
            List gradientColors = VoiceShowcaseKt.gradientColors;
            colors[0] = gradientColors.get(0);
            colors[1] = gradientColors.get(1);
            // The first two stops come from the shared gradient list and the third is a fixed deep
            // colour, giving a three-stop gradient fill.
            long deepColor = ColorUtils.color(4278917674L);
            colors[2] = new ColorBrush(deepColor);
            Modifier2 background = androidx.compose.foundation.a_2.a(clipped, SurfaceShape.gradient(Lists.listOf(colors), 0L, 0L, 14), null, 6);
            composer.startReplaceableGroup(1164331225);
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == composerEmpty) {
                // The shine block has no inputs, so it is created once and kept without keys.
                rememberedValue4 = new MultiLambda(9);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function1 shineBlock = (Function1) rememberedValue4;
            composer.endGroup(false);
            // The title doubles as the clickable's label, next to Role(0) and the click callback.
            Modifier2 clickable = androidx.compose.foundation.a_2.d(androidx.compose.ui.draw.a_2.c(background, shineBlock), interactionSource, null, false, title, new Role(0), function0, 4);
            float f = 14;
            // The same value of 14 sets the uniform card padding and the gap after the sphere.
            Modifier2 padded = androidx.compose.foundation.layout.a_2.k(clickable, f);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
            int current = composer.compoundKeyHash;
            CompositionContext localMap = composer.getCompositionContext();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, padded);
            NodeFactory factory = NodeSetters.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Composables.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            Composables.set(setLocalMap, composer, localMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(current))) {
                HashCombiner.update(current, composer, current, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Composables.set(setModifier, composer, materialized);
            RowScope rowScope = RowScope.INSTANCE;
            Modifier companion = Modifier.INSTANCE;
            // The sphere canvas is 64 units, larger than the replay pill's 40.
            Modifier2 sphereModifier = androidx.compose.foundation.layout.c_2.k(companion, 64);
            composer.startReplaceableGroup(291726298);
            // Unlike the replay pill, the draw block here also depends on glow. UiLambda case 6
            // receives the dots, glow and spin.
            boolean changed2 = composer.changed(glow) | composer.changedInstance(dots) | composer.changed(spin);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed2 || rememberedValue5 == composerEmpty) {
                rememberedValue5 = new UiLambda(dots, glow, spin, 6);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function1 drawBlock = (Function1) rememberedValue5;
            composer.endGroup(false);
            Drawing.canvas(sphereModifier, drawBlock, composer, 6);
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.o(companion, f));
            // weight(true) lets the text column take the leftover row width, which pushes the play
            // button to the trailing end.
            Modifier2 weighted = rowScope.weight(companion, true);
            // A nested column node follows the same emission steps as the row. Its endGroup(true)
            // comes right after the subtitle.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0);
            int current2 = composer.compoundKeyHash;
            CompositionContext localMap2 = composer.getCompositionContext();
            Modifier2 materialized2 = ModifierMaterializer.materialize(composer, weighted);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(setMeasurePolicy, composer, columnPolicy);
            Composables.set(setLocalMap, composer, localMap2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(current2))) {
                HashCombiner.update(current2, composer, current2, setKeyHash);
            }
            Composables.set(setModifier, composer, materialized2);
            long highlight = VoiceShowcaseKt.colorHighlight;
            ProvidableCompositionLocal typography = ThemeLocals.typography;
            Text.text(title, null, highlight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer.consume(typography)).titleStyle,
                    composer, 384, 0, 65530);
            // The subtitle reuses the highlight colour at 65% alpha with the body style.
            Text.text(subtitle, null, ColorBrush.withAlpha(0.65f, highlight), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((ThemeHolder) composer.consume(typography)).bodyStyle, composer, 384, 0, 65530);
            composer.endGroup(true);
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.o(companion, 10));
            // The play button is a 44-unit circle filled with a primary, tertiary and secondary
            // gradient.
            Modifier2 buttonModifier = Clipping.clip(androidx.compose.foundation.layout.c_2.k(companion, 44), Shapes.circle);
            ColorBrush[] buttonColors = new ColorBrush[3];
            long primary = VoiceShowcaseKt.colorPrimary;
            buttonColors[0] = new ColorBrush(primary);
            long tertiary = VoiceShowcaseKt.colorTertiary;
            buttonColors[1] = new ColorBrush(tertiary);
            long secondary = VoiceShowcaseKt.colorSecondary;
            buttonColors[2] = new ColorBrush(secondary);
            Modifier2 buttonBackground = androidx.compose.foundation.a_2.a(buttonModifier, SurfaceShape.gradient(Lists.listOf(buttonColors), 0L, 0L, 14), null, 6);
            // A centred box so the icon sits in the middle of the circle.
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.center, false);
            int current3 = composer.compoundKeyHash;
            CompositionContext localMap3 = composer.getCompositionContext();
            Modifier2 materialized3 = ModifierMaterializer.materialize(composer, buttonBackground);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(setMeasurePolicy, composer, boxPolicy);
            Composables.set(setLocalMap, composer, localMap3);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(current3))) {
                HashCombiner.update(current3, composer, current3, setKeyHash);
            }
            Composables.set(setModifier, composer, materialized3);
            // The icon is built once from path commands and stored in AppHelpers.playArrowIcon.
            // Later compositions anywhere find it non-null and reuse it.
            ImageVector playArrow = AppHelpers.playArrowIcon;
            if (playArrow == null) {
                // The path coordinates live in a 24 by 24 viewport.
                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = VectorPaths.defaultFillType;
                SolidColorBrush fill = new SolidColorBrush(ColorBrush.BLACK);
                ArrayList arrayList = new ArrayList(32);
                // The path is a rounded triangle: a vertical left edge, a curved lower corner, a
                // line to the right tip, a curve around the tip, and a line back to a curved top
                // corner.
                arrayList.add(new MoveTo(8.0f, 6.82f));
                arrayList.add(new RelativeVerticalTo(10.36f));
                arrayList.add(new RelativeCurveTo(0.0f, 0.79f, 0.87f, 1.27f, 1.54f, 0.84f));
                arrayList.add(new RelativeLineTo(8.14f, -5.18f));
                arrayList.add(new RelativeCurveTo(0.62f, -0.39f, 0.62f, -1.29f, 0.0f, -1.69f));
                arrayList.add(new LineTo(9.54f, 5.98f));
                arrayList.add(new CurveTo(8.87f, 5.55f, 8.0f, 6.03f, 8.0f, 6.82f));
                arrayList.add(PathNode.CLOSE);
                ImageVectorBuilder.addPath(builder, arrayList, "", fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336);
                playArrow = builder.build();
                AppHelpers.playArrowIcon = playArrow;
            }
            long white = ColorBrush.WHITE;
            // The icon is 26 units and tinted white against the gradient circle.
            Icons.icon(playArrow, null, androidx.compose.foundation.layout.c_2.k(companion, 26), white, composer, 3504, 0);
            // The first endGroup closes the box, the second closes the outer row. Both must match
            // their startNode calls.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the callback, the modifier and the flags so the composer
            // can call this card again.
            scope.block = new ComposeSlot(function0, (Z.q_2) modifier, i, 0);
        }
    }

    /**
     * A null showcaseRequest means the overlay is hidden. function0 is the replay action and
     * function02 is the gone callback.
     */
    public static final void ResultOverlay(final ShowcaseRequest showcaseRequest, final Function0 function0, final Function0 function02, Composer composer, int i) {
        int i2;
        // Both callbacks are required. Passing null throws at once, before any group is opened.
        Intrinsics.checkNotNullParameter(function0, "onReplay");
        Intrinsics.checkNotNullParameter(function02, "onGone");
        composer.startRestartGroup(847212152);
        if ((i & 6) == 0) {
            i2 = (composer.changed(showcaseRequest) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(function0) ? 32 : 16;
        }
        // Bits 7–8 (mask 384) hold the third parameter's flags, 256 for changed and 128 for
        // unchanged.
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(function02) ? 256 : 128;
        }
        // Mask 147 combines the three "same" bits (2, 16, 128) and bit 0. 146 means every
        // parameter is unchanged.
        if ((i2 & 147) != 146 || !composer.getSkipping()) {
            composer.startReplaceableGroup(423043588);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker composerEmpty = ComposerEmpty.EMPTY;
            if (rememberedValue == composerEmpty) {
                // The state keeps the last non-null request. A null request never overwrites it,
                // so the content lambda still has a request to show after visibility turns off.
                rememberedValue = Composables.mutableStateOf(showcaseRequest, EmptyMarker.defaultPolicy);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            composer.endGroup(false);
            // Writes only when the new request differs. For example, A then null then A leaves the
            // state at A with no write.
            if (showcaseRequest != null && !showcaseRequest.equals((ShowcaseRequest) mutableState.getValue())) {
                mutableState.setValue(showcaseRequest);
            }
            // The effect key is the request id, or null when hidden. A new id relaunches the
            // effect, and a hide relaunches it with the null request.
            Long valueOf = showcaseRequest != null ? Long.valueOf(showcaseRequest.requestId) : null;
            composer.startReplaceableGroup(423047439);
            // The effect is rebuilt when the gone callback or the request was reported changed.
            // DelayedCallback gets both.
            boolean changed = ((i2 & 896) == 256) | ((i2 & 14) == 4);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == composerEmpty) {
                rememberedValue2 = new DelayedCallback(showcaseRequest, function02, (Continuation2) null);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function2 effect = (Function2) rememberedValue2;
            composer.endGroup(false);
            Composables.launchedEffect(effect, composer, valueOf);
            Modifier companion = Modifier.INSTANCE;
            // The outer box fills the available size so the overlay can align against it.
            Modifier2 fillMax = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.topStart, false);
            int current = composer.compoundKeyHash;
            CompositionContext localMap = composer.getCompositionContext();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, fillMax);
            NodeFactory factory = NodeSetters.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
            Composables.set(NodeSetters.setLocalMap, composer, localMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(current))) {
                HashCombiner.update(current, composer, current, setKeyHash);
            }
            Composables.set(NodeSetters.setModifier, composer, materialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // visible follows the request directly. The enter and exit transitions play on each
            // change between null and non-null.
            boolean visible = showcaseRequest != null;
            // The overlay is pinned to the top centre, padded by the window insets and offset by
            // 76 on one edge.
            Modifier2 overlayModifier = androidx.compose.foundation.layout.a_2.o(SpacerKt.insetsPadding(boxScope.a(companion, Alignment.topCenter)), 0.0f, 76, 0.0f, 0.0f, 13);
            // Enter combines a 220 ms fade, a spring slide and a spring scale up from 0.55. Exit
            // combines a 320 ms fade with a scale down to 0.8.
            EnterTransition fadeIn = EnterExit.fadeIn(AnimationSpecs.tween(220, 0, null, 6), 2);
            SpringSpec slideSpec = AnimationSpecs.spring(0.6f, 420.0f, null, 4);
            composer.startReplaceableGroup(53052328);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == composerEmpty) {
                rememberedValue3 = new MultiLambda(8);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 offsetBlock = (Function1) rememberedValue3;
            composer.endGroup(false);
            // The slide offset wraps a keyless remembered block, so its function object stays the
            // same across recompositions.
            OffsetLambda slideOffset = new OffsetLambda(5, offsetBlock);
            androidx.compose.animation.a_2.b(visible, overlayModifier,
                    fadeIn.plus(new EnterTransition(new TransitionData(null, new Slide(slideOffset, slideSpec), null, null, false, null, 61)))
                    .plus(EnterExit.scaleIn(0.55f, AnimationSpecs.spring(0.5f, 420.0f, null, 4))),
                    EnterExit.fadeOut(AnimationSpecs.tween(320, 0, null, 6), 2).plus(EnterExit.scaleOut(AnimationSpecs.tween(320, 0, null, 6), 0.8f)), null,
                    ComposableLambdas.composableLambda(2095973722, new SettingsContent(7, mutableState, showcaseRequest, function0, false), composer), composer, 200064, 16);
            // Closes the full-size box node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block reuses the request, both callbacks and the flags. The 15 selects
            // the CaseDispatcher case.
            scope.block = new CaseDispatcher(showcaseRequest, function0, function02, i, 15);
        }
    }

    /* Rotates each dot around the vertical axis, tilts the sphere and draws the dot with depth-based size, alpha and colour. */
    public static final void drawDots(DrawScope drawScope, float[] dots, float progress, float radius) {
        Intrinsics.checkNotNullParameter(drawScope, "<this>");
        Intrinsics.checkNotNullParameter(dots, "dots");
        // progress from 0 to 1 covers one full turn. For example, progress 0.25 gives π/2.
        float angle = progress * 2.0f * 3.1415927f;
        // Each point takes three floats. Any elements past the last full triple are ignored.
        int length = dots.length / 3;
        for (int i = 0; i < length; i++) {
            int base = i * 3;
            float x = dots[base];
            float y = dots[base + 1];
            float z = dots[base + 2];
            double rotation = angle;
            // Rotation about the vertical axis: x' = x·cos + z·sin and z' = z·cos − x·sin. At π/2
            // the point (1, 0, 0) goes to x' ≈ 0, z' = −1.
            float cosPart = (float) Math.cos(rotation) * x;
            float rotatedX = (float) Math.sin(rotation) * z + cosPart;
            float sinPart = -x * (float) Math.sin(rotation);
            float rotatedZ = z * (float) Math.cos(rotation) + sinPart;
            // A fixed tilt of 0.35 rad about the horizontal axis lets the viewer see slightly over
            // the top of the sphere.
            double tilt = 0.35f;
            float tiltedY = (float) Math.cos(tilt) * y - (float) Math.sin(tilt) * rotatedZ;
            float tiltPart = (float) Math.sin(tilt) * y;
            // The tilted depth, which lies between −1 and 1 for unit points, is mapped into 0 to
            // 1. A point facing the viewer scores 1 and a point directly behind scores 0.
            float depth = (rotatedZ * (float) Math.cos(tilt) + tiltPart + 1.0f) / 2.0f;
            // Alpha runs from 0.25 at the back to 1 at the front. The colour band comes from the
            // unrotated y (above 0.2, below −0.2, or between) and is mixed up to 30% toward white
            // at the front. Dot radius runs from 0.6 to 1.5 times radius/12. The y offset is
            // subtracted because screen y grows downward.
            DrawScope.drawCircle(drawScope,
                    ColorBrush.withAlpha(0.75f * depth + 0.25f,
                    ColorUtils.lerp(y > 0.2f ? VoiceShowcaseKt.colorPrimary : y < -0.2f ? VoiceShowcaseKt.colorSecondary : VoiceShowcaseKt.colorTertiary, ColorBrush.WHITE, 0.3f * depth)),
                    (depth * 0.9f + 0.6f) * radius / 12.0f,
                    Drawing.offset(rotatedX * radius + Offsets.getX(drawScope.getCenter()), Offsets.getY(drawScope.getCenter()) - tiltedY * radius), null, 120);
        }
    }

    /* Spreads 70 points evenly over a unit sphere (golden-angle spiral), stored as x, y, z triples. */
    public static final float[] m_createDotSphereFallback() {
        // 210 floats hold 70 points of three coordinates each.
        float[] fArr = new float[210];
        for (int i = 0; i < 70; i++) {
            float index = i;
            // y falls linearly from 1 at i = 0 to −1 at i = 69. For example, i = 34 gives about
            // 0.0145.
            float y = 1.0f - index / 69.0f * 2.0f;
            // The ring radius sqrt(1 − y²) keeps each point on the unit sphere. It is 0 at both
            // poles.
            float ringRadius = (float) Math.sqrt(1.0f - y * y);
            int base = i * 3;
            // Each point turns a further 2.399963 rad around the axis (i = 1 at about 2.4, i = 2
            // at about 4.8), so neighbours never line up in columns.
            double theta = index * 2.399963f;
            fArr[base] = (float) Math.cos(theta) * ringRadius;
            fArr[base + 1] = y;
            fArr[base + 2] = (float) Math.sin(theta) * ringRadius;
        }
        // A new array is returned on each call. Callers remember it to avoid rebuilding it.
        return fArr;
    }
}

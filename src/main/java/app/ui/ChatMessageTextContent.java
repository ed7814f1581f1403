/*
 * Draws one of two single-row layouts as a composable body that takes a composer and a
 * changed-flags integer. Kind 0 places a divider, the stored text and a button side by side,
 * spaced 8 apart. Any other kind places the text with a weight modifier, followed by a button
 * whose content is a shared slot. Both kinds emit the row node the same way: start it, create or
 * reuse it, set the measure policy, locals, key hash and modifier, emit the children, then close
 * it with endReplaceableGroup(true). The stored action is the button's click handler in both
 * kinds.
 */
package app.ui;

import app.hash.HashCombiner;
import app.icons.StateCollector;
import app.lambda.ComposableLambdaKt;
import app.lambda.ThemeToken;
import app.layout.Arrangement;
import app.layout.RowKt;
import app.layout.RowMeasurePolicy;
import app.layout.ScopeInstances;
import app.layoutnode.ComposeUiNode;
import app.layoutnode.NodeFactory;
import app.layoutnode.NodeSetter;
import app.layoutnode.NodeSetters;
import app.material.ButtonKt;
import app.material.ColorScheme;
import app.material.DividerKt;
import app.material.LocalContentColorKey;
import app.material.LocalThemeHolder;
import app.material.TextKt;
import app.material.ThemeHolder;
import app.modifier.Alignments;
import app.modifier.ComposedModifierHelper;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.VerticalAlignment;
import app.node.Composables;
import app.node.Composer;
import app.node.CompositionContext;
import app.resources.StringResources;
import app.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageTextContent implements Function2 {
    /**
     * Selects the layout in invoke: 0 gives the divider, text and button row, and any other value
     * gives the weighted-text row.
     */
    public final int kind;
    /**
     * Handed unchanged to ButtonKt.Button as its click callback in both kinds.
     */
    public final Function0 action;
    /**
     * Shown as the row text; in kind 0 it is also captured by the button label lambda.
     */
    public final String text;

    public ChatMessageTextContent(String text, Function0 action, int i2) {
        this.kind = i2;
        this.text = text;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the changed bits equal 2 and the composer reports that it can skip, nothing is
        // emitted. skipToGroupEnd keeps the previous output, and both kinds then just return Unit.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            switch (this.kind) {
                case 0:
                    return Unit.INSTANCE;
                default:
                    return Unit.INSTANCE;
            }
        }
        switch (this.kind) {
            case 0:
                ModifierCompanion companion = ModifierCompanion.INSTANCE;
                // The row modifier is built from two helper calls on the companion with the values
                // 36 and 12, then materialized against the composer below.
                Modifier rowPadding = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.g(companion, 36, 0.0f, 2), 12, 0.0f, 2, 0.0f, 10);
                // Children are spaced 8 apart and share the common vertical alignment; 54 is the
                // changed mask given to the policy factory.
                RowMeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(8), Alignments.vertical, composer, 54);
                int compoundKeyHash = composer.compoundKeyHash;
                CompositionContext currentCompositionLocalScope = composer.currentCompositionLocalScope();
                Modifier modifierMaterialize = ComposedModifierHelper.materialize(composer, rowPadding);
                ComposeUiNode.Companion.getClass();
                NodeFactory factory = NodeSetters.constructor;
                // createNode builds a fresh node only while inserting; on recomposition useNode
                // reuses the existing one, and the setters below update it in either case.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Composables.set(NodeSetters.setMeasurePolicy, composer,
                        measurePolicyRowMeasurePolicy);
                Composables.set(NodeSetters.setCompositionLocalMap, composer,
                        currentCompositionLocalScope);
                NodeSetter nodeSetterCompositeKey = NodeSetters.setCompositeKeyHash;
                // The key hash is written only on insertion or when the remembered value differs
                // from the current hash, so an unchanged hash causes no node update.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(),
                        Integer.valueOf(compoundKeyHash))) {
                    HashCombiner.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, nodeSetterCompositeKey);
                }
                Composables.set(NodeSetters.setModifier, composer,
                        modifierMaterialize);
                // The first child is a divider call given an icon from StateCollector, a modifier
                // built with 16 and the palette's icon tint; 432 and 0 are its masks.
                DividerKt.HorizontalDivider(StateCollector.rowIcon(), null, androidx.compose.foundation.layout.c_2.k(companion, 16), ((Palette) composer.consume(ThemeLocals.palette)).iconTint, composer, 432, 0);
                long fontSize = StringResources.textSize(13);
                long labelColor =
                        ((ColorScheme) composer.consume(LocalContentColorKey.key)).labelColor;
                Modifier modifierWidth = androidx.compose.foundation.layout.c_2.p(companion, 180);
                String str = this.text;
                // The text is drawn at size 13 in the content label color; the trailing ints are
                // masks for the many parameters left at their defaults.
                TextKt.Text(str, modifierWidth, labelColor, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3120, 3120, 120816);
                Modifier modifierWidth2 = androidx.compose.foundation.layout.c_2.k(companion, 32);
                // The label lambda is remembered under a fixed key, so recomposition reuses one
                // instance that captures this text.
                ThemeToken labelContent = ComposableLambdaKt.rememberComposableLambda(-1913150270, new LabelContent2(str, 4), composer);
                ButtonKt.Button(this.action, modifierWidth2, false, null, null, labelContent, composer, 196656, 28);
                composer.endReplaceableGroup(true);
                return Unit.INSTANCE;
            default:
                ModifierCompanion companion3 = ModifierCompanion.INSTANCE;
                Modifier modifierPadding =
                        androidx.compose.foundation.layout.a_2.n(companion3, 16, 8, 4, 8);
                VerticalAlignment verticalAlignment = Alignments.vertical;
                // Other kinds start the children at the leading edge with no spacing between them.
                RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.start, verticalAlignment, composer, 48);
                int compoundKeyHash2 = composer.compoundKeyHash;
                CompositionContext currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
                Modifier modifierMaterialize2 = ComposedModifierHelper.materialize(composer, modifierPadding);
                ComposeUiNode.Companion.getClass();
                NodeFactory factory2 = NodeSetters.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory2);
                } else {
                    composer.useNode();
                }
                Composables.set(NodeSetters.setMeasurePolicy, composer, rowMeasurePolicy);
                Composables.set(NodeSetters.setCompositionLocalMap, composer, currentCompositionLocalScope2);
                NodeSetter nodeSetterCompositeKey2 = NodeSetters.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                    HashCombiner.updateCompositeKeyHash(compoundKeyHash2, composer, compoundKeyHash2, nodeSetterCompositeKey2);
                }
                Composables.set(NodeSetters.setModifier, composer,
                        modifierMaterialize2);
                // Only the text gets the weight modifier; the button after it is given none.
                Modifier modifierWeight = ScopeInstances.instance.weight(companion3, true);
                TextStyle textStyle = ((ThemeHolder) composer.consume(LocalThemeHolder.key)).labelStyle;
                long textColor =
                        ((ColorScheme) composer.consume(LocalContentColorKey.key)).rowTextColor;
                TextKt.Text(text, modifierWeight, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
                // The button content is a shared static slot, so between rows only the click
                // action varies.
                ThemeToken content = WelcomeSlots.actionSlot;
                ButtonKt.Button(this.action, null, false, null, null, content, composer, 196608, 30);
                composer.endReplaceableGroup(true);
                return Unit.INSTANCE;
        }
    }
}

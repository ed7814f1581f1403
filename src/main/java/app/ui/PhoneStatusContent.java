/*
 * Composable body with two layouts chosen by kind: kind 0 draws a surface hosting a
 * ChatPanelContent for a chat session, and every other kind draws a status row with a leading
 * icon, a title, an optional subtitle and a text button. invoke receives the composer and a
 * changed-flags int, may skip the whole group, and otherwise emits layout nodes by hand: each node
 * is started, created or reused, given its measure policy, locals, key hash and modifier, then
 * closed. The six constructor arguments are stored untyped and cast inside invoke, so their
 * runtime types must match the kind.
 */
package app.ui;

public final class PhoneStatusContent implements functions.Function2 {
    /**
     * Selects the branch in invoke: 0 for the chat surface, any other value for the status row.
     */
    public final int kind;
    public final Object icon;
    public final Object title;
    public final Object subtitle;
    public final Object onAction;
    public final Object actionLabel;

    /**
     * Arguments fill icon, title, subtitle, onAction and actionLabel in that order, with kind
     * last. For kind 0 these are a ChatSession, AgentUiActions, CoroutineScope, SheetState and
     * MutableState. For any other kind they are a ButtonSpec or null, a title String, a subtitle
     * String or null, a Function0 and a label String.
     */
    public PhoneStatusContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.icon = obj;
        this.title = obj2;
        this.subtitle = obj3;
        this.onAction = obj4;
        this.actionLabel = obj5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches return this Unit whether they emit content or skip.
        core.Unit unit2 = core.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                app.node.Composer composer2 = (app.node.Composer) obj;
                // Skipping happens only when the low two bits of the changed flags equal 2 and the
                // composer allows it; for example 6 & 3 = 2 may skip, while 7 & 3 = 3 always
                // recomposes.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ui.Modifier modifier = androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.b, 360);
                    // For kind 0 the fields named title, subtitle, onAction and actionLabel carry
                    // the actions, scope, sheet state and mutable state, so these casts follow the
                    // constructor's kind-0 order rather than the field names.
                    AgentUiActions chatViewModel = (AgentUiActions) this.title;
                    coroutines.CoroutineScope scope = (coroutines.CoroutineScope) this.subtitle;
                    material.SheetState sheetState = (material.SheetState) this.onAction;
                    app.node.MutableState mutableState = (app.node.MutableState) this.actionLabel;
                    app.agent2.ChatSession session = (app.agent2.ChatSession) this.icon;
                    // ChatPanelContent receives the same five values plus kind 1 and is wrapped by
                    // ComposableLambdas.remember under a fixed key and this composer before
                    // becoming the surface content.
                    material.Surfaces.surface(0.0f, 1572870, 0L, 0L, composer2, lambda.ComposableLambdas.remember(771325642, new ChatPanelContent(session, chatViewModel, scope, sheetState, mutableState, 1), composer2), modifier, null, null);
                }
                return unit2;
            }
            default: {
                app.node.Composer composer3 = (app.node.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ui.EmptyModifier modifier = ui.EmptyModifier.INSTANCE;
                    float padding = 12;
                    ui.Modifier h = androidx.compose.foundation.layout.a_2.n(modifier, 14, padding, 16, padding);
                    ui.VerticalAlignment centerVertically = ui.Alignments.centerVertically;
                    // Row children are spaced 12 apart and centered vertically, reusing the same
                    // value that is passed as padding above.
                    layout.RowMeasurePolicy rowPolicy = layout.RowPolicies.rowMeasurePolicy(layout.Arrangements.spacedBy(padding), centerVertically, composer3, 54);
                    // The key hash and locals are read before startNode so they belong to this
                    // position; they are written into the node a few steps later.
                    int i2 = composer3.compoundKeyHash;
                    app.node.CompositionContext compositionContext = composer3.currentLocals();
                    ui.Modifier d = ui.ComposedModifierHelper.materialize(composer3, h);
                    node.UiNode.Companion.getClass();
                    node.NodeFactory factory = node.NodeSetters.constructor;
                    // Node sequence repeated for every node in this method: on first composition a
                    // new node is created from factory, on recomposition the existing one is
                    // reused, then each setter updates it; a matching composer3.end(true) closes
                    // it.
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }
                    app.node.Composables.set(node.NodeSetters.setMeasurePolicy, composer3, rowPolicy);
                    app.node.Composables.set(node.NodeSetters.setLocals, composer3, compositionContext);
                    node.NodeSetter keyHashSetter = node.NodeSetters.setCompositeKeyHash;
                    // The key hash is written only when the node is new or the remembered value
                    // differs from the current hash, so an unchanged node is not rewritten.
                    if (composer3.inserting || !jvm.Intrinsics.areEqual(composer3.rememberedValue(), i2)) {
                        util.HashCombiner.updateCompositeKeyHash(i2, composer3, i2, keyHashSetter);
                    }
                    app.node.Composables.set(node.NodeSetters.setModifier, composer3, d);
                    layout.RowScopeInstance rowScope = layout.RowScopeInstance.INSTANCE;
                    ui.Alignment center = ui.Alignments.center;
                    vector.ButtonSpec buttonSpec = (vector.ButtonSpec) this.icon;
                    // Each icon branch runs in its own replace group with a distinct key, so
                    // switching between a null and a non-null icon swaps the content cleanly;
                    // inside each, end(true) closes the box node before end(false) closes the
                    // group.
                    if (buttonSpec == null) {
                        composer3.startReplaceGroup(1948859684);
                        // Placeholder icon: the box is built from 40, the border color at alpha
                        // 0.14 and a circle shape, and holds a drawable resource tinted with
                        // iconTint.
                        ui.Modifier a = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.k(modifier, 40), app.graphics.ColorBrush.withAlpha(0.14f, PermissionScreensKt.borderColor), shape.Shapes.circle);
                        measure.MeasurePolicy b = layout.BoxPolicies.boxMeasurePolicy(center, false);
                        int i3 = composer3.compoundKeyHash;
                        app.node.CompositionContext m2 = composer3.currentLocals();
                        ui.Modifier d2 = ui.ComposedModifierHelper.materialize(composer3, a);
                        composer3.startNode();
                        if (composer3.inserting) {
                            composer3.createNode(factory);
                        } else {
                            composer3.useNode();
                        }
                        app.node.Composables.set(node.NodeSetters.setMeasurePolicy, composer3, b);
                        app.node.Composables.set(node.NodeSetters.setLocals, composer3, m2);
                        if (composer3.inserting || !jvm.Intrinsics.areEqual(composer3.rememberedValue(), i3)) {
                            util.HashCombiner.updateCompositeKeyHash(i3, composer3, i3, keyHashSetter);
                        }
                        app.node.Composables.set(node.NodeSetters.setModifier, composer3, d2);
                        painter.Painter statusIcon = resources.IconsKt.painterResource(2131230759, composer3);
                        long tint = app.graphics.ColorBrush.iconTint;
                        material.HorizontalDivider.iconPainter(statusIcon, null, androidx.compose.foundation.layout.c_2.k(modifier, 24), tint, composer3, 3504);
                        composer3.end(true);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(1949215750);
                        // With a ButtonSpec the box is built from 36, the plan gradient brush and
                        // a circle shape, and the vector inside is tinted with the theme's
                        // onPrimary color.
                        ui.Modifier a2 = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.k(modifier, 36), PlanScreens.gradientBrush, shape.Shapes.circle, 4);
                        measure.MeasurePolicy b2 = layout.BoxPolicies.boxMeasurePolicy(center, false);
                        int i4 = composer3.compoundKeyHash;
                        app.node.CompositionContext m3 = composer3.currentLocals();
                        ui.Modifier d3 = ui.ComposedModifierHelper.materialize(composer3, a2);
                        composer3.startNode();
                        if (composer3.inserting) {
                            composer3.createNode(factory);
                        } else {
                            composer3.useNode();
                        }
                        app.node.Composables.set(node.NodeSetters.setMeasurePolicy, composer3, b2);
                        app.node.Composables.set(node.NodeSetters.setLocals, composer3, m3);
                        if (composer3.inserting || !jvm.Intrinsics.areEqual(composer3.rememberedValue(), i4)) {
                            util.HashCombiner.updateCompositeKeyHash(i4, composer3, i4, keyHashSetter);
                        }
                        app.node.Composables.set(node.NodeSetters.setModifier, composer3, d3);
                        material.HorizontalDivider.iconVector(buttonSpec, null, androidx.compose.foundation.layout.c_2.k(modifier, 20), ((material.ColorScheme) composer3.consume(material.LocalContentColorKey.key)).onPrimary, composer3, 432, 0);
                        composer3.end(true);
                        composer3.end(false);
                    }
                    // fillWeight with true lets the text column take the width the leading icon
                    // leaves free; the button is emitted inside this column, below the text.
                    ui.Modifier o = androidx.compose.foundation.layout.a_2.o(rowScope.fillWeight(modifier, true), 0.0f, 2, 0.0f, 0.0f, 13);
                    float spacing = 4;
                    // Column children are spaced 4 apart and start-aligned; the same 4 also goes
                    // into the button modifier.
                    layout.ColumnMeasurePolicy columnPolicy = layout.ColumnPolicies.columnMeasurePolicy(layout.Arrangements.spacedBy(spacing), ui.Alignments.start, composer3, 6);
                    int i5 = composer3.compoundKeyHash;
                    app.node.CompositionContext m4 = composer3.currentLocals();
                    ui.Modifier d4 = ui.ComposedModifierHelper.materialize(composer3, o);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }
                    app.node.Composables.set(node.NodeSetters.setMeasurePolicy, composer3, columnPolicy);
                    app.node.Composables.set(node.NodeSetters.setLocals, composer3, m4);
                    if (composer3.inserting || !jvm.Intrinsics.areEqual(composer3.rememberedValue(), i5)) {
                        util.HashCombiner.updateCompositeKeyHash(i5, composer3, i5, keyHashSetter);
                    }
                    app.node.Composables.set(node.NodeSetters.setModifier, composer3, d4);
                    runtime.CompositionLocal typographyLocal = material.TypographyLocals.localTypography;
                    text.TextStyle2 titleStyle = ((material.ThemeHolder) composer3.consume(typographyLocal)).titleSmall;
                    // Title is cast to String and drawn in titleSmall with no explicit color, so a
                    // non-String title fails at this cast.
                    material.Texts.text((String) this.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer3, 0, 0, 65534);
                    // The subtitle group is opened and closed even when subtitle is null, so the
                    // group structure stays the same in both cases and only its content changes.
                    composer3.startReplaceGroup(829858410);
                    String str = (String) this.subtitle;
                    if (str != null) {
                        text.TextStyle2 subtitleStyle = ((material.ThemeHolder) composer3.consume(typographyLocal)).bodySmall;
                        // Subtitle uses bodySmall and the onSurfaceVariant color, unlike the
                        // title.
                        material.Texts.text(str, null, ((material.ColorScheme) composer3.consume(material.LocalContentColorKey.key)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer3, 0, 0, 65530);
                    }
                    composer3.end(false);
                    ui.Modifier buttonModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, spacing, 0.0f, 0.0f, 13);
                    String label = (String) this.actionLabel;
                    // The button label is an ArrowType built from actionLabel with kind 4 and
                    // remembered under a fixed key; a click calls onAction, which must be a
                    // Function0.
                    lambda.ThemeToken buttonContent = lambda.ComposableLambdas.remember(-205923649, new ArrowType(label, 4), composer3);
                    material.Buttons.textButton((functions.Function0) this.onAction, buttonModifier, false, null, null, null, null, null, null, buttonContent, composer3, 805306416, 508);
                    // Closes the column, then the row; each startNode in this branch has its own
                    // matching end(true).
                    composer3.end(true);
                    composer3.end(true);
                }
                return unit2;
            }
        }
    }
}

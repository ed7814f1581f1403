/*
 * Renders one of two header layouts as a composable body chosen by kind; the constructor used
 * fixes both the kind and what each shared Object field holds. Kind 0 wraps ButtonsKt.ChatHeader
 * in a box placed from the top-bar slot, and passes it a remembered LaunchAction built from the
 * scope and the state holder. Kind 1 builds a row holding a weighted column with the title and the
 * last-updated subtitle. That row then holds a box with a labelled button and a switch, which read
 * or update the same Boolean state. Every layout node follows the same sequence: create or reuse,
 * set properties, emit children, close the group.
 */
package app.ui;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.agent.SemanticsLambda;
import app.agent.StateUpdater;
import app.agent2.ChatSession;
import kotlinx.coroutines.CoroutineScope;
import app.font.HeaderColorTokens;
import app.hash.HashCombiner;
import app.lambda.ComposableLambdaKt;
import app.layout.Arrangement;
import app.layout.BoxPolicies;
import app.layout.ColumnKt;
import app.layout.ColumnMeasurePolicy;
import app.layout.RowKt;
import app.layout.RowMeasurePolicy;
import app.layout.ScopeInstances;
import app.layoutnode.ComposeUiNode;
import app.layoutnode.NodeFactory;
import app.layoutnode.NodeSetter;
import app.layoutnode.NodeSetters;
import app.material.ButtonKt;
import app.material.ColorScheme;
import app.material.LocalContentColorKey;
import app.material.LocalThemeHolder;
import app.material.StateHolder;
import app.material.SwitchKt;
import app.material.TextKt;
import app.material.ThemeHolder;
import app.measure.MeasurePolicy;
import app.modifier.Alignments;
import app.modifier.ComposedModifierHelper;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.VerticalAlignment;
import app.node.Composables;
import app.node.Composer;
import app.node.ComposerEmpty;
import app.node.CompositionContext;
import app.node.EmptyMarker;
import app.node.MutableState;
import app.resources.StringResources;
import app.result.ResultUtils;
import app.semantics.SemanticsModifiers;
import app.text.TextStyle;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationHeaderContent implements Function2 {
    /**
     * Set to 0 by the slots constructor and 1 by the session constructor; invoke sends any value
     * other than 0 down the session path.
     */
    public final int kind;
    /**
     * A ChatLayoutSlots for kind 0 and a ChatSession for kind 1; invoke casts it to match.
     */
    public final Object content;
    /**
     * Agent UI state for kind 0; for kind 1 a MutableState whose Boolean value the button and the
     * switch read and update.
     */
    public final Object state;
    /**
     * Passed to ChatHeader in kind 0; in kind 1 it picks the connected or disconnected token for
     * the title.
     */
    public final boolean enabled;
    /**
     * UI actions for kind 0; for kind 1 a state captured by the switch content lambda.
     */
    public final Object extra;
    /**
     * State holder for kind 0, used as a remember key and passed to LaunchAction; for kind 1 a
     * state captured by the switch content.
     */
    public final Object onChange;
    /**
     * Coroutine scope for kind 0, used as a remember key and passed to LaunchAction; for kind 1 a
     * state captured by the switch content.
     */
    public final Object onDismiss;

    public ConversationHeaderContent(ChatLayoutSlots slots, AgentUiState state,
                                     AgentUiActions actions, CoroutineScope scope, StateHolder onChangeState,
                                     boolean z) {
        this.kind = 0;
        this.content = slots;
        this.state = state;
        this.extra = actions;
        this.onDismiss = scope;
        this.onChange = onChangeState;
        this.enabled = z;
    }

    public ConversationHeaderContent(ChatSession session,
                                     boolean enabled, MutableState titleText,
                                     MutableState systemPrompt,
                                     MutableState updatedAt,
                                     MutableState showDeleteDialog) {
        this.kind = 1;
        this.content = session;
        this.enabled = enabled;
        this.state = titleText;
        this.extra = systemPrompt;
        this.onDismiss = updatedAt;
        this.onChange = showDeleteDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // If the low two bits of changed equal 2 and the composer can skip, nothing needs
                // redrawing and the previous output is kept.
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The box modifier is derived from the top-bar slot with an offset argument of
                    // -8.
                    Modifier voiceStageModifier = ChatModifiers.applyVoiceStage(ModifierCompanion.INSTANCE,
                            ((ChatLayoutSlots) this.content).topBar, -8, 0.0f, 0.0f, 12);
                    MeasurePolicy boxMeasurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
                    int compoundKeyHash = composer.compoundKeyHash;
                    CompositionContext currentCompositionLocalScope = composer.currentCompositionLocalScope();
                    Modifier materialize = ComposedModifierHelper.materialize(composer, voiceStageModifier);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory factory = NodeSetters.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Composables.set(NodeSetters.setMeasurePolicy, composer,
                            boxMeasurePolicy);
                    Composables.set(NodeSetters.setCompositionLocalMap, composer,
                            currentCompositionLocalScope);
                    NodeSetter nodeSetterCompositeKey = NodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(),
                            Integer.valueOf(compoundKeyHash))) {
                        HashCombiner.updateCompositeKeyHash(compoundKeyHash, composer,
                                compoundKeyHash, nodeSetterCompositeKey);
                    }
                    Composables.set(NodeSetters.setModifier, composer,
                            materialize);
                    composer.startReplaceableGroup(-2022218733);
                    // The non-short-circuit | makes both changed checks run, so each records its
                    // current value. The action is rebuilt only when the scope instance or the
                    // holder changes, or on first composition, when the slot still holds Empty.
                    boolean zChanged = composer.changedInstance((CoroutineScope) this.onDismiss) | composer.changed((StateHolder) this.onChange);
                    Object objRememberedValue = composer.rememberedValue();
                    Object empty = ComposerEmpty.Empty;
                    if (zChanged || objRememberedValue == empty) {
                        objRememberedValue = new LaunchAction((Z5.c_2) this.onDismiss, (StateHolder) this.onChange, 1);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    composer.endReplaceableGroup(false);
                    ButtonsKt.ChatHeader((AgentUiState) this.state, (AgentUiActions) this.extra, (Function0) objRememberedValue, this.enabled, composer, 0);
                    // Closes the box node; ChatHeader is its only child.
                    composer.endReplaceableGroup(true);
                }
                return Unit.INSTANCE;
            default:
                ChatSession chatSession = (ChatSession) this.content;
                Composer composer3 = (Composer) obj;
                if ((changed & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    ModifierCompanion companion2 = ModifierCompanion.INSTANCE;
                    // The row modifier wraps a helper given 1.0f with another given 14, 10, 4 and
                    // 10; the children start at the leading edge and are vertically aligned.
                    Modifier modifierPadding =
                            androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.d(companion2, 1.0f), 14, 10, 4, 10);
                    VerticalAlignment verticalAlignment = Alignments.vertical;
                    RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.start, verticalAlignment, composer3, 48);
                    int compoundKeyHash2 = composer3.compoundKeyHash;
                    CompositionContext currentCompositionLocalScope2 = composer3.currentCompositionLocalScope();
                    Modifier modifierMaterialize =
                            ComposedModifierHelper.materialize(composer3,
                                    modifierPadding);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory factory2 = NodeSetters.constructor;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(factory2);
                    } else {
                        composer3.useNode();
                    }
                    Composables.set(NodeSetters.setMeasurePolicy, composer3, rowMeasurePolicy);
                    Composables.set(NodeSetters.setCompositionLocalMap,
                            composer3, currentCompositionLocalScope2);
                    NodeSetter nodeSetter2 = NodeSetters.setCompositeKeyHash;
                    if (composer3.inserting ||
                            !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                        HashCombiner.updateCompositeKeyHash(compoundKeyHash2, composer3, compoundKeyHash2, nodeSetter2);
                    }
                    Composables.set(NodeSetters.setModifier, composer3,
                            modifierMaterialize);
                    // The column below receives the weight modifier; the box that follows it gets
                    // none.
                    Modifier modifierWeight =
                            ScopeInstances.instance.weight(companion2, true);
                    ColumnMeasurePolicy measurePolicyColumnMeasurePolicy =
                            ColumnKt.columnMeasurePolicy(Arrangement.top, Alignments.start, composer3, 0);
                    int compoundKeyHash3 = composer3.compoundKeyHash;
                    CompositionContext currentCompositionLocalScope3 = composer3.currentCompositionLocalScope();
                    Modifier modifierMaterialize2 = ComposedModifierHelper.materialize(composer3, modifierWeight);
                    // The column reuses the node factory and the key-hash setter already fetched
                    // for the row.
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(factory2);
                    } else {
                        composer3.useNode();
                    }
                    Composables.set(NodeSetters.setMeasurePolicy, composer3, measurePolicyColumnMeasurePolicy);
                    Composables.set(NodeSetters.setCompositionLocalMap,
                            composer3, currentCompositionLocalScope3);
                    if (composer3.inserting ||
                            !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(compoundKeyHash3))) {
                        HashCombiner.updateCompositeKeyHash(compoundKeyHash3, composer3, compoundKeyHash3, nodeSetter2);
                    }
                    Composables.set(NodeSetters.setModifier, composer3,
                            modifierMaterialize2);
                    composer3.startReplaceableGroup(435450086);
                    // A title that is empty or exactly "New chat" is replaced by a localized
                    // string, and any other title is shown as stored. For example, "" has length 0
                    // and selects the first resource, while "New chat" selects the second.
                    String title = chatSession.title;
                    if (Intrinsics.areEqual(title, "") || Intrinsics.areEqual(title, "New chat")) {
                        title = StringResources.stringResource(title.length() == 0 ? 2131755352 : 2131755245, composer3);
                    }
                    composer3.endReplaceableGroup(false);
                    // When enabled is true the connected token is used, otherwise the disconnected
                    // one; it goes in the text call's weight position.
                    HeaderColorTokens fontWeight =
                            this.enabled ? HeaderColorTokens.connected : HeaderColorTokens.disconnected;
                    TextStyle textStyle =
                            ((ThemeHolder) composer3.consume(LocalThemeHolder.key)).titleStyle;
                    TextKt.Text(title, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 2,
                            false, 1, 0, null, textStyle, composer3, 0, 3120, 55262);
                    // This group covers the timestamp formatting, which reads resources and
                    // configuration only when updatedAt is positive. Each branch closes the group
                    // before leaving it, which keeps the group balanced.
                    composer3.startReplaceableGroup(-672456433);
                    long updatedAt =
                            chatSession.updatedAt;
                    String str;
                    // A zero or negative timestamp means no date: str stays null and the fallback
                    // resource below is shown. For example, updatedAt 0 yields null and then the
                    // fallback string.
                    if (updatedAt <= 0) {
                        composer3.endReplaceableGroup(false);
                        str = null;
                    } else {
                        // Loaded before formatting and used only if formatting throws.
                        String stringResource =
                                StringResources.stringResource(2131755353, composer3);
                        // The first locale of the current configuration drives the date format, so
                        // the subtitle follows the device language.
                        Configuration configuration = (Configuration) composer3.consume(AndroidCompositionLocals_androidKt.a);
                        Locale locale =
                                configuration.getLocales().get(0);
                        Object formatted;
                        try {
                            // Style 3 for both date and time is DateFormat.SHORT; the positive
                            // millisecond timestamp is wrapped in a Date.
                            DateFormat dateTimeInstance =
                                    DateFormat.getDateTimeInstance(3, 3, locale);
                            formatted = dateTimeInstance.format(new Date(updatedAt));
                        } catch (Throwable th2) {
                            formatted = ResultUtils.failure(th2);
                        }
                        if (formatted instanceof Result.Failure) {
                            formatted = stringResource;
                        }
                        composer3.endReplaceableGroup(false);
                        str = (String) formatted;
                    }
                    String str2 = str;
                    composer3.startReplaceableGroup(435470597);
                    // Covers the null case that a non-positive timestamp produces.
                    if (str2 == null) {
                        str2 = StringResources.stringResource(2131755248, composer3);
                    }
                    composer3.endReplaceableGroup(false);
                    TextStyle textStyle2 =
                            ((ThemeHolder) composer3.consume(LocalThemeHolder.key)).subtitleStyle;
                    TextKt.Text(str2, null, ((ColorScheme) composer3.consume(LocalContentColorKey.key)).subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer3, 0, 0, 65530);
                    // Closes the column, whose only children are the title and the subtitle.
                    composer3.endReplaceableGroup(true);
                    // A box with top-start alignment and the bare companion modifier holds both
                    // the button and the switch.
                    MeasurePolicy boxMeasurePolicy2 = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
                    int compoundKeyHash4 = composer3.compoundKeyHash;
                    CompositionContext currentCompositionLocalScope4 = composer3.currentCompositionLocalScope();
                    Modifier modifierMaterialize3 = ComposedModifierHelper.materialize(composer3, companion2);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory factory3 = NodeSetters.constructor;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(factory3);
                    } else {
                        composer3.useNode();
                    }
                    Composables.set(NodeSetters.setMeasurePolicy, composer3, boxMeasurePolicy2);
                    Composables.set(NodeSetters.setCompositionLocalMap, composer3,
                            currentCompositionLocalScope4);
                    NodeSetter nodeSetter3 = NodeSetters.setCompositeKeyHash;
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(compoundKeyHash4))) {
                        HashCombiner.updateCompositeKeyHash(compoundKeyHash4, composer3, compoundKeyHash4, nodeSetter3);
                    }
                    Composables.set(NodeSetters.setModifier, composer3, modifierMaterialize3);
                    String stringResource2 = StringResources.stringResource(2131755097, composer3);
                    // Built once, with no keys, so it keeps the MutableState from first
                    // composition; the StateUpdater with code 22 over that state serves as the
                    // button's click.
                    composer3.startReplaceableGroup(435483522);
                    Object objRememberedValue2 = composer3.rememberedValue();
                    EmptyMarker obj5 = ComposerEmpty.Empty;
                    MutableState mutableState = (MutableState) this.state;
                    if (objRememberedValue2 == obj5) {
                        objRememberedValue2 = new StateUpdater(mutableState, 22);
                        composer3.updateRememberedValue(objRememberedValue2);
                    }
                    composer3.endReplaceableGroup(false);
                    // The semantics lambda is keyed on the localized label, so it is rebuilt
                    // whenever that string changes.
                    composer3.startReplaceableGroup(435485812);
                    boolean zChanged2 = composer3.changed(stringResource2);
                    Object objRememberedValue3 = composer3.rememberedValue();
                    if (zChanged2 || objRememberedValue3 == obj5) {
                        objRememberedValue3 = new SemanticsLambda(stringResource2, 8);
                        composer3.updateRememberedValue(objRememberedValue3);
                    }
                    composer3.endReplaceableGroup(false);
                    // The label reaches the button only through semantics; its visible content is
                    // the shared menuButtonContent slot.
                    ButtonKt.Button((Function0) objRememberedValue2, SemanticsModifiers.semantics(companion2, false, (Function1) objRememberedValue3), false, null, null, Shapes.menuButtonContent, composer3, 196614, 28);
                    // The current Boolean of the shared state is passed as the switch's value.
                    boolean zBooleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    // Like the button handler, this StateUpdater with code 23 is created only on
                    // first composition.
                    composer3.startReplaceableGroup(435492931);
                    Object objRememberedValue4 = composer3.rememberedValue();
                    if (objRememberedValue4 == obj5) {
                        objRememberedValue4 = new StateUpdater(mutableState, 23);
                        composer3.updateRememberedValue(objRememberedValue4);
                    }
                    composer3.endReplaceableGroup(false);
                    // The switch content lambda is remembered under a fixed key and captures the
                    // session, the shared Boolean state and the other three states.
                    SwitchKt.Switch(zBooleanValue, (Function0) objRememberedValue4, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null,
                            ComposableLambdaKt.rememberComposableLambda(350115589,
                                    new ShowcaseSlotContent((MutableState) this.extra,
                                            chatSession, (MutableState) this.onDismiss, (MutableState) this.onChange, mutableState, 2), composer3), composer3, 48, 48);
                    // The first call closes the box and the second closes the row, in that order.
                    composer3.endReplaceableGroup(true);
                    composer3.endReplaceableGroup(true);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

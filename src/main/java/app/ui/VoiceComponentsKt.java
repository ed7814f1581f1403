/*
 * Builds a voice-session screen through a composer handle. VoiceScreen first decides whether to
 * draw at all. It then remembers shared offset, rect and size state and emits a box holding a
 * touch layer, the flight panel and a column of title, notices, voice sections, timer, usage
 * banner, status row, transcript bubble and a control row. resolveVoice turns the agent state into
 * the voice state shown, letting a pending summon or a standby pause override the stored one.
 * applyVoiceStage and animateVoiceAlpha fade and shift pieces against shared visibility holders.
 * Each composable records per-argument change bits, skips when nothing changed, and registers a
 * restart block.
 */
package app.ui;

import animation.ColorAnimations;
import animation.HashCombiner;
import animcore.AnimationSpecs;
import animcore.BezierEasing;
import animcore.Converters;
import animcore.StateTransition;
import animcore.TransitionAnimations;
import animcore.TransitionSegment;
import animcore.TransitionValue;
import animcore.TweenAnimation;
import animcore.ValueConverter;
import app.agent.DispatchThunk;
import app.agent.SemanticsLambda;
import app.agent2.ArrayChecks;
import app.agent2.PlaybackState2;
import app.agent2.UsageWindow;
import app.ui.UsageLimitNotice;
import app.agent2.VoiceState;
import app.node.Composables;
import app.node.ComposerEmpty;
import app.node.ComposerHandle;
import app.node.CompositionContext;
import app.node.CompositionLocalKey;
import app.node.EmptyMarker;
import app.node.MutableState;
import app.node.ScopeUpdateRecord;
import app.node.StateHolder;
import border.Stroke;
import composablelambda.ComposableLambdaValue;
import composablelambda.ComposableLambdas;
import font.FontWeights;
import foundation.AlignmentAdapter;
import foundation.Arrangements;
import foundation.Boxes;
import foundation.ColumnPolicy;
import foundation.Columns;
import foundation.InsetsCache;
import foundation.InsetsPadding;
import foundation.LayoutSpacing;
import foundation.RowPolicy;
import foundation.Rows;
import foundation.SpacedArrangement;
import foundation.WeightModifiers;
import functions.Lambda0;
import functions.Lambda1;
import functions.Lambda2;
import geometry.OffsetValue;
import geometry.RectValue;
import graphics.BrushValue;
import graphics.ColorValue;
import groups.ComposeGroups;
import intunit.IntSizeValue;
import java.util.Locale;
import java.util.WeakHashMap;
import jvm.NullChecks;
import material.IconButtons;
import material.Texts;
import material.ThemeColors;
import material.ThemeColorsLocal;
import material.TypeStyles;
import material.TypeStylesLocal;
import measure.LayoutPolicy;
import pointer.PointerInput;
import res.StringResources;
import resgroups.StringBuilders;
import semantics.Semantics;
import shape.CornerShape;
import shape.Shapes;
import strings.StringUtils;
import strings.StringUtils2;
import textalign.TextAlignment;
import textstyle.TextStyleSpec;
import uimodifier.Alignments;
import uimodifier.ComposedModifierHelper;
import uimodifier.HorizontalAlignment;
import uimodifier.ModifierChain;
import uimodifier.ModifierRoot;
import uinode.NodeConstructor;
import uinode.NodeFactory;
import uinode.NodeSetter;
import uinode.NodeSetters;
import unitvalue.UnitValue;
import usage.UsageCalculator;

/**
 * Only static members live here; the composables share theme locals and the same node-emission
 * steps, not instance state.
 */
public abstract class VoiceComponentsKt {
    /** Easing shared by the voice stage fade animations. */
    public static final BezierEasing accentGreen = new BezierEasing(0.2F, 0.8F, 0.2F, 1.0F);

    /**
     * Composes the whole screen from four inputs: slots (visibility, flight panel and the per-part
     * stage holders), the agent state, the action callbacks, and voiceLevel, which is only
     * null-checked and forwarded to the flight panel. The caller's changed bits mark arguments it
     * already knows to be unchanged; the rest are checked against the composer. Remembered values
     * sit in replace groups so their slots line up from one composition to the next.
     */
    public static final void VoiceScreen(ChatLayoutSlots slots, AgentUiState state, AgentUiActions actions, Lambda0 voiceLevel, ComposerHandle composer, int changed) {
        int $dirty;
        NullChecks.checkNotNullParameter(state, "state");
        NullChecks.checkNotNullParameter(voiceLevel, "voiceLevel");
        composer.startRestartGroup(1621254972);
        // Each argument owns a bit pair. When the caller left the pair at zero, the composer is
        // asked and the pair becomes 4 for changed or 2 for same. state, actions and voiceLevel
        // repeat this with 32/16, 256/128 and 2048/1024.
        if ((changed & 6) == 0) {
            $dirty = (composer.changed(slots) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= composer.changedInstance(state) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= composer.changedInstance(actions) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty |= composer.changedInstance(voiceLevel) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 and the 'same' bit of each pair. The result equals 1170 only when all
        // four arguments report unchanged and bit 0 is clear, and even then the body runs unless
        // the composer is currently skipping.
        if (($dirty & 1171) != 1170 || !composer.getSkipping()) {
            composer.startReplaceGroup(-1074395887);
            // The derived state is rebuilt whenever slots.flight compares as changed, so the
            // Boolean read below follows the current panel; otherwise the first instance is
            // reused.
            boolean panelChanged = composer.changed(slots.flight);
            Object it$iv$iv$iv = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (panelChanged || it$iv$iv$iv == empty) {
                it$iv$iv$iv = Composables.derivedStateOf(new DispatchThunk(slots, 13));
                composer.updateRememberedValue(it$iv$iv$iv);
            }
            StateHolder typing$delegate = (StateHolder) it$iv$iv$iv;
            composer.end(false);
            boolean isVisible = slots.visible;
            // Nothing is composed while the screen is hidden and not animating.
            if (!isVisible && !(Boolean) typing$delegate.getValue()) {
                // The hidden path still closes the restart group and installs a restart block, so
                // this scope can be recomposed with the same arguments when its visibility inputs
                // change.
                ScopeUpdateRecord hiddenScope = composer.endRestartGroup();
                if (hiddenScope != null) {
                    hiddenScope.block = new TableSection(slots, state, actions, voiceLevel, changed, 0);
                }
                return;
            }
            composer.startReplaceGroup(-1074391662);
            Object it$iv$iv$iv2 = composer.rememberedValue();
            // Three structural mutable states are created once: an offset (latch), a rect (latch2)
            // and a size (latch$delegate). The handlers attached through the modifiers below and
            // the panel actions all receive these same instances, which is how they share
            // positions across recompositions.
            EmptyMarker policy = EmptyMarker.STRUCTURAL;
            if (it$iv$iv$iv2 == empty) {
                it$iv$iv$iv2 = Composables.mutableStateOf(new OffsetValue(0L), policy);
                composer.updateRememberedValue(it$iv$iv$iv2);
            }
            N.b0_2 latch = (N.b0_2) it$iv$iv$iv2;
            Object it$iv$iv$iv3 = ComposeGroups.nextRemembered(-1074389808, composer, false);
            if (it$iv$iv$iv3 == empty) {
                it$iv$iv$iv3 = Composables.mutableStateOf(RectValue.ZERO, policy);
                composer.updateRememberedValue(it$iv$iv$iv3);
            }
            N.b0_2 latch2 = (N.b0_2) it$iv$iv$iv3;
            Object it$iv$iv$iv4 = ComposeGroups.nextRemembered(-1074388013, composer, false);
            if (it$iv$iv$iv4 == empty) {
                it$iv$iv$iv4 = Composables.mutableStateOf(new IntSizeValue(0L), policy);
                composer.updateRememberedValue(it$iv$iv$iv4);
            }
            N.b0_2 latch$delegate = (N.b0_2) it$iv$iv$iv4;
            composer.end(false);
            // voice may be a synthetic STARTING or PAUSED state from resolveVoice, while voice2 is
            // the stored state. isActive also rejects the STOPPING phase, and since it becomes the
            // microphone button's enabled flag, that button is off while stopping.
            VoiceState voice = resolveVoice(state);
            NullChecks.checkNotNullParameter(voice, "voice");
            boolean voiceActive = voice.isActive();
            PlaybackState2 pb = voice.phase;
            boolean isActive = voiceActive && pb != PlaybackState2.STOPPING;
            String pendingStatus = state.voiceSummon;
            VoiceState voice2 = VoiceStates.of(state.voiceState);
            VoiceStandby activePause = state.voiceStandby;
            // The standby is kept only when the stored voice is inactive and no summon is pending,
            // matching resolveVoice, where a pending summon wins. A kept standby swaps the mute
            // button for VoiceToggle and changes the status text.
            if (activePause == null || voice2.isActive() || pendingStatus != null) {
                activePause = null;
            }
            composer.startReplaceGroup(-1074376338);
            boolean visibleChanged = composer.changedFlag(isVisible);
            Object inner$iv$iv$iv$iv = composer.rememberedValue();
            // Keyed on isVisible alone: hasCaption captures visible && summon-pending as of the
            // last visibility change. A summon that appears or clears while visibility stays the
            // same leaves the remembered value as it was.
            if (visibleChanged || inner$iv$iv$iv$iv == empty) {
                inner$iv$iv$iv$iv = isVisible && pendingStatus != null;
                composer.updateRememberedValue(inner$iv$iv$iv$iv);
            }
            boolean hasCaption = (Boolean) inner$iv$iv$iv$iv;
            composer.end(false);
            composer.startReplaceGroup(-1074371457);
            boolean visibleChanged2 = composer.changedFlag(isVisible);
            Object inner$iv$iv$iv$iv2 = composer.rememberedValue();
            if (visibleChanged2 || inner$iv$iv$iv$iv2 == empty) {
                // Wall-clock milliseconds are taken again each time isVisible flips and handed to
                // SessionTimer, so hiding and showing the screen gives the timer a new value.
                inner$iv$iv$iv$iv2 = System.currentTimeMillis();
                composer.updateRememberedValue(inner$iv$iv$iv$iv2);
            }
            long now = ((Number) inner$iv$iv$iv$iv2).longValue();
            composer.end(false);
            ModifierRoot companion = ModifierRoot.INSTANCE;
            ModifierChain modifier$iv$iv$iv$iv$iv = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            composer.startReplaceGroup(-1074366934);
            Object it$iv$iv$iv7 = composer.rememberedValue();
            if (it$iv$iv$iv7 == empty) {
                // Both layout handlers are remembered without keys. That is enough because the
                // state objects they capture are themselves remembered once and never replaced.
                it$iv$iv$iv7 = new MultiActionHandler(latch, 8);
                composer.updateRememberedValue(it$iv$iv$iv7);
            }
            Lambda1 action$iv$iv = (Lambda1) it$iv$iv$iv7;
            composer.end(false);
            ModifierChain modifier$iv$iv$iv$iv$iv2 = androidx.compose.ui.layout.a_2.d(modifier$iv$iv$iv$iv$iv, action$iv$iv);
            composer.startReplaceGroup(-1074365032);
            Object it$iv$iv$iv8 = composer.rememberedValue();
            if (it$iv$iv$iv8 == empty) {
                it$iv$iv$iv8 = new MultiActionHandler(latch$delegate, 9);
                composer.updateRememberedValue(it$iv$iv$iv8);
            }
            Lambda1 action$iv$iv2 = (Lambda1) it$iv$iv$iv8;
            composer.end(false);
            ModifierChain outer$iv$iv = androidx.compose.ui.layout.a_2.e(modifier$iv$iv$iv$iv$iv2, action$iv$iv2);
            // Top-start aligned box that stacks the touch layer, the panel and the content column.
            LayoutPolicy outer$iv$iv2 = Boxes.boxPolicy(Alignments.topStart, false);
            int id$iv = composer.compoundKeyHash;
            CompositionContext appCtx$iv = composer.currentLocals();
            ModifierChain scoped$iv$iv$iv$iv$iv = ComposedModifierHelper.materialize(composer, outer$iv$iv);
            NodeFactory.Companion.getClass();
            NodeConstructor this$iv$iv$iv$iv$iv = NodeSetters.create;
            // Node emission: a fresh layout node is created only while the composer is inserting;
            // otherwise the existing one is reused. Then the measure policy, composition locals,
            // compound key hash (only on insert or when the stored hash differs) and the
            // materialized modifier are written in that order. The column and row nodes below
            // repeat these steps.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(this$iv$iv$iv$iv$iv);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            Composables.updateNode(setPolicy, composer, outer$iv$iv2);
            NodeSetter setLocals = NodeSetters.setLocals;
            Composables.updateNode(setLocals, composer, appCtx$iv);
            NodeSetter method$iv$iv = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), id$iv)) {
                HashCombiner.applyKeyHash(id$iv, composer, id$iv, method$iv$iv);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Composables.updateNode(setModifier, composer, scoped$iv$iv$iv$iv$iv);
            androidx.compose.foundation.layout.b_2 this$receiver = androidx.compose.foundation.layout.b_2.a;
            ModifierChain backgroundModifier = this$receiver.b();
            UnitValue unitKey = UnitValue.INSTANCE;
            composer.startReplaceGroup(-836279079);
            Object it$iv$iv$iv9 = composer.rememberedValue();
            if (it$iv$iv$iv9 == empty) {
                // The pointer handler is remembered once and keyed on the Unit singleton, so the
                // key never changes and pointerInput has no reason to restart it across
                // recompositions.
                it$iv$iv$iv9 = new ListenerStarter(2, null);
                composer.updateRememberedValue(it$iv$iv$iv9);
            }
            Lambda2 modifier = (Lambda2) it$iv$iv$iv9;
            composer.end(false);
            Boxes.Box(PointerInput.pointerInput(backgroundModifier, unitKey, modifier), composer, 0);
            ModifierChain modifier2 = this$receiver.b();
            composer.startReplaceGroup(-836265941);
            // Rebuilt when hasCaption flips or when the slots pair in $dirty equals 4, meaning
            // slots changed. Example: slots changed and hasCaption the same gives 4 == 4, so a new
            // CallbackAction is made; an unchanged pair gives 2 and the cached action stays.
            boolean historyChanged = composer.changedFlag(hasCaption) | ($dirty & 14) == 4;
            Object inner$iv$iv$iv$iv3 = composer.rememberedValue();
            if (historyChanged || inner$iv$iv$iv$iv3 == empty) {
                inner$iv$iv$iv$iv3 = new CallbackAction(hasCaption, slots, latch$delegate, latch);
                composer.updateRememberedValue(inner$iv$iv$iv$iv3);
            }
            Lambda0 onHistory = (Lambda0) inner$iv$iv$iv$iv3;
            Object it$iv$iv$iv11 = ComposeGroups.nextRemembered(-836258907, composer, false);
            if (it$iv$iv$iv11 == empty) {
                // Captures only the remembered rect and offset states, which are never replaced,
                // so it needs no key.
                it$iv$iv$iv11 = new StateResetAction(latch2, latch, 1);
                composer.updateRememberedValue(it$iv$iv$iv11);
            }
            Lambda0 onHangUp = (Lambda0) it$iv$iv$iv11;
            composer.end(false);
            PlaybackState2 phase = voice.phase;
            boolean isMuted = state.voiceMuted;
            // Shifting $dirty left by 6 moves voiceLevel's pair (1024/2048) into the
            // sixth-argument field masked by 458752, letting the panel compare voiceLevel too;
            // 12582912 presets bits of a later argument field.
            FlightPanel.drawPanel((Z.q_2) modifier2, slots.flight, slots.visible, phase, isMuted, voiceLevel, onHistory, onHangUp, hasCaption, (N.p_2) composer, ($dirty << 6) & 458752 | 12582912);
            ModifierChain columnBase = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            WeakHashMap insetsCache = InsetsCache.cache;
            // safeDrawing insets pad only this content column, so the title and controls stay
            // clear of system bars and cutouts while the box's other children are not padded by
            // it.
            ModifierChain columnModifier = InsetsPadding.insetsPadding(columnBase, LayoutSpacing.current(composer).safeDrawing);
            ColumnPolicy outer$iv$iv3 = Columns.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            int id$iv2 = composer.compoundKeyHash;
            CompositionContext appCtx$iv2 = composer.currentLocals();
            ModifierChain scoped$iv$iv$iv$iv$iv2 = ComposedModifierHelper.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(this$iv$iv$iv$iv$iv);
            } else {
                composer.useNode();
            }
            Composables.updateNode(setPolicy, composer, outer$iv$iv3);
            Composables.updateNode(setLocals, composer, appCtx$iv2);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), id$iv2)) {
                HashCombiner.applyKeyHash(id$iv2, composer, id$iv2, method$iv$iv);
            }
            Composables.updateNode(setModifier, composer, scoped$iv$iv$iv$iv$iv2);
            // titleOffset (6) is both the title's slide distance and the caption's start offset
            // further down.
            float titleOffset = 6;
            // Phase 12 sets bits 4 and 8, so both 0F arguments are ignored: alpha becomes 1 and
            // translateY 0, leaving only the distance of 6 for the stage helper.
            ModifierChain modifier3 = applyVoiceStage(companion, (StateHolder) slots.header.o, titleOffset, 0.0F, 0.0F, 12);
            StatusLabel(state.activeSessionTitle, modifier3, composer, 0);
            ModifierChain modifier4 = androidx.compose.foundation.layout.c_2.d(WeightModifiers.fillRemaining(companion), 1.0F);
            composer.startReplaceGroup(-204923035);
            Object it$iv$iv$iv12 = composer.rememberedValue();
            if (it$iv$iv$iv12 == empty) {
                // The rect state handed to this box's callback is the same one StateResetAction
                // receives.
                it$iv$iv$iv12 = new MultiActionHandler(latch2, 10);
                composer.updateRememberedValue(it$iv$iv$iv12);
            }
            Lambda1 action$iv$iv3 = (Lambda1) it$iv$iv$iv12;
            composer.end(false);
            Boxes.Box(androidx.compose.ui.layout.a_2.d(modifier4, action$iv$iv3), composer, 0);
            UsageLimitNotice notice = state.usageLimitNotice;
            composer.startReplaceGroup(-204913909);
            // The replace group is opened even when no notice exists, so the slot table has the
            // same shape both ways; flag 384 presets the banner's modifier argument field.
            if (notice != null) {
                ModifierChain modifier5 = androidx.compose.foundation.layout.a_2.l(companion, 20, 8);
                VoiceSections.NoticeBanner(notice, actions.onDismissUsageLimit, modifier5, composer, 384);
            }
            composer.end(false);
            float horizontalPadding = 20;
            float verticalPadding = 8;
            ModifierChain modifier6 = androidx.compose.foundation.layout.a_2.l(companion, horizontalPadding, verticalPadding);
            // Shifting right by 3 moves the state pair (16/32) into the first-argument field (mask
            // 14) and the actions pair (128/256) into the second (mask 112); 384 presets the
            // modifier field. Both section calls share these flags.
            int shifted = $dirty >> 3;
            int stateBits = shifted & 14;
            int actionBits = shifted & 112;
            int sectionFlags = 384 | stateBits | actionBits;
            VoiceSections.VoiceTopSection(state, actions, modifier6, composer, sectionFlags);
            VoiceSections.VoiceToolSection(state, actions, androidx.compose.foundation.layout.a_2.l(companion, horizontalPadding, verticalPadding), composer, sectionFlags);
            composer.startReplaceGroup(-204893661);
            // Suggestions are left out while isPreparingRuntime is true. Their flags add 3456,
            // which presets the third and fourth argument fields (the null and the modifier).
            if (!state.isPreparingRuntime) {
                VoiceSections.VoiceSuggestions(state, actions, null, androidx.compose.foundation.layout.a_2.l(companion, horizontalPadding, verticalPadding), composer, stateBits | 3456 | actionBits);
            }
            composer.end(false);
            ModifierChain modifier9 = androidx.compose.foundation.layout.a_2.l(companion, horizontalPadding, verticalPadding);
            SessionTimerKt.SessionTimer(state.voiceState, now, modifier9, composer, 3078);
            composer.startReplaceGroup(-204883064);
            BrushValue fillBrush = UsageNotice.highlightBrush;
            // Seconds, not milliseconds. Unlike now above, this is read fresh on every composition
            // and picks the usage window current at that moment.
            long now2 = System.currentTimeMillis() / 1000L;
            if (UsageNotice.isTracked(state)) {
                UsageWindow w = UsageCalculator.currentWindow(UsageCalculator.windowsAt(state.usageLimits, now2));
                Float fraction;
                float usage;
                // A missing window or fraction counts as 0. The banner appears only from 0.9 up: a
                // fraction of 0.92 shows it, 0.85 does not. The outer replace group brackets both
                // outcomes; the inner one exists only on the shown path.
                if (w != null && (fraction = w.fraction) != null) {
                    usage = fraction;
                } else {
                    usage = 0.0F;
                }
                if (usage >= 0.9F) {
                    boolean freeUser = UsageNotice.isFreePlan(state.plans);
                    boolean exhausted = UsageNotice.isExhausted(state);
                    composer.startReplaceGroup(-204876971);
                    boolean actionsChanged = composer.changedInstance(actions);
                    Object inner$iv$iv$iv$iv4 = composer.rememberedValue();
                    if (actionsChanged || inner$iv$iv$iv$iv4 == empty) {
                        // Rebuilt whenever actions compares as a changed instance, so the banner's
                        // open callback reaches the current actions.
                        inner$iv$iv$iv$iv4 = new ActionHandler(actions, 6);
                        composer.updateRememberedValue(inner$iv$iv$iv$iv4);
                    }
                    Lambda0 onOpen = (Lambda0) inner$iv$iv$iv$iv4;
                    composer.end(false);
                    ModifierChain modifier10 = applyVoiceStage(androidx.compose.foundation.layout.a_2.o(companion, 0.0F, 0.0F, 0.0F, 12, 7), (StateHolder) slots.status.o, 10, 0.0F, 0.0F, 12);
                    UsageNotice.UsageBanner(freeUser, exhausted, onOpen, modifier10, composer, 0);
                }
            }
            composer.end(false);
            // Phase 12 again ignores the zero arguments: alpha 1, translateY 0, slide distance 10,
            // using the same status stage holder as the usage banner.
            ModifierChain modifier11 = applyVoiceStage(companion, (StateHolder) slots.status.o, 10, 0.0F, 0.0F, 12);
            StatusRow(voice, state.voiceMuted, state.voiceClosingIn, activePause, modifier11, composer, 0);
            // Phase 4 forces alpha to 1 but keeps the passed start offset, so the caption starts
            // shifted by titleOffset (6) with a slide distance of 14.
            ModifierChain modifier12 = applyVoiceStage(companion, (StateHolder) slots.caption.o, 14, 0.0F, titleOffset, 4);
            MessageBubble(state.voiceTranscript, state.voiceTranscriptRole, modifier12, composer, 0);
            ModifierChain rowBase = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), 96);
            float rowPadding = 24;
            ModifierChain rowModifier = androidx.compose.foundation.layout.a_2.n(rowBase, rowPadding, verticalPadding, rowPadding, 32);
            // This row holds either VoiceToggle or MuteButton, followed by the microphone button.
            RowPolicy outer$iv$iv6 = Rows.rowPolicy(new SpacedArrangement(16, true, new AlignmentAdapter(2, 1)), Alignments.centerVertically, composer, 54);
            int id$iv5 = composer.compoundKeyHash;
            CompositionContext appCtx$iv5 = composer.currentLocals();
            ModifierChain scoped$iv$iv$iv$iv$iv5 = ComposedModifierHelper.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(this$iv$iv$iv$iv$iv);
            } else {
                composer.useNode();
            }
            Composables.updateNode(setPolicy, composer, outer$iv$iv6);
            Composables.updateNode(setLocals, composer, appCtx$iv5);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), id$iv5)) {
                HashCombiner.applyKeyHash(id$iv5, composer, id$iv5, method$iv$iv);
            }
            Composables.updateNode(setModifier, composer, scoped$iv$iv$iv$iv$iv5);
            // With a kept standby, the row shows VoiceToggle, wired to onVoiceToggle like the
            // microphone button; otherwise it shows MuteButton. Distinct group keys keep the two
            // branches from sharing remembered slots.
            if (activePause != null) {
                composer.startReplaceGroup(1439077388);
                // Phase 8 zeroes translateY but keeps 0.9 as the start alpha, with a slide
                // distance of 28.
                ModifierChain modifier13 = applyVoiceStage(companion, (StateHolder) slots.mute.o, 28, 0.9F, 0.0F, 8);
                VoiceToggle(actions.onVoiceToggle, modifier13, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1200493139);
                // showActive also needs an active stored state. A synthetic STARTING state from a
                // pending summon therefore leaves the mute button disabled even when isActive is
                // true.
                boolean isPaused = pb == PlaybackState2.PAUSED;
                boolean showActive = isActive && voice2.isActive();
                float buttonOffset = 28;
                ModifierChain endStage$modifier = applyVoiceStage(companion, (StateHolder) slots.mute.o, buttonOffset, 0.9F, 0.0F, 8);
                Lambda0 onVoiceMuteToggle = actions.onVoiceMuteToggle;
                MuteButton(state.voiceMuted, isPaused, showActive, onVoiceMuteToggle, endStage$modifier, composer, 0);
                composer.end(false);
            }
            float endOffset = 28;
            ModifierChain tb_end = applyVoiceStage(companion, (StateHolder) slots.end.o, endOffset, 0.9F, 0.0F, 8);
            // Arguments come in the order changed, onClick, composer, modifier, enabled; enabled
            // is isActive.
            MicrophoneButton(0, actions.onVoiceToggle, composer, tb_end, isActive);
            // Closes the three nodes opened above: the row, the column and the box.
            ComposeGroups.endNodes(composer, true, true, true);
        } else {
            // Everything emitted last time is kept as it was.
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Installed on the normal path too. The block captures the same arguments, so the
            // composer can rerun just this scope.
            endRestartGroup.block = new TableSection(slots, state, actions, voiceLevel, changed, 1);
        }
    }

    /**
     * Wraps modifier with a VoiceStageHelper built from the visibility holder, slide distance,
     * start alpha and start offset. phase is a bit set choosing defaults, not a stage number.
     */
    public static ModifierChain applyVoiceStage(ModifierChain modifier, StateHolder visible, float distance, float startAlpha, float startOffset, int phase) {
        // Bits of phase select the default for the arguments that were left out.
        float alpha = (phase & 4) != 0 ? 1.0F : startAlpha;
        // Example: phase 8 with startAlpha 0.9 gives alpha 0.9 and translateY 0; phase 12 gives
        // alpha 1 and translateY 0 whatever was passed.
        float translateY = (phase & 8) != 0 ? 0 : startOffset;
        NullChecks.checkNotNullParameter(modifier, "$this$voiceStage");
        NullChecks.checkNotNullParameter(visible, "visible");
        ModifierChain d$iv = androidx.compose.ui.graphics.a_2.a(modifier, new VoiceStageHelper(visible, distance, alpha, translateY));
        return d$iv;
    }

    /**
     * Order decides the result: a pending summon beats a standby, and either one applies only
     * while the stored voice is inactive. Example: summon pending and stored voice inactive gives
     * STARTING carrying the summon text. With no summon, a standby and an inactive stored voice
     * give PAUSED with an empty message. An active stored voice is returned unchanged in every
     * case.
     */
    public static final VoiceState resolveVoice(AgentUiState state) {
        NullChecks.checkNotNullParameter(state, "<this>");
        String pendingStatus = state.voiceSummon;
        VoiceState voice = VoiceStates.of(state.voiceState);
        // A pending start message wins while the voice session is not yet active.
        if (pendingStatus != null) {
            String status = voice.isActive() ? null : pendingStatus;
            if (status != null) {
                return new VoiceState(PlaybackState2.STARTING, status, 4);
            }
        }
        VoiceStandby activePause = state.voiceStandby;
        if (activePause != null && !voice.isActive()) {
            return new VoiceState(PlaybackState2.PAUSED, "", 4);
        }
        return voice;
    }

    /**
     * Round icon button with a localized semantics label. enabled is the first change-tracked
     * argument even though changed comes first in the signature.
     */
    public static final void MicrophoneButton(int changed, Lambda0 onClick, ComposerHandle composer, ModifierChain modifier, boolean enabled) {
        int $dirty;
        composer.startRestartGroup(-1578667999);
        // Pairs: enabled 4/2, onClick 32/16, modifier 256/128. The comparison of 147 against 146
        // allows a skip only when all three are the same.
        if ((changed & 6) == 0) {
            $dirty = (composer.changedFlag(enabled) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (($dirty & 147) != 146 || !composer.getSkipping()) {
            String a = StringResources.stringResource(2131755356, composer);
            ModifierChain d$iv = androidx.compose.foundation.layout.c_2.e(modifier, 56);
            composer.startReplaceGroup(24926520);
            boolean labelChanged = composer.changed(a);
            Object inner$iv$iv = composer.rememberedValue();
            if (labelChanged || inner$iv$iv == ComposerEmpty.EMPTY) {
                // Remembered per label string, so a new semantics block is built only when the
                // resolved text changes.
                inner$iv$iv = new SemanticsLambda(a, 21);
                composer.updateRememberedValue(inner$iv$iv);
            }
            Lambda1 function1 = (Lambda1) inner$iv$iv;
            composer.end(false);
            ModifierChain contentWithColor$iv = Semantics.semantics(d$iv, false, function1);
            CornerShape v = Shapes.rounded(28);
            CompositionLocalKey colorsKey = ThemeColorsLocal.key;
            // ($dirty >> 3) & 14 moves onClick's pair into IconButton's first field, and ($dirty
            // << 6) & 896 moves enabled's pair into its third, matching IconButton's argument
            // order. Container and content colours come from the theme local.
            IconButtons.IconButton(onClick, contentWithColor$iv, enabled, v, ((ThemeColors) composer.consume(colorsKey)).buttonContainer, ((ThemeColors) composer.consume(colorsKey)).buttonContent, 0.0F, null, null, VoiceIcons.endIcon, composer, (($dirty >> 3) & 14) | (($dirty << 6) & 896), 960);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures enabled, onClick, modifier and the original changed bits.
            endRestartGroup.block = new ComposableForwarder(enabled, onClick, modifier, changed, 7);
        }
    }

    /**
     * One status line: an animated dot plus a text chosen by priority. Text order: a standby pause
     * first, then offlineCount as a plural, then muted-while-listening, then the voice message,
     * which is sanitized when the phase is ERROR.
     */
    public static final void StatusRow(VoiceState voice, boolean muted, Integer offlineCount, VoiceStandby pause, ModifierChain modifier, ComposerHandle composer, int changed) {
        int $dirty;
        composer.startRestartGroup(-1828309803);
        if ((changed & 6) == 0) {
            $dirty = (composer.changedInstance(voice) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= composer.changedFlag(muted) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= composer.changed(offlineCount) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty |= composer.changed(pause) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            $dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // 9363 masks bit 0 and the 'same' bit of five pairs: voice 4/2, muted 32/16, offlineCount
        // 256/128, pause 2048/1024 and modifier 16384/8192.
        if (($dirty & 9363) != 9362 || !composer.getSkipping()) {
            ThemeColors this_$iv = (ThemeColors) composer.consume(ThemeColorsLocal.key);
            PlaybackState2 phase = voice.phase;
            // Muted listening is tracked separately because it both selects the muted dot colour
            // and overrides the message text.
            boolean isListening = muted && phase == PlaybackState2.LISTENING;
            composer.startReplaceGroup(-1397636319);
            // Dot target: STARTING or SPEAKING gives the extended accent; LISTENING gives
            // mutedIndicator when muted, else FlightPanel.colorLight; any other phase gives
            // textSecondary. The chosen colour then animates over 400 ms.
            long targetDot = phase != PlaybackState2.STARTING && phase != PlaybackState2.SPEAKING
                    ? phase == PlaybackState2.LISTENING ? muted ? this_$iv.mutedIndicator : FlightPanel.colorLight : this_$iv.textSecondary
                    : ((ExtendedColors) composer.consume(AppLocals.LocalExtendedColors)).accent;
            composer.end(false);
            StateHolder dotColor$delegate = ColorAnimations.animateColor(targetDot, AnimationSpecs.tween(400, 0, null, 6), "voice-status-dot", composer, 432, 8);
            ModifierChain d$iv = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 20);
            composer.startReplaceGroup(-1397622564);
            Object it$iv$iv = composer.rememberedValue();
            if (it$iv$iv == ComposerEmpty.EMPTY) {
                // Remembered with no key because it is built from a constant and none of the
                // arguments.
                it$iv$iv = new MultiLambda(12);
                composer.updateRememberedValue(it$iv$iv);
            }
            Lambda1 function1 = (Lambda1) it$iv$iv;
            composer.end(false);
            ModifierChain contentWithColor$iv = Semantics.semantics(d$iv, false, function1);
            LayoutSpacing v = Arrangements.start;
            RowPolicy outer$iv$iv = Rows.rowPolicy(new SpacedArrangement(8, true, new AlignmentAdapter(2, 1)), Alignments.centerVertically, composer, 54);
            int id$iv = composer.compoundKeyHash;
            CompositionContext appCtx$iv = composer.currentLocals();
            ModifierChain scoped$iv$iv$iv = ComposedModifierHelper.materialize(composer, contentWithColor$iv);
            NodeFactory.Companion.getClass();
            NodeConstructor this$iv$iv$iv = NodeSetters.create;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(this$iv$iv$iv);
            } else {
                composer.useNode();
            }
            Composables.updateNode(NodeSetters.setMeasurePolicy, composer, outer$iv$iv);
            Composables.updateNode(NodeSetters.setLocals, composer, appCtx$iv);
            NodeSetter method$iv$iv = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), id$iv)) {
                HashCombiner.applyKeyHash(id$iv, composer, id$iv, method$iv$iv);
            }
            Composables.updateNode(NodeSetters.setModifier, composer, scoped$iv$iv$iv);
            // A 6-unit circle painted with the animated dot colour, unwrapped from ColorValue to
            // the long the background call takes.
            ModifierChain d$iv2 = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.k(ModifierRoot.INSTANCE, 6), ((ColorValue) dotColor$delegate.getValue()).value, Shapes.CIRCLE);
            Boxes.Box(d$iv2, composer, 0);
            String text;
            if (pause != null) {
                composer.startReplaceGroup(1325962100);
                // pause.active picks between two strings; when the pause exists, offlineCount and
                // the voice state do not affect the text.
                text = StringResources.stringResource(pause.active ? 2131756156 : 2131756157, composer);
                composer.end(false);
            } else if (offlineCount != null) {
                composer.startReplaceGroup(1325966331);
                // offlineCount is both the plural quantity and the single format argument.
                text = StringResources.pluralStringResource(2131623953, offlineCount, new Object[]{offlineCount}, composer);
                composer.end(false);
            } else if (isListening) {
                text = StringBuilders.groupedString(composer, 1325969466, 2131755238, composer, false);
            } else {
                PlaybackState2 errorPhase = PlaybackState2.ERROR;
                text = voice.message;
                // Only the ERROR phase rewrites the message, sanitizing it before errorText wraps
                // it. Every other phase shows voice.message as is, and the empty group keeps the
                // two branches' slot layouts distinct.
                if (phase == errorPhase) {
                    composer.startReplaceGroup(1325972324);
                    text = AppStateUtils.errorText(ErrorMessages.sanitizeMessage(text), composer);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1325974791);
                    composer.end(false);
                    NullChecks.checkNotNullParameter(text, "text");
                }
            }
            // Text sizes are fixed at 13 sp, 20 sp and 0.26 em, and the colour is textSecondary in
            // every phase; only the dot colour varies.
            long A = StringResources.sp(13);
            long A2 = StringResources.sp(20);
            long A3 = StringResources.em(0.26);
            Texts.Text(text, null, this_$iv.textSecondary, A, null, null, null, A3, null, null, A2, 0, false, 0, 0, null, null, composer, 12585984, 6, 129906);
            // end(true) closes the row node, the one node this composable opens.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenController(voice, muted, offlineCount, pause, modifier, changed);
        }
    }

    /**
     * Circular resume control shown instead of MuteButton while a standby pause is kept. It uses
     * the surface-container fill, a textPrimary icon and a 1-unit outline border.
     */
    public static final void VoiceToggle(Lambda0 onClick, ModifierChain modifier, ComposerHandle composer, int changed) {
        int $dirty;
        composer.startRestartGroup(-877497968);
        if ((changed & 6) == 0) {
            $dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // Pairs: onClick 4/2, modifier 32/16. The body is skipped only when 19 masks to 18 and the
        // composer is skipping.
        if (($dirty & 19) != 18 || !composer.getSkipping()) {
            ThemeColors colorScheme = (ThemeColors) composer.consume(ThemeColorsLocal.key);
            String a = StringResources.stringResource(2131755359, composer);
            ModifierChain modifier2 = androidx.compose.foundation.layout.c_2.k(modifier, 56);
            composer.startReplaceGroup(1996790244);
            boolean labelChanged = composer.changed(a);
            Object inner$iv$iv$iv$iv = composer.rememberedValue();
            if (labelChanged || inner$iv$iv$iv$iv == ComposerEmpty.EMPTY) {
                inner$iv$iv$iv$iv = new SemanticsLambda(a, 22);
                composer.updateRememberedValue(inner$iv$iv$iv$iv);
            }
            Lambda1 function1 = (Lambda1) inner$iv$iv$iv$iv;
            composer.end(false);
            ModifierChain modifier3 = Semantics.semantics(modifier2, false, function1);
            CornerShape shape$iv = Shapes.CIRCLE;
            long j = colorScheme.surfaceContainer;
            Stroke y = ArrayChecks.border(1, ((ExtendedColors) composer.consume(AppLocals.LocalExtendedColors)).outline);
            ComposableLambdaValue icon = VoiceIcons.resumeIcon;
            // Only onClick's pair is forwarded; $dirty & 14 already sits in IconButton's first
            // field.
            IconButtons.IconButton(onClick, modifier3, false, shape$iv, j, colorScheme.textPrimary, 0.0F, y, null, icon, composer, $dirty & 14, 708);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block reruns VoiceToggle with the same onClick, modifier and changed
            // bits.
            endRestartGroup.block = new ComposeSlot(onClick, (Z.q_2) modifier, changed, 1);
        }
    }

    /**
     * Circular mute control whose fill and icon colours fade over 220 ms between muted and normal
     * colours, while the border colour switches at once.
     */
    public static final void MuteButton(boolean muted, boolean paused, boolean enabled, Lambda0 onClick, ModifierChain modifier, ComposerHandle composer, int changed) {
        int $dirty;
        composer.startRestartGroup(-2063171951);
        if ((changed & 6) == 0) {
            $dirty = (composer.changedFlag(muted) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= composer.changedFlag(paused) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= composer.changedFlag(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            $dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // Unlike the other composables here, the mask 9362 leaves out bit 0, so only the five
        // 'same' bits decide whether skipping is possible.
        if (($dirty & 9362) != 9362 || !composer.getSkipping()) {
            ThemeColors colorScheme = (ThemeColors) composer.consume(ThemeColorsLocal.key);
            composer.startReplaceGroup(196565719);
            // Muted uses the extended mutedFill and mutedInk pair, otherwise the theme
            // surface-container and textPrimary colours; each target animates on its own.
            long fillTarget = muted ? ((ExtendedColors) composer.consume(AppLocals.LocalExtendedColors)).mutedFill : colorScheme.surfaceContainer;
            composer.end(false);
            StateHolder fillColor$delegate = ColorAnimations.animateColor(fillTarget, AnimationSpecs.tween(220, 0, null, 6), "voice-mute-fill", composer, 432, 8);
            composer.startReplaceGroup(196569976);
            long inkTarget = muted ? ((ExtendedColors) composer.consume(AppLocals.LocalExtendedColors)).mutedInk : colorScheme.textPrimary;
            composer.end(false);
            StateHolder inkColor$delegate = ColorAnimations.animateColor(inkTarget, AnimationSpecs.tween(220, 0, null, 6), "voice-mute-ink", composer, 432, 8);
            // Label priority is paused over muted over the default, so a paused and muted session
            // gets the paused label.
            String a = StringResources.stringResource(paused ? 2131755357 : muted ? 2131755351 : 2131755244, composer);
            ModifierChain modifier2 = androidx.compose.foundation.layout.c_2.k(modifier, 56);
            composer.startReplaceGroup(196582225);
            boolean labelChanged = composer.changed(a);
            Object inner$iv$iv = composer.rememberedValue();
            if (labelChanged || inner$iv$iv == ComposerEmpty.EMPTY) {
                inner$iv$iv = new SemanticsLambda(a, 23);
                composer.updateRememberedValue(inner$iv$iv);
            }
            Lambda1 function1 = (Lambda1) inner$iv$iv;
            composer.end(false);
            ModifierChain modifier3 = Semantics.semantics(modifier2, false, function1);
            CornerShape shape$iv = Shapes.CIRCLE;
            long container = ((ColorValue) fillColor$delegate.getValue()).value;
            long content = ((ColorValue) inkColor$delegate.getValue()).value;
            float borderWidth = 1;
            long borderColor;
            // The border colour is chosen directly, not animated: mutedFill when muted, otherwise
            // outline. Each branch has its own group key.
            if (muted) {
                composer.startReplaceGroup(196587384);
                borderColor = ((ExtendedColors) composer.consume(AppLocals.LocalExtendedColors)).mutedFill;
            } else {
                composer.startReplaceGroup(196587869);
                borderColor = ((ExtendedColors) composer.consume(AppLocals.LocalExtendedColors)).outline;
            }
            composer.end(false);
            // ($dirty >> 9) & 14 moves onClick's pair (1024/2048) to IconButton's first field, and
            // $dirty & 896 keeps enabled's pair where IconButton expects its third argument. The
            // icon lambda is built around muted through UsageNoticeContent.
            IconButtons.IconButton(onClick, modifier3, enabled, shape$iv, container, content, 0.0F, ArrayChecks.border(borderWidth, borderColor), null, ComposableLambdas.lambda(1127095388, new UsageNoticeContent(1, muted), composer), composer, (($dirty >> 9) & 14) | ($dirty & 896), 704);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MuteButtonRestart(muted, paused, enabled, onClick, modifier, changed);
        }
    }

    /**
     * Returns a 0-to-1 float animation on target: a state counts as 1 when it equals activeState
     * and 0 otherwise. The tween lasts outDurationMs and waits rampUpMs when the segment starts
     * from activeState, else rampDownMs. Example: activeState true, rampUpMs 100, rampDownMs 0,
     * outDurationMs 300. Going true to false waits 100 ms and then fades 1 to 0 over 300 ms; false
     * to true starts at once.
     */
    public static final TransitionValue animateVoiceAlpha(StateTransition target, boolean activeState, int rampUpMs, int rampDownMs, int outDurationMs, ComposerHandle composer) {
        composer.startReplaceGroup(777591090);
        ValueConverter floatSpec = Converters.FLOAT;
        // start comes from the transition's current state and end from its target, both mapped
        // through the same activeState test.
        boolean it = (Boolean) target.currentState();
        composer.startReplaceGroup(-569546790);
        float f = it == activeState ? 1.0F : 0.0F;
        composer.end(false);
        Float start = f;
        boolean it2 = (Boolean) ((StateHolder) target.targetState).getValue();
        composer.startReplaceGroup(-569546790);
        float f2 = it2 == activeState ? 1.0F : 0.0F;
        composer.end(false);
        Float end = f2;
        TransitionSegment this_$iv = target.segment();
        NullChecks.checkNotNullParameter(this_$iv, "$this$animateFloat");
        composer.startReplaceGroup(-488709921);
        boolean isEntering = ((Boolean) this_$iv.initialState()).booleanValue() == activeState;
        int delayMs = isEntering ? rampUpMs : rampDownMs;
        TweenAnimation tween$iv = new TweenAnimation(outDurationMs, delayMs, accentGreen);
        composer.end(false);
        TransitionValue e = TransitionAnimations.animateValue(target, start, end, tween$iv, floatSpec, composer, 196608);
        composer.end(false);
        return e;
    }

    /**
     * Title block: the session title, or a default string when it is null or blank, above a box
     * with centred content holding a second, caption-styled string.
     */
    public static final void StatusLabel(String status, ModifierChain modifier, ComposerHandle composer, int changed) {
        int $dirty;
        composer.startRestartGroup(-303169562);
        if ((changed & 6) == 0) {
            $dirty = (composer.changed(status) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // Pairs: status 4/2, modifier 32/16. The body is skipped only when both are the same and
        // the composer is skipping.
        if (($dirty & 19) != 18 || !composer.getSkipping()) {
            ModifierChain modifier2 = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 64), 52, 0.0F, 16, 0.0F, 10);
            ColumnPolicy outer$iv$iv = Columns.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            int id$iv = composer.compoundKeyHash;
            CompositionContext appCtx$iv = composer.currentLocals();
            ModifierChain scoped$iv$iv$iv = ComposedModifierHelper.materialize(composer, modifier2);
            NodeFactory.Companion.getClass();
            NodeConstructor this$iv$iv$iv = NodeSetters.create;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(this$iv$iv$iv);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            Composables.updateNode(setPolicy, composer, outer$iv$iv);
            NodeSetter setLocals = NodeSetters.setLocals;
            Composables.updateNode(setLocals, composer, appCtx$iv);
            NodeSetter method$iv$iv = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), id$iv)) {
                HashCombiner.applyKeyHash(id$iv, composer, id$iv, method$iv$iv);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Composables.updateNode(setModifier, composer, scoped$iv$iv$iv);
            String customTitle = null;
            // Blank counts as missing, so a title of only spaces falls back to the default
            // resource string.
            if (status != null && !StringUtils.isBlank(status)) {
                customTitle = status;
            }
            composer.startReplaceGroup(-796879049);
            String text = customTitle == null ? StringResources.stringResource(2131755527, composer) : customTitle;
            composer.end(false);
            CompositionLocalKey themeHolder = TypeStylesLocal.key;
            TextStyleSpec this_$iv = ((TypeStyles) composer.consume(themeHolder)).titleStyle;
            CompositionLocalKey colorsKey = ThemeColorsLocal.key;
            Texts.Text(text, null, ((ThemeColors) composer.consume(colorsKey)).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, this_$iv, composer, 0, 3120, 55290);
            ModifierChain modifier3 = androidx.compose.foundation.layout.c_2.g(ModifierRoot.INSTANCE, 40, 0.0F, 2);
            LayoutPolicy outer$iv$iv2 = Boxes.boxPolicy(Alignments.center, false);
            int id$iv2 = composer.compoundKeyHash;
            CompositionContext appCtx$iv2 = composer.currentLocals();
            ModifierChain scoped$iv$iv$iv2 = ComposedModifierHelper.materialize(composer, modifier3);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(this$iv$iv$iv);
            } else {
                composer.useNode();
            }
            Composables.updateNode(setPolicy, composer, outer$iv$iv2);
            Composables.updateNode(setLocals, composer, appCtx$iv2);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), id$iv2)) {
                HashCombiner.applyKeyHash(id$iv2, composer, id$iv2, method$iv$iv);
            }
            Composables.updateNode(setModifier, composer, scoped$iv$iv$iv2);
            String a = StringResources.stringResource(2131755355, composer);
            TextStyleSpec this_$iv2$iv$iv = ((TypeStyles) composer.consume(themeHolder)).captionStyle;
            Texts.Text(a, null, ((ThemeColors) composer.consume(colorsKey)).textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this_$iv2$iv$iv, composer, 0, 0, 65530);
            // The two end(true) calls close the inner box node and then the column node, in
            // reverse order of opening.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableRecomposer(status, changed, 16, modifier);
        }
    }

    /**
     * Shows the latest transcript line under a role caption. The text is trimmed and, past 120
     * characters, cut to its tail. When the trimmed text is empty, the column is still emitted but
     * has no children.
     */
    public static final void MessageBubble(String text, String role, ModifierChain modifier, ComposerHandle composer, int changed) {
        int $dirty;
        String caption;
        composer.startRestartGroup(1666999812);
        if ((changed & 6) == 0) {
            $dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= composer.changed(role) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (($dirty & 147) != 146 || !composer.getSkipping()) {
            String txt = StringUtils.trim(text).toString();
            NullChecks.checkNotNullParameter(txt, "text");
            int maxChars = 120;
            // Long text keeps only its tail, cut at a word boundary when one is found.
            if (txt.length() > 120) {
                // Example: 150 characters give start 30. If the first space at or after 30 is at
                // 35, the tail starts at 36 (114 characters) and gets an ellipsis prefix. When the
                // found index is below start or is the last index, the cut falls exactly at start.
                int start = txt.length() - maxChars;
                int space = StringUtils.indexOf(txt, ' ', start, false, 4);
                String it = txt.substring(start <= space && space < txt.length() - 1 ? space + 1 : start);
                NullChecks.checkNotNullExpressionValue(it, "substring(...)");
                txt = "\u2026".concat(it);
            }
            // The role match ignores case, so 'Assistant' also counts; any other role gets the
            // second caption string.
            boolean isAgent = StringUtils2.equalsText(role, "assistant", true);
            ModifierChain modifier3 = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 150);
            float sidePadding = 32;
            ModifierChain modifier4 = androidx.compose.foundation.layout.a_2.o(modifier3, sidePadding, 18, sidePadding, 0.0F, 8);
            HorizontalAlignment d_2Var2 = Alignments.centerHorizontally;
            ColumnPolicy outer$iv$iv = Columns.columnPolicy(Arrangements.spacedBy(6), d_2Var2, composer, 54);
            int id$iv = composer.compoundKeyHash;
            CompositionContext appCtx$iv = composer.currentLocals();
            ModifierChain scoped$iv$iv$iv = ComposedModifierHelper.materialize(composer, modifier4);
            NodeFactory.Companion.getClass();
            NodeConstructor this$iv$iv$iv = NodeSetters.create;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(this$iv$iv$iv);
            } else {
                composer.useNode();
            }
            Composables.updateNode(NodeSetters.setMeasurePolicy, composer, outer$iv$iv);
            Composables.updateNode(NodeSetters.setLocals, composer, appCtx$iv);
            NodeSetter method$iv$iv = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), id$iv)) {
                HashCombiner.applyKeyHash(id$iv, composer, id$iv, method$iv$iv);
            }
            Composables.updateNode(NodeSetters.setModifier, composer, scoped$iv$iv$iv);
            // The group wraps the whole conditional, so the slot table keeps its shape when the
            // text becomes empty.
            composer.startReplaceGroup(2619035);
            if (txt.length() > 0) {
                if (isAgent) {
                    composer.startReplaceGroup(2621836);
                    // Locale.ROOT keeps the uppercase form independent of the device locale, so
                    // locale-specific case rules such as Turkish dotless i never apply.
                    caption = StringResources.stringResource(2131755527, composer).toUpperCase(Locale.ROOT);
                    NullChecks.checkNotNullExpressionValue(caption, "toUpperCase(...)");
                    composer.end(false);
                } else {
                    caption = StringBuilders.groupedString(composer, 2622408, 2131755360, composer, false);
                }
                long A = StringResources.sp(11);
                long A2 = StringResources.sp(16);
                FontWeights y = FontWeights.bold;
                long H = StringResources.em(1.1);
                composer.startReplaceGroup(2629624);
                // The caption colour marks the speaker: the extended accent for the assistant,
                // FlightPanel.colorLight otherwise.
                long colorN = isAgent ? ((ExtendedColors) composer.consume(AppLocals.LocalExtendedColors)).accent : FlightPanel.colorLight;
                composer.end(false);
                Texts.Text(caption, null, colorN, A, null, y, null, H, null, null, A2, 0, false, 0, 0, null, null, composer, 12782592, 6, 129874);
                long A3 = StringResources.sp(22);
                long A4 = StringResources.sp(31);
                // The body style is built here with 22 sp and 31 sp values rather than taken from
                // the type styles.
                TextStyleSpec bodyStyle = new TextStyleSpec(0L, A3, null, 0L, 0, 3, A4, 16580605);
                Texts.Text(txt, null, ((ThemeColors) composer.consume(ThemeColorsLocal.key)).textPrimary, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 2, false, 3, 0, null, bodyStyle, composer, 0, 3120, 54778);
            }
            composer.end(false);
            // end(true) closes the column node opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the untrimmed text, so a rerun repeats the trimming and
            // truncation.
            endRestartGroup.block = new CaseDispatcher(text, role, modifier, changed, 16);
        }
    }
}

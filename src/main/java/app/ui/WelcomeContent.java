/*
 * Composes the agent's main screen: a scaffold with header, bottom, snackbar and body slots over a
 * drawn backdrop, followed by a voice screen and a voice meter. Several objects are remembered
 * across recompositions. A snackbar queue, a pointer offset and a size state are created once. Two
 * effects are rebuilt when the model or callbacks instance changes, and a backdrop painter is
 * keyed on colour, theme and note presence. The send effect is keyed on the model's info message
 * and the cache-expiry effect on its calendar undo value.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.agent2.ChatMessage;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.geometry.PackedOffset;
import app.graphics.ColorValues;
import app.groups.GroupCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.lambda.Lambdas;
import app.lambda.ThemeToken;
import app.layout.InsetSides;
import app.layout.InsetsHolder;
import app.layout.InsetsHolders;
import app.ui.AppColors;
import app.material.ColorSchemes;
import app.material.PanelState;
import app.material.ScaffoldLayout;
import app.material.SnackbarQueue;
import app.modifier.EmptyModifier;
import app.modifier.Modifiers;
import app.modifier.UiModifier;
import app.node.Composables;
import app.node.ComposerEmpty;
import app.node.CompositionKey;
import app.node.EmptyMarker;
import app.node.NodeComposer;
import app.node.ObservableState;
import app.semantics.SemanticsModifiers;

import java.util.Iterator;
import java.util.List;

public final class WelcomeContent implements Function2 {
    public final AgentUiState model;
    public final AgentUiActions callbacks;
    public final ChatLayoutSlots flags;
    public final Function0 onBack;
    public final CoroutineScope scope;
    public final PanelState state;
    public final Function0 onStart;

    public WelcomeContent(AgentUiState model, AgentUiActions callbacks, ChatLayoutSlots flags, Function0 onBack, CoroutineScope scope, PanelState state, Function0 onStart) {
        this.model = model;
        this.callbacks = callbacks;
        this.flags = flags;
        this.onBack = onBack;
        this.scope = scope;
        this.state = state;
        this.onStart = onStart;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        NodeComposer composer = (NodeComposer) p1;
        // The whole body is skipped only when the low two bits equal 2 and the composer is
        // skipping; any other value recomposes.
        if ((((Number) p2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(653914766);
            Object snackbarValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.marker;
            // Remembered with no keys, so the same queue is shared by both effects and the
            // snackbar slot.
            if (snackbarValue == empty) {
                snackbarValue = new SnackbarQueue();
                composer.updateRememberedValue(snackbarValue);
            }
            SnackbarQueue snackbar = (SnackbarQueue) snackbarValue;
            composer.endGroup(false);
            AgentUiState model = this.model;
            String message = model.infoMessage;
            composer.startReplaceGroup(653924766);
            boolean invalid = composer.changedInstance(model);
            AgentUiActions callbacks = this.callbacks;
            boolean invalid2 = invalid | composer.changedInstance(callbacks);
            Object sendValue = composer.rememberedValue();
            // Rebuilt when the model or callbacks instance changes, since the job captures both
            // along with the snackbar queue.
            if (invalid2 || sendValue == empty) {
                sendValue = new SendStringJob(model, snackbar, callbacks, null);
                composer.updateRememberedValue(sendValue);
            }
            kotlin.jvm.functions.Function2 sendEffect = (kotlin.jvm.functions.Function2) sendValue;
            composer.endGroup(false);
            // message is passed as the effect key alongside the remembered job.
            Composables.launchedEffect(sendEffect, composer, message);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceGroup(653937613);
            // The context joins the keys here because the prompt also captures it.
            boolean invalid3 = composer.changedInstance(model) | composer.changedInstance(callbacks) | composer.changedInstance(context);
            Object cacheValue = composer.rememberedValue();
            if (invalid3 || cacheValue == empty) {
                CacheExpiryPrompt cacheExpiryPrompt = new CacheExpiryPrompt(model, callbacks, context, snackbar, null);
                composer.updateRememberedValue(cacheExpiryPrompt);
                cacheValue = cacheExpiryPrompt;
            }
            Function2 cacheEffect = (Function2) cacheValue;
            composer.endGroup(false);
            Composables.launchedEffect(cacheEffect, composer, model.calendarUndo);
            // hasNotes feeds both the backdrop painter's keys and the header slot.
            boolean hasNotes = SphereScreen.hasNoteItems(model);
            composer.startReplaceGroup(653979581);
            Object pointerValue = composer.rememberedValue();
            EmptyMarker policy = EmptyMarker.structuralPolicy;
            if (pointerValue == empty) {
                // Created once, and the same state object is shared with the backdrop painter and
                // the chat body.
                pointerValue = Composables.mutableStateOf(new PackedOffset(9205357640488583168L), policy);
                composer.updateRememberedValue(pointerValue);
            }
            ObservableState pointerOffset = (ObservableState) pointerValue;
            Object sizeValue = GroupCalls.restartGroup(653982102, composer, false);
            if (sizeValue == empty) {
                // Starts at a packed value of 0 and is handed to both SizeTracker and the backdrop
                // painter.
                sizeValue = Composables.mutableStateOf(new PackedOffset(0L), policy);
                composer.updateRememberedValue(sizeValue);
            }
            ObservableState size = (ObservableState) sizeValue;
            composer.endGroup(false);
            CompositionKey contentColorLocal = AppTheme.localColors;
            long backgroundColor = ((AppColors) composer.consume(contentColorLocal)).background;
            boolean isDarkTheme = (Boolean) composer.consume(AppTheme.localDarkTheme);
            UiModifier companion = EmptyModifier.INSTANCE;
            UiModifier fillModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            composer.startReplaceGroup(653990938);
            Object positionedValue = composer.rememberedValue();
            if (positionedValue == empty) {
                positionedValue = new SizeTracker(size, 0);
                composer.updateRememberedValue(positionedValue);
            }
            Function1 onPositioned = (Function1) positionedValue;
            composer.endGroup(false);
            UiModifier modifier = androidx.compose.ui.layout.a_2.d(fillModifier, onPositioned);
            composer.startReplaceGroup(653993583);
            // The painter is rebuilt only when background colour, note presence or dark theme
            // changes. pointerOffset and size are passed as state objects and are not among the
            // keys.
            boolean invalid4 = composer.changedLong(backgroundColor) | composer.changedBoolean(hasNotes) | composer.changedBoolean(isDarkTheme);
            Object drawValue = composer.rememberedValue();
            if (invalid4 || drawValue == empty) {
                drawValue = new BackdropPainter(backgroundColor, pointerOffset, hasNotes, size, isDarkTheme);
                composer.updateRememberedValue(drawValue);
            }
            Function1 onDraw = (Function1) drawValue;
            composer.endGroup(false);
            UiModifier backdropModifier = Modifiers.withElement(androidx.compose.ui.draw.a_2.a(modifier, onDraw), new InsetSides(3, 3));
            composer.startReplaceGroup(654007218);
            ChatLayoutSlots flags = this.flags;
            // When the layout slots are visible, companion is replaced by a clearAndSet semantics
            // modifier built from a remembered lambda; otherwise it stays the empty modifier.
            if (flags.visible) {
                composer.startReplaceGroup(654008785);
                Object semanticsValue = composer.rememberedValue();
                if (semanticsValue == empty) {
                    semanticsValue = new MultiLambda2(3);
                    composer.updateRememberedValue(semanticsValue);
                }
                Function1 clearSemantics = (Function1) semanticsValue;
                composer.endGroup(false);
                companion = SemanticsModifiers.clearAndSet(companion, clearSemantics);
            }
            // Closes the group opened before the visibility check, in both branches.
            composer.endGroup(false);
            UiModifier screenModifier = backdropModifier.then(companion);
            InsetsHolder insets = InsetsHolders.current(composer);
            long containerColor = ColorValues.transparent;
            long contentColor = ((AppColors) composer.consume(contentColorLocal)).primaryText;
            // The four slot lambdas are wrapped by Lambdas.create under fixed keys. The header
            // also receives the coroutine scope and panel state, and the bottom bar receives the
            // start callback.
            ThemeToken topBar = Lambdas.create(-1877582779, new ConversationHeaderContent(flags, model, callbacks, this.scope, this.state, hasNotes), composer);
            ThemeToken bottomBar = Lambdas.create(-2013610076, new ScreenContent(flags, model, callbacks, this.onStart, 0), composer);
            ThemeToken snackbarHost = Lambdas.create(2145329923, new SnackbarSlot(snackbar, 3), composer);
            ThemeToken content = Lambdas.create(-684252006, new ChatBodyContent(flags, model, callbacks, pointerOffset), composer);
            ScaffoldLayout.scaffold(screenModifier, topBar, bottomBar, snackbarHost, null, 0, containerColor, contentColor, insets.contentInsets, content, composer, 806882736);
            VoiceComponentsKt.VoiceScreen(flags, model, callbacks, (functions.Lambda0) this.onBack, (app.node.ComposerHandle) composer, 0);
            Function1 play = callbacks.onDismissShowcase;
            boolean visible = flags.visible;
            // Whether any message carries the "showcase" role.
            boolean hasShowcase;
            // Labelled blocks compute hasShowcase. break search, taken on a match, jumps past the
            // false assignment, while break noMatch, taken when the iterator runs out, falls
            // through to it. When flags.visible is true, or messages is null or empty, no search
            // runs and the result is false. Example: with the slots hidden, roles "user" then
            // "showcase" give true.
            search: {
                noMatch: {
                    if (!visible) {
                        List messages = model.messages;
                        if (messages != null && !messages.isEmpty()) {
                            Iterator iterator = messages.iterator();
                            String role;
                            do {
                                if (!iterator.hasNext()) {
                                    break noMatch;
                                }
                                role = ((ChatMessage) iterator.next()).role;
                                // Throws if a message's role is null, rather than treating it as a
                                // non-match.
                                Intrinsics.checkNotNullParameter(role, "role");
                            } while (!role.equals("showcase"));
                            hasShowcase = true;
                            break search;
                        }
                    }
                }
                hasShowcase = false;
            }
            Function0 stop = callbacks.onStop;
            // The meter receives onBack, the dismiss and stop callbacks, the visibility flag and
            // the search result.
            VoiceShowcaseKt.VoiceMeter(model.showcase, (I5.a_2) this.onBack, visible, (I5.c_2) play, (I5.a_2) stop, hasShowcase, (N.p_2) composer, 0);
        }
        return Unit.INSTANCE;
    }
}

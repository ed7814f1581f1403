/*
 * Renders one chat message as a column. An assistant message whose status is error or failed, in
 * any letter case, shows an error line first. Non-blank text follows, drawn by TextBlockLambda for
 * user messages; assistant messages use VulkanException.messageText plus a row holding a button
 * whose click captures the clipboard and the message, and the extra actions. Blank text shows a
 * thinking indicator while the status is streaming and a fixed resource string otherwise. The
 * attachment list always follows, then an optional row built from the message and onAction. Each
 * remembered lambda is rebuilt only when the values it captures change.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.agent.QueuedAction;
import app.agent.SemanticsLambda;
import app.miri.UiActionLambda;
import app.speech.SpeechState;
import app.agent2.ChatMessage;

public final class MessageBubble implements I5.e_2 {
    /**
     * True picks the TextBlockLambda path and skips the error-status check; false picks the
     * assistant path with the button row.
     */
    public final boolean isUserMessage;
    /**
     * Gives assistant messages the same first padding value of 16 that user messages always get.
     */
    public final boolean forcePadding;
    public final ChatMessage message;
    /**
     * Passed to both text renderers, TextBlockLambda and messageText, but not to the placeholder
     * lines, which use colour field s.
     */
    public final long contentColor;
    /**
     * Goes to messageText and is also captured by the UiActionLambda of the final row.
     */
    public final I5.c_2 onAction;
    public final I5.c_2 onAttachmentClick;
    public final I5.c_2 onAttachmentAction;
    /**
     * May be null; it is shown only for assistant messages whose status is not streaming.
     */
    public final I5.e_2 extraActions;

    public MessageBubble(boolean isUserMessage, boolean forcePadding, ChatMessage message, long contentColor, I5.c_2 onAction,
            I5.c_2 onAttachmentClick, I5.c_2 onAttachmentAction, I5.e_2 extraActions) {
        this.isUserMessage = isUserMessage;
        this.forcePadding = forcePadding;
        this.message = message;
        this.contentColor = contentColor;
        this.onAction = onAction;
        this.onAttachmentClick = onAttachmentClick;
        this.onAttachmentAction = onAttachmentAction;
        this.extraActions = extraActions;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            Z.n_2 baseModifier = Z.n_2.a;
            boolean isUser = this.isUserMessage;
            // For example, an assistant message with forcePadding false gets 0 as the first value,
            // and every other combination gets 16; the second value is always 12.
            Z.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, !isUser && !this.forcePadding ? 0 : 16, 12);
            float spacing = 8;
            s.w_2 columnPolicy = s.v_2.a(s.m_2.g(spacing), Z.b_2.t, composer, 6);
            int compoundKey = composer.P;
            N.m0_2 localMap = composer.m();
            Z.q_2 materialized = Z.a_2.d(composer, paddedModifier);
            x0.i_2 nodeFactory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            x0.h_2 setMeasurePolicy = x0.j_2.f;
            N.d_2.T(setMeasurePolicy, composer, columnPolicy);
            x0.h_2 setLocalMap = x0.j_2.e;
            N.d_2.T(setLocalMap, composer, localMap);
            x0.h_2 setCompoundKey = x0.j_2.g;
            if (composer.O_3 || !J5.l_2.a(composer.G(), compoundKey)) {
                l.c_2.n(compoundKey, composer, compoundKey, setCompoundKey);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.T(setModifier, composer, materialized);
            // Paired with the composer.p(false) after the error check, so the group stays balanced
            // whether or not the error line is drawn.
            composer.Q(1344691636);
            ChatMessage message = this.message;
            String status = message.state;
            if (!isUser) {
                // The status is lower-cased with Locale.ROOT before the lookup, so ERROR and
                // Failed also match; for assistant messages status must be non-null, or
                // toLowerCase throws.
                Set errorStatuses = u5.E.i0(new String[]{"error", "failed"});
                String lowerStatus = status.toLowerCase(Locale.ROOT);
                if (errorStatuses.contains(lowerStatus)) {
                    String errorText = q6.b_2.K(2131755205, composer);
                    G0.M_2 errorStyle = ((K.n4) composer.k(K.o4_2.a)).o;
                    K.f4_2.b(errorText, null, ((K.g0_2) composer.k(K.i0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, errorStyle, composer, 0, 0, 65530);
                }
            }
            composer.p(false);
            // The result picks one of three branches: text present, blank while the status is
            // streaming, or blank otherwise.
            boolean isBlank = R5.p_2.g0(message.text);
            N.V_2 empty = N.l_2.a;
            I5.c_2 onAction = this.onAction;
            if (!isBlank) {
                composer.Q(-1263814889);
                long color = contentColor;
                if (isUser) {
                    composer.Q(-1263821802);
                    D.p0_2.c(null, V.c_2.b(-663155280, new TextBlockLambda(message, color), composer), composer, 48);
                    composer.p(false);
                } else {
                    composer.Q(-1263584807);
                    boolean isStreaming = R5.w_2.I(status, "streaming", true);
                    ComposeUtils.MarkdownText(message.text, color, isStreaming, onAction, composer, 0, 0);
                    y0.b0_2 clipboard = (y0.b0_2) composer.k(y0.e0_2.d);
                    String buttonLabel = q6.b_2.K(2131755180, composer);
                    Z.q_2 rowModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F);
                    s.l0_2 rowPolicy = s.k0_2.b(s.m_2.a, Z.b_2.q, composer, 6);
                    int rowKey = composer.P;
                    N.m0_2 rowLocalMap = composer.m();
                    Z.q_2 rowMaterialized = Z.a_2.d(composer, rowModifier);
                    // The button row opens its own node with the same nodeFactory and setters as
                    // the outer column, in the same order.
                    composer.U();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    N.d_2.T(setMeasurePolicy, composer, rowPolicy);
                    N.d_2.T(setLocalMap, composer, rowLocalMap);
                    if (composer.O_3 || !J5.l_2.a(composer.G(), rowKey)) {
                        l.c_2.n(rowKey, composer, rowKey, setCompoundKey);
                    }
                    N.d_2.T(setModifier, composer, rowMaterialized);
                    composer.Q(1273600149);
                    // The single | runs both checks; the click lambda is rebuilt when either the
                    // clipboard or the message differs.
                    boolean clickChanged = composer.h(clipboard) | composer.h(message);
                    Object rememberedClick = composer.G();
                    if (clickChanged || rememberedClick == empty) {
                        rememberedClick = new QueuedAction(10, clipboard, message);
                        composer.a0(rememberedClick);
                    }
                    I5.a_2 onClick = (I5.a_2) rememberedClick;
                    composer.p(false);
                    Z.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.k(baseModifier, 40);
                    composer.Q(1273604227);
                    // The semantics lambda depends only on the label string, so it is rebuilt only
                    // when the resource text changes.
                    boolean labelChanged = composer.f(buttonLabel);
                    Object rememberedSemantics = composer.G();
                    if (labelChanged || rememberedSemantics == empty) {
                        rememberedSemantics = new SemanticsLambda(buttonLabel, 7);
                        composer.a0(rememberedSemantics);
                    }
                    I5.c_2 semantics = (I5.c_2) rememberedSemantics;
                    composer.p(false);
                    K.Z0_2.g(onClick, E0.m_2.b(buttonModifier, false, semantics), false, null, null, V.c_2.b(82738025, new LabelContent(buttonLabel, 2), composer),
                            composer, 196608, 28);
                    composer.Q(1273615339);
                    I5.e_2 extraActions = this.extraActions;
                    // The status is tested again here instead of reusing isStreaming; the result
                    // is the same, so extraActions is skipped while streaming.
                    if (extraActions != null && !R5.w_2.I(status, "streaming", true)) {
                        ComposeUtils.MessageActions(extraActions, composer, 0);
                    }
                    B.b_2.s(composer, false, true, false);
                }
                composer.p(false);
            } else if (R5.w_2.I(status, "streaming", true)) {
                // Two groups open here: the inner one closes after the semantics are remembered,
                // and the outer one closes at the last composer.p(false) of this branch.
                composer.Q(-1262342358);
                composer.Q(1344754696);
                Object rememberedSemantics = composer.G();
                if (rememberedSemantics == empty) {
                    rememberedSemantics = new MultiLambda2(6);
                    composer.a0(rememberedSemantics);
                }
                I5.c_2 semantics = (I5.c_2) rememberedSemantics;
                composer.p(false);
                Z.q_2 rowModifier = E0.m_2.b(baseModifier, false, semantics);
                Z.h_2 centerVertically = Z.b_2.r;
                s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g(spacing), centerVertically, composer, 54);
                int rowKey = composer.P;
                N.m0_2 rowLocalMap = composer.m();
                Z.q_2 rowMaterialized = Z.a_2.d(composer, rowModifier);
                composer.U();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                N.d_2.T(setMeasurePolicy, composer, rowPolicy);
                N.d_2.T(setLocalMap, composer, rowLocalMap);
                if (composer.O_3 || !J5.l_2.a(composer.G(), rowKey)) {
                    l.c_2.n(rowKey, composer, rowKey, setCompoundKey);
                }
                N.d_2.T(setModifier, composer, rowMaterialized);
                // The indicator is sized 28 and given SpeechState.THINKING; it sits in a row
                // with the thinking text, spaced by 8 and vertically centred.
                ProgressBlobs.BlobProgressIndicator(androidx.compose.foundation.layout.c_2.k(baseModifier, 28), SpeechState.THINKING, false, false, composer, 54, 12);
                String thinkingText = q6.b_2.K(2131755376, composer);
                long secondaryColor = ((K.g0_2) composer.k(K.i0_2.a)).s;
                K.f4_2.b(thinkingText, null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131066);
                // The first call closes the row node and the second closes group -1262342358.
                composer.p(true);
                composer.p(false);
            } else {
                composer.Q(-1261819047);
                // Blank text that is not streaming gets a fixed resource string in colour field s,
                // with no indicator.
                K.f4_2.b(q6.b_2.K(2131755250, composer), null, ((K.g0_2) composer.k(K.i0_2.a)).s, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                composer.p(false);
            }
            I5.c_2 onAttachmentClick = this.onAttachmentClick;
            I5.c_2 onAttachmentAction = this.onAttachmentAction;
            List attachments = message.attachmentPaths;
            // Called for every message, including blank ones, with both attachment callbacks.
            ComposeUtils.showPathList(attachments, onAttachmentClick, onAttachmentAction, composer, 0);
            composer.Q(1344777505);
            // The row is only shown when at least one attachment is not hidden.
            attachmentRow: {
                // The loop reads entries until it finds one for which isHidden returns false, and
                // the row is then drawn; if every entry is hidden, or the list is empty, it breaks
                // out of the block and no row is drawn. For example, [hidden, visible] stops at
                // the second entry.
                if (attachments != null && !attachments.isEmpty()) {
                    Iterator iterator = attachments.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break attachmentRow;
                        }
                    } while (ComposeUtils.isHiddenPath((String) iterator.next()));
                    s.j_2 rowArrangement = s.m_2.g(6);
                    composer.Q(1344781703);
                    // message is compared with composer.h and onAction with composer.f; both
                    // always run because of the single |.
                    boolean contentChanged = composer.h(message) | composer.f(onAction);
                    Object rememberedContent = composer.G();
                    if (contentChanged || rememberedContent == empty) {
                        rememberedContent = new UiActionLambda(5, message, onAction);
                        composer.a0(rememberedContent);
                    }
                    I5.c_2 rowContent = (I5.c_2) rememberedContent;
                    composer.p(false);
                    // The row uses spacing 6 and the remembered UiActionLambda as its content.
                    Z4.C0_2.d(null, null, null, false, rowArrangement, null, null, false, rowContent, composer, 24576, 239);
                }
            }
            composer.p(false);
            // Closes the outer column node opened by composer.U() near the top.
            composer.p(true);
        }
        return t5.z_2.a;
    }
}

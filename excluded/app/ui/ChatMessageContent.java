/*
 * Renders one chat message as a column: a failure label for non-user messages whose status reads
 * as an error, then the message body, then its path list and optional chips. The body depends on
 * the message. Non-blank user text goes to a TopicBuilder content block, and other non-blank text
 * goes to MarkdownText followed by a copy button and optional extraContent. Blank text gets a
 * thinking row while streaming and placeholder text otherwise. Every choice is made from the
 * constructor fields and from message.status, message.content and message.paths, which are read
 * again on each invocation.
 */
package app.ui;

import app.chat.AvatarState;
import app.talvalix.text.ChatMessage;
import app.tasks.ClickAction;
import app.tasks.SemanticsAction;
import app.voice.DispatchFunction;
import app.voice.PlacesCallback;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Two-argument function object taking the composer and a change-bits int; the callbacks it holds
 * are only passed on to child content and never invoked here.
 */
public final class ChatMessageContent implements J5.e_2 {

    /**
     * Passed both to MarkdownText and into each PlacesCallback, so changing it also rebuilds the
     * stored chip content.
     */
    public final J5.c_2 onCitationClick;

    /**
     * Only affects non-user messages; user messages get the 16 padding value whatever this holds.
     */
    public final boolean isPadded;

    /**
     * Used only when content is non-blank, by both the user block and MarkdownText.
     */
    public final long backgroundColor;

    /**
     * May be null; shown only under non-blank, non-user messages whose status does not pass the
     * streaming test.
     */
    public final J5.e_2 extraContent;

    /**
     * Handed only to showPathList, together with onLinkClick.
     */
    public final J5.c_2 onCitationLongClick;

    public final ChatMessage message;

    public final boolean isUser;



    public ChatMessageContent(boolean isUser, boolean isPadded, ChatMessage message, long backgroundColor, J5.c_2 onCitationClick, J5.c_2 onCitationLongClick, J5.c_2 onLinkClick, J5.e_2 extraContent) {
        this.isUser = isUser;
        this.isPadded = isPadded;
        this.message = message;
        this.backgroundColor = backgroundColor;
        this.onCitationClick = onCitationClick;
        this.onCitationLongClick = onCitationLongClick;
        this.onLinkClick = onLinkClick;
        this.extraContent = extraContent;
    }

    public final J5.c_2 onLinkClick;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) != 2 || !composer.x()) {
            Z.n_2 modifierCompanion = Z.n_2.a;
            boolean isUser = this.isUser;
            // The first value is 0 only for a non-user message with isPadded false; isUser true
            // with isPadded false still yields 16, and the second value is always 12.
            Z.q_2 paddingModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, !isUser && !this.isPadded ? (float) 0 : 16, 12);
            float spacing = 8;
            // spacing, 8, is reused for the thinking row below, so both gaps change together.
            s.w_2 columnPolicy = s.v_2.a(s.m_2.g(spacing), Z.b_2.t, composer, 6);
            // Hash and local map are read before composer.U(). The node is then created through
            // nodeFactory when composer.O_3 is true, or taken over via composer.d0(), and the
            // setters below are applied in this order. The same sequence repeats for every row,
            // box and column in this method.
            int hash = composer.P;
            N.n0_2 localMap = composer.m();
            Z.q_2 columnModifier = Z.a_2.d(composer, paddingModifier);
            x0.k_2.m_3.getClass();
            x0.i_2 nodeFactory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            x0.h_2 setMeasurePolicy = x0.j_2.f;
            N.d_2.V(setMeasurePolicy, composer, columnPolicy);
            x0.h_2 setLocalMap = x0.j_2.e;
            N.d_2.V(setLocalMap, composer, localMap);
            x0.h_2 setHash = x0.j_2.g;
            // The hash setter runs only when composer.O_3 is true or the stored value differs from
            // hash, so an unchanged node skips it.
            if (composer.O_3 || !K5.l_2.a(composer.G(), hash)) {
                l.a_2.p(hash, composer, hash, setHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.V(setModifier, composer, columnModifier);
            composer.Q(1344723956);
            ChatMessage message = this.message;
            String status = message.status;
            // Failure text is never shown for user messages.
            if (!isUser) {
                Set failedStates = v5.l_2.f0(new String[]{"error", "failed"});
                // Lowercasing with Locale.ROOT makes "ERROR" or "Failed" match as well,
                // independent of the device locale; any other status, including "streaming", shows
                // nothing here.
                String lowerCase = status.toLowerCase(Locale.ROOT);
                K5.l_2.d(lowerCase, "toLowerCase(...)");
                if (failedStates.contains(lowerCase)) {
                    String errorText = S3.u0.W(2131755324, composer);
                    G0.M_2 errorStyle = ((K.m4_2) composer.k(K.n4_2.a)).o;
                    K.e4_2.b(errorText, null, ((K.f0_2) composer.k(K.h0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 65530);
                }
            }
            composer.p(false);
            // Blankness picks the three-way branch below: non-blank content, blank while
            // streaming, or blank otherwise.
            boolean isBlank = S5.p_2.H0(message.content);
            N.W_2 empty = N.l_2.a;
            J5.c_2 onCitationClick = this.onCitationClick;
            if (!isBlank) {
                composer.Q(-1262812969);
                long backgroundColor = this.backgroundColor;
                if (isUser) {
                    composer.Q(-1262819882);
                    D.p0_2.c(null, V.c_2.b(-663155280, new TopicBuilder(message, backgroundColor), composer), composer, 48);
                    composer.p(false);
                } else {
                    composer.Q(-1262582887);
                    // Uses the same S5.w_2.j0 test that later hides extraContent, so a streaming
                    // message gets this flag set and no extra actions.
                    boolean isStreaming = S5.w_2.j0(status, "streaming", true);
                    ComposeUtils.MarkdownText(message.content, backgroundColor, isStreaming, onCitationClick, composer, 0, 0);
                    y0.a0_2 clipboard = (y0.a0_2) composer.k(y0.d0_2.d);
                    String copyLabel = S3.u0.W(2131755299, composer);
                    Z.q_2 rowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                    s.l0_2 rowPolicy = s.k0_2.b(s.m_2.a, Z.b_2.q, composer, 6);
                    int rowHash = composer.P;
                    N.n0_2 rowLocalMap = composer.m();
                    Z.q_2 rowMaterialized = Z.a_2.d(composer, rowModifier);
                    composer.U();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    N.d_2.V(setMeasurePolicy, composer, rowPolicy);
                    N.d_2.V(setLocalMap, composer, rowLocalMap);
                    if (composer.O_3 || !K5.l_2.a(composer.G(), rowHash)) {
                        l.a_2.p(rowHash, composer, rowHash, setHash);
                    }
                    N.d_2.V(setModifier, composer, rowMaterialized);
                    composer.Q(1273632469);
                    // The ClickAction is rebuilt only when clipboard or message changed or nothing
                    // was stored yet; otherwise the object from composer.G() is reused, so the
                    // copy button keeps the same callback across recompositions.
                    boolean copyChanged = composer.h(clipboard) | composer.h(message);
                    Object rememberedCopy = composer.G();
                    if (copyChanged || rememberedCopy == empty) {
                        rememberedCopy = new ClickAction(11, clipboard, message);
                        composer.a0(rememberedCopy);
                    }
                    J5.a_2 onCopy = (J5.a_2) rememberedCopy;
                    composer.p(false);
                    Z.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.k(modifierCompanion, 40);
                    composer.Q(1273636547);
                    // The semantics object depends only on copyLabel, which also feeds
                    // LabelContent, so the button's text and its semantics follow the same string.
                    boolean labelChanged = composer.f(copyLabel);
                    Object rememberedSemantics = composer.G();
                    if (labelChanged || rememberedSemantics == empty) {
                        rememberedSemantics = new SemanticsAction(copyLabel, 9);
                        composer.a0(rememberedSemantics);
                    }
                    J5.c_2 semantics = (J5.c_2) rememberedSemantics;
                    composer.p(false);
                    K.Z0_2.h(onCopy, E0.m_2.b(buttonModifier, false, semantics), false, null, null, V.c_2.b(82738025, new LabelContent(copyLabel, 2), composer), composer, 196608, 28);
                    composer.Q(1273647659);
                    J5.e_2 extraContent = this.extraContent;
                    // A null extraContent or a streaming status both skip MessageActions.
                    if (extraContent != null && !S5.w_2.j0(status, "streaming", true)) {
                        ComposeUtils.MessageActions(extraContent, composer, 0);
                    }
                    B.b_2.s(composer, false, true, false);
                }
                composer.p(false);
            } else if (S5.w_2.j0(status, "streaming", true)) {
                composer.Q(-1261340438);
                composer.Q(1344787016);
                Object rememberedSemantics = composer.G();
                // DispatchFunction(23) has no inputs, so it is created once, while the stored slot
                // is still empty, and reused afterwards.
                if (rememberedSemantics == empty) {
                    rememberedSemantics = new DispatchFunction(23);
                    composer.a0(rememberedSemantics);
                }
                J5.c_2 semantics = (J5.c_2) rememberedSemantics;
                composer.p(false);
                Z.q_2 rowModifier = E0.m_2.b(modifierCompanion, false, semantics);
                Z.h_2 centerVertically = Z.b_2.r;
                s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g(spacing), centerVertically, composer, 54);
                int rowHash = composer.P;
                N.n0_2 rowLocalMap = composer.m();
                Z.q_2 rowMaterialized = Z.a_2.d(composer, rowModifier);
                composer.U();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                N.d_2.V(setMeasurePolicy, composer, rowPolicy);
                N.d_2.V(setLocalMap, composer, rowLocalMap);
                if (composer.O_3 || !K5.l_2.a(composer.G(), rowHash)) {
                    l.a_2.p(rowHash, composer, rowHash, setHash);
                }
                N.d_2.V(setModifier, composer, rowMaterialized);
                AnimatedDot.Show(androidx.compose.foundation.layout.c_2.k(modifierCompanion, 28), AvatarState.THINKING, false, false, composer, 54, 12);
                String thinkingText = S3.u0.W(2131755495, composer);
                long textColor = ((K.f0_2) composer.k(K.h0_2.a)).s;
                K.e4_2.b(thinkingText, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                // composer.p(true) pairs with this row's composer.U(), and composer.p(false) with
                // composer.Q(-1261340438).
                composer.p(true);
                composer.p(false);
            } else {
                // Any non-streaming status with blank content lands here, so a failed non-user
                // message with no content shows both the failure label and this text.
                composer.Q(-1260817127);
                String emptyText = S3.u0.W(2131755369, composer);
                long textColor = ((K.f0_2) composer.k(K.h0_2.a)).s;
                K.e4_2.b(emptyText, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                composer.p(false);
            }
            List list = message.paths;
            // showPathList always receives the full list, hidden paths included; the scan below
            // only decides whether the chip row appears.
            ComposeUtils.showPathList(list, this.onCitationLongClick, this.onLinkClick, composer, 0);
            composer.Q(1344809825);
            if (list == null || !list.isEmpty()) {
                Iterator it = list.iterator();
                // Chips are shown as soon as one path is not hidden.
                while (it.hasNext()) {
                    if (!ComposeUtils.isHiddenPath((String) it.next())) {
                        s.j_2 chipSpacing = s.m_2.g(6);
                        composer.Q(1344814023);
                        // PlacesCallback receives the whole message rather than the visible path,
                        // so the chips are rebuilt only when message or onCitationClick changes.
                        boolean chipsChanged = composer.h(message) | composer.f(onCitationClick);
                        Object rememberedChips = composer.G();
                        if (chipsChanged || rememberedChips == empty) {
                            rememberedChips = new PlacesCallback(5, message, onCitationClick);
                            composer.a0(rememberedChips);
                        }
                        J5.c_2 chipContent = (J5.c_2) rememberedChips;
                        composer.p(false);
                        a2.z_2.h(
                                null,
                                null,
                                null,
                                false,
                                chipSpacing,
                                null,
                                null,
                                false,
                                chipContent,
                                composer,
                                24576,
                                239);
                        // Stops after the first visible path, so the chip row is emitted at most
                        // once; e.g. paths ["a", "b", "c"] with only "a" hidden end the loop at
                        // "b" after a single chip call.
                        break;
                    }
                }
            }
            // These match composer.Q(1344809825) and the outer column's composer.U().
            composer.p(false);
            composer.p(true);
        } else {
            composer.K();
        }
        return u5.z_2.a;
    }
}

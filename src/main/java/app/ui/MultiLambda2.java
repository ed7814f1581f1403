/*
 * A single-interface function whose behaviour is fixed by the kind passed to the constructor.
 * invoke switches on that number and treats its one argument differently in each case. Some kinds
 * read the id of a ChatMessage, ChatSession or Attachment. Many pass a receiver to E0.v_2 and
 * return Unit, several build l.w_2 values from enter and exit parts, and others create or unwrap
 * Android Context objects. Kind 24 builds a kind-27 instance internally to halve an integer, and
 * each case except 27 and the default rejects a null argument through Intrinsics.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.TextView;
import app.agent2.ChatMessage;
import app.agent2.ChatSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiLambda2 implements I5.c_2 {
    /**
     * Picks the branch in invoke; values 0 to 28 have their own cases, and every other value,
     * negatives included, falls to the ShowcaseRequest branch.
     */
    public final int kind;

    public MultiLambda2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ChatMessage chatMessage = (ChatMessage) obj;
                Intrinsics.checkNotNullParameter(chatMessage, "it");
                return chatMessage.id;
            case 1:
                // Kinds 1 and 4 pass 1 to E0.v_2.f, while kinds 6, 7, 8, 9, 11, 15 and 21 pass 0
                // with otherwise identical code, so each group behaves the same.
                E0.k_2 semanticsReceiver = (E0.k_2) obj;
                Intrinsics.checkNotNullParameter(semanticsReceiver, "$this$semantics");
                E0.v_2.f(semanticsReceiver, 1);
                return Unit.INSTANCE;
            case 2:
                ChatSession chatSession2 = (ChatSession) obj;
                Intrinsics.checkNotNullParameter(chatSession2, "it");
                return chatSession2.id;
            case 3:
                // Kinds 3, 16 and 25 only check the receiver for null and do nothing else with it.
                Intrinsics.checkNotNullParameter((E0.k_2) obj, "$this$clearAndSetSemantics");
                return Unit.INSTANCE;
            case 4:
                E0.k_2 semanticsReceiver2 = (E0.k_2) obj;
                Intrinsics.checkNotNullParameter(semanticsReceiver2, "$this$semantics");
                E0.v_2.f(semanticsReceiver2, 1);
                return Unit.INSTANCE;
            case 5:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                return str3;
            case 6:
                E0.k_2 semanticsReceiver3 = (E0.k_2) obj;
                Intrinsics.checkNotNullParameter(semanticsReceiver3, "$this$semantics");
                E0.v_2.f(semanticsReceiver3, 0);
                return Unit.INSTANCE;
            case 7:
                E0.k_2 semanticsReceiver4 = (E0.k_2) obj;
                Intrinsics.checkNotNullParameter(semanticsReceiver4, "$this$semantics");
                E0.v_2.f(semanticsReceiver4, 0);
                return Unit.INSTANCE;
            case 8:
                E0.k_2 semanticsReceiver5 = (E0.k_2) obj;
                Intrinsics.checkNotNullParameter(semanticsReceiver5, "$this$semantics");
                E0.v_2.f(semanticsReceiver5, 0);
                return Unit.INSTANCE;
            case 9:
                E0.k_2 semanticsReceiver6 = (E0.k_2) obj;
                Intrinsics.checkNotNullParameter(semanticsReceiver6, "$this$semantics");
                E0.v_2.f(semanticsReceiver6, 0);
                return Unit.INSTANCE;
            case 10:
                E0.k_2 semanticsReceiver7 = (E0.k_2) obj;
                Intrinsics.checkNotNullParameter(semanticsReceiver7, "$this$semantics");
                // Kinds 10 and 18 call only E0.v_2.d, while kinds 17 and 19 call d and then f with
                // 0.
                E0.v_2.d(semanticsReceiver7);
                return Unit.INSTANCE;
            case 11:
                E0.k_2 semanticsReceiver8 = (E0.k_2) obj;
                Intrinsics.checkNotNullParameter(semanticsReceiver8, "$this$semantics");
                E0.v_2.f(semanticsReceiver8, 0);
                return Unit.INSTANCE;
            case 12:
                Attachment pendingAttachment = (Attachment) obj;
                Intrinsics.checkNotNullParameter(pendingAttachment, "it");
                return pendingAttachment.id;
            case 13:
                Intrinsics.checkNotNullParameter((l.o_2) obj, "$this$AnimatedContent");
                // The enter side joins two parts with a, using 160 and 200 as the first argument
                // to m.e_2.r and 0.6F for the second part; the exit side mirrors it with 120 and
                // 160.
                l.H fadeIn = l.C_2.b(m.e_2.r(160, 0, null, 6), 2);
                l.H plus = fadeIn.a(l.C_2.d(0.6F, m.e_2.r(200, 0, null, 6)));
                l.I fadeOut = l.C_2.c(m.e_2.r(120, 0, null, 6), 2);
                l.I plus2 = fadeOut.a(l.C_2.e(m.e_2.r(160, 0, null, 6), 0.6F));
                return new l.w_2(plus, plus2);
            case 14:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "line");
                // right-to-left lines without a leading mark get one
                if (!ToolCatalog.isRtlText(str4) || R5.p_2.u0(str4, '\u200f')) {
                    // A line that is not right-to-left, or for which R5.p_2.u0 reports U+200F,
                    // comes back as the same string; otherwise the mark is prepended, so the
                    // result is exactly one char longer.
                    return str4;
                }
                return "\u200f".concat(str4);
            case 15:
                E0.k_2 semanticsReceiver9 = (E0.k_2) obj;
                Intrinsics.checkNotNullParameter(semanticsReceiver9, "$this$semantics");
                E0.v_2.f(semanticsReceiver9, 0);
                return Unit.INSTANCE;
            case 16:
                Intrinsics.checkNotNullParameter((E0.k_2) obj, "$this$clearAndSetSemantics");
                return Unit.INSTANCE;
            case 17:
                E0.k_2 semanticsReceiver10 = (E0.k_2) obj;
                Intrinsics.checkNotNullParameter(semanticsReceiver10, "$this$semantics");
                E0.v_2.d(semanticsReceiver10);
                E0.v_2.f(semanticsReceiver10, 0);
                return Unit.INSTANCE;
            case 18:
                E0.k_2 semanticsReceiver11 = (E0.k_2) obj;
                Intrinsics.checkNotNullParameter(semanticsReceiver11, "$this$semantics");
                E0.v_2.d(semanticsReceiver11);
                return Unit.INSTANCE;
            case 19:
                E0.k_2 semanticsReceiver12 = (E0.k_2) obj;
                Intrinsics.checkNotNullParameter(semanticsReceiver12, "$this$semantics");
                E0.v_2.d(semanticsReceiver12);
                E0.v_2.f(semanticsReceiver12, 0);
                return Unit.INSTANCE;
            case 20:
                TrailPoint trailPoint = (TrailPoint) obj;
                Intrinsics.checkNotNullParameter(trailPoint, "it");
                // The comparison is strict, so an age of exactly 2.5 gives false.
                return Boolean.valueOf(trailPoint.age > 2.5f);
            case 21:
                E0.k_2 semanticsReceiver13 = (E0.k_2) obj;
                Intrinsics.checkNotNullParameter(semanticsReceiver13, "$this$semantics");
                E0.v_2.f(semanticsReceiver13, 0);
                return Unit.INSTANCE;
            case 22:
                z6.t_2 draft = (z6.t_2) obj;
                Intrinsics.checkNotNullParameter(draft, "it");
                return AppStateUtils.toDisplayString(draft);
            case 23:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                // Each call creates a new TextView with font padding off, zero padding on all four
                // sides and selectable text.
                TextView textView = new TextView(context);
                textView.setIncludeFontPadding(false);
                textView.setTextIsSelectable(true);
                textView.setPadding(0, 0, 0, 0);
                return textView;
            case 24:
                Intrinsics.checkNotNullParameter((l.o_2) obj, "$this$AnimatedContent");
                l.H fadeIn2 = l.C_2.b(m.e_2.r(220, 0, null, 6), 2);
                m.p0_2 tween = m.e_2.r(220, 0, null, 6);
                // fade in combined with a slide offset by half the size
                MultiLambda2 halfOffset = new MultiLambda2(27);
                // The kind-27 instance is wrapped with 5 in K.B0_2, and the result becomes the
                // function part of l.W_2 together with the 220 tween.
                K.B0_2 offsetLambda = new K.B0_2(5, halfOffset);
                Object enterNone = l.H.b;
                l.W_2 slide = new l.W_2(offsetLambda, tween);
                l.Y_2 transitionData = new l.Y_2(null, slide, null, null, false, null, 61);
                l.H plus3 = fadeIn2.a(new l.H(transitionData));
                l.I fadeOut2 = l.C_2.c(m.e_2.r(160, 0, null, 6), 2);
                return new l.w_2(plus3, fadeOut2);
            case 25:
                Intrinsics.checkNotNullParameter((E0.k_2) obj, "$this$clearAndSetSemantics");
                return Unit.INSTANCE;
            case 26:
                Intrinsics.checkNotNullParameter((l.o_2) obj, "$this$AnimatedContent");
                l.H fadeIn3 = l.C_2.b(m.e_2.r(300, 0, null, 6), 2);
                l.I fadeOut3 = l.C_2.c(m.e_2.r(450, 0, null, 6), 2);
                l.w_2 contentTransform = new l.w_2(fadeIn3, fadeOut3);
                // Field d is set to null after the constructor runs, replacing whatever the
                // constructor stored there.
                contentTransform.d = null;
                return contentTransform;
            case 27:
                // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3; this case
                // has no null check, so a null argument throws when it is unboxed.
                return Integer.valueOf(((Integer) obj).intValue() / 2);
            case 28:
                Context context2 = (Context) obj;
                Intrinsics.checkNotNullParameter(context2, "it");
                // Only a ContextWrapper has a base context to return; any other Context yields
                // null, as does a wrapper whose getBaseContext returns null.
                ContextWrapper contextWrapper = context2 instanceof ContextWrapper ? (ContextWrapper) context2 : null;
                if (contextWrapper != null) {
                    return contextWrapper.getBaseContext();
                }
                return null;
            default:
                // This branch has no null check: a null request gives null, and any other request
                // gives its requestId boxed into a Long.
                ShowcaseRequest showcaseRequest = (ShowcaseRequest) obj;
                return showcaseRequest != null ? Long.valueOf(showcaseRequest.requestId) : null;
        }
    }
}

/*
 * Draws one of two contents, chosen by mode. Mode 0, from the ChatMessage constructor, builds a
 * string from the message text and shows it at full width, passing textSizeSp as the third
 * argument of K.f4_2.b. Mode 1, from the V.b_2 constructor, builds a box drawn by a
 * GradientBackgroundDrawer made from the same long. It then invokes the stored content inside that
 * box.
 */
package app.ui;

import app.agent2.ChatMessage;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TextBlockLambda implements Function2 {
    public final int mode;
    /**
     * One long used two ways: it is passed to K.f4_2.b in mode 0, and in mode 1 it is both the
     * change key and the argument of GradientBackgroundDrawer.
     */
    public final long textSizeSp;
    /**
     * Holds a ChatMessage in mode 0 and a V.b_2 in mode 1, and invoke casts it according to mode.
     */
    public final Object content;

    public TextBlockLambda(long j, V.b_2 composableContent) {
        this.mode = 1;
        this.textSizeSp = j;
        this.content = composableContent;
    }

    public TextBlockLambda(ChatMessage chatMessage, long j) {
        this.mode = 0;
        this.content = chatMessage;
        this.textSizeSp = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object payload = this.content;
        Z.n_2 companion = Z.n_2.a;
        switch (this.mode) {
            case 0: {
                N.p_2 composer = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    ChatMessage message = (ChatMessage) payload;
                    Object catalog = ToolCatalog.INSTANCE;
                    String text = message.text;
                    // A null message text fails here with an exception naming "text", before any
                    // processing.
                    Intrinsics.checkNotNullParameter(text, "text");
                    String normalized = u5.m_2.o0(Q5.m_2.Q(new F5.o_2(text, 3)), "\n", null, null, new MultiLambda2(14), 30);
                    Z.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0f);
                    G0.M_2 messageText = ((K.n4) composer.k(K.o4_2.a)).j;
                    K.f4_2.b(normalized, fillMaxWidth, this.textSizeSp, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageText, composer, 48, 0, 65528);
                }
                return unit;
            }
            default: {
                N.p_2 composer = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    Z.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
                    composer.Q(-1576112024);
                    long outlineColor = this.textSizeSp;
                    // The drawer is rebuilt only when e(outlineColor) returns true or nothing is
                    // stored yet. Otherwise the stored instance is kept.
                    boolean changed = composer.e(outlineColor);
                    Object remembered = composer.G();
                    if (changed || remembered == N.l_2.a) {
                        remembered = new GradientBackgroundDrawer(outlineColor);
                        composer.a0(remembered);
                    }
                    Function1 onDraw = (Function1) remembered;
                    composer.p(false);
                    Z.q_2 drawModifier = androidx.compose.ui.draw.a_2.a(fillMaxWidth, onDraw);
                    WeakHashMap insetsCache = s.t0_2.v;
                    Z.q_2 paddedModifier = s.v0_2.a(drawModifier, s.d_2.e(composer).k);
                    v0.H boxPolicy = s.r_2.e(Z.b_2.a, false);
                    int compoundKey = composer.P;
                    N.m0_2 localMap = composer.m();
                    Z.q_2 materialized = Z.a_2.d(composer, paddedModifier);
                    x0.k_2.m_3.getClass();
                    x0.i_2 factory = x0.j_2.b;
                    // Sets up the node as in the other files: U(), then l(factory) or d0()
                    // depending on O_3, then setters f, e, g and d, with g applied only when O_3
                    // is true or the stored key differs. The p(true) after the content closes it.
                    composer.U();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }
                    N.d_2.T(x0.j_2.f, composer, boxPolicy);
                    N.d_2.T(x0.j_2.e, composer, localMap);
                    x0.h_2 setCompoundKey = x0.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.G(), compoundKey)) {
                        l.c_2.n(compoundKey, composer, compoundKey, setCompoundKey);
                    }
                    N.d_2.T(x0.j_2.d, composer, materialized);
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    // The stored content is invoked with the box scope, the composer and the flag
                    // value 6. payload must be a V.b_2 here, and only the mode 1 constructor
                    // stores one.
                    Integer changedFlags = 6;
                    ((V.b_2) payload).d(boxScope, composer, changedFlags);
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}

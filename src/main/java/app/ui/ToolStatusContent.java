/*
 * Draws a tool status card. A padded column holds a header row (an avatar beside a title and
 * subtitle column), a spacer, a K.Z0_2.f element and then one ToolStep for each entry of
 * ToolStepsKt.steps. $toolCount sets which steps are active and which show a connector, and
 * together with $gifAnimated it picks the avatar state. Each of the three layout nodes runs the
 * same sequence: U(), then composer.l(nodeFactory) if composer.O_3 is true or composer.d0() if
 * not, then measure policy, locals, composite hash and modifier, then its children.
 */
package app.ui;

import java.util.Iterator;

import app.agent.AgentState;

public final class ToolStatusContent implements I5.e_2 {
    public final boolean $gifAnimated;
    public final int $toolCount;

    public ToolStatusContent(int toolCount, boolean gifAnimated) {
        this.$gifAnimated = gifAnimated;
        this.$toolCount = toolCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        // When the flag argument's low two bits equal 2 and composer.x() is true, nothing is
        // emitted and only composer.K() runs.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            Z.n_2 companion = Z.n_2.a;
            float horizontalPadding = 20;
            float spacing = 12;
            // The padding values are 20, 18, 20 and 12; the same 12 also sets the gap between the
            // avatar and the texts.
            Z.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.n(companion, horizontalPadding, 18, horizontalPadding, spacing);
            s.f_2 verticalArrangement = s.m_2.c;
            Z.g_2 horizontalAlignment = Z.b_2.t;
            s.w_2 columnPolicy = s.v_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int columnHash = composer.P;
            N.m0_2 columnLocals = composer.m();
            Z.q_2 columnModifier = Z.a_2.d(composer, paddedModifier);
            x0.i_2 nodeFactory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            x0.h_2 setMeasurePolicy = x0.j_2.f;
            N.d_2.T(setMeasurePolicy, composer, columnPolicy);
            x0.h_2 setLocals = x0.j_2.e;
            N.d_2.T(setLocals, composer, columnLocals);
            x0.h_2 setCompositeHash = x0.j_2.g;
            // The composite hash is written only when O_3 is true or the slot read by composer.G()
            // differs from columnHash; the row and the text column repeat this check.
            if (composer.O_3 || !J5.l_2.a(composer.G(), columnHash)) {
                l.c_2.n(columnHash, composer, columnHash, setCompositeHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.T(setModifier, composer, columnModifier);
            // Header row: avatar followed by the title texts
            Z.h_2 verticalAlignment = Z.b_2.r;
            s.l0_2 rowPolicy = s.k0_2.b(s.m_2.a, verticalAlignment, composer, 48);
            int rowHash = composer.P;
            N.m0_2 rowLocals = composer.m();
            Z.q_2 rowModifier = Z.a_2.d(composer, companion);
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            N.d_2.T(setMeasurePolicy, composer, rowPolicy);
            N.d_2.T(setLocals, composer, rowLocals);
            if (composer.O_3 || !J5.l_2.a(composer.G(), rowHash)) {
                l.c_2.n(rowHash, composer, rowHash, setCompositeHash);
            }
            N.d_2.T(setModifier, composer, rowModifier);
            Z.q_2 avatarModifier = androidx.compose.foundation.layout.c_2.k(companion, 40);
            boolean gifAnimated = this.$gifAnimated;
            int toolCount = this.$toolCount;
            // The avatar shows TOOL only when $gifAnimated is true and toolCount is above 0;
            // gifAnimated true with toolCount 0 gives IDLE.
            IntroAvatar.Avatar(avatarModifier, gifAnimated && toolCount > 0 ? AgentState.TOOL : AgentState.IDLE, false, false, composer, 6, 12);
            s.e_2.b(composer, androidx.compose.foundation.layout.c_2.o(companion, spacing));
            s.w_2 textColumnPolicy = s.v_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int textColumnHash = composer.P;
            N.m0_2 textColumnLocals = composer.m();
            Z.q_2 textColumnModifier = Z.a_2.d(composer, companion);
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            N.d_2.T(setMeasurePolicy, composer, textColumnPolicy);
            N.d_2.T(setLocals, composer, textColumnLocals);
            if (composer.O_3 || !J5.l_2.a(composer.G(), textColumnHash)) {
                l.c_2.n(textColumnHash, composer, textColumnHash, setCompositeHash);
            }
            N.d_2.T(setModifier, composer, textColumnModifier);
            String title = q6.b_2.K(2131756237, composer);
            N.Y0_2 typographyLocal = K.o4_2.a;
            G0.M_2 titleStyle = ((K.n4) composer.k(typographyLocal)).h;
            Object[] formatArgs = new Object[1];
            K.f4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
            formatArgs[0] = q6.b_2.K(2131756239, composer);
            String subtitle = q6.b_2.L(2131756224, formatArgs, composer);
            G0.M_2 subtitleStyle = ((K.n4) composer.k(typographyLocal)).l;
            N.Y0_2 colorSchemeLocal = K.i0_2.a;
            K.f4_2.b(subtitle, null, ((K.g0_2) composer.k(colorSchemeLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    subtitleStyle, composer, 0, 0, 65530);
            // These two p(true) calls and the last one balance the three U() calls: the text
            // column and row here, the outer column at the end. The p(false) before the last one
            // pairs with Q(165641140).
            composer.p(true);
            composer.p(true);
            s.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(companion, 10));
            K.Z0_2.f(null, 0.0F, ((K.g0_2) composer.k(colorSchemeLocal)).B, composer, 0, 3);
            composer.Q(165641140);
            // One row per tool step; a step is active once the tool count has passed it
            Iterator iterator = ToolStepsKt.steps.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index only turns negative after wrapping past Integer.MAX_VALUE items.
                if (index < 0) {
                    u5.n_2.N();
                    throw null;
                }
                int stepLabel = ((Number) item).intValue();
                // The step rows depend on toolCount alone, not on $gifAnimated. With toolCount 2,
                // step 0 is active (2 > 0) and shows a connector if 0 is below u5.n_2.H(steps),
                // since 2 > 1. Step 1 is active but has no connector, because 2 > 2 is false. Step
                // 2 and later are inactive.
                boolean showConnector = index < u5.n_2.H(ToolStepsKt.steps) && toolCount > nextIndex;
                ToolStepsKt.ToolStep(toolCount > index, null, V.c_2.b(1921021308, new ToolStepContent(stepLabel, index, showConnector), composer), composer, 384, 2);
                index = nextIndex;
            }
            composer.p(false);
            composer.p(true);
        }
        return t5.z_2.a;
    }
}

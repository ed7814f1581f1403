/*
 * Fills the content slot of an AnimatedContent for the shown DriveMode. It sets up one layout node
 * with a padded modifier, then chooses by ordinal. Ordinal 0 emits ChatContent with the actions, 1
 * emits AudioContent with both state and actions, 2 emits nothing, and any further ordinal throws
 * C0.e_2.
 */
package app.ui;

/**
 * Despite their names, header holds the actions and content holds the state, and both pass
 * unchanged to the chosen content.
 */
public final class AnimatedContentBody implements I5.g_2 {
    public final AgentUiActions header;
    public final AgentUiState content;

    public AnimatedContentBody(final AgentUiActions header, final AgentUiState content) {
        this.header = header;
        this.content = content;
    }

    @Override
    public final Object f(final Object scopeObject, final Object shownObject, final Object composerObject, final Object changedObject) {
        var scope = (l.k_2) scopeObject;
        var shown = (DriveMode) shownObject;
        var $composer = (N.p_2) composerObject;
        J5.l_2.e(scope, "$this$AnimatedContent");
        J5.l_2.e(shown, "shown");
        Z.q_2 fillModifier = s.e_2.i(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f));
        float horizontalPadding = 24;
        // The same horizontalPadding value fills the first and third padding arguments.
        Z.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.o(fillModifier, horizontalPadding, 0.0f, horizontalPadding, 20, 2);
        s.w_2 measurePolicy = s.v_2.a(s.m_2.c, Z.b_2.u, $composer, 48);
        int compositeKeyHash = $composer.P;
        N.m0_2 localMap = $composer.m();
        Z.q_2 materializedModifier = Z.a_2.d($composer, paddedModifier);
        x0.i_2 nodeFactory = x0.j_2.b;
        // Emit the layout node, creating it when inserting and reusing it otherwise
        $composer.U();
        if ($composer.O_3) {
            $composer.l(nodeFactory);
        } else {
            $composer.d0();
        }
        N.d_2.T(x0.j_2.f, $composer, measurePolicy);
        N.d_2.T(x0.j_2.e, $composer, localMap);
        x0.h_2 setCompositeKeyHash = x0.j_2.g;
        // The composite key hash is written when inserting or when the stored value differs from
        // the current one, so an unchanged node skips that write.
        if ($composer.O_3 || !J5.l_2.a($composer.G(), Integer.valueOf(compositeKeyHash))) {
            l.c_2.n(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
        }
        N.d_2.T(x0.j_2.d, $composer, materializedModifier);
        // Each branch calls Q with its own key and p(false) before leaving, so every group it
        // opens is closed, even on the default path, which throws afterwards.
        switch (shown.ordinal()) {
            case 0:
                $composer.Q(91909032);
                AppStateUtils.ChatContent(this.header, $composer, 0);
                $composer.p(false);
                break;
            case 1:
                $composer.Q(91910895);
                AppStateUtils.AudioContent(this.content, this.header, $composer, 0);
                $composer.p(false);
                break;
            case 2:
                $composer.Q(91912960);
                $composer.p(false);
                break;
            default:
                $composer.Q(91907305);
                $composer.p(false);
                throw new C0.e_2();
        }
        // Reached only for ordinals 0 to 2, since the default branch throws before this line.
        $composer.p(true);
        return t5.z_2.a;
    }
}

/*
 * Supplies a shared four-argument composable body for a SubcomposeAsyncImage slot. After
 * null-checking the receiver and the state, it either skips when the composer allows it or emits
 * one layout node sized 120. That node's only child comes from K.s2_2.a with default arguments.
 * The node is created on insertion or reused otherwise, and it gets its measure policy, locals,
 * key hash and modifier before the child is emitted and the node is closed.
 */
package app.ui;

public final class SubcomposeImageContent implements I5.g_2 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final SubcomposeImageContent INSTANCE = new SubcomposeImageContent();

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        o2.z_2 SubcomposeAsyncImage = (o2.z_2) obj;
        o2.g_2 it = (o2.g_2) obj2;
        N.p_2 composer = (N.p_2) obj3;
        int changed = ((Number) obj4).intValue();
        J5.l_2.e(SubcomposeAsyncImage, "$this$SubcomposeAsyncImage");
        J5.l_2.e(it, "it");
        // 129 masks bits 0 and 7, so this skips only when bit 7 is set, bit 0 is clear, and the
        // composer allows skipping.
        if ((changed & 129) == 128 && composer.x()) {
            composer.K();
        } else {
            Z.q_2 sizedModifier = androidx.compose.foundation.layout.c_2.e(Z.n_2.a, 120);
            v0.H measurePolicy = s.r_2.e(Z.b_2.e, false);
            int i = composer.P;
            N.m0_2 localMap = composer.m();
            Z.q_2 materialized = Z.a_2.d(composer, sizedModifier);
            x0.k_2.m_3.getClass();
            x0.i_2 nodeFactory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            N.d_2.T(x0.j_2.f, composer, measurePolicy);
            N.d_2.T(x0.j_2.e, composer, localMap);
            x0.h_2 setKeyHash = x0.j_2.g;
            // As with the other nodes, the key hash is rewritten only on insertion or when it
            // differs from the stored value.
            if (composer.O_3 || !J5.l_2.a(composer.G(), Integer.valueOf(i))) {
                l.c_2.n(i, composer, i, setKeyHash);
            }
            N.d_2.T(x0.j_2.d, composer, materialized);
            K.s2_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
            // Closes the sized node, pairing with the U() call above.
            composer.p(true);
        }
        return t5.z_2.a;
    }
}

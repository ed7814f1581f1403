/*
 * Renders one of two setting-row layouts, chosen by the id that each constructor fixes. Id 0 emits
 * one text made from the label and a value that may be shortened. Id 1 emits a padded layout
 * holding a nested row, a label/value text and a Z0_2.b call. The state field holds an N.b0_2 for
 * id 0 and an I5.a_2 for id 1, and invoke casts it by id, so each constructor must stay paired
 * with its branch.
 */
package app.ui;

import J5.Intrinsics;
import K.Z0_2;
import K.o4_2;
import Z.b_2;
import androidx.compose.foundation.layout.a_2;
import s.k0_2;
import s.l0_2;
import s.m_2;
import s.v_2;
import s.w_2;
import kotlin.Unit;
import x0.h_2;
import x0.i_2;
import x0.j_2;
import y.e_2;

// Setting row content; id 0 shows "label: value", id 1 a card with an action button.
public final class SettingRowContent implements I5.e_2 {
    public final int id;
    public final boolean enabled;
    public final String label;
    /**
     * Holds an N.b0_2 from the first constructor or an I5.a_2 from the second; nothing checks its
     * type before invoke casts it, so a mismatch fails there with a ClassCastException.
     */
    public final Object state;
    public final String value;

    public SettingRowContent(String str, boolean z, String str2, N.b0_2 mutableState) {
        this.id = 0;
        this.label = str;
        this.enabled = z;
        this.value = str2;
        this.state = mutableState;
    }

    public SettingRowContent(String str, String str2, I5.a_2 function0, boolean z) {
        this.id = 1;
        this.label = str;
        this.value = str2;
        this.state = function0;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String concat;
        switch (this.id) {
            case 0: {
        N.p_2 composer = (N.p_2) obj;
        // When the low two bits of the flags equal 2 and composer.x() returns true, only
        // composer.K() runs and nothing is emitted; the default branch uses the same test.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            String str = this.value;
            boolean z = this.enabled;
            // The state is only read when the value may be shortened.
            if (z && !((Boolean) ((N.b0_2) this.state).getValue()).booleanValue()) {
                // Shortening happens only when enabled is true and the state's Boolean is false:
                // the value goes to R5.p_2.C0 with 600, then "…" is appended. Example: enabled
                // false with value "abc" keeps "abc" unchanged.
                concat = R5.p_2.C0(600, str).concat("…");
            } else {
                concat = str;
            }
            String text = B.b_2.k(new StringBuilder(), this.label, ": ", concat);
            G0.M_2 style = ((K.n4) composer.k(o4_2.a)).k;
            K.f4_2.b(text, null, ((K.g0_2) composer.k(K.i0_2.a)).m, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
        }
        return Unit.INSTANCE;
            }
            default: {
        N.p_2 composer = (N.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            Z.q_2 padded = a_2.k(Z.n_2.a, (float) 14);
            // This branch makes two nested U calls, and each is matched by a later p(true): the
            // inner one right after the row's icon and first text, and the outer one as the
            // branch's last call.
            w_2 columnPolicy = v_2.a(m_2.g(6), b_2.t, composer, 6);
            int keyHash = composer.P;
            N.m0_2 localMap = composer.m();
            Z.q_2 materialized = Z.a_2.d(composer, padded);
            i_2 nodeFactory = j_2.b;
            composer.U();
            // When composer.O_3 is true, composer.l(nodeFactory) runs, otherwise composer.d0();
            // both paths then set the same policy, local map and modifier.
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            N.d_2.T(j_2.f, composer, columnPolicy);
            N.d_2.T(j_2.e, composer, localMap);
            h_2 setKeyHash = j_2.g;
            // The key hash is written only on the O_3 path or when composer.G() differs from
            // keyHash.
            if (composer.O_3 || !Intrinsics.a(composer.G(), (Object) Integer.valueOf(keyHash))) {
                l.c_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            N.d_2.T(j_2.d, composer, materialized);
            l0_2 rowPolicy = k0_2.b(m_2.g(10), b_2.r, composer, 54);
            int rowKeyHash = composer.P;
            N.m0_2 rowLocalMap = composer.m();
            Z.q_2 rowMaterialized = Z.a_2.d(composer, Z.n_2.a);
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            N.d_2.T(j_2.f, composer, rowPolicy);
            N.d_2.T(j_2.e, composer, rowLocalMap);
            if (composer.O_3 || !Intrinsics.a(composer.G(), (Object) Integer.valueOf(rowKeyHash))) {
                l.c_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            N.d_2.T(j_2.d, composer, rowMaterialized);
            K.O0_2.b(L5.a_2.t(), null, null, ((K.g0_2) composer.k(K.i0_2.a)).w, composer, 48, 4);
            K.f4_2.b(q6.b_2.K(2131755596, composer), null, ((K.g0_2) composer.k(K.i0_2.a)).z, 0L, null, L0.z_2.o, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
            composer.p(true);
            // This text and the Z0_2.b call come after the inner p(true), so they sit outside the
            // row, in the padded layout.
            K.f4_2.b(q6.b_2.L(2131755594, new Object[]{this.label, this.value}, composer), null, ((K.g0_2) composer.k(K.i0_2.a)).z, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.n4) composer.k(o4_2.a)).k, composer, 0, 0, 65530);
            composer.Q(-1883431654);
            // The third argument is the negation of enabled, so enabled true passes false; the
            // stored I5.a_2 is passed as the first argument and is not called here.
            Z0_2.b((I5.a_2) this.state, null, !this.enabled, e_2.a((float) 14), null, null, null, null, null, PhoneComposables.buttonLabelContent, composer, 805306368, 498);
            composer.p(false);
            composer.p(true);
        }
        return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Draws one of two pieces of content from the same captured flags. Kind 0 draws a send icon whose
 * label follows isWorking and whose color follows isActive. Any other kind draws a row with a
 * fixed message and a headline chosen from both flags. Each branch first checks the int argument
 * and calls only composer.K() when that check applies.
 */
package app.ui;

import java.util.ArrayList;

public final class SendButtonContent implements I5.e_2 {
    public final int kind;
    public final boolean isActive;
    public final boolean isWorking;

    /**
     * The second argument sets isWorking and the third sets isActive, the reverse of the field
     * order.
     */
    public SendButtonContent(int i, boolean z, boolean z6) {
        this.kind = i;
        this.isWorking = z;
        this.isActive = z6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iIntValue;
        switch (this.kind) {
            case 0:
                N.p_2 composer = (N.p_2) obj;
                iIntValue = ((Number) obj2).intValue();
                // Drawing is skipped only when the low two bits of the int equal 2 and
                // composer.x() returns true, so the int 2 with x() true draws nothing, while 3
                // always draws.
                if ((iIntValue & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    l0.f_2 icon = p0.c_2.a;
                    // The icon is built only while the static p0.c_2.a is null and is then stored
                    // there, so later calls reuse the same object.
                    if (icon == null) {
                        l0.e_2 value = new l0.e_2("AutoMirrored.Filled.Send", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int i = l0.H.a;
                        app.graphics.T_2 brush = new app.graphics.T_2(g0.s_2.b);
                        ArrayList arrayList = new ArrayList(32);
                        arrayList.add(new l0.o_2(2.01f, 21.0f));
                        arrayList.add(new l0.n_2(23.0f, 12.0f));
                        arrayList.add(new l0.n_2(2.01f, 3.0f));
                        arrayList.add(new l0.n_2(2.0f, 10.0f));
                        arrayList.add(new l0.v_2(15.0f, 2.0f));
                        arrayList.add(new l0.v_2(-15.0f, 2.0f));
                        arrayList.add(l0.k_2.c);
                        l0.e_2.a(value, arrayList, "", brush, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336);
                        icon = value.b();
                        p0.c_2.a = icon;
                    }
                    String label = q6.b_2.K(this.isWorking ? 2131755321 : 2131755290, composer);
                    long color;
                    // Each branch calls composer.Q with its own constant, and both reach the
                    // shared composer.p(false) below.
                    if (this.isActive) {
                        composer.Q(-89177552);
                        color = ((K.g0_2) composer.k(K.i0_2.a)).b;
                    } else {
                        composer.Q(-89177070);
                        color = ((AppColors) composer.k(AppTheme.LocalAppColors)).iconInactive;
                    }
                    composer.p(false);
                    K.O0_2.b(icon, label, androidx.compose.foundation.layout.c_2.k(Z.n_2.a, 22), color, composer, 384, 0);
                }
                t5.z_2 unit = t5.z_2.a;
                return unit;
            default:
                N.p_2 composer2 = (N.p_2) obj;
                iIntValue = ((Number) obj2).intValue();
                if ((iIntValue & 3) == 2 && composer2.x()) {
                    composer2.K();
                } else {
                    Z.q_2 row = androidx.compose.foundation.layout.a_2.l(Z.n_2.a, 14, 8);
                    s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g(8), Z.b_2.r, composer2, 54);
                    int hash = composer2.P;
                    N.m0_2 localMap = composer2.m();
                    Z.q_2 row2 = Z.a_2.d(composer2, row);
                    x0.k_2.m_3.getClass();
                    x0.i_2 factory = x0.j_2.b;
                    // The row is set up in a fixed order: composer.U, then l(factory) when
                    // composer.O_3 is set or d0 otherwise, then rowPolicy, localMap, the hash and
                    // row2 through the x0.j_2 setters, with composer.p(true) after the two texts.
                    composer2.U();
                    if (composer2.O_3) {
                        composer2.l(factory);
                    } else {
                        composer2.d0();
                    }
                    N.d_2.T(x0.j_2.f, composer2, rowPolicy);
                    N.d_2.T(x0.j_2.e, composer2, localMap);
                    x0.h_2 setKeyHash = x0.j_2.g;
                    // The hash goes to l.c_2.n only when composer.O_3 is set or composer.G() no
                    // longer equals it.
                    if (composer2.O_3 || !J5.l_2.a(composer2.G(), hash)) {
                        l.c_2.n(hash, composer2, hash, setKeyHash);
                    }
                    N.d_2.T(x0.j_2.d, composer2, row2);
                    // Each of the four combinations of isWorking and isActive picks its own id;
                    // for example, isWorking true with isActive false gives 2131755675.
                    String headline = q6.b_2.K(this.isWorking && this.isActive ? 2131755676 : this.isWorking ? 2131755675 : this.isActive ? 2131755678 : 2131755677, composer2);
                    N.Y0_2 typography = K.o4_2.a;
                    G0.M_2 title = ((K.n4) composer2.k(typography)).l;
                    N.Y0_2 colorScheme = K.i0_2.a;
                    K.f4_2.b(headline, null, ((K.g0_2) composer2.k(colorScheme)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, title, composer2, 0, 0, 65530);
                    String message = q6.b_2.K(2131755692, composer2);
                    // The message uses the m style and the a color, where the headline used l and
                    // s.
                    G0.M_2 body = ((K.n4) composer2.k(typography)).m;
                    K.f4_2.b(message, null, ((K.g0_2) composer2.k(colorScheme)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer2, 0, 0, 65530);
                    composer2.p(true);
                }
                t5.z_2 unit2 = t5.z_2.a;
                return unit2;
        }
    }
}

/*
 * Draws a row holding the title text in titleColor and, only when subtitle is not null, a spacer
 * followed by a K.X3_2.a surface that contains a LabelBlock built from the subtitle and the
 * selected flag. The surface colour is AppColors.quotaFree passed through g0.s_2.b, with 0.9 when
 * selected and 0.14 otherwise.
 */
package app.ui;

public final class LabeledTextItem implements I5.e_2 {
  public final String title;
  public final long titleColor;
  public final String subtitle;
  public final boolean selected;

  /**
   * Takes titleColor first, ahead of the title it colours, so the argument order differs from the
   * field order.
   */
  public LabeledTextItem(long titleColor, String title, String subtitle, boolean selected) {
            this.title = title;
            this.titleColor = titleColor;
            this.subtitle = subtitle;
            this.selected = selected;
        }

  @Override public final Object invoke(Object composerObj, Object changedObj) {
            N.p_2 composer = (N.p_2) composerObj;
            // Drawing is replaced by composer.K() only when the changed value's low two bits are 2
            // and composer.x() returns true. For example, 6 may skip, while 5 always draws.
            if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
               composer.K();
            } else {
               Z.n_2 modifier = Z.n_2.a;
               Z.q_2 rowModifier = androidx.compose.foundation.layout.a_2.l(modifier, 12, 10);
               s.l0_2 rowPolicy = s.k0_2.b(s.m_2.e, Z.b_2.r, composer, 54);
               int rowKey = composer.P;
               N.m0_2 rowLocals = composer.m();
               Z.q_2 rowMaterialized = Z.a_2.d(composer, rowModifier);
               x0.i_2 nodeFactory = x0.j_2.b;
               composer.U();
               if (composer.O_3) {
                  composer.l(nodeFactory);
               } else {
                  composer.d0();
               }
               N.d_2.T(x0.j_2.f, composer, rowPolicy);
               N.d_2.T(x0.j_2.e, composer, rowLocals);
               x0.h_2 setCompositeKey = x0.j_2.g;
               if (composer.O_3 || !J5.l_2.a(composer.G(), rowKey)) {
                  l.c_2.n(rowKey, composer, rowKey, setCompositeKey);
               }
               N.d_2.T(x0.j_2.d, composer, rowMaterialized);
               G0.M_2 titleStyle = ((K.n4) composer.k(K.o4_2.a)).m;
               K.f4_2.b(this.title, null, this.titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                     titleStyle, composer, 0, 0, 65530);
               // The composer.Q and p(false) pair wraps the optional block whether or not subtitle
               // is null, so this group is opened on every pass.
               composer.Q(-841327021);
               String label = this.subtitle;
               if (label != null) {
                  s.e_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, 6));
                  y.d_2 shape = y.e_2.a;
                  long quotaColor = ((AppColors) composer.k(AppTheme.LocalAppColors)).quotaFree;
                  boolean isSelected = this.selected;
                  K.X3_2.a(null, shape, g0.s_2.b(isSelected ? 0.9F : 0.14F, quotaColor), 0L, 0.0F, 0.0F, null,
                        V.c_2.b(-1990999827, new LabelBlock(label, isSelected), composer), composer, 12582912, 121);
               }
               composer.p(false);
               // This p(true) is the counterpart of the row's U() call above; the p(false) just
               // before it closes the Q group.
               composer.p(true);
            }
            return t5.z_2.a;
        }
}

/*
 * Renders one row card for a Browsing: a rounded thumbnail box, a weighted text column with a
 * title and subtitle, and trailing buttons. invoke builds three nested layout nodes (row, box,
 * column) in turn. Each is opened with U() and closed with p(true), so the box and column end
 * before the buttons join the row. The thumbnail comes from titleState and the texts from
 * ComposeUtils and string resources. The button set and its callbacks come from highlighted,
 * showsSubtitle and viewState.
 */
package app.ui;

import app.agent3.Browsing;

public final class InfoCard implements J5.e_2 {
   /**
    * Supplies the primary, cancel and secondary click callbacks for the trailing buttons.
    */
   public final BrowsingCardActions viewState;
   public final boolean highlighted;
   public final N.c0_2 titleState;
   public final boolean showsSubtitle;
   public final Browsing item;

   public InfoCard(boolean highlighted, BrowsingCardActions viewState, boolean showsSubtitle, N.c0_2 titleState, Browsing item) {
      this.highlighted = highlighted;
      this.viewState = viewState;
      this.showsSubtitle = showsSubtitle;
      this.titleState = titleState;
      this.item = item;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      N.p_2 $composer = (N.p_2) composer;
      // When (changed & 3) is 2 and x() is true, only K() is called and nothing is drawn.
      if ((((Number) changed).intValue() & 3) == 2 && $composer.x()) {
         $composer.K();
      } else {
         Z.n_2 modifier = Z.n_2.a;
         // horizontal and vertical are reused: 12 also sets the spacer after the thumbnail, and 10
         // also goes to y.e_2.a for the thumbnail's rounding, so changing either moves several
         // parts.
         float horizontal = 12;
         float vertical = 10;
         Z.q_2 padded = androidx.compose.foundation.layout.a_2.n(modifier, horizontal, vertical, 8, vertical);
         Z.h_2 centerVertically = Z.b_2.r;
         s.l0_2 rowPolicy = s.k0_2.b(s.m_2.a, centerVertically, $composer, 48);
         // A node is created with nodeFactory only when O_3 is set, otherwise d0() is called, and
         // the key hash is written only when O_3 is set or the stored value differs.
         int rowKeyHash = $composer.P;
         N.n0_2 rowLocals = $composer.m();
         Z.q_2 rowModifier = Z.a_2.d($composer, padded);
         x0.i_2 nodeFactory = x0.j_2.b;
         $composer.U();
         if ($composer.O_3) {
            $composer.l(nodeFactory);
         } else {
            $composer.d0();
         }

         x0.h_2 setMeasurePolicy = x0.j_2.f;
         N.d_2.V(setMeasurePolicy, $composer, rowPolicy);
         x0.h_2 setLocals = x0.j_2.e;
         N.d_2.V(setLocals, $composer, rowLocals);
         x0.h_2 setKeyHash = x0.j_2.g;
         if ($composer.O_3 || !K5.l_2.a($composer.G(), rowKeyHash)) {
            l.a_2.p(rowKeyHash, $composer, rowKeyHash, setKeyHash);
         }

         x0.h_2 setModifier = x0.j_2.d;
         N.d_2.V(setModifier, $composer, rowModifier);
         s.n0_2 rowScope = s.n0_2.a;
         // Rounded thumbnail box on the left
         Z.q_2 thumbnailModifier = androidx.compose.foundation.a_2.b(Z4.o5.I(androidx.compose.foundation.layout.c_2.l(modifier, 40, 64),
               y.e_2.a(vertical)), ((ThemeColors) $composer.k(ThemeLocals.LocalColorPalette)).cardBackground, g0.J_2.a);
         v0.H boxPolicy = s.r_2.e(Z.b_2.a, false);
         int boxKeyHash = $composer.P;
         N.n0_2 boxLocals = $composer.m();
         Z.q_2 boxModifier = Z.a_2.d($composer, thumbnailModifier);
         $composer.U();
         if ($composer.O_3) {
            $composer.l(nodeFactory);
         } else {
            $composer.d0();
         }

         N.d_2.V(setMeasurePolicy, $composer, boxPolicy);
         N.d_2.V(setLocals, $composer, boxLocals);
         if ($composer.O_3 || !K5.l_2.a($composer.G(), boxKeyHash)) {
            l.a_2.p(boxKeyHash, $composer, boxKeyHash, setKeyHash);
         }

         N.d_2.V(setModifier, $composer, boxModifier);
         // A null thumbnail leaves the box showing only its background, and the group is opened
         // either way so the structure stays the same.
         g0.f_2 thumbnail = (g0.f_2) this.titleState.getValue();
         $composer.Q(-1084173004);
         if (thumbnail != null) {
            v0.M_2 contentScale = v0.i_2.a;
            Z.i_2 alignment = Z.b_2.b;
            a2.z_2.e(thumbnail, null, androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), alignment, contentScale, $composer, 28080, 224);
         }

         $composer.p(false);
         $composer.p(true);
         s.e_2.b($composer, androidx.compose.foundation.layout.c_2.o(modifier, horizontal));
         Z.q_2 weighted = rowScope.a(modifier, 1.0F, true);
         $composer.Q(219115209);
         Object remembered = $composer.G();
         if (remembered == N.l_2.a) {
            // This cached block has no keys, so the same SemanticsBlock(5) is reused on every later
            // pass.
            remembered = new SemanticsBlock(5);
            $composer.a0(remembered);
         }

         J5.c_2 semanticsBlock = (J5.c_2) remembered;
         $composer.p(false);
         Z.q_2 textModifier = E0.m_2.b(weighted, false, semanticsBlock);
         s.w_2 columnPolicy = s.v_2.a(s.m_2.c, Z.b_2.t, $composer, 0);
         int columnKeyHash = $composer.P;
         N.n0_2 columnLocals = $composer.m();
         Z.q_2 columnModifier = Z.a_2.d($composer, textModifier);
         $composer.U();
         if ($composer.O_3) {
            $composer.l(nodeFactory);
         } else {
            $composer.d0();
         }

         N.d_2.V(setMeasurePolicy, $composer, columnPolicy);
         N.d_2.V(setLocals, $composer, columnLocals);
         if ($composer.O_3 || !K5.l_2.a($composer.G(), columnKeyHash)) {
            l.a_2.p(columnKeyHash, $composer, columnKeyHash, setKeyHash);
         }

         N.d_2.V(setModifier, $composer, columnModifier);
         Browsing item = this.item;
         // The title always comes from the item's status message, whatever the flags.
         String title = ComposeUtils.resolveText(ComposeUtils.statusMessageFor(item), $composer);
         N.a1_2 typography = K.n4_2.a;
         G0.M_2 titleStyle = ((K.m4_2) $composer.k(typography)).i;
         K.e4_2.b(title, null, 0L, 0L, null, L0.y_2.p, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, $composer, 196608,
               3120, 55262);
         boolean showsSubtitle = this.showsSubtitle;
         String subtitle;
         // Subtitle precedence is showsSubtitle first, then a reason the agent handed the browser over (asked), then the browsing
         // label; each branch opens its own group, which the shared p(false) after it closes.
         if (showsSubtitle) {
            $composer.Q(-1084152989);
            subtitle = S3.u0.W(2131755259, $composer);
         } else if (item.asked != null) {
            $composer.Q(-1084150742);
            subtitle = S3.u0.W(2131755241, $composer);
         } else {
            $composer.Q(-1084148344);
            subtitle = ComposeUtils.resolveText(ComposeUtils.browsingLabel(item), $composer);
         }

         $composer.p(false);
         G0.M_2 subtitleStyle = ((K.m4_2) $composer.k(typography)).l;
         K.e4_2.b(subtitle, null, ((K.f0_2) $composer.k(K.h0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0,
               null, subtitleStyle, $composer, 0, 3120, 55290);
         $composer.p(true);
         boolean highlighted = this.highlighted;
         BrowsingCardActions actions = this.viewState;
         // highlighted wins over showsSubtitle: a highlighted card shows a single primary button,
         // a subtitled one primary plus cancel, and otherwise primary plus the secondary callback.
         if (highlighted) {
            $composer.Q(-1796614740);
            K.Z0_2.b(actions.onPrimaryClick, null, false, null, null, null, null, null, null, InfoCardIcons.highlightedIcon, $composer, 805306368, 510);
            $composer.p(false);
         } else if (showsSubtitle) {
            $composer.Q(-1796480045);
            K.Z0_2.l(actions.onPrimaryClick, null, false, null, null, null, null, null, null, InfoCardIcons.activeIcon, $composer, 805306368, 510);
            V.b_2 cancelIcon = InfoCardIcons.activeSecondaryIcon;
            K.Z0_2.h(actions.onCancelClick, null, false, null, null, cancelIcon, $composer, 196608, 30);
            $composer.p(false);
         } else {
            $composer.Q(-1796208361);
            K.Z0_2.l(actions.onPrimaryClick, null, false, null, null, null, null, null, null, InfoCardIcons.idleIcon, $composer, 805306368, 510);
            V.b_2 secondaryIcon = InfoCardIcons.idleSecondaryIcon;
            K.Z0_2.h(actions.onSecondaryClick, null, false, null, null, secondaryIcon, $composer, 196608, 30);
            $composer.p(false);
         }

         // Closes the row node opened at the start; the column was already closed after the
         // subtitle.
         $composer.p(true);
      }

      return u5.z_2.a;
   }
}

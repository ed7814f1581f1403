/*
 * Builds the agent and weather screens as composable functions, and turns weather tool output in a
 * chat into forecast cards. Every UI function has the same shape. It folds the caller's changed
 * flags into a dirty mask. It calls composer.K() instead of its body when every argument carries
 * its low flag and composer.x() is true. Otherwise it emits its children. Last, it stores a
 * restart object that holds its original arguments and flags. Callbacks, semantics blocks and
 * chart state are cached in composer slots and rebuilt only when their keys change.
 * parseToolMessages sends each weather tool message through parseForecast, which reads fields
 * through readInt and readString.
 */
package app.ui;

import app.voice.WakeMode;
import agent.LabelButtonRestart;
import agent.SheetContent;
import app.talvalix.text.ChatMessage;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class WeatherScreens {

  /**
   * Only actions is tracked, with flag 4 meaning changed and 2 meaning unchanged; the screen shows
   * header, title, subtitle, a body text and three buttons.
   */
  public static final void settingsScreen(final AgentUiActions actions, N.p_2 composer, final int changed) {
    composer.S(470519944);
    int dirty;
    // When changed carries neither 4 nor 2 for actions, the composer's answer sets one of them;
    // otherwise the caller's flags are kept as they are.
    if ((changed & 6) == 0) {
      dirty = (composer.h(actions) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    // (dirty & 3) == 2 holds only when flag 2 is set and flag 1 is clear: dirty 2 gives 2, but
    // dirty 4 gives 0, so a changed actions always rebuilds the body.
    if ((dirty & 3) == 2 && composer.x()) {
      composer.K();
    } else {
      // Index 1 marks the icon as defaulted, so logoHeader substitutes its own icon for this null
      // when it resolves defaults.
      logoHeader(null, composer, 0, 1);
      title(S3.u0.W(2131756430, composer), composer, 0);
      subtitle(S3.u0.W(2131756422, composer), composer, 0);

      K.e4_2.b(
          S3.u0.W(2131756429, composer),
          androidx.compose.foundation.layout.a_2.o(Z.n_2.a, 0.0F, 12, 0.0F, 0.0F, 13),
          ((K.f0_2) composer.k(K.h0_2.a)).s,
          M5.a_2.p(13),
          null,
          null,
          null,
          0L,
          null,
          new R0.i_2(3),
          M5.a_2.p(18),
          0,
          false,
          0,
          0,
          null,
          null,
          composer,
          3120,
          6,
          129520);

      String openLabel = S3.u0.W(2131756433, composer);
      composer.Q(-970289787);
      boolean actionsChanged = composer.h(actions);
      Object cachedOpen = composer.G();
      N.W_2 emptyMarker = N.l_2.a;
      // A new ActionCallback with tag 16 is built only when actions is flagged changed or the slot
      // still holds emptyMarker; otherwise the object from an earlier pass is handed to
      // actionButton again.
      if (actionsChanged || cachedOpen == emptyMarker) {
        cachedOpen = new ActionCallback(actions, 16);
        composer.a0(cachedOpen);
      }
      J5.a_2 onOpen = (J5.a_2) cachedOpen;
      composer.p(false);
      actionButton(
          openLabel,
          onOpen,
          composer,
          0);

      composer.Q(-970286682);
      boolean actionsChangedAgain = composer.h(actions);
      Object cachedSecondary = composer.G();
      // Same caching as the open callback but with tag 17, for the second full-width button.
      if (actionsChangedAgain || cachedSecondary == emptyMarker) {
        cachedSecondary = new ActionCallback(actions, 17);
        composer.a0(cachedSecondary);
      }
      J5.a_2 onSecondary = (J5.a_2) cachedSecondary;
      composer.p(false);
      K.Z0_2.j(
          onSecondary,
          androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.o(Z.n_2.a, 0.0F, 10, 0.0F, 0.0F, 13), 1.0F), 52, 0.0F, 2),
          false,
          y.e_2.a,
          null,
          null,
          null,
          null,
          null,
          ButtonLabels.primaryLabel,
          composer,
          805306416,
          500);

      // The close button takes actions.onWakeWordOfferClose directly, with no cached wrapper.
      K.Z0_2.l(
          actions.onWakeWordOfferClose,
          androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.o(Z.n_2.a, 0.0F, 4, 0.0F, 0.0F, 13), 1.0F), 48, 0.0F, 2),
          false,
          null,
          null,
          null,
          null,
          null,
          null,
          ButtonLabels.closeLabel,
          composer,
          805306416,
          508);
    }

    // composer.r() may return null, and then no restart is stored; ActionsRestart keeps the
    // caller's changed value, not dirty, along with actions and tag 5.
    N.t0_2 scope = composer.r();
    if (scope != null) {
      scope.d = new ActionsRestart(actions, changed, 5);
    }
  }

  /**
   * Tracks two arguments: agentState with flags 4/2 and actions with flags 32/16.
   */
  public static final void carContent(final AgentUiState agentState, final AgentUiActions actions, N.p_2 composer, final int changed) {
    composer.S(-10179063);
    int dirty = (changed & 6) == 0
        ? changed | (composer.h(agentState) ? 4 : 2)
        : changed;
    dirty = (changed & 48) == 0
        ? dirty | (composer.h(actions) ? 32 : 16)
        : dirty;
    // Mask 19 is 16+2+1, so the result is 18 only when both arguments carry their low flag and
    // flag 1 is clear; dirty 18 skips, while 34 (actions changed) gives 2 and rebuilds.
    if ((dirty & 19) == 18 && composer.x()) {
      composer.K();
    } else {
      a2.x_2.c(false, actions.onWakeWordOfferClose, composer, 0);

      // CarScreenContent captures both actions and agentState; the layout reads agentState only
      // through it.
      K.W3_2.a(
          androidx.compose.foundation.layout.c_2.c(Z.n_2.a, 1.0F),
          null,
          ((K.f0_2) composer.k(K.h0_2.a)).n,
          0L,
          0.0F,
          0.0F,
          null,
          V.c_2.b(-672618844, new CarScreenContent(actions, agentState), composer),
          composer,
          12582918,
          122);
    }

    N.t0_2 scope = composer.r();
    if (scope != null) {
      // Same restart type as statusRow, told apart by tag 11 here and 10 there.
      scope.d = new StateActionsRestart(agentState, actions, changed, 11);
    }
  }

  /**
   * Index is a defaults mask: bit 1 set means the caller did not supply an icon.
   */
  public static final void logoHeader(l0.f_2 icon, N.p_2 composer, final int changed, final int index) {
    composer.S(1544514290);
    int dirty = changed;
    l0.f_2 icon2 = icon;

    if ((changed & 6) == 0) {
      // A defaulted icon gets flag 2 without asking the composer, because the passed value is
      // replaced below.
      dirty |= (((index & 1) == 0 && composer.f(icon2)) ? 4 : 2);
    }

    if ((dirty & 3) == 2 && composer.x()) {
      composer.K();
    } else {
      composer.M();
      if ((changed & 1) != 0 && !composer.w()) {
        composer.K();
        if ((index & 1) != 0) {
          // -15 clears flags 2, 4 and 8, the icon's slot; for example dirty 6 & -15 gives 0, so
          // the later dirty & 14 forwards nothing for the icon.
          dirty &= -15;
        }
      } else if ((index & 1) != 0) {
        // The default icon from m3.b_2.t() is used only on this branch; on the branch above, icon2
        // keeps whatever was passed.
        icon2 = m3.b_2.t();
        dirty &= -15;
      }
      composer.q();

      Z.n_2 receiver = Z.n_2.a;
      Z.q_2 boxModifier = androidx.compose.foundation.a_2.b(
          androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.o(receiver, 0.0F, 4, 0.0F, 0.0F, 13), (float) 56),
          AppTheme.lightPalette.accent,
          y.e_2.a);

      v0.H measurePolicy = s.r_2.e(Z.b_2.e, false);

      int compositeKeyHash = composer.P;

      N.n0_2 localMap = composer.m();

      Z.q_2 materialized = Z.a_2.d(composer, boxModifier);

      x0.i_2 factory = x0.j_2.b;

      composer.U();
      if (composer.O_3) {
        composer.l(factory);
      } else {
        composer.d0();
      }

      N.d_2.V(x0.j_2.f, composer, measurePolicy);

      N.d_2.V(x0.j_2.e, composer, localMap);

      x0.h_2 setHash = x0.j_2.g;

      // The hash setter runs only when O_3 is set or the value read back differs from
      // compositeKeyHash, so an unchanged hash is not applied again.
      if (composer.O_3 || !K5.l_2.a(composer.G(), (Integer) compositeKeyHash)) {
        l.a_2.p(compositeKeyHash, composer, compositeKeyHash, setHash);
      }

      N.d_2.V(x0.j_2.d, composer, materialized);

      long tint = g0.s_2.c;

      // dirty & 14 forwards only the icon's flags, joined with the constant 3504 for the other
      // arguments.
      K.O0_2.b(icon2, null, androidx.compose.foundation.layout.c_2.k(receiver, (float) 28), tint, composer, dirty & 14 | 3504, 0);

      composer.p(true);

    }

    N.t0_2 newScope = composer.r();
    if (newScope != null) {
      // Captures icon2, the possibly substituted icon, together with the original changed and
      // index.
      newScope.d = new IconRestart(icon2, changed, index, 0);
    }
  }

  /**
   * Tracks text with flags 4/2; dirty & 14 passes them on to K.e4_2.b, and the sizes 16 and 22 are
   * smaller than title's 22 and 28.
   */
  public static final void subtitle(final String text, N.p_2 composer, final int changed) {
    composer.S(-22389360);
    int dirty = changed;
    if ((changed & 6) == 0) {
      dirty |= (composer.f(text)) ? 4 : 2;
    }

    if ((dirty & 3) == 2 && composer.x()) {
      composer.K();
    } else {
      Z.n_2 receiver = Z.n_2.a;

      Z.q_2 padding = androidx.compose.foundation.layout.a_2.o(receiver, 0.0F, 8, 0.0F, 0.0F, 13);

      long size1 = M5.a_2.p(16);

      long size2 = M5.a_2.p(22);

      K.e4_2.b(
          text,
          padding,
          0L,
          size1,
          null,
          null,
          null,
          0L,
          null,
          new R0.i_2(3),
          size2,
          0,
          false,
          0,
          0,
          null,
          null,
          composer,
          dirty & 14 | 3120,
          6,
          129524);
    }

    N.t0_2 newScope = composer.r();
    if (newScope != null) {
      newScope.d = new TextRestart(text, changed, 8);
    }
  }

  /**
   * Tracks label with flags 4/2 and onClick with flags 32/16.
   */
  public static final void actionButton(final String label, final J5.a_2 onClick, N.p_2 composer, final int changed) {
    composer.S(1506194886);
    int dirty = changed;
    if ((changed & 6) == 0) {
      dirty |= (composer.f(label)) ? 4 : 2;
    }
    if ((changed & 48) == 0) {
      dirty |= (composer.h(onClick)) ? 32 : 16;
    }
    if ((dirty & 19) == 18 && composer.x()) {
      composer.K();
    } else {
      Z.n_2 receiver = Z.n_2.a;

      Z.q_2 padded = androidx.compose.foundation.layout.a_2.o(receiver, 0.0F, 20, 0.0F, 0.0F, 13);

      Z.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(padded, (float) 1);

      Z.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.g(fullWidth, 52, 0.0F, 2);

      y.d_2 shape = y.e_2.a;

      s.g0_2 contentPadding = K.D_2.a;

      Object buttonColors = K.D_2.a(
          AppTheme.lightPalette.accent,
          g0.s_2.c,
          0L,
          0L,
          composer,
          12);

      // LabelContent captures label, so label reaches the button only through this content lambda.
      V.b_2 content = V.c_2.b(1824395702, new LabelContent(label, 4), composer);

      // dirty >> 3 & 14 moves onClick's flags into the first argument's slot: 32 becomes 4 and 16
      // becomes 2. Label's flags are not forwarded because label travels inside content.
      K.Z0_2.b(
          onClick,
          buttonModifier,
          false,
          shape,
          buttonColors,
          null,
          null,
          null,
          null,
          content,
          composer,
          dirty >> 3 & 14 | 805306416,
          484);
    }

    N.t0_2 newScope = composer.r();
    if (newScope != null) {
      // Tag 2 with the original changed value, so a rerun starts from the caller's flags, not the
      // resolved dirty mask.
      newScope.d = new LabelButtonRestart(label, onClick, changed, 2);
    }
  }

  public static final void title(final String text, N.p_2 composer, final int changed) {
    composer.S(-1229252618);
    int dirty = changed;
    if ((changed & 6) == 0) {
      dirty |= (composer.f(text)) ? 4 : 2;
    }

    if ((dirty & 3) == 2 && composer.x()) {
      composer.K();
    } else {
      Z.n_2 receiver = Z.n_2.a;

      Z.q_2 padding = androidx.compose.foundation.layout.a_2.o(receiver, 0.0F, 16, 0.0F, 0.0F, 13);

      composer.Q(-1131287657);
      // The semantics block has no key, so it is built once for this slot and reused whatever the
      // text.
      Object cached = composer.G();
      if (cached == N.l_2.a) {
        cached = new MultiLambda2(11);
        composer.a0(cached);
      }
      J5.c_2 semantics = (J5.c_2) cached;
      composer.p(false);

      Z.q_2 titleModifier = E0.m_2.b(padding, false, semantics);

      long size1 = M5.a_2.p(22);

      long size2 = M5.a_2.p(28);

      K.e4_2.b(
          text,
          titleModifier,
          0L,
          size1,
          null,
          L0.y_2.o,
          null,
          0L,
          null,
          new R0.i_2(3),
          size2,
          0,
          false,
          0,
          0,
          null,
          null,
          composer,
          dirty & 14 | 199680,
          6,
          129492);
    }

    N.t0_2 newScope = composer.r();
    // Tag 9 here and tag 8 in subtitle let the two text functions share TextRestart.
    if (newScope != null) {
      newScope.d = new TextRestart(text, changed, 9);
    }
  }

  /**
   * Tracks agentState with flags 4/2 and actions with flags 32/16, then shows a status line,
   * optional controls and a close button.
   */
  public static final void statusRow(
      final AgentUiState agentState,
      final AgentUiActions actions,
      N.p_2 composer,
      final int changed) {
    composer.S(-435245340);
    int dirty = changed;
    if ((changed & 6) == 0) {
      dirty |= (composer.h(agentState)) ? 4 : 2;
    }
    if ((changed & 48) == 0) {
      dirty |= (composer.h(actions)) ? 32 : 16;
    }
    if ((dirty & 19) == 18 && composer.x()) {
      composer.K();
    } else {
      logoHeader(null, composer, 0, 1);
      title(S3.u0.W(2131756432, composer), composer, 0);
      subtitle(S3.u0.W(2131756431, composer), composer, 0);
      long statusColor;
      int statusText;

      // Pair of indicator color and status text resource.
      u5.j_2 status;
      // The checks run in order. Any mode other than ALWAYS wins over paused, and paused wins over
      // active. For example, ALWAYS with paused and active both true still takes the paused branch
      // and its inactive color.
      if (agentState.wakeWordMode != WakeMode.ALWAYS) {
        composer.Q(-952729398);
        statusColor = ((StatusColors) composer.k(AppTheme.LocalStatusColors)).inactive;
        g0.s_2 color = new g0.s_2(statusColor);
        statusText = 2131756420;
        status = new u5.j_2(color, statusText);
        composer.p(false);
      } else if (agentState.wakeWordMicrophoneBusy) {
        composer.Q(-952726135);
        statusColor = ((StatusColors) composer.k(AppTheme.LocalStatusColors)).inactive;
        g0.s_2 color = new g0.s_2(statusColor);
        statusText = 2131756427;
        status = new u5.j_2(color, statusText);
        composer.p(false);
      } else if (agentState.wakeWordListening) {
        composer.Q(-952723071);
        statusColor = ((StatusColors) composer.k(AppTheme.LocalStatusColors)).active;
        g0.s_2 color = new g0.s_2(statusColor);
        statusText = 2131756347;
        status = new u5.j_2(color, statusText);
        composer.p(false);
      } else {
        composer.Q(-952720834);
        // When the agent is neither paused nor active, the theme color s is used, the same color
        // the status text uses below.
        statusColor = ((K.f0_2) composer.k(K.h0_2.a)).s;
        g0.s_2 color = new g0.s_2(statusColor);
        statusText = 2131756426;
        status = new u5.j_2(color, statusText);
        composer.p(false);
      }

      // status.a holds the color wrapper and status.b the text resource id; both are unpacked
      // before the row is built.
      long dotColor = ((g0.s_2) status.a).a;
      int statusRes = ((Number) status.b).intValue();

      Z.n_2 receiver = Z.n_2.a;
      Z.q_2 rowPadding = androidx.compose.foundation.layout.a_2.o(receiver, 0.0F, 16, 0.0F, 0.0F, 13);
      composer.Q(-952716237);
      Object cachedSemantics = composer.G();
      if (cachedSemantics == N.l_2.a) {
        cachedSemantics = new MultiLambda2(10);
        composer.a0(cachedSemantics);
      }
      J5.c_2 semantics = (J5.c_2) cachedSemantics;
      composer.p(false);
      Z.q_2 rowModifier = E0.m_2.b(rowPadding, false, semantics);
      Z.h_2 alignment = Z.b_2.r;
      s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g((float) 8), alignment, composer, 54);

      int compositeKeyHash = composer.P;

      N.n0_2 localMap = composer.m();

      Z.q_2 materialized = Z.a_2.d(composer, rowModifier);

      x0.i_2 factory = x0.j_2.b;

      composer.U();
      if (composer.O_3) {
        composer.l(factory);
      } else {
        composer.d0();
      }

      x0.h_2 setMeasurePolicy = x0.j_2.f;

      N.d_2.V(setMeasurePolicy, composer, rowPolicy);

      x0.h_2 setLocalMap = x0.j_2.e;

      N.d_2.V(setLocalMap, composer, localMap);

      x0.h_2 setHash = x0.j_2.g;

      if (composer.O_3 || !K5.l_2.a(composer.G(), (Integer) compositeKeyHash)) {
        l.a_2.p(compositeKeyHash, composer, compositeKeyHash, setHash);
      }

      x0.h_2 setModifier = x0.j_2.d;

      N.d_2.V(setModifier, composer, materialized);

      // The boolean is computed from active and paused alone, so it can be true even when the mode
      // check above chose the inactive color.
      AgentWidgets.statusDot(
          dotColor,
          null,
          8f,
          (agentState.wakeWordListening) && !(agentState.wakeWordMicrophoneBusy),
          composer,
          384,
          2);

      String statusLabel = S3.u0.W(statusRes, composer);

      long size = M5.a_2.p(14);

      K.e4_2.b(
          statusLabel,
          null,
          ((K.f0_2) composer.k(K.h0_2.a)).s,
          size,
          null,
          null,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          null,
          composer,
          3072,
          0,
          131058);

      composer.p(true);
      // The group around the controls check is ended on both outcomes, whether or not the column
      // is emitted.
      composer.Q(-952701121);
      // The column reuses factory and the setter handles taken for the row; its hash, local map
      // and modifier are read afresh into the same locals.
      if (AgentWidgets.hasControls(agentState)) {
        Z.q_2 columnPadding = androidx.compose.foundation.layout.a_2.o(receiver, 0.0F, 16, 0.0F, 0.0F, 13);

        s.w_2 columnPolicy = s.v_2.a(s.m_2.g((float) 8), Z.b_2.t, composer, 6);

        compositeKeyHash = composer.P;

        localMap = composer.m();

        materialized = Z.a_2.d(composer, columnPadding);

        composer.U();
        if (composer.O_3) {
          composer.l(factory);
        } else {
          composer.d0();
        }

        N.d_2.V(setMeasurePolicy, composer, columnPolicy);

        N.d_2.V(setLocalMap, composer, localMap);

        if (composer.O_3 || !K5.l_2.a(composer.G(), (Integer) compositeKeyHash)) {
          l.a_2.p(compositeKeyHash, composer, compositeKeyHash, setHash);
        }

        N.d_2.V(setModifier, composer, materialized);

        // dirty & 126 passes agentState's and actions' flags (4/2 and 32/16) unchanged to
        // AgentControls.controls.
        AgentControls.controls(agentState, actions, false, composer, dirty & 126, 4);

        composer.p(true);
      }
      composer.p(false);

      String closeText = S3.u0.W(2131756324, composer);

      // Passes changed 0, so actionButton asks about both closeText and onClose itself.
      actionButton(closeText, actions.onWakeWordOfferClose, composer, 0);

    }

    N.t0_2 newScope = composer.r();
    if (newScope != null) {
      newScope.d = new StateActionsRestart(agentState, actions, changed, 10);
    }
  }

  /**
   * Three tracked arguments use flags 4/2, 32/16 and 256/128; mask 147 is 128+16+2+1 and equals
   * 146 only when all three carry their low flag.
   */
  public static final void weatherContent(final DriveMode mode, final AgentUiState state, final AgentUiActions colors, N.p_2 composer, final int changed) {
    composer.S(-1073216988);
    int dirty = changed;
    if ((changed & 6) == 0) {
      dirty |= (composer.f(mode)) ? 4 : 2;
    }
    if ((changed & 48) == 0) {
      dirty |= (composer.h(state)) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
      dirty |= (composer.h(colors)) ? 256 : 128;
    }
    if ((dirty & 147) == 146 && composer.x()) {
      composer.K();
    } else {
      composer.Q(-2016784697);
      // In CAR mode the sheet is never built; composer.p(false) is called on both paths, so the
      // call that followed composer.Q is matched either way.
      if (mode == DriveMode.CAR) {
        // (dirty >> 3) & 126 shifts the flags of state and colors down one slot: 32 for state
        // becomes 4 and 256 for colors becomes 32, matching carContent's argument order.
        carContent(state, colors, composer, (dirty >> 3) & 126);
        composer.p(false);
        // The early return stores its own ModeRestart with tag 0, because the shared registration
        // at the end is not reached on this path.
        N.t0_2 carScope = composer.r();
        if (carScope != null) {
          carScope.d = new ModeRestart(mode, state, colors, changed, 0);
        }
        return;
      }
      composer.p(false);

      K.a3_2 sheetState = K.J1_2.f(6, 2, composer, true);

      long containerColor = AppTheme.sheetColor(composer);

      long contentColor = ((K.f0_2) composer.k(K.h0_2.a)).q;

      // SheetContent captures mode, colors and state, while K.J1_2.a gets colors.onWakeWordOfferClose as its
      // first argument.
      V.b_2 content = V.c_2.b(-2024703193, new SheetContent(mode, colors, state, 11), composer);

      K.J1_2.a(
          colors.onWakeWordOfferClose,
          null,
          sheetState,
          0.0F,
          null,
          containerColor,
          contentColor,
          0.0F,
          0L,
          null,
          null,
          null,
          content,
          composer,
          0,
          384,
          3994);
    }

    N.t0_2 newScope = composer.r();
    if (newScope != null) {
      // Tag 1 marks the sheet path and tag 0 the car path.
      newScope.d = new ModeRestart(mode, state, colors, changed, 1);
    }
  }

  /**
   * Tracks line, a long, with flags 4/2, progress with 32/16 and modifier with 256/128.
   */
  public static final void weatherChart(
      final long line,
      final ChartData progress,
      final Z.q_2 modifier,
      N.p_2 composer,
      final int changed) {

    composer.S(1701882094);

    int dirty = changed;

    if ((changed & 6) == 0) {
      dirty |= composer.e(line) ? 4 : 2;
    }

    if ((changed & 48) == 0) {
      dirty |= (composer.f(progress)) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
      dirty |= (composer.f(modifier)) ? 256 : 128;
    }
    if ((dirty & 147) == 146 && composer.x()) {
      composer.K();
    } else {
      boolean animate = AgentWidgets.animationsEnabled(composer);

      composer.Q(-530085207);

      Object cachedAnimation = composer.G();
      N.W_2 emptyMarker = N.l_2.a;

      // ChartAnimation is created once for the slot. With animations off, its progress is set to
      // 1.0 at creation; later changes to animate do not touch an existing instance here.
      if (cachedAnimation == emptyMarker) {
        ChartAnimation created = new ChartAnimation();
        cachedAnimation = created;
        if (!animate) {
          created.progress = 1.0F;
        }

        composer.a0(cachedAnimation);
      }

      ChartAnimation animation = (ChartAnimation) cachedAnimation;

      // ChartLayout and the holder from N.d_2.N(0L) are created once and never rebuilt, so they
      // persist across new line and progress values.
      Object cachedState = B.b_2.f(-530082651, composer, false);
      if (cachedState == emptyMarker) {
        cachedState = new ChartLayout();
        composer.a0(cachedState);
      }

      ChartLayout state = (ChartLayout) cachedState;

      Object cachedDensity = B.b_2.f(-530081266, composer, false);
      if (cachedDensity == emptyMarker) {
        cachedDensity = N.d_2.N(0L);
        composer.a0(cachedDensity);
      }

      N.h0_2 density = (N.h0_2) cachedDensity;
      composer.p(false);
      // animatable comes from progress on every pass and is one of the three keys of the intro
      // effect.
      N.c0_2 animatable = N.d_2.R(progress, composer);

      n0.a_2 runtime = (n0.a_2) composer.k(y0.d0_2.j);
      Boolean animateKey = animate;
      composer.Q(-530075774);

      // The non-short-circuit | makes all three composer calls on every pass, even when an earlier
      // one already reports a change.
      boolean introChanged = composer.g(animate) | composer.h(animation) | composer.f(animatable);

      Object cachedIntro = composer.G();
      if (introChanged || cachedIntro == emptyMarker) {
        cachedIntro = new ChartIntroEffect(animate, animation, density, animatable, null);
        composer.a0(cachedIntro);
      }

      J5.e_2 introEffect = (J5.e_2) cachedIntro;

      composer.p(false);

      // The intro effect is registered with animateKey and the data effect below with progress, so
      // each is keyed on a different input.
      N.d_2.f(introEffect, composer, animateKey);

      composer.Q(-530060006);

      boolean animationChanged = composer.h(animation);

      Object cachedDataEffect = composer.G();
      if (animationChanged || cachedDataEffect == emptyMarker) {
        cachedDataEffect = new ChartDataEffect(animation, null);
        composer.a0(cachedDataEffect);
      }

      J5.e_2 dataEffect = (J5.e_2) cachedDataEffect;

      composer.p(false);

      N.d_2.f(dataEffect, composer, progress);

      u5.z_2 unitKey = u5.z_2.a;
      composer.Q(-530055184);
      boolean dragChanged = (composer.h(animation)) | (composer.h(runtime));

      Object cachedDrag = composer.G();
      if (dragChanged || cachedDrag == emptyMarker) {
        cachedDrag = new ChartDragInput(animation, runtime, null);
        composer.a0(cachedDrag);
      }

      J5.e_2 dragInput = (J5.e_2) cachedDrag;

      composer.p(false);
      // Both input handlers are attached with the constant unitKey; the tap handler is applied on
      // top of the drag result, so drag comes first in the chain.
      Z.q_2 dragModifier = r0.z_2.a(modifier, unitKey, dragInput);

      composer.Q(-530042575);
      boolean tapChanged = composer.h(animation);

      Object cachedTap = composer.G();
      if (tapChanged || cachedTap == emptyMarker) {
        cachedTap = new ChartTapInput(animation, null);
        composer.a0(cachedTap);
      }

      J5.e_2 tapInput = (J5.e_2) cachedTap;

      composer.p(false);
      Z.q_2 inputModifier = r0.z_2.a(dragModifier, unitKey, tapInput);

      composer.Q(-530023089);

      // (dirty & 14) == 4 is true only when line is flagged changed, so a new line value builds a
      // new ChartDrawer; progress is not among these keys.
      boolean drawChanged = (composer.h(animation)) | ((dirty & 14) == 4) | (composer.h(state));

      Object cachedDraw = composer.G();
      if (drawChanged || cachedDraw == emptyMarker) {
        // ChartDrawer gets the same animation as the effects and input handlers, and the same
        // density holder as ChartIntroEffect.
        cachedDraw = new ChartDrawer(density, animation, line, state);
        composer.a0(cachedDraw);
      }

      J5.c_2 onDraw = (J5.c_2) cachedDraw;

      composer.p(false);
      a2.c_2.a(inputModifier, onDraw, composer, 0);

    }

    N.t0_2 newScope = composer.r();

    if (newScope != null) {
      newScope.d = new ChartRestart(line, progress, modifier, changed, 3);
    }

  }

  /**
   * Maps message id to WeatherCardData. Messages that are not tool results, come from another tool
   * or fail to parse are left out, and an empty list gives an empty map.
   */
  public static HashMap parseToolMessages(List messages) {
    HashMap tools = new HashMap<>();

    for (ChatMessage message : (List<ChatMessage>) messages) {
      WeatherCardData card;
      if (S5.w_2.j0(message.role, "tool", true)) {
        Object toolCalls = ToolCalls.INSTANCE;
        String content = message.content;
        // The tool name comes before the first ':' and its output after it.
        if (K5.l_2.a(S5.p_2.f1(S5.p_2.a1(content, ':', content)).toString(), "miri_weather")) {
          card = parseForecast(S5.p_2.f1(S5.p_2.X0(content, ':', content)).toString());
        } else {
          card = null;
        }
      } else {
        card = null;
      }
      if (card != null) {
        // A later message with the same id replaces the earlier card, as HashMap.put does.
        tools.put(message.id, card);
      }
    }
    return tools;
  }

  // Returns null when the text cannot be read as a forecast.
  public static WeatherCardData parseForecast(String text) {
    Object result;
    try {
      // Parsing, every cast and LocalDate.parse sit inside the try, so any throw, such as from
      // text that is not a JSON object, ends in the catch.
      l6.w_2 root = l6.m_2.j(l6.c_2.d.c(text));
      l6.w_2 now = l6.m_2.j((l6.l_2) v5.A_2.p("now", root));
      l6.l_2 daysElement = (l6.l_2) root.get("days");
      Iterable days;
      if (daysElement != null) {
        days = l6.m_2.i(daysElement);
      } else {
        days = null;
      }
      Iterable emptyList = v5.u_2.a;
      // Missing days or hours fall back to the shared emptyList, so the loops below simply run
      // zero times.
      if (days == null) {
        days = emptyList;
      }
      ArrayList dayObjects = new ArrayList<>(v5.o_2.k0(days, 10));
      for (l6.l_2 day : (Iterable<l6.l_2>) days) {
        dayObjects.add(l6.m_2.j(day));
      }
      l6.w_2 firstDay = (l6.w_2) v5.m_2.F0(dayObjects);
      String place = l6.m_2.k((l6.l_2) v5.A_2.p("place", root)).a();
      String time = readString("time", now);
      // A missing or non-primitive time becomes an empty string, so timeText is the one current
      // field that is never null.
      String timeText = time == null ? "" : time;
      Integer temp = readInt("temp", now);
      Integer feelsLike = readInt("feels_like", now);
      String sky = readString("sky", now);
      Integer humidity = readInt("humidity", now);
      Integer wind = readInt("wind_kmh", now);
      String windFrom = readString("wind_from", now);
      Integer uv = readInt("uv", now);
      Object rainNextHour = now.get("rain_next_hour_mm");
      l6.B_2 rainPrimitive;
      if (rainNextHour instanceof l6.B_2) {
        rainPrimitive = (l6.B_2) rainNextHour;
      } else {
        rainPrimitive = null;
      }
      // rain_next_hour_mm stays null when it is absent or not a primitive, unlike the daily rain
      // below.
      Double rainNextHourMm = rainPrimitive != null ? S5.v_2.e0(rainPrimitive.a()) : null;
      CurrentWeather current = new CurrentWeather(timeText, temp, feelsLike, sky, humidity, wind, windFrom, uv, rainNextHourMm);

      l6.l_2 hoursElement = (l6.l_2) root.get("hours");
      Iterable hours;
      if (hoursElement != null) {
        hours = l6.m_2.i(hoursElement);
      } else {
        hours = null;
      }
      Iterable hourItems = hours != null ? hours : emptyList;
      ArrayList hourForecasts = new ArrayList<>();
      for (l6.l_2 hour : (Iterable<l6.l_2>) hourItems) {
        // Each hour entry's text must match WeatherCardData.HOUR_PATTERN; entries that do not
        // match are dropped instead of failing the forecast.
        S5.j_2 match = WeatherCardData.FORECAST_PATTERN.d(l6.m_2.k(hour).a());
        Hour forecast;
        if (match != null) {
          S5.i_2 groups = (S5.i_2) match.a();
          // Groups are read by position: 1 time, 2 temperature, 3 sky, 4 rain amount, 5 rain
          // chance.
          String hourTime = (String) groups.get(1);
          Integer hourTemp = S5.w_2.s0((String) groups.get(2));
          CharSequence hourSkyText = (CharSequence) groups.get(3);
          // An empty sky group is stored as null rather than as an empty string.
          if (hourSkyText.length() == 0) {
            hourSkyText = null;
          }
          String hourSky = (String) hourSkyText;
          Double hourRain = S5.v_2.e0((String) groups.get(4));
          Integer hourRainChance = S5.w_2.s0((String) groups.get(5));
          forecast = new Hour(hourTime, hourTemp, hourSky, hourRain, hourRainChance);
        } else {
          forecast = null;
        }
        if (forecast != null) {
          hourForecasts.add(forecast);
        }
      }

      ArrayList dayForecasts = new ArrayList<>(v5.o_2.k0(dayObjects, 10));
      for (l6.w_2 day : (ArrayList<l6.w_2>) dayObjects) {
        String dateText = l6.m_2.k((l6.l_2) v5.A_2.p("date", day)).a();
        // LocalDate.parse throws on text that is not an ISO year-month-day, and that throw fails
        // the whole forecast through the catch.
        LocalDate date = LocalDate.parse(S5.p_2.X0(dateText, ' ', dateText));
        Integer low = readInt("low", day);
        Integer high = readInt("high", day);
        String daySky = readString("sky", day);
        Object rain = day.get("rain_mm");
        l6.B_2 rainValue;
        if (rain instanceof l6.B_2) {
          rainValue = (l6.B_2) rain;
        } else {
          rainValue = null;
        }
        Double rainMm;
        if (rainValue != null) {
          rainMm = S5.v_2.e0(rainValue.a());
        } else {
          rainMm = null;
        }
        // A day without a usable rain_mm gets 0.0, so DayForecast always receives a number for
        // rain.
        double rainAmount = rainMm != null ? rainMm.doubleValue() : 0.0;
        Integer rainChance = readInt("rain_chance", day);
        Integer windMax = readInt("wind_max_kmh", day);
        Integer uvMax = readInt("uv_max", day);
        dayForecasts.add(new Day(date, low, high, daySky, rainAmount, rainChance, windMax, uvMax));
      }
      // Sunrise and sunset come only from firstDay and are null when it is null.
      String sunrise = firstDay != null ? readString("sunrise", firstDay) : null;
      String sunset = firstDay != null ? readString("sunset", firstDay) : null;
      result = new WeatherCardData(place, current, hourForecasts, dayForecasts, sunrise, sunset);
    } catch (Throwable e) {
      // The caught error becomes the value in result, and the return below turns it into null by
      // its u5.l_2 type.
      result = a1.d_2.h(e);
    }
    // A successful parse returns the built WeatherCardData itself.
    return (WeatherCardData) (!(result instanceof u5.l_2) ? result : null);
  }

  /**
   * Returns null when the key is absent, when the value is not an l6.B_2 primitive, or when
   * S5.v_2.e0 gives no number from its text; otherwise M5.a_2.F turns the Double into the result.
   */
  public static final Integer readInt(String key, l6.w_2 map) {
    Object value = map.get(key);
    Integer result = null;
    l6.B_2 primitive;
    if (value instanceof l6.B_2) {
      primitive = (l6.B_2) value;
    } else {
      primitive = null;
    }
    if (primitive != null) {
      k6.E descriptor = l6.m_2.a;
      Double number = S5.v_2.e0(primitive.a());
      if (number != null) {
        result = M5.a_2.F(number);
      }
    }
    return result;
  }

  /**
   * The parameter named value is the key; an entry that is not an l6.B_2 primitive, such as a
   * nested object or array, reads as null.
   */
  public static final String readString(String value, l6.w_2 map) {
    Object obj = map.get(value);
    String str = null;
    if (!(obj instanceof l6.B_2)) {
      obj = null;
    }
    if (obj != null) {
      str = l6.m_2.f((l6.B_2) obj);
    }
    return str;
  }
}

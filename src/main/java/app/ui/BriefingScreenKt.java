/*
 * Builds the Jetpack Compose screen for one briefing run. BriefingScreen reads the run from
 * AgentUiState and layers three things in a box: a full-size pointer-input layer, an optional
 * sphere, and a column holding the header, a reserved sphere slot, the status line, the animated
 * content and BriefingBody. Every helper takes the same BriefingRun and branches on its phase, its
 * inProgress flag and its progress, so a single phase value decides the title, the status text,
 * the sphere state and which buttons appear. Every composable here also follows one convention: a
 * changed bitmask with three bits per parameter, a check that can bypass the body, and a restart
 * closure stored on the object that composer.r() returns.
 */
package app.ui;

import android.content.res.Configuration;
import android.text.format.DateFormat;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.voice.MyDaySnapshot;
import app.voice.PlaybackPhase;
import app.voice.BriefingPlayerState;
import app.voice.BriefingRun;
import app.voice.SectionType;
import app.voice.DayPart;
import app.voice.DayPartCompanion;
import app.voice.ReportState;
import app.voice.ReportStatus;
import app.sphere.ShapeModifiers;
import app.sphere.SphereState;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

/**
 * Holds only static members: the composables that draw the screen and the plain formatting helpers
 * at the end.
 */
public abstract class BriefingScreenKt {
  /**
   * The six sources in the fixed order calendar, email, messages, weather, reminders, news, built
   * once when the class loads.
   */
  public static final List defaultSources = v5.n_2.d0(new SectionType[]{SectionType.CALENDAR, SectionType.EMAIL,
          SectionType.MESSAGES, SectionType.WEATHER, SectionType.REMINDERS, SectionType.NEWS});

  /**
   * Draws the action area under the content: speaking controls, the done and primary buttons, and
   * a button for the next scheduled briefing. BriefingScreen calls it with only the actions slot
   * of the flags filled, so run is always checked here through composer.h.
   */
  public static final void BriefingBody(BriefingRun run, AgentUiActions actions, N.p_2 composer, int changed) {
      composer.S(-1711791314);
      int compactPadding = 4;
      int dirty;
      // The run slot is bits 1–2 (mask 6). When the caller left it at zero, composer.h(run)
      // decides between 4 and 2. Otherwise the caller's bits are kept unchanged.
      if ((changed & 6) == 0) {
          dirty = (composer.h(run) ? 4 : 2) | changed;
      } else {
          dirty = changed;
      }
      // The actions slot is bits 4–6. It follows the same rule, using 32 or 16.
      if ((changed & 0x30) == 0) {
          dirty |= composer.h(actions) ? 32 : 16;
      }
      // Mask 0x13 keeps bit 0 and the low bit of each slot. The value 18 means both slots hold 2
      // and 16 and bit 0 is clear. Only in that case, and only if composer.x() also holds, is
      // composer.K() called instead of the body.
      if ((dirty & 0x13) == 18 && composer.x()) {
          composer.K();
      } else {
          PlaybackPhase phase = run.phase;
          // Nothing can be acted on while the run is choosing, gathering or preparing. The restart
          // closure (tag 3) is registered here because this return bypasses the registration at
          // the end of the method.
          if (phase == PlaybackPhase.CHOOSING || phase == PlaybackPhase.GATHERING || run.allSourcesOff()) {
              N.t0_2 endRestartGroup = composer.r();
              if (endRestartGroup != null) {
                  endRestartGroup.d = new BriefingRunRestart(run, actions, changed, 3);
              }
              return;
          }
          boolean speaking = phase == PlaybackPhase.SPEAKING;
          boolean done = phase == PlaybackPhase.DONE;
          // Compact means a screen height under 520 dp. For example, 480 dp gives a bottom padding
          // of 4 instead of 14.
          boolean compact = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).screenHeightDp < 520;
          Z.n_2 modifierCompanion = Z.n_2.a;
          Z.q_2 columnModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.m(
                  androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), 16, 0.0F, 2), 0.0F, 0.0F, 0.0F,
                  !compact ? 14 : compactPadding, 7);
          // Column with 6 spacing between children, filling the width with 16 horizontal padding.
          s.w_2 columnPolicy = s.v_2.a(s.m_2.g(6), Z.b_2.t, composer, 6);
          // The same sequence recurs for every layout in this file: read composer.P and the
          // locals, materialize the modifier, create or reuse the node depending on composer.O_3,
          // then apply the measure policy, the locals, the key (only when new or different) and
          // the modifier, in that order.
          int compositeKey = composer.P;
          N.n0_2 localMap = composer.m();
          Z.q_2 materialized = Z.a_2.d(composer, columnModifier);
          x0.k_2.m_3.getClass();
          x0.i_2 constructor = x0.j_2.b;
          composer.U();
          if (composer.O_3) {
              composer.l(constructor);
          } else {
              composer.d0();
          }
          x0.h_2 setMeasurePolicy = x0.j_2.f;
          N.d_2.V(setMeasurePolicy, composer, columnPolicy);
          x0.h_2 setLocals = x0.j_2.e;
          N.d_2.V(setLocals, composer, localMap);
          x0.h_2 setCompositeKey = x0.j_2.g;
          if (composer.O_3 || !K5.l_2.a(composer.G(), compositeKey)) {
              l.a_2.p(compositeKey, composer, compositeKey, setCompositeKey);
          }
          x0.h_2 setModifier = x0.j_2.d;
          N.d_2.V(setModifier, composer, materialized);
          // Each composer.Q below is closed by composer.p(false) whether or not its branch ran, so
          // any edit to a conditional section must keep these pairs balanced.
          composer.Q(-919085778);
          boolean inProgress = run.fromCar;
          // Controls appear only while speaking with nothing in progress. The mask dirty & 0x7e
          // forwards both the run and actions slots (bits 1–6) unchanged, because BriefingControls
          // takes them in the same positions.
          if (speaking && !inProgress) {
              BriefingControls(run, actions, compact, composer, dirty & 0x7e);
          }
          composer.p(false);
          composer.Q(-919082136);
          // The button row, spaced by 10, exists while speaking or after the run is done.
          if (speaking || done) {
              Z.q_2 rowModifier = androidx.compose.foundation.layout.a_2.g(
                      androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F));
              s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g(10), Z.b_2.r, composer, 54);
              int rowKey = composer.P;
              N.n0_2 rowLocalMap = composer.m();
              Z.q_2 rowMaterialized = Z.a_2.d(composer, rowModifier);
              composer.U();
              if (composer.O_3) {
                  composer.l(constructor);
              } else {
                  composer.d0();
              }
              N.d_2.V(setMeasurePolicy, composer, rowPolicy);
              N.d_2.V(setLocals, composer, rowLocalMap);
              if (composer.O_3 || !K5.l_2.a(composer.G(), rowKey)) {
                  l.a_2.p(rowKey, composer, rowKey, setCompositeKey);
              }
              N.d_2.V(setModifier, composer, rowMaterialized);
              s.n0_2 rowScope = s.n0_2.a;
              composer.Q(1495074755);
              // The done button joins the row only when the run is done and nothing is in
              // progress.
              if (done && !inProgress) {
                  J5.a_2 onCloseBriefing = actions.onCloseBriefing;
                  // Weight 1.0 against the primary button's 1.2. When both are shown, the primary
                  // button takes 1.2/2.2, about 55 percent, of the width left after the 10
                  // spacing.
                  Z.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.g(rowScope.a(modifierCompanion, 1.0F, true)
                          .k(androidx.compose.foundation.layout.c_2.b), 50, 0.0F, 2);
                  float padding = 8;
                  K.Z0_2.j(onCloseBriefing, buttonModifier, false, null, null, null, null,
                          new s.g0_2(padding, padding, padding, padding), null, BriefingSlots.g, composer, 817889280, 380);
              }
              composer.p(false);
              // The primary button is always present whenever the row is.
              J5.a_2 onBriefingAction = actions.onBriefingAction;
              Z.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.g(rowScope.a(modifierCompanion, 1.2F, true)
                      .k(androidx.compose.foundation.layout.c_2.b), 50, 0.0F, 2);
              float padding = 8;
              K.Z0_2.b(onBriefingAction, buttonModifier, false, null, null, null, null,
                      new s.g0_2(padding, padding, padding, padding), null, BriefingSlots.h, composer, 817889280, 380);
              // composer.p(true) closes the row node opened above, as opposed to the false-closed
              // conditional sections.
              composer.p(true);
          }
          composer.p(false);
          composer.Q(-919042942);
          MyDaySnapshot briefing = run.snapshot;
          // This button needs both a nextAt value and a phase of DONE or READ_ONLY. During
          // SPEAKING it stays hidden even when nextAt is set.
          if ((briefing != null ? briefing.since : null) != null && (done || phase == PlaybackPhase.READ_ONLY)) {
              composer.Q(-919039408);
              boolean actionsChanged = composer.h(actions);
              Object cached = composer.G();
              // The click lambda is cached in the composer's slot and rebuilt only when
              // composer.h(actions) reports a change or the slot still holds N.l_2.a.
              if (actionsChanged || cached == N.l_2.a) {
                  cached = new BriefingClick(actions, 3);
                  composer.a0(cached);
              }
              J5.a_2 onClick = (J5.a_2) cached;
              composer.p(false);
              K.Z0_2.l(onClick, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), false, null, null, null,
                      null, null, null, BriefingSlots.i, composer, 805306416, 508);
          }
          composer.p(false);
          // Closes the column node.
          composer.p(true);
      }
      // Normal-path restart closure, tag 0. It receives the caller's original changed value, not
      // dirty.
      N.t0_2 endRestartGroup = composer.r();
      if (endRestartGroup != null) {
          endRestartGroup.d = new BriefingRunRestart(run, actions, changed, 0);
      }
  }

  /**
   * Rounded, full-width card that shows an icon and label header only when both are given,
   * followed by the content lambda. In defaults, bits 1, 2 and 4 mark icon, label and highlighted
   * as omitted.
   */
  public static final void OptionChip(l0.f_2 icon, String label, boolean highlighted, V.b_2 content, N.p_2 composer,
          int changed, int defaults) {
      composer.S(-1929970912);
      int iconDefault = defaults & 1;
      int dirty;
      l0.f_2 chipIcon;
      // An omitted argument has its slot forced to 6, so composer.f is never asked about it.
      if (iconDefault != 0) {
          dirty = changed | 6;
          chipIcon = icon;
      } else if ((changed & 6) == 0) {
          chipIcon = icon;
          dirty = (composer.f(icon) ? 4 : 2) | changed;
      } else {
          chipIcon = icon;
          dirty = changed;
      }
      int labelDefault = defaults & 2;
      String chipLabel;
      if (labelDefault != 0) {
          dirty |= 0x30;
          chipLabel = label;
      } else if ((changed & 0x30) == 0) {
          chipLabel = label;
          dirty |= composer.f(label) ? 32 : 16;
      } else {
          chipLabel = label;
      }
      int highlightDefault = defaults & 4;
      if (highlightDefault != 0) {
          dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
          dirty |= composer.g(highlighted) ? 256 : 128;
      }
      // The content slot is bits 10–12: 2048 when composer.h(content) reports a change, 1024
      // otherwise.
      int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.h(content) ? 2048 : 1024) : dirty;
      // Mask 0x493 against 1170 requires all four slots to be in their unchanged state with bit 0
      // clear.
      if ((dirtyAll & 0x493) == 1170 && composer.x()) {
          composer.K();
      } else {
          // Default values are substituted only after the bypass check. BriefingCard passes
          // defaults 7, which yields a null icon, a null label and highlighted false, so only the
          // content remains.
          if (iconDefault != 0) {
              chipIcon = null;
          }
          if (labelDefault != 0) {
              chipLabel = null;
          }
          if (highlightDefault != 0) {
              highlighted = false;
          }
          Z.n_2 modifierCompanion = Z.n_2.a;
          Z.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
          float cornerRadius = 20;
          Z.q_2 clipped = ShapeModifiers.clip(fillWidth, y.e_2.a(cornerRadius));
          long background;
          // A highlighted chip uses the primary color at 7.5 percent alpha instead of the theme's
          // card background.
          if (highlighted) {
              composer.Q(1680191098);
              background = g0.s_2.b(0.075F, ((K.f0_2) composer.k(K.h0_2.a)).a);
          } else {
              composer.Q(1680192462);
              background = ((AppColors) composer.k(AppTheme.LocalAppColors)).cardBackground;
          }
          composer.p(false);
          Z.q_2 withBackground = androidx.compose.foundation.a_2.b(clipped, background, g0.J_2.a);
          composer.Q(1680193478);
          Z.q_2 border;
          // A highlighted chip gets a border 1 wide, using the primary color at 60 percent alpha
          // and the same corner radius of 20. Otherwise the bare companion modifier adds nothing.
          if (highlighted) {
              long borderColor = g0.s_2.b(0.6F, ((K.f0_2) composer.k(K.h0_2.a)).a);
              y.d_2 shape = y.e_2.a(cornerRadius);
              g0.T_2 brush = new g0.T_2(borderColor);
              border = new BorderModifierNodeElement(1, brush, shape);
          } else {
              border = modifierCompanion;
          }
          composer.p(false);
          Z.q_2 withBorder = withBackground.k(border);
          // 18 serves both as one of the two padding values below and as the header icon size.
          float chipInset = 18;
          Z.q_2 padded = androidx.compose.foundation.layout.a_2.l(withBorder, chipInset, 14);
          s.w_2 columnPolicy = s.v_2.a(s.m_2.c, Z.b_2.t, composer, 0);
          int compositeKey = composer.P;
          N.n0_2 localMap = composer.m();
          Z.q_2 materialized = Z.a_2.d(composer, padded);
          x0.k_2.m_3.getClass();
          x0.i_2 constructor = x0.j_2.b;
          composer.U();
          if (composer.O_3) {
              composer.l(constructor);
          } else {
              composer.d0();
          }
          x0.h_2 setMeasurePolicy = x0.j_2.f;
          N.d_2.V(setMeasurePolicy, composer, columnPolicy);
          x0.h_2 setLocals = x0.j_2.e;
          N.d_2.V(setLocals, composer, localMap);
          x0.h_2 setCompositeKey = x0.j_2.g;
          if (composer.O_3 || !K5.l_2.a(composer.G(), compositeKey)) {
              l.a_2.p(compositeKey, composer, compositeKey, setCompositeKey);
          }
          x0.h_2 setModifier = x0.j_2.d;
          N.d_2.V(setModifier, composer, materialized);
          composer.Q(-427836306);
          // The header row exists only when both icon and label are non-null. Its bottom padding
          // of 4 separates it from the content.
          if (chipIcon != null && chipLabel != null) {
              Z.h_2 centerVertically = Z.b_2.r;
              s.j_2 spacing = s.m_2.g(8);
              Z.q_2 rowModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0F, 0.0F, 0.0F, 4, 7);
              s.l0_2 rowPolicy = s.k0_2.b(spacing, centerVertically, composer, 54);
              int rowKey = composer.P;
              N.n0_2 rowLocalMap = composer.m();
              Z.q_2 rowMaterialized = Z.a_2.d(composer, rowModifier);
              composer.U();
              if (composer.O_3) {
                  composer.l(constructor);
              } else {
                  composer.d0();
              }
              N.d_2.V(setMeasurePolicy, composer, rowPolicy);
              N.d_2.V(setLocals, composer, rowLocalMap);
              if (composer.O_3 || !K5.l_2.a(composer.G(), rowKey)) {
                  l.a_2.p(rowKey, composer, rowKey, setCompositeKey);
              }
              N.d_2.V(setModifier, composer, rowMaterialized);
              N.a1_2 localColorScheme = K.h0_2.a;
              long contentColor = ((K.f0_2) composer.k(localColorScheme)).a;
              // dirtyAll & 0xe forwards the icon slot as the first argument's slot. 0x1b0 fills
              // the slots of the next two arguments.
              K.O0_2.b(chipIcon, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, chipInset), contentColor,
                      composer, dirtyAll & 0xe | 0x1b0, 0);
              G0.M_2 textStyle = ((K.m4_2) composer.k(K.n4_2.a)).m;
              long color;
              if (highlighted) {
                  composer.Q(-37659573);
                  color = ((K.f0_2) composer.k(localColorScheme)).a;
              } else {
                  composer.Q(-37658613);
                  color = ((AppColors) composer.k(AppTheme.LocalAppColors)).cardText;
              }
              composer.p(false);
              composer.Q(-37657359);
              // The semantics lambda is created once and never rebuilt, since no input is checked
              // before reusing it.
              Object cached = composer.G();
              if (cached == N.l_2.a) {
                  cached = new BriefingLocalLambda(28);
                  composer.a0(cached);
              }
              J5.c_2 semantics = (J5.c_2) cached;
              composer.p(false);
              // dirtyAll >> 3 & 0xe moves the label slot from bits 4–6 down to the first-argument
              // slot.
              K.e4_2.b(chipLabel, E0.m_2.b(modifierCompanion, false, semantics), color, 0L, null, null, null, 0L, null,
                      null, 0L, 0, false, 0, 0, null, textStyle, composer, dirtyAll >> 3 & 0xe, 0, 65528);
              composer.p(true);
          }
          composer.p(false);
          // The content slot is moved from bits 10–12 to bits 1–3 with >> 9, matching the
          // content's own first slot.
          l.a_2.q(dirtyAll >> 9 & 0xe, content, composer, true);
      }
      N.t0_2 endRestartGroup = composer.r();
      if (endRestartGroup != null) {
          // The closure receives the values after substitution but also the original defaults, so
          // a re-run substitutes the same defaults again.
          endRestartGroup.d = new OptionChipRestart(chipIcon, chipLabel, highlighted, content, changed, defaults);
      }
  }

  /**
   * A plain chip with no icon, label or highlight, whose content lambda is built from run and
   * actions. The value 3072 (0xc00) fills the content slot so OptionChip does not recheck it, and
   * 7 marks all three leading arguments as omitted.
   */
  public static final void BriefingCard(BriefingRun run, AgentUiActions actions, N.p_2 composer, int changed) {
      composer.S(-444754590);
      int dirty;
      if ((changed & 6) == 0) {
          dirty = (composer.h(run) ? 4 : 2) | changed;
      } else {
          dirty = changed;
      }
      if ((((changed & 0x30) == 0 ? dirty | (composer.h(actions) ? 32 : 16) : dirty) & 0x13) == 18 && composer.x()) {
          composer.K();
      } else {
          // The content lambda is built through V.c_2.b from a Q3_2 holding run and actions, with
          // a fixed group key.
          OptionChip(null, null, false, V.c_2.b(286812810, new BriefingCardContent(6, run, actions), composer), composer,
                  3072, 7);
      }
      N.t0_2 endRestartGroup = composer.r();
      if (endRestartGroup != null) {
          endRestartGroup.d = new BriefingRunRestart(run, actions, changed, 2);
      }
  }

  /**
   * Whole-screen composable. It draws nothing when state has no briefingRun. Otherwise it builds a
   * background box whose children are drawn in order: pointer layer, sphere (unless compact), then
   * the column, which sits on top.
   */
  public static final void BriefingScreen(AgentUiState state, AgentUiActions actions, J5.a_2 voiceLevel, N.p_2 composer,
          int changed) {
      K5.l_2.e(state, "state");
      K5.l_2.e(voiceLevel, "voiceLevel");
      composer.S(684613051);
      int dirty;
      if ((changed & 6) == 0) {
          dirty = (composer.h(state) ? 4 : 2) | changed;
      } else {
          dirty = changed;
      }
      if ((changed & 0x30) == 0) {
          dirty |= composer.h(actions) ? 32 : 16;
      }
      int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.h(voiceLevel) ? 256 : 128) : dirty;
      // Mask 0x93 against 146 means the state, actions and voiceLevel slots are all in their
      // unchanged state.
      if ((dirtyAll & 0x93) == 146 && composer.x()) {
          composer.K();
      } else {
          BriefingRun run = state.briefing;
          // With no run, nothing is emitted. Restart tag 0 is stored before returning, since the
          // tail registration (tag 1) is not reached.
          if (run == null) {
              N.t0_2 endRestartGroup = composer.r();
              if (endRestartGroup != null) {
                  endRestartGroup.d = new BriefingScreenRestart(state, actions, voiceLevel, changed, 0);
              }
              return;
          }
          a2.x_2.c(false, actions.onCloseBriefing, composer, 0);
          AppColors colors = (AppColors) composer.k(AppTheme.LocalAppColors);
          // With a null briefing, both updatedAt and nextAt become null and still form the key
          // below.
          MyDaySnapshot briefing = run.snapshot;
          Long updatedAt;
          if (briefing != null) {
              updatedAt = briefing.collectedAt;
          } else {
              updatedAt = null;
          }
          Long nextAt;
          if (briefing != null) {
              nextAt = briefing.since;
          } else {
              nextAt = null;
          }
          N.G0_2 reader = composer.F;
          int slot = reader.g;
          // The group key comes from updatedAt and nextAt (an N.P_2 pair when N.d_2.H returns
          // null), and the scroll state is obtained inside that group.
          Object groupKey = N.d_2.H(slot < reader.h ? reader.j(reader.b, slot) : null, updatedAt, nextAt);
          composer.O(-70093656, groupKey == null ? new N.P_2(updatedAt, nextAt) : groupKey);
          n.v0_2 scrollState = a2.A_2.J(composer);
          composer.p(false);
          composer.Q(-70090540);
          // The scrolled flag is derived from scrollState and rebuilt when composer.f reports a
          // different scroll state.
          boolean scrollStateChanged = composer.f(scrollState);
          Object cachedScrolled = composer.G();
          N.W_2 empty = N.l_2.a;
          if (scrollStateChanged || cachedScrolled == empty) {
              cachedScrolled = N.d_2.E(new BriefingDerived(scrollState, 12));
              composer.a0(cachedScrolled);
          }
          N.Z0_2 scrolled = (N.Z0_2) cachedScrolled;
          composer.p(false);
          Configuration configuration = (Configuration) composer.k(AndroidCompositionLocals_androidKt.a);
          // Compact is a height under 520 dp. Large font is a font scale above 1.25, so a scale of
          // 1.3 counts but 1.25 does not.
          boolean compact = configuration.screenHeightDp < 520;
          boolean largeFont = configuration.fontScale > 1.25F;
          composer.Q(-70077853);
          Object cachedOffset = composer.G();
          N.W_2 policy = N.W_2.f;
          // The content offset (starting at f0.c_2(0L)) and the sphere bounds (starting at
          // f0.d_2.e) are created once with policy N.W_2.f and are never replaced afterwards.
          if (cachedOffset == empty) {
              cachedOffset = N.d_2.O(new f0.c_2(0L), policy);
              composer.a0(cachedOffset);
          }
          N.c0_2 contentOffset = (N.c0_2) cachedOffset;
          Object cachedBounds = B.b_2.f(-70076031, composer, false);
          if (cachedBounds == empty) {
              cachedBounds = N.d_2.O(f0.d_2.e, policy);
              composer.a0(cachedBounds);
          }
          N.c0_2 sphereBounds = (N.c0_2) cachedBounds;
          composer.p(false);
          // The phase also picks the sphere slot height passed to m.h_2.a. Compact gives 0.
          // GATHERING or CHOOSING gives 172, or 100 with large font. Any other phase gives 96,
          // dropping to 44 once scrolled or with large font.
          PlaybackPhase phase = run.phase;
          // Height reserved for the sphere; it shrinks once the content is scrolled
          N.Z0_2 sphereSlotHeight = m.h_2.a(compact ? (float) 0
                  : phase != PlaybackPhase.GATHERING && phase != PlaybackPhase.CHOOSING
                  ? !((Boolean) scrolled.getValue()).booleanValue() && !largeFont ? 96 : 44 : largeFont ? 100 : 172,
                  m.e_2.r(520, 0, null, 6), "briefing-sphere-slot", composer, 432, 8);
          Z.n_2 modifierCompanion = Z.n_2.a;
          Z.q_2 rootModifier = androidx.compose.foundation.a_2.b(
                  androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), colors.background, g0.J_2.a);
          composer.Q(-70055397);
          Object cachedRootPositioned = composer.G();
          if (cachedRootPositioned == empty) {
              // The root box's positioned callback is handed contentOffset. The sphere's tap
              // lambda reads that same holder.
              cachedRootPositioned = new BriefingPositioned(contentOffset, 2);
              composer.a0(cachedRootPositioned);
          }
          J5.c_2 onRootPositioned = (J5.c_2) cachedRootPositioned;
          composer.p(false);
          Z.q_2 boxModifier = androidx.compose.ui.layout.a_2.d(rootModifier, onRootPositioned);
          Z.i_2 topStart = Z.b_2.a;
          v0.H boxPolicy = s.r_2.e(topStart, false);
          int compositeKey = composer.P;
          N.n0_2 localMap = composer.m();
          Z.q_2 materialized = Z.a_2.d(composer, boxModifier);
          x0.k_2.m_3.getClass();
          x0.i_2 constructor = x0.j_2.b;
          composer.U();
          if (composer.O_3) {
              composer.l(constructor);
          } else {
              composer.d0();
          }
          x0.h_2 setMeasurePolicy = x0.j_2.f;
          N.d_2.V(setMeasurePolicy, composer, boxPolicy);
          x0.h_2 setLocals = x0.j_2.e;
          N.d_2.V(setLocals, composer, localMap);
          x0.h_2 setCompositeKey = x0.j_2.g;
          if (composer.O_3 || !K5.l_2.a(composer.G(), compositeKey)) {
              l.a_2.p(compositeKey, composer, compositeKey, setCompositeKey);
          }
          x0.h_2 setModifier = x0.j_2.d;
          N.d_2.V(setModifier, composer, materialized);
          androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
          Z.q_2 matchParent = boxScope.b();
          u5.z_2 unit = u5.z_2.a;
          composer.Q(1271761390);
          Object cachedPointerHandler = composer.G();
          if (cachedPointerHandler == empty) {
              cachedPointerHandler = new BriefingPointerLayer(2, null);
              composer.a0(cachedPointerHandler);
          }
          J5.e_2 pointerHandler = (J5.e_2) cachedPointerHandler;
          composer.p(false);
          // The first child is a full-size layer using pointerHandler, created once with no
          // captured state, so it lies beneath the sphere and the column.
          s.r_2.a(r0.z_2.a(matchParent, unit, pointerHandler), composer, 0);
          composer.Q(1271765434);
          // The sphere exists only when not compact. Its tap lambda is built once from
          // sphereBounds and contentOffset, the two holders fed by the positioned callbacks.
          if (!compact) {
              composer.Q(1271767285);
              Object cachedTap = composer.G();
              if (cachedTap == empty) {
                  cachedTap = new BriefingSphereTap(sphereBounds, contentOffset, 1);
                  composer.a0(cachedTap);
              }
              J5.a_2 onSphereTap = (J5.a_2) cachedTap;
              composer.p(false);
              // The flags move the state slot up one slot (<< 3 & 0x70) into BriefingSphere's
              // second argument and keep voiceLevel in slot 2 (& 0x380). The value 0xc00 fills the
              // onTap slot, so its onTapChanged test is false and the wrapped tap is built only
              // once.
              BriefingSphere(run, state, voiceLevel, onSphereTap, boxScope.b(), composer,
                      dirtyAll << 3 & 0x70 | 0xc00 | dirtyAll & 0x380);
          }
          composer.p(false);
          Z.q_2 fillSize = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
          WeakHashMap insetsHolders = s.t0_2.v;
          Z.q_2 columnModifier = s.v0_2.a(fillSize, s.d_2.e(composer).k);
          s.w_2 columnPolicy = s.v_2.a(s.m_2.c, Z.b_2.t, composer, 0);
          int columnKey = composer.P;
          N.n0_2 columnLocalMap = composer.m();
          Z.q_2 columnMaterialized = Z.a_2.d(composer, columnModifier);
          composer.U();
          if (composer.O_3) {
              composer.l(constructor);
          } else {
              composer.d0();
          }
          N.d_2.V(setMeasurePolicy, composer, columnPolicy);
          N.d_2.V(setLocals, composer, columnLocalMap);
          if (composer.O_3 || !K5.l_2.a(composer.G(), columnKey)) {
              l.a_2.p(columnKey, composer, columnKey, setCompositeKey);
          }
          N.d_2.V(setModifier, composer, columnMaterialized);
          // Only the actions slot is forwarded. BriefingHeader and BriefingBody take actions as
          // their second argument too, so bits 4–6 line up, while run (slot zero) gets checked by
          // them.
          int actionsFlags = dirtyAll & 0x70;
          BriefingHeader(run, actions, composer, actionsFlags);
          // The spacer's height follows sphereSlotHeight. Its positioned callback is handed
          // sphereBounds, which ties the sphere drawn behind the column to the place where this
          // slot is laid out.
          Z.q_2 slotModifier = androidx.compose.foundation.layout.c_2.e(
                  androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F),
                  ((S0.e_2) sphereSlotHeight.getValue()).a);
          composer.Q(1020710517);
          Object cachedSlotPositioned = composer.G();
          if (cachedSlotPositioned == empty) {
              cachedSlotPositioned = new BriefingPositioned(sphereBounds, 3);
              composer.a0(cachedSlotPositioned);
          }
          J5.c_2 onSlotPositioned = (J5.c_2) cachedSlotPositioned;
          composer.p(false);
          s.r_2.a(androidx.compose.ui.layout.a_2.d(slotModifier, onSlotPositioned), composer, 0);
          composer.Q(1020711906);
          // The status line is shown except in compact mode, where only GATHERING keeps it.
          if (!compact || phase == PlaybackPhase.GATHERING) {
              BriefingStatus(run, composer, 0);
          }
          composer.p(false);
          Z.q_2 contentModifier = androidx.compose.foundation.layout.c_2.d(s.x_2.c(modifierCompanion), 1.0F);
          v0.H contentPolicy = s.r_2.e(topStart, false);
          int contentKey = composer.P;
          N.n0_2 contentLocalMap = composer.m();
          Z.q_2 contentMaterialized = Z.a_2.d(composer, contentModifier);
          composer.U();
          if (composer.O_3) {
              composer.l(constructor);
          } else {
              composer.d0();
          }
          N.d_2.V(setMeasurePolicy, composer, contentPolicy);
          N.d_2.V(setLocals, composer, contentLocalMap);
          if (composer.O_3 || !K5.l_2.a(composer.G(), contentKey)) {
              l.a_2.p(contentKey, composer, contentKey, setCompositeKey);
          }
          N.d_2.V(setModifier, composer, contentMaterialized);
          // While gathering, the animated content's target is null instead of the briefing.
          MyDaySnapshot shownBriefing = phase != PlaybackPhase.GATHERING ? briefing : null;
          composer.Q(-1692098563);
          Object cachedTransition = composer.G();
          // The transition spec and the content key selector are created once, since neither is
          // checked before reuse.
          if (cachedTransition == empty) {
              cachedTransition = new BriefingContentSpec(0);
              composer.a0(cachedTransition);
          }
          J5.c_2 transitionSpec = (J5.c_2) cachedTransition;
          Object cachedContentKey = B.b_2.f(-1692100346, composer, false);
          if (cachedContentKey == empty) {
              cachedContentKey = new BriefingContentSpec(1);
              composer.a0(cachedContentKey);
          }
          J5.c_2 contentKeySelector = (J5.c_2) cachedContentKey;
          composer.p(false);
          // The content lambda captures scrollState, run, state, actions and colors. A new target
          // value (a different briefing, or null) is what the animation under the
          // "briefing-content" label reacts to.
          a2.x_2.a(shownBriefing, null, transitionSpec, null, "briefing-content", contentKeySelector,
                  V.c_2.b(2129968259, new BriefingContent(scrollState, run, state, actions, colors), composer), composer, 1794432, 10);
          // A strip 28 high and full width, aligned by Z.b_2.o inside the content box, painted as
          // a gradient from transparent to the screen background.
          Z.q_2 fadeModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(
                  boxScope.a(modifierCompanion, Z.b_2.o), 1.0F), 28);
          g0.s_2[] fadeColors = new g0.s_2[2];
          long transparent = g0.s_2.f;
          fadeColors[0] = new g0.s_2(transparent);
          fadeColors[1] = new g0.s_2(colors.background);
          s.r_2.a(androidx.compose.foundation.a_2.a(fadeModifier, Y3.a_2.v(v5.n_2.d0(fadeColors)), null, 6), composer, 0);
          // Closes the content box. BriefingBody then follows as the last column child, below the
          // content.
          composer.p(true);
          BriefingBody(run, actions, composer, actionsFlags);
          composer.p(true);
          composer.p(true);
      }
      N.t0_2 endRestartGroup = composer.r();
      if (endRestartGroup != null) {
          // Normal-path restart closure, tag 1, distinct from tag 0 on the null-run path.
          endRestartGroup.d = new BriefingScreenRestart(state, actions, voiceLevel, changed, 1);
      }
  }

  /**
   * Chooses a SphereState from the run's phase ordinal, replaces the voice level while listening,
   * and passes a wrapped tap plus the raw onTap to VoiceSphereKt.VoiceSphere.
   */
  public static final void BriefingSphere(BriefingRun run, AgentUiState state, J5.a_2 voiceLevel, J5.a_2 onTap,
          Z.q_2 modifier, N.p_2 composer, int changed) {
      composer.S(-585018487);
      int dirty;
      if ((changed & 6) == 0) {
          dirty = (composer.h(run) ? 4 : 2) | changed;
      } else {
          dirty = changed;
      }
      if ((changed & 0x30) == 0) {
          dirty |= composer.h(state) ? 32 : 16;
      }
      J5.a_2 level = voiceLevel;
      if ((changed & 0x180) == 0) {
          dirty |= composer.h(voiceLevel) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
          dirty |= composer.h(onTap) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
          dirty |= composer.f(modifier) ? 16384 : 8192;
      }
      // Mask 0x2493 against 9362 means all five slots are in their unchanged state with bit 0
      // clear.
      if ((dirty & 0x2493) == 9362 && composer.x()) {
          composer.K();
      } else {
          composer.Q(1372417255);
          Object cachedScale = composer.G();
          N.W_2 empty = N.l_2.a;
          if (cachedScale == empty) {
              // The scale holder starts at 1.0 and is created once. It is passed as VoiceSphere's
              // second argument.
              cachedScale = N.d_2.L(1.0F);
              composer.a0(cachedScale);
          }
          N.f0_2 sphereScale = (N.f0_2) cachedScale;
          composer.p(false);
          int ordinal = run.phase.ordinal();
          BriefingPlayerState progress = run.player;
          SphereState sphereState;
          // The mapping depends on enum order: 0 and 3 give STARTING, 1, 2 and 5 give LISTENING,
          // and 4 depends on progress. For example, ordinal 4 with listening false and inProgress
          // true mirrors state.sphere.state.
          if (ordinal != 0) {
              if (ordinal != 1 && ordinal != 2) {
                  if (ordinal == 3) {
                      sphereState = SphereState.STARTING;
                  } else if (ordinal == 4) {
                      sphereState = progress.paused ? SphereState.LISTENING
                              : run.fromCar ? SphereState.of(state.voiceState) : SphereState.SPEAKING;
                  } else {
                      if (ordinal != 5) {
                          // Any ordinal above 5 throws C0.e_2, so each new phase needs a case
                          // here.
                          throw new C0.e_2();
                      }
                      sphereState = SphereState.LISTENING;
                  }
              } else {
                  sphereState = SphereState.LISTENING;
              }
          } else {
              sphereState = SphereState.STARTING;
          }
          composer.Q(1372435250);
          // While listening, the caller's voiceLevel is replaced by a lambda cached once in the
          // slot.
          if (progress.paused) {
              composer.Q(1372435977);
              Object cachedLevel = composer.G();
              if (cachedLevel == empty) {
                  cachedLevel = new BriefingListeningLevel(24);
                  composer.a0(cachedLevel);
              }
              level = (J5.a_2) cachedLevel;
              composer.p(false);
          }
          composer.p(false);
          composer.Q(1372437269);
          // onTapChanged is true only when the onTap slot holds exactly 2048. When BriefingScreen
          // passes 0xc00, the result is 0xc00, which is not 2048, so the wrapper is created only
          // when the slot is empty.
          boolean onTapChanged = (dirty & 0x1c00) == 2048;
          Object cachedTap = composer.G();
          if (onTapChanged || cachedTap == empty) {
              cachedTap = new BriefingDerived(onTap, 11);
              composer.a0(cachedTap);
          }
          J5.a_2 wrappedTap = (J5.a_2) cachedTap;
          composer.p(false);
          // dirty >> 12 & 0xe moves the modifier slot (bits 13–15) into VoiceSphere's first slot.
          // dirty << 12 & 0x1c00000 moves the onTap slot into its eighth slot, where onTap is
          // passed.
          VoiceSphereKt.VoiceSphere(modifier, sphereScale, true, sphereState, false, level, wrappedTap, onTap, false,
                  composer, dirty >> 12 & 0xe | 0x61b0 | dirty << 12 & 0x1c00000, 256);
      }
      N.t0_2 endRestartGroup = composer.r();
      if (endRestartGroup != null) {
          endRestartGroup.d = new BriefingSphereRestart(run, state, voiceLevel, onTap, modifier, changed);
      }
  }

  /**
   * Chooses one string resource id for the current state and hands it to a2.x_2.a as an animated
   * Integer target under the label "briefing-status".
   */
  public static final void BriefingStatus(BriefingRun run, N.p_2 composer, int changed) {
      composer.S(-2126785785);
      if ((((changed & 6) == 0 ? (composer.h(run) ? 4 : 2) | changed : changed) & 3) == 2 && composer.x()) {
          composer.K();
      } else {
          boolean inProgress = run.fromCar;
          PlaybackPhase phase = run.phase;
          int statusRes;
          // Order matters: work in progress wins over every phase except DONE, then choosing or
          // preparing, READ_ONLY, GATHERING, CONNECTING, listening, and speaking. Anything left
          // gets the final id.
          if (inProgress && phase != PlaybackPhase.DONE) {
              statusRes = 2131755129;
          } else if (phase == PlaybackPhase.CHOOSING || run.allSourcesOff()) {
              statusRes = 2131755081;
          } else if (phase == PlaybackPhase.READ_ONLY) {
              statusRes = 2131755107;
          } else if (phase == PlaybackPhase.GATHERING) {
              statusRes = 2131755132;
          } else if (phase == PlaybackPhase.CONNECTING) {
              statusRes = 2131755130;
          } else {
              BriefingPlayerState progress = run.player;
              if (progress.paused) {
                  statusRes = 2131755179;
              } else if (phase == PlaybackPhase.SPEAKING) {
                  // While speaking, the label is the one M5.a_2.J gives for the source at
                  // currentIndex, the same lookup SourceRow uses. When that lookup yields null, a
                  // fixed id is used instead.
                  List sources = progress.topics;
                  SectionType current = (SectionType) v5.m_2.G0(progress.chapter, sources);
                  statusRes = current != null ? M5.a_2.J(current) : 2131755133;
              } else {
                  statusRes = 2131755131;
              }
          }
          Integer status = statusRes;
          composer.Q(441063999);
          Object cached = composer.G();
          if (cached == N.l_2.a) {
              cached = new BriefingLocalLambda(27);
              composer.a0(cached);
          }
          J5.c_2 transitionSpec = (J5.c_2) cached;
          composer.p(false);
          a2.x_2.a(status, null, transitionSpec, null, "briefing-status", null, BriefingSlots.d, composer, 1597824, 42);
      }
      N.t0_2 endRestartGroup = composer.r();
      if (endRestartGroup != null) {
          endRestartGroup.d = new BriefingStatusRestart(run, changed, 1);
      }
  }

  /**
   * Draws a title, a date or time subtitle and trailing buttons in one row. The title and subtitle
   * share a weighted column that takes the width left by the buttons.
   */
  public static final void BriefingHeader(BriefingRun run, AgentUiActions actions, N.p_2 composer, int changed) {
      composer.S(445916517);
      int dirty;
      if ((changed & 6) == 0) {
          dirty = (composer.h(run) ? 4 : 2) | changed;
      } else {
          dirty = changed;
      }
      if ((((changed & 0x30) == 0 ? dirty | (composer.h(actions) ? 32 : 16) : dirty) & 0x13) == 18 && composer.x()) {
          composer.K();
      } else {
          MyDaySnapshot briefing = run.snapshot;
          boolean inProgress = run.fromCar;
          int titleRes;
          // Title priority: in progress, then a scheduled next briefing, then the day period of
          // the briefing or of the current hour.
          if (inProgress) {
              titleRes = 2131755081;
          } else if ((briefing != null ? briefing.since : null) != null) {
              titleRes = 2131755058;
          } else {
              DayPart period;
              // With no briefing or no period, the hour of LocalTime.now() in the system zone is
              // mapped through DayPeriodCompanion.fromHour.
              if (briefing == null || (period = briefing.getTimeOfDay()) == null) {
                  DayPartCompanion companion = DayPart.Companion;
                  Integer hour = LocalTime.now().getHour();
                  companion.getClass();
                  period = companion.forHour(hour);
              }
              // The mapping depends on period order: ordinals 0–4 each have a title, and any other
              // ordinal throws C0.e_2.
              switch (period.ordinal()) {
                  case 0:
                      titleRes = 2131755054;
                      break;
                  case 1:
                      titleRes = 2131755096;
                      break;
                  case 2:
                      titleRes = 2131755052;
                      break;
                  case 3:
                      titleRes = 2131755073;
                      break;
                  case 4:
                      titleRes = 2131755098;
                      break;
                  default:
                      throw new C0.e_2();
              }
          }
          Object parsed;
          try {
              // Any throw from parsing, including a missing or malformed date, is caught. A result
              // that is a u5.l_2 counts as no date.
              parsed = LocalDate.parse(briefing != null ? briefing.dayKey : null);
          } catch (Throwable th) {
              parsed = a1.d_2.h(th);
          }
          LocalDate date = (LocalDate) (parsed instanceof u5.l_2 ? null : parsed);
          // Without a usable date, today's date from the system clock is shown.
          if (date == null) {
              date = LocalDate.now();
          }
          Configuration configuration = (Configuration) composer.k(AndroidCompositionLocals_androidKt.a);
          Locale locale = configuration.getLocales().get(0);
          // The narrow format needs both a width under 380 and a font scale above 1.2. For
          // example, 360 dp at 1.3 uses the "MMMd" skeleton, with no weekday and an abbreviated
          // month, and also picks the smaller title style.
          boolean useNarrowDateFormat = configuration.screenWidthDp < 380 && configuration.fontScale > 1.2F;
          String dateText = date.format(DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale,
                  useNarrowDateFormat ? "MMMd" : "EEEEMMMMd"), locale));
          Z.n_2 modifierCompanion = Z.n_2.a;
          Z.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
          float padding = 8;
          // Row padding is 20 at the start, with 8 on the top and end.
          Z.q_2 rowModifier = androidx.compose.foundation.layout.a_2.o(fillWidth, 20, padding, padding, 0.0F, 8);
          Z.h_2 centerVertically = Z.b_2.r;
          s.l0_2 rowPolicy = s.k0_2.b(s.m_2.a, centerVertically, composer, 48);
          int compositeKey = composer.P;
          N.n0_2 localMap = composer.m();
          Z.q_2 materialized = Z.a_2.d(composer, rowModifier);
          x0.k_2.m_3.getClass();
          x0.i_2 constructor = x0.j_2.b;
          composer.U();
          if (composer.O_3) {
              composer.l(constructor);
          } else {
              composer.d0();
          }
          x0.h_2 setMeasurePolicy = x0.j_2.f;
          N.d_2.V(setMeasurePolicy, composer, rowPolicy);
          x0.h_2 setLocals = x0.j_2.e;
          N.d_2.V(setLocals, composer, localMap);
          x0.h_2 setCompositeKey = x0.j_2.g;
          if (composer.O_3 || !K5.l_2.a(composer.G(), compositeKey)) {
              l.a_2.p(compositeKey, composer, compositeKey, setCompositeKey);
          }
          x0.h_2 setModifier = x0.j_2.d;
          N.d_2.V(setModifier, composer, materialized);
          Z.q_2 columnModifier = s.n0_2.a.a(modifierCompanion, 1.0F, true);
          s.w_2 columnPolicy = s.v_2.a(s.m_2.c, Z.b_2.t, composer, 0);
          int columnKey = composer.P;
          N.n0_2 columnLocalMap = composer.m();
          Z.q_2 columnMaterialized = Z.a_2.d(composer, columnModifier);
          composer.U();
          if (composer.O_3) {
              composer.l(constructor);
          } else {
              composer.d0();
          }
          N.d_2.V(setMeasurePolicy, composer, columnPolicy);
          N.d_2.V(setLocals, composer, columnLocalMap);
          if (composer.O_3 || !K5.l_2.a(composer.G(), columnKey)) {
              l.a_2.p(columnKey, composer, columnKey, setCompositeKey);
          }
          N.d_2.V(setModifier, composer, columnMaterialized);
          String title = S3.u0.W(titleRes, composer);
          composer.Q(-814741185);
          Object cachedSemantics = composer.G();
          N.W_2 empty = N.l_2.a;
          if (cachedSemantics == empty) {
              cachedSemantics = new BriefingLocalLambda(26);
              composer.a0(cachedSemantics);
          }
          J5.c_2 semantics = (J5.c_2) cachedSemantics;
          composer.p(false);
          Z.q_2 titleModifier = E0.m_2.b(modifierCompanion, false, semantics);
          G0.M_2 titleStyle;
          if (useNarrowDateFormat) {
              composer.Q(-814738723);
              titleStyle = ((K.m4_2) composer.k(K.n4_2.a)).h;
              composer.p(false);
          } else {
              composer.Q(-814737380);
              titleStyle = ((K.m4_2) composer.k(K.n4_2.a)).g;
              composer.p(false);
          }
          K.e4_2.b(title, titleModifier, 0L, 0L, null, L0.y_2.o, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  titleStyle, composer, 196608, 0, 65500);
          String time;
          if (briefing != null) {
              // An updatedAt of zero or below is treated as missing, so no time is appended.
              long updatedAt = briefing.collectedAt;
              Number positiveUpdatedAt = updatedAt;
              if (updatedAt <= 0L) {
                  positiveUpdatedAt = null;
              }
              if (positiveUpdatedAt != null) {
                  time = formatTime(positiveUpdatedAt.longValue());
              } else {
                  time = null;
              }
          } else {
              time = null;
          }
          composer.Q(-814731950);
          // A scheduled nextAt replaces the date with a formatted string built from its HH:mm
          // time. Otherwise, a time of 08:30 turns the date text into "<date> · 08:30".
          if ((briefing != null ? briefing.since : null) != null) {
              dateText = S3.u0.X(2131755114, new Object[]{formatTime(briefing.since)}, composer);
          } else if (time != null) {
              dateText = P1.a_2.k(dateText, " \u00b7 ", time);
          }
          composer.p(false);
          K5.l_2.b(dateText);
          G0.M_2 subtitle = ((K.m4_2) composer.k(K.n4_2.a)).k;
          K.e4_2.b(dateText, null, ((AppColors) composer.k(AppTheme.LocalAppColors)).secondaryText, 0L, null, null,
                  null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitle, composer, 0, 0, 65530);
          composer.p(true);
          composer.Q(-785535992);
          // This button appears only when a briefing exists and nothing is in progress. Its lambda
          // is rebuilt when composer.h(actions) reports a change.
          if (briefing != null && !inProgress) {
              composer.Q(-785534281);
              boolean actionsChanged = composer.h(actions);
              Object cachedClick = composer.G();
              if (actionsChanged || cachedClick == empty) {
                  cachedClick = new BriefingClick(actions, 2);
                  composer.a0(cachedClick);
              }
              J5.a_2 onClick = (J5.a_2) cachedClick;
              composer.p(false);
              K.Z0_2.h(onClick, null, false, null, null, BriefingSlots.a, composer, 196608, 30);
          }
          composer.p(false);
          // The header action and back buttons are always present, after the optional button.
          K.Z0_2.h(actions.onOpenSettings, null, false, null, null, BriefingSlots.b, composer, 196608, 30);
          V.b_2 backIcon = BriefingSlots.c;
          K.Z0_2.h(actions.onCloseBriefing, null, false, null, null, backIcon, composer, 196608, 30);
          composer.p(true);
      }
      N.t0_2 endRestartGroup = composer.r();
      if (endRestartGroup != null) {
          endRestartGroup.d = new BriefingRunRestart(run, actions, changed, 1);
      }
  }

  /**
   * Draws the speaking controls from progress, the compact flag and actions. BriefingBody calls it
   * only while speaking and idle.
   */
  public static final void BriefingControls(BriefingRun run, AgentUiActions actions, boolean compact, N.p_2 composer,
          int changed) {
      composer.S(2126677814);
      int dirty;
      if ((changed & 6) == 0) {
          dirty = (composer.h(run) ? 4 : 2) | changed;
      } else {
          dirty = changed;
      }
      if ((changed & 0x30) == 0) {
          dirty |= composer.h(actions) ? 32 : 16;
      }
      // Mask 0x93 against 146 means run, actions and compact are all in their unchanged state.
      if ((((changed & 0x180) == 0 ? dirty | (composer.g(compact) ? 256 : 128) : dirty) & 0x93) == 146
              && composer.x()) {
          composer.K();
      } else {
          BriefingPlayerState progress = run.player;
          // The note string is resolved here, outside the lambda, and handed to W0_2 together with
          // compact, progress and actions.
          String sourcesNote = S3.u0.W(2131755105, composer);
          // The content lambda is composed through N.d_2.a, with a value built from y0.d0_2.l and
          // S0.k_2.Ltr.
          N.d_2.a(y0.d0_2.l.a(S0.k_2.Ltr), V.c_2.b(-1711641610, new PageItemRenderer(compact, progress, sourcesNote, actions),
                  composer), composer, 56);
      }
      N.t0_2 endRestartGroup = composer.r();
      if (endRestartGroup != null) {
          endRestartGroup.d = new BriefingControlsRestart(run, actions, compact, changed, 1);
      }
  }

  /**
   * The same chip form as BriefingCard, with content built from run alone. The values 3072 and 7
   * mark the content slot as filled and all three leading arguments as omitted.
   */
  public static final void BriefingRunCard(BriefingRun run, N.p_2 composer, int changed) {
      composer.S(-1805171076);
      if ((((changed & 6) == 0 ? (composer.h(run) ? 4 : 2) | changed : changed) & 3) == 2 && composer.x()) {
          composer.K();
      } else {
          OptionChip(null, null, false, V.c_2.b(-1234386524, new BriefingSourcesContent(run, 6), composer), composer, 3072, 7);
      }
      N.t0_2 endRestartGroup = composer.r();
      if (endRestartGroup != null) {
          endRestartGroup.d = new BriefingStatusRestart(run, changed, 0);
      }
  }

  /**
   * Draws one source as an icon, a weighted label and an animated state area. Only the OFF mode
   * greys out the icon and label.
   */
  public static final void SourceRow(SectionType source, ReportStatus sourceState, N.p_2 composer, int changed) {
      composer.S(539455582);
      int dirty;
      if ((changed & 6) == 0) {
          dirty = (composer.f(source) ? 4 : 2) | changed;
      } else {
          dirty = changed;
      }
      int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.f(sourceState) ? 32 : 16) : dirty;
      if ((dirtyAll & 0x13) == 18 && composer.x()) {
          composer.K();
      } else {
          AppColors colors = (AppColors) composer.k(AppTheme.LocalAppColors);
          ReportState off = ReportState.OFF;
          // Only OFF counts as disabled. Every other mode uses the theme colors.
          boolean disabled = sourceState.state == off;
          Z.n_2 modifierCompanion = Z.n_2.a;
          Z.q_2 rowModifier = androidx.compose.foundation.layout.a_2.m(
                  androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), 0.0F, 10, 1);
          Z.h_2 centerVertically = Z.b_2.r;
          s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g(14), centerVertically, composer, 54);
          int compositeKey = composer.P;
          N.n0_2 localMap = composer.m();
          Z.q_2 materialized = Z.a_2.d(composer, rowModifier);
          x0.k_2.m_3.getClass();
          x0.i_2 constructor = x0.j_2.b;
          composer.U();
          if (composer.O_3) {
              composer.l(constructor);
          } else {
              composer.d0();
          }
          N.d_2.V(x0.j_2.f, composer, rowPolicy);
          N.d_2.V(x0.j_2.e, composer, localMap);
          x0.h_2 setCompositeKey = x0.j_2.g;
          if (composer.O_3 || !K5.l_2.a(composer.G(), compositeKey)) {
              l.a_2.p(compositeKey, composer, compositeKey, setCompositeKey);
          }
          N.d_2.V(x0.j_2.d, composer, materialized);
          s.n0_2 rowScope = s.n0_2.a;
          l0.f_2 icon = sourceIcon(source);
          composer.Q(2071589295);
          long iconTint = disabled ? colors.disabledContent : ((K.f0_2) composer.k(K.h0_2.a)).a;
          composer.p(false);
          // Icon size is 22. Its tint is the disabled color or the primary color.
          K.O0_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 22), iconTint, composer, 432, 0);
          String label = S3.u0.W(M5.a_2.J(source), composer);
          // The label takes the row's remaining width with weight 1.0, filled, so the state area
          // keeps its own width.
          Z.q_2 labelModifier = rowScope.a(modifierCompanion, 1.0F, true);
          G0.M_2 labelSmallStrong = ((K.m4_2) composer.k(K.n4_2.a)).j;
          composer.Q(2071598257);
          long labelColor = disabled ? colors.disabledContent : ((K.f0_2) composer.k(K.h0_2.a)).q;
          composer.p(false);
          K.e4_2.b(label, labelModifier, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  labelSmallStrong, composer, 0, 0, 65528);
          // The state area is bounded by 116, so long state text cannot squeeze the label out.
          Z.q_2 stateModifier = androidx.compose.foundation.layout.c_2.p(modifierCompanion, 0.0F, 116, 1);
          composer.Q(2071604551);
          Object cached = composer.G();
          if (cached == N.l_2.a) {
              cached = new BriefingLocalLambda(29);
              composer.a0(cached);
          }
          J5.c_2 transitionSpec = (J5.c_2) cached;
          composer.p(false);
          // dirtyAll >> 3 & 0xe moves the sourceState slot into the first slot. sourceState itself
          // is the animated target under "source-state", and the content captures colors and
          // source.
          a2.x_2.a(sourceState, stateModifier, transitionSpec, null, "source-state", null,
                  V.c_2.b(-2123488381, new SourceStateContent(3, colors, source), composer), composer,
                  dirtyAll >> 3 & 0xe | 0x1861b0, 40);
          composer.p(true);
      }
      N.t0_2 endRestartGroup = composer.r();
      if (endRestartGroup != null) {
          endRestartGroup.d = new SourceRowRestart(source, changed, 7, sourceState);
      }
  }

  /**
   * Minutes are not wrapped into hours. For example, 125000 ms gives 2 minutes and 125 % 60 = 5
   * seconds, which prints as "2:05", and 3600000 ms prints as "60:00". Locale.ROOT keeps ASCII
   * digits.
   */
  public static final String formatDuration(long millis) {
      return String.format(Locale.ROOT, "%d:%02d",
              Arrays.copyOf(new Object[]{Long.valueOf(millis / 60000L), Long.valueOf(millis / 1000L % 60L)}, 2));
  }

  /**
   * Always 24-hour HH:mm in the device's default zone, whatever the locale. For example, 0 ms in a
   * UTC zone gives "00:00".
   */
  public static final String formatTime(long millis) {
      String formatted = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault())
              .format(DateTimeFormatter.ofPattern("HH:mm"));
      K5.l_2.d(formatted, "format(...)");
      return formatted;
  }

  /**
   * Picks the icon by ordinal, so the order of the enum constants decides which icon each source
   * gets.
   */
  public static final l0.f_2 sourceIcon(SectionType source) {
      K5.l_2.e(source, "source");
      switch (source.ordinal()) {
          case 0:
              return S3.u0.u();
          case 1:
              return S3.u0.y();
          case 2:
              return r6.b_2.p();
          case 3:
              return M5.a_2.r();
          case 4:
              return D3.b_2.A();
          case 5:
              return r6.b_2.q();
          default:
              // An ordinal above 5 throws C0.e_2, so a new source needs a case here.
              throw new C0.e_2();
      }
  }
}

/*
 * Renders one of five Compose layouts chosen by kind, with first, second and flag as that layout's
 * inputs, cast to different types in each branch. Kind 0 shows either a progress indicator or an
 * icon button, and kind 1 shows a K.Z0_2.k element whose click handler is a cached
 * StateActionHandler. Kind 2 and the default branch lay out a row holding a gradient box with a
 * BlobProgressIndicator, a column of texts and further controls; kind 3 puts two PlanSelectableRow
 * entries in one row. Each branch checks the changed bits before drawing and returns t5.z_2.a.
 */
package app.ui;

import app.agent3.IconButtons;

// Composable content of several slots; kind selects the one that is drawn.
public final class ComposeSlot2 implements I5.e_2 {
  /**
   * 0, 1, 2 and 3 each have their own branch; any other value falls to the default branch, which
   * reads first as AgentUiState and second as String.
   */
  public final int kind;
  /**
   * Its meaning depends on kind. In 0 it picks the progress indicator over the button. In 1 its
   * negation is the third argument of K.Z0_2.k. In 2 it picks one of two title strings. In 3 the
   * second row gets it and the first row its negation. In the default branch it picks the badge
   * colour and is passed on to UsageNoticeContent.
   */
  public final boolean flag;
  /**
   * Cast per kind: l0.f_2 for 0, N.b0_2 for 1, I5.a_2 for 2, I5.c_2 for 3 and AgentUiState
   * otherwise. A value of the wrong type fails with ClassCastException, but only when that branch
   * runs.
   */
  public final Object first;
  /**
   * Cast per kind: N.X0_2 for 0, AgentUiActions for 1 and 2, a nullable Integer for 3 and String
   * otherwise.
   */
  public final Object second;

  /**
   * Stores its arguments without checks, so the caller must pair kind with values of the types its
   * branch casts to.
   */
  public ComposeSlot2(int kind, Object a, Object b, boolean flag) {
            this.kind = kind;
            this.first = a;
            this.second = b;
            this.flag = flag;
        }

  /**
   * Fixes kind 2. The argument order differs from the field order: flag is taken second and the
   * model last.
   */
  public ComposeSlot2(I5.a_2 onCreatePlan, boolean hasPlans, AgentUiActions model) {
            this.kind = 2;
            this.first = onCreatePlan;
            this.flag = hasPlans;
            this.second = model;
        }

  /**
   * Fixes kind 1, with the sheet mode in first, the model in second and flag taken last.
   */
  public ComposeSlot2(N.b0_2 sheetMode, AgentUiActions model, boolean hasPlans) {
            this.kind = 1;
            this.first = sheetMode;
            this.second = model;
            this.flag = hasPlans;
        }

  @Override public final Object invoke(Object composerObj, Object changedObj) {
            switch (kind) {
            case 0: {
               N.p_2 composer = (N.p_2) composerObj;
               // Drawing is replaced by composer.K() only when the low two bits of the changed
               // value equal 2 and composer.x() returns true. For example, 6 has low bits 2 and
               // may skip, while 7 has 3 and always draws. Every branch opens with this same
               // check.
               if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                  composer.K();
               } else {
                  boolean showProgress = this.flag;
                  N.X0_2 colorState = (N.X0_2) this.second;
                  if (showProgress) {
                     composer.Q(1485386064);
                     K.s2_2.a(androidx.compose.foundation.layout.c_2.k(Z.n_2.a, 20), ((g0.s_2) colorState.getValue()).a,
                           2, 0L, 0, composer, 390, 24);
                     composer.p(false);
                  } else {
                     composer.Q(1485531361);
                     composer.Q(-1476097748);
                     Object remembered = composer.G();
                     // The callback is created only when the stored value is the N.l_2.a sentinel.
                     // It has no inputs, so once stored it is reused on every later pass.
                     if (remembered == N.l_2.a) {
                        remembered = new StatelessCallback(13);
                        composer.a0(remembered);
                     }
                     I5.c_2 callback = (I5.c_2) remembered;
                     composer.p(false);
                     // The icon content gets the same colorState as the progress branch, so both
                     // forms take their colour from one state value.
                     V.b_2 content = V.c_2.b(1497256033, new IconSlotContent(colorState, 0), composer);
                     IconButtons.show((l0.f_2) this.first, null, callback, null, "composer-button-icon", null, content,
                           composer, 1597824, 42);
                     composer.p(false);
                  }
               }
               return t5.z_2.a;
            }
            case 1: {
               N.p_2 composer = (N.p_2) composerObj;
               if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                  composer.K();
               } else {
                  composer.Q(1626346781);
                  N.b0_2 sheetMode = (N.b0_2) this.first;
                  // Uses | rather than ||, so composer.h(model) is called even when the sheet mode
                  // already reports a change. Both checks run on each pass, and either one
                  // rebuilds the handler.
                  boolean sheetModeChanged = composer.f(sheetMode);
                  AgentUiActions model = (AgentUiActions) this.second;
                  boolean dirty = sheetModeChanged | composer.h(model);
                  Object remembered = composer.G();
                  if (dirty || remembered == N.l_2.a) {
                     remembered = new StateActionHandler(6, sheetMode, model);
                     composer.a0(remembered);
                  }
                  I5.a_2 onClick = (I5.a_2) remembered;
                  composer.p(false);
                  // The cached handler is the first argument and the negation of flag is the
                  // third, so a flag of true passes false there.
                  K.Z0_2.k(onClick, null, !this.flag, null, null, null, null, null, null, PhoneComposables.cardFooterContent,
                        composer, 805306368, 506);
               }
               return t5.z_2.a;
            }
            case 2: {
               N.p_2 composer = (N.p_2) composerObj;
               if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                  composer.K();
               } else {
                  Z.n_2 modifier = Z.n_2.a;
                  float spacing = 12;
                  // Padding of 14, 12, 4 and 12 around the row. The same 12 also goes to s.m_2.g
                  // for the row policy.
                  Z.q_2 rowModifier = androidx.compose.foundation.layout.a_2.n(modifier, 14, spacing, 4, spacing);
                  Z.h_2 centerAlignment = Z.b_2.r;
                  s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g(spacing), centerAlignment, composer, 54);
                  int rowKey = composer.P;
                  N.m0_2 rowLocals = composer.m();
                  Z.q_2 rowMaterialized = Z.a_2.d(composer, rowModifier);
                  x0.i_2 nodeFactory = x0.j_2.b;
                  // Row, box and column each follow this sequence: read composer.P as the key,
                  // take the locals and the materialised modifier, then call U(). Next comes
                  // l(nodeFactory) or d0(), depending on O_3. Last, the measure policy, locals,
                  // key and modifier are applied through N.d_2.T. The key is written only when O_3
                  // is set or the stored value differs from it.
                  composer.U();
                  if (composer.O_3) {
                     composer.l(nodeFactory);
                  } else {
                     composer.d0();
                  }
                  x0.h_2 setMeasurePolicy = x0.j_2.f;
                  N.d_2.T(setMeasurePolicy, composer, rowPolicy);
                  x0.h_2 setLocals = x0.j_2.e;
                  N.d_2.T(setLocals, composer, rowLocals);
                  x0.h_2 setCompositeKey = x0.j_2.g;
                  if (composer.O_3 || !J5.l_2.a(composer.G(), rowKey)) {
                     l.c_2.n(rowKey, composer, rowKey, setCompositeKey);
                  }
                  x0.h_2 setModifier = x0.j_2.d;
                  N.d_2.T(setModifier, composer, rowMaterialized);
                  s.n0_2 rowScope = s.n0_2.a;
                  // A square of 36 with the gradient brush and shape y.e_2.a; the indicator of 24
                  // below is built after it.
                  Z.q_2 boxModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.k(modifier, 36),
                        PlanScreens.gradientBrush, y.e_2.a, 4);
                  v0.H boxPolicy = s.r_2.e(Z.b_2.e, false);
                  int boxKey = composer.P;
                  N.m0_2 boxLocals = composer.m();
                  Z.q_2 boxMaterialized = Z.a_2.d(composer, boxModifier);
                  composer.U();
                  if (composer.O_3) {
                     composer.l(nodeFactory);
                  } else {
                     composer.d0();
                  }
                  N.d_2.T(setMeasurePolicy, composer, boxPolicy);
                  N.d_2.T(setLocals, composer, boxLocals);
                  if (composer.O_3 || !J5.l_2.a(composer.G(), boxKey)) {
                     l.c_2.n(boxKey, composer, boxKey, setCompositeKey);
                  }
                  N.d_2.T(setModifier, composer, boxMaterialized);
                  ProgressBlobs.BlobProgressIndicator(androidx.compose.foundation.layout.c_2.k(modifier, 24), null, false, false,
                        composer, 6, 14);
                  // Order matters here. This p(true) follows the indicator and comes before the
                  // column's U(). The next two come after the menu call and after K.Z0_2.g, in
                  // reverse order of the U() calls for column and row.
                  composer.p(true);
                  Z.q_2 columnModifier = rowScope.a(modifier, true);
                  s.w_2 columnPolicy = s.v_2.a(s.m_2.c, Z.b_2.t, composer, 0);
                  int columnKey = composer.P;
                  N.m0_2 columnLocals = composer.m();
                  Z.q_2 columnMaterialized = Z.a_2.d(composer, columnModifier);
                  composer.U();
                  if (composer.O_3) {
                     composer.l(nodeFactory);
                  } else {
                     composer.d0();
                  }
                  N.d_2.T(setMeasurePolicy, composer, columnPolicy);
                  N.d_2.T(setLocals, composer, columnLocals);
                  if (composer.O_3 || !J5.l_2.a(composer.G(), columnKey)) {
                     l.c_2.n(columnKey, composer, columnKey, setCompositeKey);
                  }
                  N.d_2.T(setModifier, composer, columnMaterialized);
                  // flag chooses between two string resources for the title; the subtitle below
                  // always uses one fixed resource.
                  String title = q6.b_2.K(this.flag ? 2131755676 : 2131755675, composer);
                  N.Y0_2 typeLocal = K.o4_2.a;
                  K.f4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((K.n4) composer.k(typeLocal)).i, composer, 0, 0, 65534);
                  String subtitle = q6.b_2.K(2131755668, composer);
                  G0.M_2 subtitleStyle = ((K.n4) composer.k(typeLocal)).l;
                  // The subtitle colour is field s of the value read from the K.i0_2.a local,
                  // while the title passes 0L in that position.
                  K.f4_2.b(subtitle, null, ((K.g0_2) composer.k(K.i0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530);
                  composer.Q(-1759333296);
                  AgentUiActions model = (AgentUiActions) this.second;
                  boolean modelChanged = composer.h(model);
                  Object remembered = composer.G();
                  // Rebuilt only when composer.h reports a changed model or the slot holds the
                  // N.l_2.a sentinel. The handler carries the model and the int 3.
                  if (modelChanged || remembered == N.l_2.a) {
                     remembered = new ActionHandler(model, 3);
                     composer.a0(remembered);
                  }
                  I5.a_2 onMenuClick = (I5.a_2) remembered;
                  composer.p(false);
                  K.Z0_2.k(onMenuClick, null, false, null, null, null, null, null, null, PhoneComposables.menuContent, composer,
                        805306368, 510);
                  composer.p(true);
                  V.b_2 badge = PhoneComposables.badgeContent;
                  // first is passed here as the click argument directly, without the
                  // remembered-value step the menu handler goes through.
                  K.Z0_2.g((I5.a_2) this.first, null, false, null, null, badge, composer, 196608, 30);
                  composer.p(true);
               }
               return t5.z_2.a;
            }
            case 3: {
               N.p_2 composer = (N.p_2) composerObj;
               if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                  composer.K();
               } else {
                  Z.n_2 modifier = Z.n_2.a;
                  Z.q_2 rowModifier = E0.m_2.b(androidx.compose.foundation.layout.a_2.k(modifier, 4), false, x.a_2.a);
                  s.l0_2 rowPolicy = s.k0_2.b(s.m_2.a, Z.b_2.q, composer, 0);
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
                  s.n0_2 rowScope = s.n0_2.a;
                  String label = q6.b_2.K(2131755671, composer);
                  // Exactly one of the two rows gets true as its third argument: the first row
                  // receives the negation of flag, the second flag itself.
                  boolean selected = this.flag;
                  boolean enabled = !selected;
                  Z.q_2 firstModifier = rowScope.a(modifier, true);
                  composer.Q(707898804);
                  I5.c_2 onSelect = (I5.c_2) this.first;
                  boolean onSelectChanged = composer.f(onSelect);
                  Object remembered = composer.G();
                  N.V_2 empty = N.l_2.a;
                  if (onSelectChanged || remembered == empty) {
                     // Both rows wrap the same onSelect and are told apart by the int 1 here and 2
                     // below. Each handler is cached in its own group and rebuilt only when
                     // onSelect changes or its slot holds the sentinel.
                     remembered = new ConstantCallback(1, onSelect);
                     composer.a0(remembered);
                  }
                  I5.a_2 onClick = (I5.a_2) remembered;
                  composer.p(false);
                  PlanScreens.PlanSelectableRow(label, null, enabled, firstModifier, onClick, composer, 48);
                  String secondLabel = q6.b_2.K(2131755723, composer);
                  composer.Q(707901816);
                  Integer count = (Integer) this.second;
                  // A null count gives a null subline. Otherwise the count is the only format
                  // argument passed to q6.b_2.L, so a count of 3 arrives as Integer 3.
                  String subline = count == null ? null
                        : q6.b_2.L(2131755691, new Object[]{Integer.valueOf(count.intValue())}, composer);
                  composer.p(false);
                  Z.q_2 secondModifier = rowScope.a(modifier, true);
                  composer.Q(707905043);
                  // composer.f is called again for the second handler's group, so each cached
                  // handler makes its own change check.
                  boolean onSelectChangedAgain = composer.f(onSelect);
                  Object rememberedSecond = composer.G();
                  if (onSelectChangedAgain || rememberedSecond == empty) {
                     rememberedSecond = new ConstantCallback(2, onSelect);
                     composer.a0(rememberedSecond);
                  }
                  I5.a_2 onSecondClick = (I5.a_2) rememberedSecond;
                  composer.p(false);
                  PlanScreens.PlanSelectableRow(secondLabel, subline, selected, secondModifier, onSecondClick, composer, 0);
                  composer.p(true);
               }
               return t5.z_2.a;
            }
            default: {
               N.p_2 composer = (N.p_2) composerObj;
               if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                  composer.K();
               } else {
                  Z.n_2 modifier = Z.n_2.a;
                  float spacing = 12;
                  // Padding of 14 and 12 on two axes with a gap of 12, where kind 2 pads four
                  // sides. The box here is 40 with an indicator of 28, against 36 and 24 in kind
                  // 2.
                  Z.q_2 rowModifier = androidx.compose.foundation.layout.a_2.l(modifier, 14, spacing);
                  Z.h_2 centerAlignment = Z.b_2.r;
                  s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g(spacing), centerAlignment, composer, 54);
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
                  x0.h_2 setMeasurePolicy = x0.j_2.f;
                  N.d_2.T(setMeasurePolicy, composer, rowPolicy);
                  x0.h_2 setLocals = x0.j_2.e;
                  N.d_2.T(setLocals, composer, rowLocals);
                  x0.h_2 setCompositeKey = x0.j_2.g;
                  if (composer.O_3 || !J5.l_2.a(composer.G(), rowKey)) {
                     l.c_2.n(rowKey, composer, rowKey, setCompositeKey);
                  }
                  x0.h_2 setModifier = x0.j_2.d;
                  N.d_2.T(setModifier, composer, rowMaterialized);
                  s.n0_2 rowScope = s.n0_2.a;
                  Z.q_2 sizedModifier = androidx.compose.foundation.layout.c_2.k(modifier, 40);
                  app.graphics.B_2 brush = PlanScreens.gradientBrush;
                  y.d_2 shape = y.e_2.a;
                  Z.q_2 boxModifier = androidx.compose.foundation.a_2.a(sizedModifier, brush, shape, 4);
                  v0.H boxPolicy = s.r_2.e(Z.b_2.e, false);
                  int boxKey = composer.P;
                  N.m0_2 boxLocals = composer.m();
                  Z.q_2 boxMaterialized = Z.a_2.d(composer, boxModifier);
                  composer.U();
                  if (composer.O_3) {
                     composer.l(nodeFactory);
                  } else {
                     composer.d0();
                  }
                  N.d_2.T(setMeasurePolicy, composer, boxPolicy);
                  N.d_2.T(setLocals, composer, boxLocals);
                  if (composer.O_3 || !J5.l_2.a(composer.G(), boxKey)) {
                     l.c_2.n(boxKey, composer, boxKey, setCompositeKey);
                  }
                  N.d_2.T(setModifier, composer, boxMaterialized);
                  ProgressBlobs.BlobProgressIndicator(androidx.compose.foundation.layout.c_2.k(modifier, 28), null, false, false,
                        composer, 6, 14);
                  composer.p(true);
                  Z.q_2 columnModifier = rowScope.a(modifier, true);
                  s.w_2 columnPolicy = s.v_2.a(s.m_2.c, Z.b_2.t, composer, 0);
                  int columnKey = composer.P;
                  N.m0_2 columnLocals = composer.m();
                  Z.q_2 columnMaterialized = Z.a_2.d(composer, columnModifier);
                  composer.U();
                  if (composer.O_3) {
                     composer.l(nodeFactory);
                  } else {
                     composer.d0();
                  }
                  N.d_2.T(setMeasurePolicy, composer, columnPolicy);
                  N.d_2.T(setLocals, composer, columnLocals);
                  if (composer.O_3 || !J5.l_2.a(composer.G(), columnKey)) {
                     l.c_2.n(columnKey, composer, columnKey, setCompositeKey);
                  }
                  N.d_2.T(setModifier, composer, columnMaterialized);
                  // When getStatusLabel returns null for the plans of the AgentUiState in first, a
                  // fixed string resource is used instead. The choice sits between composer.Q and
                  // composer.p(false).
                  String statusLabel = PlanScreens.getStatusLabel(((AgentUiState) this.first).plans, composer);
                  composer.Q(-474439457);
                  String title = statusLabel == null ? q6.b_2.K(2131755724, composer) : statusLabel;
                  composer.p(false);
                  N.Y0_2 typeLocal = K.o4_2.a;
                  G0.M_2 titleStyle = ((K.n4) composer.k(typeLocal)).i;
                  K.f4_2.b(title, null, 0L, q6.b_2.A(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 3072, 0, 65526);
                  G0.M_2 detailStyle = ((K.n4) composer.k(typeLocal)).l;
                  N.Y0_2 colorsLocal = K.i0_2.a;
                  long detailColor = ((K.g0_2) composer.k(colorsLocal)).s;
                  // second is the detail text and must be a String. A null passes the cast and
                  // reaches K.f4_2.b as null.
                  K.f4_2.b((String) this.second, null, detailColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0,
                        null, detailStyle, composer, 0, 3072, 57338);
                  composer.p(true);
                  boolean active = this.flag;
                  long badgeColor;
                  // flag picks the badge colour: field a of the K.i0_2.a colours when true, the
                  // app's mutedAccent when false. Each path opens its own composer.Q key before
                  // the shared p(false).
                  if (active) {
                     composer.Q(967821124);
                     badgeColor = ((K.g0_2) composer.k(colorsLocal)).a;
                  } else {
                     composer.Q(967822085);
                     badgeColor = ((AppColors) composer.k(AppTheme.LocalAppColors)).mutedAccent;
                  }
                  composer.p(false);
                  // Uses the same y.e_2.a shape as the gradient box, and passes flag on to
                  // UsageNoticeContent for the content inside.
                  K.X3_2.a(null, shape, badgeColor, 0L, 0.0F, 0.0F, null,
                        V.c_2.b(743038713, new UsageNoticeContent(0, active), composer), composer, 12582912, 121);
                  composer.p(true);
               }
               return t5.z_2.a;
            }
            }
        }
}

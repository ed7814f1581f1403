/*
 * Draws one of three Compose bodies chosen by variant, all from the same uiState and viewModel.
 * Variant 0 shows ToolCatalog.Panel with the briefing config and its change callback. Variant 1
 * lays out a padded group of permission rows built from the WhatsApp grant state. Any other
 * variant, which the two-argument constructor selects, builds a full screen: a close icon button,
 * logo, title, subtitle, a tinted surface holding a nested variant 1, a note line and a primary
 * button.
 */
package app.ui;

public final class WeatherScreenContent implements I5.e_2 {

	public final int variant;

	public final AgentUiActions viewModel;

	public final AgentUiState uiState;

	/**
	 * Sets variant to 2, which reaches the default branch and draws the full screen.
	 */
	public WeatherScreenContent(AgentUiActions viewModel, AgentUiState uiState) {
		this.variant = 2;
		this.viewModel = viewModel; this.uiState = uiState;
	}

	public WeatherScreenContent(AgentUiState uiState, AgentUiActions viewModel, int variant) {
		this.variant = variant;
		this.uiState = uiState; this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object startRestartGroup, Object i) {
		final AgentUiState uiState_3 = this.uiState;
		switch (variant) {
		case 0: {
			N.p_2 state = (N.p_2) startRestartGroup;
			// The body is skipped when (i & 3) == 2 and state.x() holds. Every branch opens with
			// this same test.
			if ((((Number) i).intValue() & 3) == 2 && state.x()) {
				state.K();
			} else {
				ToolCatalog.Panel(uiState_3.briefingConfig, viewModel.onBriefingConfigChange, state, 0);
			}
			return t5.z_2.a;
		}

		case 1: {
			N.p_2 state = (N.p_2) startRestartGroup;
			if ((((Number) i).intValue() & 3) == 2 && state.x()) {
				state.K();
			} else {
				Z.q_2 contentModifier = androidx.compose.foundation.layout.a_2.k(Z.n_2.a, 16);
				s.w_2 measurePolicy = s.v_2.a(s.m_2.g(12), Z.b_2.t, state, 6);

				// Every layout node here follows one sequence. It reads P and m(), wraps the
				// modifier with Z.a_2.d, and opens with U(). It then picks l(function0) or d0() by
				// O_3 and sets the measure policy, locals and modifier through N.d_2.T. The hash
				// is written only when O_3 is set or the stored value differs from P, and the node
				// is closed later with p(true).
				int floorF = state.P;
				N.m0_2 o = state.m();
				contentModifier = Z.a_2.d(state, contentModifier);
				x0.i_2 function0 = x0.j_2.b;
				state.U();
				if (state.O_3) {
					state.l(function0);
				} else {
					state.d0();
				}
				N.d_2.T(x0.j_2.f, state, measurePolicy);
				N.d_2.T(x0.j_2.e, state, o);
				x0.h_2 setHash = x0.j_2.g;
				if (state.O_3 || !J5.l_2.a(state.G(), floorF)) {
					l.c_2.n(floorF, state, floorF, setHash);
				}
				N.d_2.T(x0.j_2.d, state, contentModifier);
				s.x_2 scope = s.x_2.a;
				AgentUiActions actions = viewModel;
				PermissionScreensKt.permissionList(scope, PermissionScreensKt.permissionItems(uiState_3.whatsapp.granted, false), actions, state, 6);
				state.p(true);
			}
			return t5.z_2.a;
		}

		default: {
			N.p_2 state = (N.p_2) startRestartGroup;
			if ((((Number) i).intValue() & 3) == 2 && state.x()) {
				state.K();
			} else {
				Z.n_2 modifier = Z.n_2.a;

				Z.q_2 modifier_3 = s.e_2.k(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f));
				s.f_2 arrangement = s.m_2.c;
				Z.g_2 alignment = Z.b_2.t;
				s.w_2 measurePolicy = s.v_2.a(arrangement, alignment, state, 0);

				int floorF = state.P;
				N.m0_2 o = state.m();
				Z.q_2 modifier_4 = Z.a_2.d(state, modifier_3);
				x0.i_2 function0 = x0.j_2.b;
				state.U();
				if (state.O_3) {
					state.l(function0);
				} else {
					state.d0();
				}
				x0.h_2 setMeasurePolicy = x0.j_2.f;
				N.d_2.T(setMeasurePolicy, state, measurePolicy);
				x0.h_2 setLocals = x0.j_2.e;
				N.d_2.T(setLocals, state, o);
				x0.h_2 setHash = x0.j_2.g;
				if (state.O_3 || !J5.l_2.a(state.G(), floorF)) {
					l.c_2.n(floorF, state, floorF, setHash);
				}
				x0.h_2 setModifier = x0.j_2.d;
				N.d_2.T(setModifier, state, modifier_4);
				AgentUiActions viewModel = this.viewModel;
				// onCloseBriefing drives both the top icon button and the primary button at the
				// bottom.
				I5.a_2 onDismiss = viewModel.onCloseBriefing;
				K.Z0_2.g(onDismiss, androidx.compose.foundation.layout.a_2.k(modifier, 8), false, null, null,
						TokenDefaults.iconContent, state, 196656, 28);

				Z.q_2 modifier_2 = Z1.A_2.c0(androidx.compose.foundation.layout.c_2.d(s.x_2.c(modifier), 1.0f),
						Z1.A_2.V(state));
				float padding = 24;
				// padding is also reused for the sides of the button container, and bottom serves
				// both the note text and that container.
				Z.q_2 paint = androidx.compose.foundation.layout.a_2.m(modifier_2, padding, 0.0f, 2);
				s.w_2 measurePolicy2_3 = s.v_2.a(arrangement, Z.b_2.u, state, 48);
				int n_2 = state.P;
				N.m0_2 o6 = state.m();
				Z.q_2 modifier_5 = Z.a_2.d(state, paint);
				state.U();
				if (state.O_3) {
					state.l(function0);
				} else {
					state.d0();
				}
				N.d_2.T(setMeasurePolicy, state, measurePolicy2_3);
				N.d_2.T(setLocals, state, o6);
				if (state.O_3 || !J5.l_2.a(state.G(), n_2)) {
					l.c_2.n(n_2, state, n_2, setHash);
				}
				N.d_2.T(setModifier, state, modifier_5);

				ButtonsKt.Logo(null, state, 0, 1);
				ButtonsKt.Title(q6.b_2.K(2131756300, state), state, 0);
				ButtonsKt.Subtitle(q6.b_2.K(2131756299, state), state, 0);

				y.d_2 shape = ((K.U2_2) state.k(K.V2_2.a)).d;
				N.Y0_2 local_2 = K.i0_2.a;
				long color = g0.s_2.b(0.5f, ((K.g0_2) state.k(local_2)).r);
				// The surface's content comes from a new variant 1 WeatherScreenContent that
				// shares this uiState and viewModel, so the permission list is drawn inside the
				// surface.
				K.X3_2.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.o(modifier,
						0.0f, 20, 0.0f, 0.0f, 13), 1.0f),
						shape, color, 0L,
						0.0f, 0.0f, null,
						V.c_2.b(331382525, new WeatherScreenContent(uiState_3, viewModel, 1), state),
						state, 12582918, 120);

				String r_5 = q6.b_2.K(2131756297, state);
				float bottom = 16;
				Z.q_2 textModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 12, 0.0f, bottom, 5);
				long fontSize = q6.b_2.A(13);
				K.f4_2.b(r_5, textModifier, ((K.g0_2) state.k(local_2)).s, fontSize,
						null, null, null, 0L, null, new R0.i_2(3), 0L, 0,
						false, 0, 0, null, null,
						state, 3120, 0, 130544);
				// This closes the inner column holding the logo, surface and note. The two final
				// p(true) calls close the button container and then the outer column, in reverse
				// order of opening.
				state.p(true);

				Z.q_2 containerModifier = androidx.compose.foundation.layout.a_2.o(
						androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), padding, 0.0f, padding, bottom, 2);
				s.w_2 measurePolicy3 = s.v_2.a(arrangement, alignment, state, 0);
				int n_3 = state.P;
				N.m0_2 o7 = state.m();
				Z.q_2 modifier_7 = Z.a_2.d(state, containerModifier);
				state.U();
				if (state.O_3) {
					state.l(function0);
				} else {
					state.d0();
				}
				N.d_2.T(setMeasurePolicy, state, measurePolicy3);
				N.d_2.T(setLocals, state, o7);
				if (state.O_3 || !J5.l_2.a(state.G(), n_3)) {
					l.c_2.n(n_3, state, n_3, setHash);
				}
				N.d_2.T(setModifier, state, modifier_7);
				ButtonsKt.PrimaryButton(q6.b_2.K(2131756200, state), onDismiss, state, 0);
				state.p(true);
				state.p(true);
			}
			return t5.z_2.a;
		}
		}
	}
}

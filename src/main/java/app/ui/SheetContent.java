/*
 * Fills a sheet with a status line, an accessibility row, an optional subscription section, the
 * usage windows, a refresh button and a closing menu row, stacked in one column. The phone state
 * decides the status dot and text, AgentUiState supplies the accessibility and account data, and
 * AgentUiActions with onRetry supplies the handlers. Each nested layout node is opened and later
 * closed by paired composer calls, so new content has to go between a node's setup and its closing
 * composer.p(true).
 */
package app.ui;

import agent.a11y.A11yStatus;
import app.agent2.UsageWindow;
import java.util.Iterator;
import java.util.List;

public final class SheetContent implements I5.f_2 {
    public final PhoneControl sheet;
    public final AgentUiState viewModel;
    public final AgentUiActions state;
    public final I5.a_2 onRetry;
    public final List items;
    public final long timeoutMillis;

    /**
     * Every argument is stored as is; timeoutMillis is read only by the status dot and items only
     * by the usage section.
     */
    public SheetContent(PhoneControl phoneControl, AgentUiState agentUiState, AgentUiActions agentUiActions, I5.a_2 function0, List list, long j) {
        this.sheet = phoneControl;
        this.viewModel = agentUiState;
        this.state = agentUiActions;
        this.onRetry = function0;
        this.items = list;
        this.timeoutMillis = j;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        s.x_2 sheetScope = (s.x_2) obj;
        N.p_2 composer2 = (N.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        J5.l_2.e(sheetScope, "$this$ModalBottomSheet");
        t5.z_2 unit = t5.z_2.a;
        // Only when bits 0x11 of the int equal 16 and composer.x() is true does composer.K() run
        // alone; an int of 17 masks to 17, so the sheet is drawn.
        if ((intValue & 0x11) == 16 && composer2.x()) {
            composer2.K();
        } else {
            AppTheme.ApplySystemBarStyle(0, composer2);
            Z.n_2 modifier = Z.n_2.a;
            Z.q_2 column = s.e_2.i(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f));
            column = androidx.compose.foundation.layout.a_2.o(column, 16, 0.0f, 16, 20, 2);
            s.j_2 spacing = s.m_2.g(12);
            Z.g_2 alignment = Z.b_2.t;
            s.w_2 columnPolicy = s.v_2.a(spacing, alignment, composer2, 6);
            // factory, setKeyHash and storeState, set up here, are reused by the status row and
            // the accessibility column below.
            int hash = composer2.P;
            N.m0_2 localMap = composer2.m();
            column = Z.a_2.d(composer2, column);
            x0.k_2.m_3.getClass();
            x0.i_2 factory = x0.j_2.b;
            composer2.U();
            if (composer2.O_3) {
                composer2.l(factory);
            } else {
                composer2.d0();
            }
            N.d_2.T(x0.j_2.f, composer2, columnPolicy);
            N.d_2.T(x0.j_2.e, composer2, localMap);
            x0.h_2 setKeyHash = x0.j_2.g;
            if (composer2.O_3 || !J5.l_2.a(composer2.G(), hash)) {
                l.c_2.n(hash, composer2, hash, setKeyHash);
            }
            x0.h_2 storeState = x0.j_2.d;
            N.d_2.T(storeState, composer2, column);
            Z.q_2 modifierA = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 4, 1);
            composer2.Q(-518009565);
            // The MultiLambda2(15) is made once: when composer.G() returns N.l_2.a, a new one is
            // stored with composer.a0, and later passes get the stored one back.
            Object oG = composer2.G();
            N.V_2 functionReference = N.l_2.a;
            if (oG == functionReference) {
                oG = new MultiLambda2(15);
                composer2.a0(oG);
            }
            I5.c_2 function1 = (I5.c_2) oG;
            composer2.p(false);
            Z.q_2 modifierB = E0.m_2.b(modifierA, false, function1);
            s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g(12), Z.b_2.r, composer2, 54);
            int hash2 = composer2.P;
            N.m0_2 localMap2 = composer2.m();
            Z.q_2 modifierD = Z.a_2.d(composer2, modifierB);
            composer2.U();
            if (composer2.O_3) {
                composer2.l(factory);
            } else {
                composer2.d0();
            }
            N.d_2.T(x0.j_2.f, composer2, rowPolicy);
            N.d_2.T(x0.j_2.e, composer2, localMap2);
            if (composer2.O_3 || !J5.l_2.a(composer2.G(), hash2)) {
                l.c_2.n(hash2, composer2, hash2, setKeyHash);
            }
            N.d_2.T(storeState, composer2, modifierD);
            // The dot uses timeoutMillis and receives true only when sheet.state is
            // PhoneState.WORKING.
            AppStateUtils.statusDot(this.timeoutMillis, null, 10, this.sheet.state == PhoneState.WORKING, composer2, 384, 2);
            // The status text id comes from AppStateUtils.statusTextRes(sheet), passed together
            // with q6.b_2.A(16) and q6.b_2.A(22).
            K.f4_2.b(q6.b_2.K(AppStateUtils.statusTextRes(this.sheet), composer2), null, ((K.g0_2) composer2.k(K.i0_2.a)).q, q6.b_2.A(16), null, L0.z_2.f, null, 0L, null, null, q6.b_2.A(22), 0, false, 0, 0, null, null, composer2, 199680, 6, 130002);
            composer2.p(true);
            N.p_2 composer = composer2;
            composer.Q(-517991957);
            AppStateUtils.SectionTitle(q6.b_2.K(2131755230, composer), composer, 0);
            composer.p(false);
            composer.Q(-517985151);
            s.w_2 columnPolicy2 = s.v_2.a(s.m_2.c, alignment, composer, 0);
            int hash3 = composer.P;
            N.m0_2 localMap3 = composer.m();
            Z.q_2 row = Z.a_2.d(composer, modifier);
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            N.d_2.T(x0.j_2.f, composer, columnPolicy2);
            N.d_2.T(x0.j_2.e, composer, localMap3);
            if (composer.O_3 || !J5.l_2.a(composer.G(), hash3)) {
                l.c_2.n(hash3, composer, hash3, setKeyHash);
            }
            N.d_2.T(storeState, composer, row);
            l0.f_2 buttonSpec = C3.b_2.l();
            String titleA11y = q6.b_2.K(2131755096, composer);
            AgentUiState state = this.viewModel;
            A11yStatus a11yStatusSheetA11yStatus = state.a11yStatus;
            J5.l_2.e(a11yStatusSheetA11yStatus, "status");
            // connected is checked before isActive(), so a connected service shows 2131755093 even
            // when it is also active.
            String accessibilityStatus = q6.b_2.K(a11yStatusSheetA11yStatus.connected ? 2131755093 : a11yStatusSheetA11yStatus.isActive() ? 2131755095 : 2131755091, composer);
            A11yStatus viewModel = state.a11yStatus;
            // enabled follows connected, while the button label id follows isActive().
            boolean enabled = viewModel.connected;
            String label = q6.b_2.K(viewModel.isActive() ? 2131755103 : 2131755349, composer);
            composer.Q(-452878429);
            AgentUiActions state_ = this.state;
            // anyChanged holds isActive(). When it is true, the action becomes an
            // ActionHandler(state_, 1), rebuilt only if composer.h(state_) reports a change or
            // nothing is stored; otherwise the action stays onOpenAccessibilitySettings.
            boolean anyChanged = viewModel.isActive();
            I5.a_2 action = state_.onOpenAccessibilitySettings;
            if (anyChanged) {
                composer.Q(-452876215);
                boolean onChanged = composer.h(state_);
                Object value = composer.G();
                if (onChanged || value == functionReference) {
                    value = new ActionHandler(state_, 1);
                    composer.a0(value);
                }
                action = (I5.a_2) value;
                composer.p(false);
            }
            composer.p(false);
            AppStateUtils.StatusRow(buttonSpec, titleA11y, accessibilityStatus, enabled, label, action, composer, 24576);
            composer.p(true);
            composer.p(false);
            composer.Q(-517953574);
            // The subscription section is drawn only for remote-managed state, and its
            // ActionCoroutine2 is rebuilt only when composer.h(state_) reports a change, so
            // N.d_2.f gets the same object on repeated passes.
            if (PlanScreens.isRemoteManaged(state)) {
                composer.Q(-517951808);
                boolean onChanged2 = composer.h(state_);
                Object value2 = composer.G();
                if (onChanged2 || value2 == functionReference) {
                    value2 = new ActionCoroutine2(state_, null);
                    composer.a0(value2);
                }
                I5.e_2 function2 = (I5.e_2) value2;
                composer.p(false);
                N.d_2.f(function2, composer, unit);
                AppStateUtils.SectionTitle(q6.b_2.K(2131755231, composer), composer, 0);
                composer.Q(-517946861);
                // Using | rather than || makes both composer.f(onRetry) and composer.h(state_) run
                // on every pass, so the MenuActionCallback is rebuilt when either changes.
                boolean onChanged3 = composer.f(this.onRetry) | composer.h(state_);
                Object value3 = composer.G();
                if (onChanged3 || value3 == functionReference) {
                    value3 = new MenuActionCallback(this.onRetry, state_, 3);
                    composer.a0(value3);
                }
                I5.a_2 onAction = (I5.a_2) value3;
                composer.p(false);
                PlanScreens.SubscribeButton(state, state_, null, onAction, composer, 0, 4);
            }
            composer.p(false);
            AppStateUtils.SectionTitle(q6.b_2.K(2131755232, composer), composer, 0);
            composer.Q(-517942012);
            List<UsageWindow> items = this.items;
            // An empty list shows one placeholder text in mutedText and the loop below adds
            // nothing; otherwise each UsageWindow gets a WindowUsageSummary in list order.
            if (items.isEmpty()) {
                K.f4_2.b(q6.b_2.K(2131755266, composer), null, ((AppColors) composer.k(AppTheme.LocalAppColors)).mutedText, q6.b_2.A(13), null, null, null, 0L, null, null, q6.b_2.A(18), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
            }
            composer.p(false);
            composer.Q(-517936119);
            Iterator<UsageWindow> it = items.iterator();
            while (it.hasNext()) {
                ComposeUtils.WindowUsageSummary(it.next(), composer, 0);
            }
            composer.p(false);
            // The refresh button calls onRefreshAccount and is disabled while
            // state.isRefreshingAccount is true; its content is ButtonContent2(state, 13).
            K.Z0_2.k(state_.onRefreshAccount, null, !state.isRefreshingAccount, null, null, null, null, null, null, V.c_2.b(-1828285561, new ButtonContent2(state, 13), composer), composer, 805306368, 506);
            K.Z0_2.f(null, 0.0f, ((AppColors) composer.k(AppTheme.LocalAppColors)).divider, composer, 0, 3);
            // The final column repeats the node setup, reading factory2, setKeyHash2 and
            // storeState2 from the same x0.j_2 fields as before.
            s.w_2 columnPolicy3 = s.v_2.a(s.m_2.c, alignment, composer, 0);
            int hash4 = composer.P;
            N.m0_2 localMap4 = composer.m();
            Z.q_2 row2 = Z.a_2.d(composer, modifier);
            x0.k_2.m_3.getClass();
            x0.i_2 factory2 = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(factory2);
            } else {
                composer.d0();
            }
            N.d_2.T(x0.j_2.f, composer, columnPolicy3);
            N.d_2.T(x0.j_2.e, composer, localMap4);
            x0.h_2 setKeyHash2 = x0.j_2.g;
            if (composer.O_3 || !J5.l_2.a(composer.G(), hash4)) {
                l.c_2.n(hash4, composer, hash4, setKeyHash2);
            }
            x0.h_2 storeState2 = x0.j_2.d;
            N.d_2.T(storeState2, composer, row2);
            l0.f_2 iconL = i2.f_2.L();
            String wearSettingsLabel = q6.b_2.K(2131755291, composer);
            composer.Q(-452834043);
            // This is the same | check as above, but it builds MenuActionCallback kind 4 for the
            // menu row instead of kind 3.
            boolean onChanged4 = composer.f(this.onRetry) | composer.h(state_);
            Object value4 = composer.G();
            if (onChanged4 || value4 == functionReference) {
                value4 = new MenuActionCallback(this.onRetry, state_, 4);
                composer.a0(value4);
            }
            I5.a_2 onAction2 = (I5.a_2) value4;
            composer.p(false);
            AppStateUtils.MenuRow(iconL, wearSettingsLabel, onAction2, composer, 0);
            // The first p(true) closes the final column and the second closes the outer column
            // opened at the top.
            composer.p(true);
            composer.p(true);
        }
        return unit;
    }
}

/*
 * Builds the contents of a workspace bottom sheet: a header, then a column holding a title row, an
 * optional error line, an optional empty-state line and a bounded list. The row pairs a title and
 * a subtitle from string resources with either K.s2_2.a, while sheetState reports loading, or a
 * button wired to dialogState.onOpenWorkspaceFiles. Loading and error values come from sheetState
 * and entries from list. The list body is a WaveCanvasRenderer built from the listing,
 * contentColor, dialogState and callbacks. Layout nodes are opened in nesting order and closed in
 * reverse.
 */
package app.ui;

import dev.dalmedor.app.R;

public final class ModalSheetContent implements I5.f_2 {
    public final AgentUiState sheetState;
    public final WorkspaceListing list;
    public final long contentColor;
    public final AgentUiActions dialogState;
    public final N.b0_2 callbacks;

    public ModalSheetContent(AgentUiState sheetState, WorkspaceListing list, long contentColor, AgentUiActions dialogState, N.b0_2 callbacks) {
        this.sheetState = sheetState;
        this.list = list;
        this.contentColor = contentColor;
        this.dialogState = dialogState;
        this.callbacks = callbacks;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        s.x_2 sheetScope = (s.x_2) obj;
        N.p_2 composer = (N.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        J5.l_2.e(sheetScope, "$this$ModalBottomSheet");
        // Flags 16 (bit 4 set, bit 0 clear) together with x() true replace the body with K();
        // flags 17 or 0 always run the full layout.
        if ((intValue & 17) == 16 && composer.x()) {
            composer.K();
        } else {
            AppTheme.SheetHeader(0, composer);
            Z.n_2 modifier = Z.n_2.a;
            Z.q_2 fillModifier = s.e_2.i(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f));
            // The value 12 is shared: it pads the bottom of the outer column and later sets the
            // vertical padding of the empty-state text.
            float spacing = 12;
            Z.q_2 columnModifier = androidx.compose.foundation.layout.a_2.o(fillModifier, 0.0f, 0.0f, 0.0f, spacing, 7);
            s.f_2 top = s.m_2.c;
            Z.g_2 start = Z.b_2.t;
            // Each of the three nodes follows the same sequence: capture composer.P and the
            // locals, materialize the modifier, U(), create or reuse the node, then set policy,
            // locals, hash and modifier. Each one is balanced by a later p(true).
            s.w_2 columnPolicy = s.v_2.a(top, start, composer, 0);
            int columnHash = composer.P;
            N.m0_2 columnLocals = composer.m();
            Z.q_2 columnMaterialized = Z.a_2.d(composer, columnModifier);
            x0.k_2.m_3.getClass();
            x0.i_2 nodeFactory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            x0.h_2 setMeasurePolicy = x0.j_2.f;
            N.d_2.T(setMeasurePolicy, composer, columnPolicy);
            x0.h_2 setLocals = x0.j_2.e;
            N.d_2.T(setLocals, composer, columnLocals);
            x0.h_2 setHash = x0.j_2.g;
            // The hash setter runs only on first insertion or when the value from G() differs from
            // columnHash, so an unchanged hash causes no write.
            if (composer.O_3 || !J5.l_2.a(composer.G(), columnHash)) {
                l.c_2.n(columnHash, composer, columnHash, setHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.T(setModifier, composer, columnMaterialized);
            Z.q_2 rowBase = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
            // horizontalPadding (20) is reused for the row, the error and empty lines and the
            // loading indicator's size call; smallPadding (8) is reused for the row and the error
            // line.
            float horizontalPadding = 20;
            float smallPadding = 8;
            Z.q_2 rowModifier = androidx.compose.foundation.layout.a_2.o(rowBase, horizontalPadding, 0.0f, smallPadding, smallPadding, 2);
            Z.h_2 centerVertically = Z.b_2.r;
            s.l0_2 rowPolicy = s.k0_2.b(s.m_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            N.m0_2 rowLocals = composer.m();
            Z.q_2 rowMaterialized = Z.a_2.d(composer, rowModifier);
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            N.d_2.T(setMeasurePolicy, composer, rowPolicy);
            N.d_2.T(setLocals, composer, rowLocals);
            if (composer.O_3 || !J5.l_2.a(composer.G(), rowHash)) {
                l.c_2.n(rowHash, composer, rowHash, setHash);
            }
            N.d_2.T(setModifier, composer, rowMaterialized);
            Z.q_2 weightModifier = s.n0_2.a.a(modifier, true);
            s.w_2 textColumnPolicy = s.v_2.a(top, start, composer, 0);
            int textColumnHash = composer.P;
            N.m0_2 textColumnLocals = composer.m();
            Z.q_2 textColumnMaterialized = Z.a_2.d(composer, weightModifier);
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            N.d_2.T(setMeasurePolicy, composer, textColumnPolicy);
            N.d_2.T(setLocals, composer, textColumnLocals);
            if (composer.O_3 || !J5.l_2.a(composer.G(), textColumnHash)) {
                l.c_2.n(textColumnHash, composer, textColumnHash, setHash);
            }
            N.d_2.T(setModifier, composer, textColumnMaterialized);
            String title = q6.b_2.K(R.string.workspace_modal_title, composer);
            long titleSize = q6.b_2.A(20);
            long titleLineHeight = q6.b_2.A(28);
            L0.z_2 titleWeight = L0.z_2.f;
            N.Y0_2 colorSchemeLocal = K.i0_2.a;
            K.f4_2.b(title, null, ((K.g0_2) composer.k(colorSchemeLocal)).q, titleSize, null, titleWeight, null, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
            String subtitle = q6.b_2.K(R.string.workspace_modal_subtitle, composer);
            long subtitleSize = q6.b_2.A(13);
            long subtitleLineHeight = q6.b_2.A(18);
            K.f4_2.b(subtitle, null, FileBrowserKt.secondaryTextColor(composer), subtitleSize, null, null, null, 0L, null, null, subtitleLineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
            // This p(true) closes the text column and leaves the row open for the indicator or the
            // button.
            composer.p(true);
            AgentUiState agentUiState = this.sheetState;
            boolean loading = agentUiState.isLoadingWorkspace;
            AgentUiActions agentUiActions = this.dialogState;
            // The loading flag picks one of two keyed groups, so the indicator and the button
            // never appear together.
            if (loading) {
                composer.Q(-721242287);
                K.s2_2.a(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.k(modifier, 14), horizontalPadding), 0L, 2, 0L, 0, composer, 390, 26);
                composer.p(false);
            } else {
                composer.Q(-721100710);
                K.Z0_2.g(agentUiActions.onOpenWorkspaceFiles, null, false, null, null, ComposableCache.buttonContent, composer, 196608, 30);
                composer.p(false);
            }
            composer.p(true);
            composer.Q(-1590963313);
            // workspaceError is read once, and that value decides both the error line and the
            // empty-state check below.
            String error = agentUiState.workspaceError;
            if (error != null) {
                Z.q_2 errorModifier = androidx.compose.foundation.layout.a_2.l(modifier, horizontalPadding, smallPadding);
                long errorSize = q6.b_2.A(14);
                long errorLineHeight = q6.b_2.A(20);
                K.f4_2.b(error, errorModifier, ((K.g0_2) composer.k(colorSchemeLocal)).w, errorSize, null, null, null, 0L, null, null, errorLineHeight, 0, false, 0, 0, null, null, composer, 3120, 6, 130032);
            }
            composer.p(false);
            composer.Q(-1590956481);
            WorkspaceListing workspaceListing = this.list;
            // The empty message needs all three conditions: not loading, no error and an empty
            // yours list. For example, a failed load with no entries shows only the error.
            if (!agentUiState.isLoadingWorkspace && error == null && workspaceListing.yours.isEmpty()) {
                String emptyText = q6.b_2.K(R.string.workspace_empty, composer);
                Z.q_2 emptyModifier = androidx.compose.foundation.layout.a_2.l(modifier, horizontalPadding, spacing);
                long emptySize = q6.b_2.A(14);
                long emptyLineHeight = q6.b_2.A(20);
                K.f4_2.b(emptyText, emptyModifier, FileBrowserKt.secondaryTextColor(composer), emptySize, null, null, null, 0L, null, null, emptyLineHeight, 0, false, 0, 0, null, null, composer, 3120, 6, 130032);
            }
            composer.p(false);
            // The list area spans the width and receives 560 as a size bound.
            Z.q_2 listModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0.0f, 560, 1);
            composer.Q(-1590941271);
            boolean listChanged = composer.h(workspaceListing);
            long color = this.contentColor;
            // The renderer is rebuilt when h or e report a change in the listing, contentColor or
            // dialogState, or when G() still returns the N.l_2.a marker; otherwise the stored
            // instance is reused. callbacks is not part of this check, so a new callbacks object
            // on its own keeps the old renderer.
            boolean changed = listChanged | composer.e(color) | composer.h(agentUiActions);
            Object remembered = composer.G();
            if (changed || remembered == N.l_2.a) {
                WaveCanvasRenderer waveCanvasRenderer = new WaveCanvasRenderer(workspaceListing, color, agentUiActions, this.callbacks);
                composer.a0(waveCanvasRenderer);
                remembered = waveCanvasRenderer;
            }
            I5.c_2 listContent = (I5.c_2) remembered;
            composer.p(false);
            Z4.C0_2.c(listModifier, null, null, false, null, null, null, false, listContent, composer, 6, 254);
            // Closes the outer column opened after the header.
            composer.p(true);
        }
        return t5.z_2.a;
    }
}

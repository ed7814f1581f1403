/*
 * Renders a file preview in two layers chosen by kind. Kind 0 emits a column with a header row
 * holding a navigation button, the file's name with a prefix removed and an action button. A
 * K.Z0_2.f call follows, then either a box while loading is true or a padded column showing the
 * optional error text and the message. Any other kind paints a full-size container with a theme
 * background and places a new kind-0 instance built from the same fields inside it. The message
 * becomes clickable text whose link handler is cached and rebuilt when the file, onOpen,
 * errorState or resources change.
 */
package app.ui;

import android.content.res.Resources;

import dev.dalmedor.app.R;
import app.files.FileNames;

import java.io.File;

public final class FileEntryContent implements I5.e_2 {
    /**
     * Chooses the branch in invoke: 0 draws the page body, and every other value wraps a kind-0
     * copy in a background container.
     */
    public final int kind;
    public final I5.a_2 onNavigationClick;
    public final DocumentPreviewTarget file;
    public final I5.a_2 onActionClick;
    /**
     * Read with a Boolean cast and unboxed in the if, so the state must hold a non-null Boolean or
     * invoke throws.
     */
    public final N.b0_2 loading;
    /**
     * Nullable text; when non-null it is shown above the message in the theme color read from
     * field w.
     */
    public final N.b0_2 errorText;
    /**
     * Nullable text: null shows nothing, and a value for which R5.p_2.g0 holds shows the
     * text_file_was_empty resource. Anything else becomes clickable text.
     */
    public final N.b0_2 message;
    public final I5.c_2 onOpen;
    public final Resources resources;

    public FileEntryContent(I5.a_2 onNavigationClick, DocumentPreviewTarget documentPreviewTarget, I5.a_2 onActionClick, N.b0_2 loadingState, N.b0_2 errorState, N.b0_2 messageState, I5.c_2 onOpen, Resources resources, int kind) {
        this.kind = kind;
        this.onNavigationClick = onNavigationClick;
        this.file = documentPreviewTarget;
        this.onActionClick = onActionClick;
        this.loading = loadingState;
        this.errorText = errorState;
        this.message = messageState;
        this.onOpen = onOpen;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                N.p_2 composer = (N.p_2) obj;
                // When the low two bits of the flags equal 2 and composer.x() is true,
                // composer.K() replaces the body.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    Z.n_2 companion = Z.n_2.a;
                    Z.q_2 fillMaxModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                    s.f_2 verticalArrangement = s.m_2.c;
                    Z.g_2 startAlignment = Z.b_2.t;
                    s.w_2 columnPolicy = s.v_2.a(verticalArrangement, startAlignment, composer, 0);
                    // Each node uses the same sequence: hash and local map, materialized modifier,
                    // U(), then l(constructor) when O_3 is true or d0() otherwise. It then sets
                    // policy, local map, the hash only when it differs, and the modifier.
                    int hash = composer.P;
                    N.m0_2 localMap = composer.m();
                    Z.q_2 materialized = Z.a_2.d(composer, fillMaxModifier);
                    x0.i_2 constructor = x0.j_2.b;
                    composer.U();
                    if (composer.O_3) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    x0.h_2 setMeasurePolicy = x0.j_2.f;
                    N.d_2.T(setMeasurePolicy, composer, columnPolicy);
                    x0.h_2 setLocalMap = x0.j_2.e;
                    N.d_2.T(setLocalMap, composer, localMap);
                    x0.h_2 setHash = x0.j_2.g;
                    if (composer.O_3 || !J5.l_2.a(composer.G(), hash)) {
                        l.c_2.n(hash, composer, hash, setHash);
                    }
                    x0.h_2 setModifier = x0.j_2.d;
                    N.d_2.T(setModifier, composer, materialized);
                    Z.q_2 fillWidthModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
                    // Shared horizontal padding, applied to the header row and again around the
                    // title text.
                    float horizontalPadding = 8;
                    Z.q_2 rowModifier = androidx.compose.foundation.layout.a_2.m(fillWidthModifier, horizontalPadding, 0.0F, 2);
                    Z.h_2 centerVertically = Z.b_2.r;
                    s.l0_2 rowPolicy = s.k0_2.b(s.m_2.a, centerVertically, composer, 48);
                    int rowHash = composer.P;
                    N.m0_2 rowLocalMap = composer.m();
                    Z.q_2 rowMaterialized = Z.a_2.d(composer, rowModifier);
                    composer.U();
                    if (composer.O_3) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    N.d_2.T(setMeasurePolicy, composer, rowPolicy);
                    N.d_2.T(setLocalMap, composer, rowLocalMap);
                    if (composer.O_3 || !J5.l_2.a(composer.G(), rowHash)) {
                        l.c_2.n(rowHash, composer, rowHash, setHash);
                    }
                    N.d_2.T(setModifier, composer, rowMaterialized);
                    s.n0_2 rowScope = s.n0_2.a;
                    V.b_2 navigationIcon = ComposableSingletons.navigationIcon;
                    K.Z0_2.g(this.onNavigationClick, null, false, null, null, navigationIcon, composer, 196608, 30);
                    DocumentPreviewTarget documentPreviewTarget = this.file;
                    // Only the last path segment is shown; the directory part of path is dropped.
                    String name = new File(documentPreviewTarget.path).getName();
                    // Removes the first match of FileNames.PREFIX_PATTERN from the name; names
                    // without a match pass through unchanged.
                    String strippedName = FileNames.PREFIX_PATTERN.matcher(name).replaceFirst("");
                    // When R5.p_2.g0 holds for the stripped name, the full file name is shown
                    // instead.
                    K.f4_2.b(!R5.p_2.g0(strippedName) ? strippedName : name,
                            androidx.compose.foundation.layout.a_2.m(rowScope.a(companion, true), horizontalPadding, 0.0F, 2), 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((K.n4) composer.k(K.o4_2.a)).h, composer, 0,
                            3120, 55292);
                    V.b_2 actionIcon = ComposableSingletons.actionIcon;
                    K.Z0_2.g(this.onActionClick, null, false, null, null, actionIcon, composer, 196608, 30);
                    // Closes the header row before the remaining children are added to the column.
                    composer.p(true);
                    K.Z0_2.f(null, 0.0F, 0L, composer, 0, 7);
                    // While loading is true, only the box is shown; the error and message are not
                    // drawn until it turns false.
                    if ((Boolean) this.loading.getValue()) {
                        composer.Q(-14152772);
                        Z.q_2 boxModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                        // Full-size box whose single child is placed with alignment Z.b_2.e.
                        v0.H boxPolicy = s.r_2.e(Z.b_2.e, false);
                        int boxHash = composer.P;
                        N.m0_2 boxLocalMap = composer.m();
                        Z.q_2 boxMaterialized = Z.a_2.d(composer, boxModifier);
                        composer.U();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        N.d_2.T(setMeasurePolicy, composer, boxPolicy);
                        N.d_2.T(setLocalMap, composer, boxLocalMap);
                        if (composer.O_3 || !J5.l_2.a(composer.G(), boxHash)) {
                            l.c_2.n(boxHash, composer, boxHash, setHash);
                        }
                        N.d_2.T(setModifier, composer, boxMaterialized);
                        K.s2_2.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.Q(-14148304);
                        // Content column with padding 20, built on the modifiers from s.x_2.c and
                        // Z1.A_2.c0.
                        Z.q_2 contentModifier = androidx.compose.foundation.layout.a_2.k(Z1.A_2.c0(s.x_2.c(companion), Z1.A_2.V(composer)), 20);
                        s.w_2 contentPolicy = s.v_2.a(verticalArrangement, startAlignment, composer, 0);
                        int contentHash = composer.P;
                        N.m0_2 contentLocalMap = composer.m();
                        Z.q_2 contentMaterialized = Z.a_2.d(composer, contentModifier);
                        composer.U();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        N.d_2.T(setMeasurePolicy, composer, contentPolicy);
                        N.d_2.T(setLocalMap, composer, contentLocalMap);
                        if (composer.O_3 || !J5.l_2.a(composer.G(), contentHash)) {
                            l.c_2.n(contentHash, composer, contentHash, setHash);
                        }
                        N.d_2.T(setModifier, composer, contentMaterialized);
                        N.b0_2 errorState = this.errorText;
                        String str2 = (String) errorState.getValue();
                        composer.Q(514363412);
                        // Error text is emitted before the message, so both can appear together.
                        if (str2 != null) {
                            K.f4_2.b(str2, null, ((K.g0_2) composer.k(K.i0_2.a)).w, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                        }
                        composer.p(false);
                        String str3 = (String) this.message.getValue();
                        composer.Q(514366712);
                        if (str3 != null) {
                            // The g0 check comes first, so such a message never reaches
                            // clickableText.
                            if (R5.p_2.g0(str3)) {
                                composer.Q(1246364579);
                                K.f4_2.b(q6.b_2.K(R.string.text_file_was_empty, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                                composer.p(false);
                            } else {
                                composer.Q(1246367232);
                                long linkColor = ((K.g0_2) composer.k(K.i0_2.a)).q;
                                composer.Q(1246369463);
                                // The link handler captures the file, onOpen, resources and
                                // errorState, and is rebuilt when any of them changes.
                                boolean zChanged = composer.f(documentPreviewTarget);
                                I5.c_2 openCallback = this.onOpen;
                                boolean zChanged2 = zChanged | composer.f(openCallback) | composer.f(errorState);
                                Resources res = this.resources;
                                boolean zChangedInstance = composer.h(res) | zChanged2;
                                Object objRememberedValue = composer.G();
                                if (zChangedInstance || objRememberedValue == N.l_2.a) {
                                    objRememberedValue = new app.miri.ActionHandler(documentPreviewTarget, openCallback, res, errorState, 2);
                                    composer.a0(objRememberedValue);
                                }
                                I5.c_2 onLinkClick = (I5.c_2) objRememberedValue;
                                composer.p(false);
                                AppStateUtils.clickableText(str3, linkColor, false, onLinkClick, composer, 0, 4);
                                composer.p(false);
                            }
                        }
                        B.b_2.s(composer, false, true, false);
                    }
                    // Closes the outer column opened at the start of this branch.
                    composer.p(true);
                }
                break;
            default:
                N.p_2 composer2 = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.K();
                } else {
                    // The container fills the available size and uses the background color from
                    // theme field n.
                    Z.q_2 fillMaxModifier = androidx.compose.foundation.layout.c_2.c(Z.n_2.a, 1.0F);
                    long background = ((K.g0_2) composer2.k(K.i0_2.a)).n;
                    // The inner content is a fresh kind-0 FileEntryContent holding the same
                    // references, so both layers read the same state objects and callbacks.
                    K.X3_2.a(fillMaxModifier, null, background, 0L, 0.0F, 0.0F, null,
                            V.c_2.b(416587453, new FileEntryContent(this.onNavigationClick, this.file, this.onActionClick, this.loading, this.errorText, this.message, this.onOpen, this.resources, 0), composer2), composer2, 12582918, 122);
                }
                break;
        }
        return t5.z_2.a;
    }
}

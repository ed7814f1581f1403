/*
 * Draws a browsing screen as one full-size column: a header row, an optional tab row, and a box
 * holding an embedded Android view, followed by browsingPane. The header has a close button wired
 * to onCloseBrowser and the browsing indicator. It adds an open button when the current entry has
 * a url and a stop button while it is running. Tabs come from items kept when they are at the
 * selected index or belong to the active session, and each tab selects its index through the view
 * model. Callbacks and the icon are cached in composer slots and rebuilt only when the values they
 * capture change.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.miri.UiActionLambda;
import app.agent3.Browsing;
import app.model.DrawableUtils;
import app.agent3.Origin;
import app.style.Borders;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChooserScreen implements I5.e_2 {
    /**
     * Browsing entries; a tab's index is the entry's position in this list, not its position among
     * the filtered tabs.
     */
    public final List items;
    public final Browsing app;
    public final AgentUiActions viewModel;
    /**
     * Index into items of the entry shown as selected; it also keys the group around the embedded
     * view.
     */
    public final int selectedIndex;
    public final AgentUiState uiState;

    public ChooserScreen(List list, Browsing browsing, AgentUiActions agentUiActions, int selectedIndex, AgentUiState agentUiState) {
        this.items = list;
        this.app = browsing;
        this.viewModel = agentUiActions;
        this.selectedIndex = selectedIndex;
        this.uiState = agentUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        // When the low two bits of the flags equal 2 and composer.x() is true, the whole body is
        // replaced by composer.K(); otherwise every node below is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            Z.n_2 companion = Z.n_2.a;
            Z.q_2 columnModifier = s.e_2.k(androidx.compose.foundation.layout.c_2.c(companion, 1.0F));
            s.w_2 columnPolicy = s.v_2.a(s.m_2.c, Z.b_2.t, composer, 0);
            // Every layout node here follows one sequence: read composer.P and the local map,
            // materialize the modifier, and call U(). It then creates the node with l(constructor)
            // when O_3 is true or reuses it with d0(), and sets measure policy, local map, hash
            // and modifier; a later p(true) closes it.
            int hash = composer.P;
            N.m0_2 localMap = composer.m();
            Z.q_2 materialized = Z.a_2.d(composer, columnModifier);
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
            // The hash is written only when inserting or when the stored value differs from
            // composer.P, which avoids a write on unchanged passes.
            if (composer.O_3 || !J5.l_2.a(composer.G(), hash)) {
                l.c_2.n(hash, composer, hash, setHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.T(setModifier, composer, materialized);
            Z.q_2 rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), 4, 2);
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
            final AgentUiActions agentUiActions = this.viewModel;
            // The close button gets onCloseBrowser directly from the view model, so no cached
            // lambda is built for it.
            K.Z0_2.g(agentUiActions.onCloseBrowser, null, false, null, null, ComposableSingletons.closeIcon, composer, 196608, 30);
            Z.q_2 headerModifier = rowScope.a(companion, true);
            final Browsing browsing = this.app;
            AppStateUtils.BrowsingIndicator(browsing, headerModifier, composer, 0);
            String url = browsing.url;
            composer.Q(-535789365);
            N.V_2 empty = N.l_2.a;
            if (url != null) {
                composer.Q(198395664);
                final Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                composer.Q(-1571061723);
                boolean contextChanged = composer.f(context);
                Object rememberedIcon = composer.G();
                // The icon is loaded once per Context instance and kept in the slot, including a
                // stored null, so a failed lookup is not retried until the context changes.
                if (contextChanged || rememberedIcon == empty) {
                    // Chrome's launcher icon, or null when it cannot be loaded
                    Object result;
                    try {
                        Drawable applicationIcon = context.getPackageManager().getApplicationIcon("com.android.chrome");
                        Bitmap bitmap = DrawableUtils.toBitmap(applicationIcon);
                        result = new g0.f_2(bitmap);
                    } catch (Throwable th) {
                        result = Z1.c_2.m(th);
                    }
                    // A caught Throwable is passed to Z1.c_2.m; a result of type t5.l_2 is stored
                    // as null, and any other result is cast to g0.f_2.
                    rememberedIcon = (g0.f_2) (result instanceof t5.l_2 ? null : result);
                    composer.a0(rememberedIcon);
                }
                g0.f_2 iconPainter = (g0.f_2) rememberedIcon;
                composer.p(false);
                // These two p(false) calls close the groups opened by Q(198395664) and
                // Q(-1571061723), in reverse order.
                composer.p(false);
                composer.Q(445645253);
                // The open action is rebuilt when the view model instance or the url changes, so
                // it captures the current url.
                boolean zChangedInstance = composer.h(agentUiActions) | composer.f(url);
                Object rememberedOpen = composer.G();
                if (zChangedInstance || rememberedOpen == empty) {
                    rememberedOpen = new ActionLambda(agentUiActions, url, 0);
                    composer.a0(rememberedOpen);
                }
                I5.a_2 onOpen = (I5.a_2) rememberedOpen;
                composer.p(false);
                // iconPainter, possibly null, is handed to ScreenContentLambda with tag 5 as the
                // button content.
                K.Z0_2.g(onOpen, null, false, null, null, V.c_2.b(1723708848, new ScreenContentLambda(iconPainter, 5), composer), composer, 196608, 30);
            }
            composer.p(false);
            composer.Q(-535771519);
            // The stop button appears only while browsing.running is true and calls
            // onStopBrowsing.
            if (browsing.running) {
                V.b_2 dismissIcon = ComposableSingletons.dismissIcon;
                K.Z0_2.g(agentUiActions.onStopBrowsing, null, false, null, null, dismissIcon, composer, 196608, 30);
            }
            composer.p(false);
            // Closes the header row; the column stays open until the final p(true).
            composer.p(true);
            // Entries are read as u5.y_2, with a as the int compared to selected and b as the
            // Browsing. Example: items [A, B, C], selected 2, and only A in the active session
            // keeps the entries with a = 0 and a = 2.
            Q5.o_2 indexedItems = u5.m_2.Q0(this.items);
            final ArrayList arrayList = new ArrayList();
            Iterator iterator = indexedItems.iterator();
            int selected = this.selectedIndex;
            // keep the selected entry and every entry of the active session
            while (iterator.hasNext()) {
                Object next = iterator.next();
                u5.y_2 entry = (u5.y_2) next;
                Browsing entryBrowsing = (Browsing) entry.b;
                if (entry.a == selected || AppStateUtils.isActiveSession(entryBrowsing, this.uiState.activeSessionId)) {
                    arrayList.add(next);
                }
            }
            composer.Q(1144292691);
            // The tab row appears only with two or more kept entries; a single entry, such as only
            // the selected one outside the active session, shows no tabs.
            if (arrayList.size() > 1) {
                Z.q_2 tabsModifier = androidx.compose.foundation.layout.a_2.m(Z1.A_2.S(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), Z1.A_2.V(composer)), 12, 0.0F, 2);
                s.l0_2 tabsPolicy = s.k0_2.b(s.m_2.g(8), Z.b_2.q, composer, 6);
                int tabsHash = composer.P;
                N.m0_2 tabsLocalMap = composer.m();
                Z.q_2 tabsMaterialized = Z.a_2.d(composer, tabsModifier);
                composer.U();
                if (composer.O_3) {
                    composer.l(x0.j_2.b);
                } else {
                    composer.d0();
                }
                N.d_2.T(x0.j_2.f, composer, tabsPolicy);
                N.d_2.T(x0.j_2.e, composer, tabsLocalMap);
                if (composer.O_3 || !J5.l_2.a(composer.G(), tabsHash)) {
                    l.c_2.n(tabsHash, composer, tabsHash, x0.j_2.g);
                }
                N.d_2.T(x0.j_2.d, composer, tabsMaterialized);
                composer.Q(-535749209);
                for (Object item : arrayList) {
                    u5.y_2 namedValue = (u5.y_2) item;
                    final int index = namedValue.a;
                    final Browsing tabBrowsing = (Browsing) namedValue.b;
                    boolean isSelected = index == selected;
                    composer.Q(445686980);
                    // The select callback is cached per tab and rebuilt when the view model or
                    // that tab's index changes.
                    boolean zChangedInstance2 = composer.h(agentUiActions) | composer.d(index);
                    Object rememberedSelect = composer.G();
                    if (zChangedInstance2 || rememberedSelect == empty) {
                        rememberedSelect = new BrowserActionCallback(agentUiActions, index, 7);
                        composer.a0(rememberedSelect);
                    }
                    I5.a_2 onSelect = (I5.a_2) rememberedSelect;
                    composer.p(false);
                    V.b_2 label = V.c_2.b(795172082, new BrowsingHostLabel(tabBrowsing, index), composer);
                    composer.Q(-535738780);
                    n.u_2 border;
                    // Entries whose control is ASKED get a width-1 border in the theme highlight
                    // color; all others get null.
                    if (tabBrowsing.control == Origin.ASKED) {
                        border = Borders.border(1, ((AppColors) composer.k(AppTheme.localColors)).highlight);
                    } else {
                        border = null;
                    }
                    composer.p(false);
                    // isSelected compares the unfiltered index with selected, so filtering does
                    // not shift which tab is marked.
                    K.f0_2.c(isSelected, onSelect, label, null, false, null, null, null, null, null, border, null, composer, 384, 0);
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            Z.q_2 boxModifier = androidx.compose.foundation.layout.c_2.d(s.x_2.c(companion), 1.0F);
            v0.H boxPolicy = s.r_2.e(Z.b_2.a, false);
            int boxHash = composer.P;
            N.m0_2 boxLocalMap = composer.m();
            Z.q_2 boxMaterialized = Z.a_2.d(composer, boxModifier);
            composer.U();
            if (composer.O_3) {
                composer.l(x0.j_2.b);
            } else {
                composer.d0();
            }
            N.d_2.T(x0.j_2.f, composer, boxPolicy);
            N.d_2.T(x0.j_2.e, composer, boxLocalMap);
            if (composer.O_3 || !J5.l_2.a(composer.G(), boxHash)) {
                l.c_2.n(boxHash, composer, boxHash, x0.j_2.g);
            }
            N.d_2.T(x0.j_2.d, composer, boxMaterialized);
            final Context context2 = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            // Keys the following group by selected, so choosing another entry starts a differently
            // keyed group for the embedded view and its cached factory. The p(false) after the
            // effect closes this group.
            composer.O(-535725225, selected);
            composer.Q(-535722934);
            boolean zChangedInstance3 = composer.h(agentUiActions) | composer.h(context2);
            Object rememberedFactory = composer.G();
            if (zChangedInstance3 || rememberedFactory == empty) {
                // The view factory captures the view model and the Context and is rebuilt when
                // either instance changes.
                rememberedFactory = new UiActionLambda(6, agentUiActions, context2);
                composer.a0(rememberedFactory);
            }
            I5.c_2 viewFactory = (I5.c_2) rememberedFactory;
            composer.p(false);
            // Embeds the view produced by viewFactory at full size inside the box.
            androidx.compose.ui.viewinterop.a_2.b(viewFactory, androidx.compose.foundation.layout.c_2.c(companion, 1.0F), null, composer, 48, 4);
            composer.Q(-535715664);
            boolean zChangedInstance4 = composer.h(agentUiActions);
            Object rememberedDispose = composer.G();
            if (zChangedInstance4 || rememberedDispose == empty) {
                rememberedDispose = new SliderStepHandler(agentUiActions, 1);
                composer.a0(rememberedDispose);
            }
            I5.c_2 disposeEffect = (I5.c_2) rememberedDispose;
            composer.p(false);
            // Registers disposeEffect with the constant t5.z_2.a as its only key.
            N.d_2.c(t5.z_2.a, disposeEffect, composer);
            composer.p(false);
            // Passes the view model's browserTouches to the sink while still inside the box.
            AppStateUtils.browserTouchesSink(agentUiActions.browserTouches, composer, 0);
            composer.p(true);
            // browsingPane is emitted after the box closes, as the last child of the column.
            AppStateUtils.browsingPane(browsing, agentUiActions, composer, 0);
            composer.p(true);
        }
        return t5.z_2.a;
    }
}

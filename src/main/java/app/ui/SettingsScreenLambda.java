/*
 * Draws three related layouts through one two-argument callback chosen by mode. Mode 1 draws a
 * rounded container whose content is a new instance of this class in mode 0, built from the same
 * fields. Mode 0 lays out a titled column of three icon rows about a plan switch, then a confirm
 * button wired to onClick and a second button wired to content. Mode 2, set by the second
 * constructor, shows an icon button and a type label in a row, with an ItemList of items below.
 * The fields hold different types in different modes, so each branch casts them to what its
 * constructor stored.
 */
package app.ui;

import app.agent.SwitchingLambda;
import app.agent3.ItemList;
import java.io.Serializable;
import java.util.ArrayList;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import subscription.PlanOffer;

public final class SettingsScreenLambda implements Function2 {
    /**
     * Values 0 and 1 come from the first constructor's last argument. The second constructor sets
     * 2, and any value other than 0 or 1 runs the default branch.
     */
    public final int mode;
    /**
     * Holds the plan title String in modes 0 and 1. In mode 2 it holds the n.v0_2 value that is
     * passed to Z1.A_2.c0 on the list modifier.
     */
    public final Object title;
    public final boolean isLocal;
    /**
     * In modes 0 and 1 this is a String used in the switch and offer texts. In mode 2 it is the
     * PermissionItem shown in the row.
     */
    public final Object subtitle;
    /**
     * A String in modes 0 and 1, and in mode 2 the ArrayList passed to ItemList.render. It is
     * declared Serializable, which both types satisfy.
     */
    public final Serializable items;
    /**
     * In mode 0 this is a PlanOffer whose price goes into the offer text. In mode 2 it is the
     * AgentUiActions used by the item content.
     */
    public final Object detail;
    /**
     * In mode 0 this is a String placed in the offer text. In mode 2 it is the AgentUiState used
     * by the item content.
     */
    public final Object route;
    public final Function0 onClick;
    /**
     * A Function0 for the second button in mode 0 and a Function1 passed to SpeechController in
     * mode 2. It is declared as Function so it can hold either.
     */
    public final Function content;

    /**
     * The last argument becomes mode. Mode 1 calls this constructor again with 0 to build its
     * nested content.
     */
    public SettingsScreenLambda(String str, boolean z, String str2, String str3, PlanOffer planOffer, String str4, Function0 function0, Function0 function02, int i) {
        this.mode = i;
        this.title = str;
        this.isLocal = z;
        this.subtitle = str2;
        this.items = str3;
        this.detail = planOffer;
        this.route = str4;
        this.onClick = function0;
        this.content = function02;
    }

    /**
     * Always mode 2. canComment is stored in isLocal, which this mode uses only to build and key
     * the itemKey lambda.
     */
    public SettingsScreenLambda(n.v0_2 density, Function0 onCreate, PermissionItem adManager, ArrayList starredItems, boolean canComment, AgentUiState state, AgentUiActions actions, Function1 content) {
        this.mode = 2;
        this.title = density;
        this.onClick = onCreate;
        this.subtitle = adManager;
        this.items = starredItems;
        this.isLocal = canComment;
        this.route = state;
        this.detail = actions;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.V_2 emptyMarker = N.l_2.a;
        boolean z = this.isLocal;
        Z.n_2 companion = Z.n_2.a;
        Unit unit = Unit.INSTANCE;
        Serializable serializable = this.items;
        Object obj3 = this.route;
        Function obj4 = this.content;
        Object obj5 = this.detail;
        Object obj6 = this.title;
        Object obj7 = this.subtitle;
        switch (this.mode) {
            case 0: {
                N.p_2 composer = (N.p_2) obj;
                // Every branch uses the same skip rule: if the flags' low bits equal 2 and x()
                // returns true, K() is called and nothing is built.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    float horizontalPadding = 22;
                    Z.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.n(companion, horizontalPadding, 24, horizontalPadding, 10);
                    s.w_2 columnPolicy = s.v_2.a(s.m_2.c, Z.b_2.t, composer, 0);
                    int compoundKey = composer.P;
                    N.m0_2 localMap = composer.m();
                    Z.q_2 materialized = Z.a_2.d(composer, paddedModifier);
                    x0.k_2.m_3.getClass();
                    x0.i_2 factory = x0.j_2.b;
                    // Each node is built in this order. First U(), then l(factory) when O_3 is
                    // true or d0() otherwise. Then the x0.j_2 setters run in the order f, e, g, d,
                    // with g applied only when O_3 is true or G() differs from compoundKey. A
                    // later p(true) closes the node.
                    composer.U();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }
                    N.d_2.T(x0.j_2.f, composer, columnPolicy);
                    N.d_2.T(x0.j_2.e, composer, localMap);
                    x0.h_2 setCompoundKey = x0.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.G(), compoundKey)) {
                        l.c_2.n(compoundKey, composer, compoundKey, setCompoundKey);
                    }
                    N.d_2.T(x0.j_2.d, composer, materialized);
                    String planTitle = (String) obj6;
                    // Formats the panel title with planTitle as its only argument.
                    String panelTitle = q6.b_2.L(2131755607, new Object[]{planTitle}, composer);
                    G0.M_2 titleStyle = ((K.n4) composer.k(K.o4_2.a)).f;
                    L0.z_2 titleWeight = L0.z_2.o;
                    // MultiLambda(6) is stored only once. No change check is combined here, so it
                    // is rebuilt only when G() returns the empty marker.
                    composer.Q(1811020761);
                    Object semanticsValue = composer.G();
                    if (semanticsValue == emptyMarker) {
                        semanticsValue = new MultiLambda(6);
                        composer.a0(semanticsValue);
                    }
                    Function1 semantics = (Function1) semanticsValue;
                    composer.p(false);
                    K.f4_2.b(panelTitle, E0.m_2.b(companion, false, semantics), 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65500);
                    s.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(companion, 20));
                    // The icon is cached in the static q6.b_2.i. It is built from the path below
                    // only on the first mode 0 render, and every later render of any instance
                    // reuses it.
                    l0.f_2 switchIcon = q6.b_2.i;
                    if (switchIcon == null) {
                        l0.e_2 builder = new l0.e_2("Outlined.SwapHoriz", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = l0.H.a;
                        long black = g0.s_2.b;
                        app.graphics.T_2 solid12 = new app.graphics.T_2(black);
                        l0.g_2 g_22 = new l0.g_2();
                        g_22.h(6.99f, 11.0f);
                        g_22.f(3.0f, 15.0f);
                        g_22.g(3.99f, 4.0f);
                        g_22.m(-3.0f);
                        g_22.d(14.0f);
                        g_22.m(-2.0f);
                        g_22.d(6.99f);
                        g_22.m(-3.0f);
                        g_22.a();
                        g_22.h(21.0f, 9.0f);
                        g_22.g(-3.99f, -4.0f);
                        g_22.m(3.0f);
                        g_22.d(10.0f);
                        g_22.m(2.0f);
                        g_22.e(7.01f);
                        g_22.m(3.0f);
                        g_22.f(21.0f, 9.0f);
                        g_22.a();
                        l0.e_2.a(builder, g_22.a, "", solid12, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336);
                        switchIcon = builder.b();
                        q6.b_2.i = switchIcon;
                    }
                    N.Y0_2 colorSchemeLocal = K.i0_2.a;
                    long tint = ((K.g0_2) composer.k(colorSchemeLocal)).a;
                    String str = (String) obj7;
                    String str2 = (String) serializable;
                    String switchTitle;
                    // isLocal chooses the format arguments. True formats with (planTitle,
                    // subtitle), and false formats with (subtitle, items).
                    if (z) {
                        composer.Q(1811027881);
                        switchTitle = q6.b_2.L(2131755605, new Object[]{planTitle, str}, composer);
                        composer.p(false);
                    } else {
                        composer.Q(1811030667);
                        switchTitle = q6.b_2.L(2131755604, new Object[]{str, str2}, composer);
                        composer.p(false);
                    }
                    String switchDetail;
                    // Both branches open a group with Q, and the single p(false) after the if/else
                    // closes whichever one was opened. In the neighbouring pairs, by contrast,
                    // each branch closes its own group.
                    if (z) {
                        composer.Q(1811033653);
                        switchDetail = q6.b_2.K(2131755606, composer);
                    } else {
                        composer.Q(1811035170);
                        switchDetail = q6.b_2.L(2131755603, new Object[]{planTitle}, composer);
                    }
                    composer.p(false);
                    PlanScreens.IconLabelRow(switchIcon, tint, switchTitle, switchDetail, composer, 0);
                    l0.f_2 offerIcon = a2.q_2.m();
                    long offerTint = ((K.g0_2) composer.k(colorSchemeLocal)).f;
                    String offerTitle = q6.b_2.K(2131755600, composer);
                    PlanOffer planOffer = (PlanOffer) obj5;
                    String str5 = (String) obj3;
                    String offerDetail;
                    if (z) {
                        composer.Q(1811044264);
                        // price is read from planOffer, so mode 0 needs a non-null PlanOffer in
                        // detail. The local variant adds subtitle as a fifth argument.
                        offerDetail = q6.b_2.L(2131755601, new Object[]{str2, planOffer.price, str5, planTitle, str}, composer);
                        composer.p(false);
                    } else {
                        composer.Q(1811048033);
                        offerDetail = q6.b_2.L(2131755599, new Object[]{str2, planOffer.price, str5, planTitle}, composer);
                        composer.p(false);
                    }
                    PlanScreens.IconLabelRow(offerIcon, offerTint, offerTitle, offerDetail, composer, 0);
                    PlanScreens.IconLabelRow(p0.c_2.s(), ((K.g0_2) composer.k(colorSchemeLocal)).s, q6.b_2.K(2131755598, composer), q6.b_2.K(2131755597, composer), composer, 0);
                    Z.q_2 confirmModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), 0.0f, 4, 0.0f, 0.0f, 13), 52, 0.0f, 2);
                    y.d_2 confirmShape = y.e_2.a;
                    // The confirm button's label is built from LabelTextLambda with planTitle, and
                    // pressing it calls onClick.
                    V.b_2 confirmContent = V.c_2.b(-948855288, new LabelTextLambda(planTitle, 1), composer);
                    K.Z0_2.b(this.onClick, confirmModifier, false, confirmShape, null, null, null, null, null, confirmContent, composer, 805306416, 500);
                    Z.q_2 secondaryModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0f);
                    V.b_2 secondaryContent = SettingsComposables.secondaryButtonContent;
                    // content is cast to Function0 here. That holds in mode 0 because the first
                    // constructor accepts only a Function0 for it.
                    K.Z0_2.k((Function0) obj4, secondaryModifier, false, null, null, null, null, null, null, secondaryContent, composer, 805306416, 508);
                    // Closes the column opened before the title, pairing with the U() call above.
                    composer.p(true);
                }
                return unit;
            }
            case 1: {
                N.p_2 composer = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // Mode 1 wraps a fresh mode 0 instance in K.X3_2.a, using shape y.e_2.a(28)
                    // and the p tint from the K.i0_2.a value. Every field is handed over
                    // unchanged, so both modes show the same strings and callbacks.
                    y.d_2 shape = y.e_2.a(28);
                    long tint = ((K.g0_2) composer.k(K.i0_2.a)).p;
                    String subtitle = (String) obj7;
                    String str3 = (String) serializable;
                    Function0 onClick = this.onClick;
                    Function0 function0 = (Function0) obj4;
                    String str4 = (String) obj6;
                    boolean z3 = this.isLocal;
                    PlanOffer planOffer = (PlanOffer) obj5;
                    String str5 = (String) obj3;
                    K.X3_2.a(null, shape, tint, 0L, 6, 0.0f, null, V.c_2.b(-1849223506, new SettingsScreenLambda(str4, z3, subtitle, str3, planOffer, str5, onClick, function0, 0), composer), composer, 12607488, 105);
                }
                return unit;
            }
            default: {
                N.p_2 composer3 = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.x()) {
                    composer3.K();
                } else {
                    // Mode 2 builds three nested nodes: an outer column, a row, and a list column.
                    // The first p(true), after the label, closes the row. The last two p(true)
                    // calls close the list and then the outer column, so the p(true) count must
                    // match the three U() calls.
                    Z.q_2 rootModifier = Z.a_2.b(s.e_2.k(androidx.compose.foundation.layout.c_2.c(companion, 1.0f)), new s.O_2(3, 3));
                    s.f_2 columnArrangement = s.m_2.c;
                    Z.g_2 startAlignment = Z.b_2.t;
                    s.w_2 columnPolicy = s.v_2.a(columnArrangement, startAlignment, composer3, 0);
                    int compoundKey = composer3.P;
                    N.m0_2 localMap = composer3.m();
                    Z.q_2 materialized = Z.a_2.d(composer3, rootModifier);
                    x0.k_2.m_3.getClass();
                    x0.i_2 factory = x0.j_2.b;
                    composer3.U();
                    if (composer3.O_3) {
                        composer3.l(factory);
                    } else {
                        composer3.d0();
                    }
                    // The four setters and factory are read once here and reused for the row and
                    // list nodes below.
                    x0.h_2 setMeasurePolicy = x0.j_2.f;
                    N.d_2.T(setMeasurePolicy, composer3, columnPolicy);
                    x0.h_2 setLocalMap = x0.j_2.e;
                    N.d_2.T(setLocalMap, composer3, localMap);
                    x0.h_2 setCompoundKey = x0.j_2.g;
                    if (composer3.O_3 || !Intrinsics.areEqual(composer3.G(), compoundKey)) {
                        l.c_2.n(compoundKey, composer3, compoundKey, setCompoundKey);
                    }
                    x0.h_2 setModifier = x0.j_2.d;
                    N.d_2.T(setModifier, composer3, materialized);
                    // horizontalPadding (16) also sets the list padding and the spacing passed to
                    // s.m_2.g. verticalPadding (4) also sizes the spacer after the icon button.
                    float horizontalPadding = 16;
                    float verticalPadding = 4;
                    Z.q_2 rowModifier = androidx.compose.foundation.layout.a_2.l(companion, horizontalPadding, verticalPadding);
                    Z.h_2 centerVertically = Z.b_2.r;
                    s.l0_2 rowPolicy = s.k0_2.b(s.m_2.a, centerVertically, composer3, 48);
                    int rowKey = composer3.P;
                    N.m0_2 rowLocalMap = composer3.m();
                    Z.q_2 rowMaterialized = Z.a_2.d(composer3, rowModifier);
                    composer3.U();
                    if (composer3.O_3) {
                        composer3.l(factory);
                    } else {
                        composer3.d0();
                    }
                    N.d_2.T(setMeasurePolicy, composer3, rowPolicy);
                    N.d_2.T(setLocalMap, composer3, rowLocalMap);
                    if (composer3.O_3 || !Intrinsics.areEqual(composer3.G(), rowKey)) {
                        l.c_2.n(rowKey, composer3, rowKey, setCompoundKey);
                    }
                    N.d_2.T(setModifier, composer3, rowMaterialized);
                    PermissionItem item = (PermissionItem) obj7;
                    V.b_2 iconContent = V.c_2.b(-213240940, new ScreenContentLambda(item, 0), composer3);
                    // The icon button runs onClick, which in mode 2 holds the onCreate callback
                    // from the second constructor.
                    K.Z0_2.g(this.onClick, null, false, null, null, iconContent, composer3, 196608, 30);
                    s.e_2.b(composer3, androidx.compose.foundation.layout.c_2.o(companion, verticalPadding));
                    composer3.Q(1124636554);
                    // The label falls back in two steps. A null item skips typeLabel, and a null
                    // typeLabel from either path shows the resource string instead.
                    String typeLabel = item == null ? null : PermissionScreensKt.typeLabel(item, composer3);
                    composer3.p(false);
                    composer3.Q(1124636380);
                    String shownLabel = typeLabel == null ? q6.b_2.K(2131755940, composer3) : typeLabel;
                    composer3.p(false);
                    K.f4_2.b(shownLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.n4) composer3.k(K.o4_2.a)).g, composer3, 0, 0, 65534);
                    composer3.p(true);
                    Z.q_2 listModifier = androidx.compose.foundation.layout.a_2.l(Z1.A_2.c0(androidx.compose.foundation.layout.c_2.d(s.x_2.c(companion), 1.0f), (n.v0_2) obj6), horizontalPadding, 8);
                    s.w_2 listPolicy = s.v_2.a(s.m_2.g(horizontalPadding), startAlignment, composer3, 6);
                    int listKey = composer3.P;
                    N.m0_2 listLocalMap = composer3.m();
                    Z.q_2 listMaterialized = Z.a_2.d(composer3, listModifier);
                    composer3.U();
                    if (composer3.O_3) {
                        composer3.l(factory);
                    } else {
                        composer3.d0();
                    }
                    N.d_2.T(setMeasurePolicy, composer3, listPolicy);
                    N.d_2.T(setLocalMap, composer3, listLocalMap);
                    if (composer3.O_3 || !Intrinsics.areEqual(composer3.G(), listKey)) {
                        l.c_2.n(listKey, composer3, listKey, setCompoundKey);
                    }
                    N.d_2.T(setModifier, composer3, listMaterialized);
                    composer3.Q(1124655775);
                    // itemKey depends only on isLocal. It is rebuilt whenever g(z) returns true,
                    // or when nothing is stored yet.
                    boolean invalid = composer3.g(z);
                    Object keyValue = composer3.G();
                    if (invalid || keyValue == emptyMarker) {
                        keyValue = new SwitchingLambda(2, z);
                        composer3.a0(keyValue);
                    }
                    Function1 itemKey = (Function1) keyValue;
                    composer3.p(false);
                    AgentUiActions actions = (AgentUiActions) obj5;
                    Function1 onItem = (Function1) obj4;
                    AgentUiState state = (AgentUiState) obj3;
                    // Each item is drawn through SpeechController, using the state, actions and
                    // callback read from route, detail and content.
                    V.b_2 itemContent = V.c_2.b(-1670385984, new SpeechController(state, actions, onItem), composer3);
                    // items is cast to ArrayList, which is valid only in mode 2. "settings-route"
                    // is passed as a fixed argument next to itemKey and itemContent.
                    ItemList.render((ArrayList) serializable, null, itemKey, null, "settings-route", null, itemContent, composer3, 1597440, 42);
                    // A spacer of 12 ends the list before the list node and the outer column are
                    // closed.
                    s.e_2.b(composer3, androidx.compose.foundation.layout.c_2.e(companion, 12));
                    composer3.p(true);
                    composer3.p(true);
                }
                return unit;
            }
        }
    }
}

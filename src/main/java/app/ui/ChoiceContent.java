/*
 * Emits one of three composable layouts, chosen by kind, from the fields that the matching
 * constructor filled. Kind 0 is a row with a name label and a loading dot. Kind 1 is a question
 * card whose options become buttons. Kind 2 is an icon-in-a-circle row with a title and a
 * subtitle. The constructors reuse the Object-typed fields for different types, so invoke casts
 * them back according to kind. A field built by one constructor and read by another branch fails
 * with a ClassCastException.
 */
package app.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.agent.SemanticsLambda;
import app.miri.ChoicePick;

import java.util.List;

/**
 * Composable content lambdas; {@code kind} selects which of the three layouts is emitted.
 */
public final class ChoiceContent implements I5.e_2 {
    /**
     * Each constructor sets this to 0, 1 or 2. The switch in invoke sends any value other than 0
     * and 1 to the default branch, which draws the kind 2 row.
     */
    public final int kind;
    /**
     * Holds the name String (possibly null) in kind 0, the ChoicePick in kind 1 and the title
     * String in kind 2.
     */
    public final Object data;
    /**
     * Holds an I5.a_2 click callback in kinds 0 and 1, but an l0.f_2 icon in kind 2. Each branch
     * casts it to its own type.
     */
    public final Object onClick;
    /**
     * Tints the loading dot in kind 0, the badge background and the "?" in kind 1, and the circle
     * background and the icon in kind 2.
     */
    public final long color;
    /**
     * Holds the PhoneControl in kind 0, the I5.c_2 option callback in kind 1 and the subtitle
     * String in kind 2.
     */
    public final Object selection;

    /**
     * Kind 2 constructor. The icon is stored in onClick and the subtitle in selection.
     */
    public ChoiceContent(long color, String title, String subtitle, l0.f_2 icon) {
        this.kind = 2;
        this.color = color;
        this.onClick = icon;
        this.data = title;
        this.selection = subtitle;
    }

    /**
     * Kind 1 constructor. onIconClick goes to the header icon button, and onSelect is passed to
     * every option's OptionClick.
     */
    public ChoiceContent(ChoicePick choicePick, long color, I5.a_2 onIconClick, I5.c_2 onSelect) {
        this.kind = 1;
        this.data = choicePick;
        this.color = color;
        this.onClick = onIconClick;
        this.selection = onSelect;
    }

    /**
     * Kind 0 constructor. phoneControl is only read during invoke, so the loading dot shows its
     * state at the time of each composition.
     */
    public ChoiceContent(String name, I5.a_2 onClick, long color, PhoneControl phoneControl) {
        this.kind = 0;
        this.data = name;
        this.onClick = onClick;
        this.color = color;
        this.selection = phoneControl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                N.p_2 composer = (N.p_2) obj;
                // The low two bits of the second argument are tested first. When they equal 2 and
                // composer.x() returns true, the branch only calls composer.K() and emits nothing.
                // Kinds 1 and 2 begin with the same test.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // Each composer.Q(key) in this method is later matched by a composer.p(false),
                    // or by B.b_2.s for the option groups. Keep these pairs balanced and the keys
                    // unchanged when editing.
                    composer.Q(428475640);
                    String name = (String) this.data;
                    // The formatted resource string takes name as its argument. It is only needed
                    // when name is non-null, because only the clickable modifier below uses it.
                    String description = name == null ? null : q6.b_2.L(2131755324, new Object[]{name}, composer);
                    composer.p(false);
                    Z.q_2 element = Z.n_2.a;
                    composer.Q(428482050);
                    // element2 starts as the bare modifier. It is replaced only when a name
                    // exists, so an unnamed row gets no click handler and no semantics.
                    Z.q_2 element2 = element;
                    if (name != null) {
                        // This is the only place where this.onClick is passed into a modifier
                        // chain, so with a null name, tapping the row does nothing.
                        Z.q_2 clickable = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.a_2.e(Z1.y_2.g(element, y.e_2.a(14)), false, null, null, (I5.a_2) this.onClick, 7), 48, 0.0F, 2), 8, 0.0F, 2);
                        composer.Q(428491409);
                        // A new SemanticsLambda is built only when composer.f(description) reports
                        // a change or the stored value equals N.l_2.a. Otherwise the value from
                        // composer.G() is reused as is.
                        boolean changed = composer.f(description);
                        Object rememberedValue = composer.G();
                        if (changed || rememberedValue == N.l_2.a) {
                            rememberedValue = new SemanticsLambda(description, 13);
                            composer.a0(rememberedValue);
                        }
                        I5.c_2 semantics = (I5.c_2) rememberedValue;
                        composer.p(false);
                        element2 = E0.m_2.b(clickable, true, semantics);
                    }
                    composer.p(false);
                    Z.h_2 vertical = Z.b_2.r;
                    s.l0_2 rowMeasurePolicy = s.k0_2.b(s.m_2.g(8), vertical, composer, 54);
                    // composer.P is read into the key hash before the node is opened. Every layout
                    // node in this method then follows the same sequence. First composer.U(). Then
                    // composer.l(constructor) when composer.O_3 is set, or composer.d0() when it
                    // is not. Then N.d_2.T with the measure policy, then with the local scope.
                    // Then l.c_2.n with the hash, only when O_3 is set or composer.G() differs
                    // from the hash. Finally N.d_2.T with the modifier. Keep this order when
                    // adding nodes.
                    int compoundKeyHash = composer.P;
                    N.m0_2 currentCompositionLocalScope = composer.m();
                    Z.q_2 composed = Z.a_2.d(composer, element2);
                    x0.i_2 constructor = x0.j_2.b;
                    composer.U();
                    if (composer.O_3) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    N.d_2.T(x0.j_2.f, composer, rowMeasurePolicy);
                    N.d_2.T(x0.j_2.e, composer, currentCompositionLocalScope);
                    x0.h_2 setKeyHash = x0.j_2.g;
                    if (composer.O_3 || !J5.l_2.a(composer.G(), compoundKeyHash)) {
                        l.c_2.n(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
                    }
                    N.d_2.T(x0.j_2.d, composer, composed);
                    composer.Q(1196452397);
                    // When name is null, a fixed string resource is shown in its place.
                    String label = name == null ? q6.b_2.K(2131755527, composer) : name;
                    composer.p(false);
                    // The weight is the literal 1.0, capped against Float.MAX_VALUE. A weight of
                    // zero or below would reach this throw.
                    if (!(1.0f > 0.0f)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                    }
                    // The text size passed through q6.b_2.A is 18 for the fallback label and 16
                    // for a real name. L0.z_2.o is the font weight, also used by the kind 1 badge
                    // and question.
                    K.f4_2.b(label, new LayoutWeightElement(i2.f_2.p(1.0f, Float.MAX_VALUE), false), 0L, q6.b_2.A(name == null ? 18 : 16), null, L0.z_2.o, null, q6.b_2.z(-0.2d), null, null, 0L, 2, false, 1, 0, null, null, composer, 196608, 3120, 120660);
                    // The dot's boolean argument is true only while the PhoneControl's state is
                    // PhoneState.WORKING. selection must therefore hold a PhoneControl, which only
                    // the kind 0 constructor stores.
                    LoadingDotKt.LoadingDot(this.color, null, 6, ((PhoneControl) this.selection).state == PhoneState.WORKING, composer, 384, 2);
                    // composer.p(true) closes the row opened by composer.U() above.
                    composer.p(true);
                }
                return t5.z_2.a;
            }
            case 1: {
                N.p_2 composer = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // The nesting is as follows. A padded column contains a header row (badge,
                    // question, icon button), then a 10-unit spacer, then an options container.
                    // The options container is a column or a row, depending on option length.
                    Z.n_2 element = Z.n_2.a;
                    float space12 = 12;
                    float space14 = 14;
                    Z.q_2 padded = androidx.compose.foundation.layout.a_2.n(element, 16, space12, 4, space14);
                    s.f_2 verticalArrangement = s.m_2.c;
                    Z.g_2 start = Z.b_2.t;
                    s.w_2 columnPolicy = s.v_2.a(verticalArrangement, start, composer, 0);
                    int columnKeyHash = composer.P;
                    N.m0_2 columnLocals = composer.m();
                    Z.q_2 columnModifier = Z.a_2.d(composer, padded);
                    x0.i_2 constructor = x0.j_2.b;
                    composer.U();
                    if (composer.O_3) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    x0.h_2 setMeasurePolicy = x0.j_2.f;
                    N.d_2.T(setMeasurePolicy, composer, columnPolicy);
                    x0.h_2 setLocals = x0.j_2.e;
                    N.d_2.T(setLocals, composer, columnLocals);
                    x0.h_2 setKeyHash = x0.j_2.g;
                    if (composer.O_3 || !J5.l_2.a(composer.G(), columnKeyHash)) {
                        l.c_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    x0.h_2 setModifier = x0.j_2.d;
                    N.d_2.T(setModifier, composer, columnModifier);
                    Z.h_2 centerVertically = Z.b_2.q;
                    // This header row centers its children vertically and uses the arrangement
                    // s.m_2.a.
                    s.l0_2 rowPolicy = s.k0_2.b(s.m_2.a, centerVertically, composer, 48);
                    int rowKeyHash = composer.P;
                    N.m0_2 rowLocals = composer.m();
                    Z.q_2 rowModifier = Z.a_2.d(composer, element);
                    composer.U();
                    if (composer.O_3) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    N.d_2.T(setMeasurePolicy, composer, rowPolicy);
                    N.d_2.T(setLocals, composer, rowLocals);
                    if (composer.O_3 || !J5.l_2.a(composer.G(), rowKeyHash)) {
                        l.c_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    N.d_2.T(setModifier, composer, rowModifier);
                    s.n0_2 rowScope = s.n0_2.a;
                    // badgeSize (40) sizes the badge box and is also passed to the question's
                    // modifier through c_2.g.
                    float badgeSize = 40;
                    Z.q_2 badge = Z1.y_2.g(androidx.compose.foundation.layout.c_2.k(element, badgeSize), y.e_2.a(space12));
                    long tint = this.color;
                    // The badge background is the tint at alpha 0.12, while the kind 2 circle uses
                    // 0.16.
                    Z.q_2 badgeBackground = androidx.compose.foundation.a_2.b(badge, g0.s_2.b(0.12F, tint), app.graphics.J_2.a);
                    composer.Q(-2129083522);
                    Object rememberedValue = composer.G();
                    N.V_2 empty = N.l_2.a;
                    if (rememberedValue == empty) {
                        // ClickHandler(16) has no change key. It is created only when the stored
                        // value equals N.l_2.a, and after that it is reused. ClickHandler(17) for
                        // the question follows the same rule.
                        rememberedValue = new ClickHandler(16);
                        composer.a0(rememberedValue);
                    }
                    I5.c_2 badgeSemantics = (I5.c_2) rememberedValue;
                    composer.p(false);
                    Z.q_2 badgeModifier = E0.m_2.a(badgeBackground, badgeSemantics);
                    v0.H boxPolicy = s.r_2.e(Z.b_2.e, false);
                    int boxKeyHash = composer.P;
                    N.m0_2 boxLocals = composer.m();
                    Z.q_2 boxModifier = Z.a_2.d(composer, badgeModifier);
                    composer.U();
                    if (composer.O_3) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    N.d_2.T(setMeasurePolicy, composer, boxPolicy);
                    N.d_2.T(setLocals, composer, boxLocals);
                    if (composer.O_3 || !J5.l_2.a(composer.G(), boxKeyHash)) {
                        l.c_2.n(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    N.d_2.T(setModifier, composer, boxModifier);
                    N.Y0_2 localTypography = K.o4_2.a;
                    // The badge "?" and the question text both read field h of the typography from
                    // composer.k(K.o4_2.a).
                    G0.M_2 badgeStyle = ((K.n4) composer.k(localTypography)).h;
                    L0.z_2 fontWeight = L0.z_2.o;
                    K.f4_2.b("?", null, tint, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 196614, 0, 65498);
                    composer.p(true);
                    // A spacer built with space14 separates the badge from the question.
                    s.e_2.b(composer, androidx.compose.foundation.layout.c_2.o(element, space14));
                    ChoicePick choicePick = (ChoicePick) this.data;
                    G0.M_2 questionStyle = ((K.n4) composer.k(localTypography)).h;
                    // The question gets rowScope.a(element, true) so it shares the row with the
                    // badge and the icon button. The 8-unit top padding is then added.
                    Z.q_2 questionSized = androidx.compose.foundation.layout.c_2.g(rowScope.a(element, true), badgeSize, 0.0F, 2);
                    float topPadding = 8;
                    float optionSpacing = 8;
                    Z.q_2 questionModifier = androidx.compose.foundation.layout.a_2.o(questionSized, 0.0F, topPadding, 0.0F, 0.0F, 13);
                    composer.Q(-2129059475);
                    Object rememberedValue2 = composer.G();
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new ClickHandler(17);
                        composer.a0(rememberedValue2);
                    }
                    I5.c_2 questionSemantics = (I5.c_2) rememberedValue2;
                    composer.p(false);
                    Z.q_2 questionText = E0.m_2.b(questionModifier, false, questionSemantics);
                    K.f4_2.b(choicePick.question, questionText, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 3, 0, null, questionStyle, composer, 196608, 3120, 55260);
                    V.b_2 iconContent = TokenDefaults.iconContent;
                    // The header icon button receives this.onClick, cast to I5.a_2, with
                    // TokenDefaults.iconContent as its content.
                    K.Z0_2.g((I5.a_2) this.onClick, null, false, null, null, iconContent, composer, 196608, 30);
                    composer.p(true);
                    float optionGap = 10;
                    // optionGap (10) sets both this spacer below the header and the spacing
                    // between options when they share a row.
                    s.e_2.b(composer, androidx.compose.foundation.layout.c_2.k(element, optionGap));
                    // The options list is walked twice: once for the length check and once to emit
                    // buttons. Its order is the button order.
                    List<String> options = choicePick.options;
                    I5.c_2 onSelect = (I5.c_2) this.selection;
                    // Options longer than 16 characters are stacked in a column, otherwise they share one row.
                    boolean hasLongOption = false;
                    for (String option : options) {
                        // For example, the options "Yes" and "No" share one row. Adding a
                        // 17-character option sends every option into the column, because a single
                        // long entry sets hasLongOption.
                        if (option.length() > 16) {
                            hasLongOption = true;
                            break;
                        }
                    }
                    if (hasLongOption) {
                        composer.Q(-1803140110);
                        // Both option containers get the same end padding of space12 (12).
                        Z.q_2 endPadded = androidx.compose.foundation.layout.a_2.o(element, 0.0F, 0.0F, space12, 0.0F, 11);
                        // In the column, options are spaced by optionSpacing (8) and aligned to
                        // start.
                        s.w_2 optionsPolicy = s.v_2.a(s.m_2.g(optionSpacing), start, composer, 6);
                        int optionsKeyHash = composer.P;
                        N.m0_2 optionsLocals = composer.m();
                        Z.q_2 optionsModifier = Z.a_2.d(composer, endPadded);
                        composer.U();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        N.d_2.T(setMeasurePolicy, composer, optionsPolicy);
                        N.d_2.T(setLocals, composer, optionsLocals);
                        if (composer.O_3 || !J5.l_2.a(composer.G(), optionsKeyHash)) {
                            l.c_2.n(optionsKeyHash, composer, optionsKeyHash, setKeyHash);
                        }
                        N.d_2.T(setModifier, composer, optionsModifier);
                        composer.Q(-2129027710);
                        for (String option : options) {
                            // In the column, every button gets the modifier built with 1.0F. In
                            // the row, each gets rowScope.a(element, true) instead.
                            Z.q_2 optionModifier = androidx.compose.foundation.layout.c_2.d(element, 1.0F);
                            composer.Q(-689640501);
                            // Both composer.f calls always run, because | does not short-circuit.
                            // The OptionClick is rebuilt when either onSelect or the option text
                            // changes.
                            boolean changed = composer.f(onSelect) | composer.f(option);
                            Object click = composer.G();
                            if (changed || click == empty) {
                                // The column variant passes 1 as OptionClick's first argument, and
                                // the row variant passes 0.
                                click = new OptionClick(1, option, onSelect);
                                composer.a0(click);
                            }
                            I5.a_2 onOptionClick = (I5.a_2) click;
                            composer.p(false);
                            // The last argument is 48 here and 0 in the row variant.
                            LoadingDotKt.OptionButton(option, optionModifier, onOptionClick, composer, 48);
                        }
                        // B.b_2.s with (false, true, false) follows the option loop in both
                        // branches, after its composer.Q group.
                        B.b_2.s(composer, false, true, false);
                    } else {
                        // The two branches open groups with different keys, -1803383274 here and
                        // -1803140110 for the column.
                        composer.Q(-1803383274);
                        Z.q_2 endPadded = androidx.compose.foundation.layout.a_2.o(element, 0.0F, 0.0F, space12, 0.0F, 11);
                        s.l0_2 optionsPolicy = s.k0_2.b(s.m_2.g(optionGap), centerVertically, composer, 6);
                        int optionsKeyHash = composer.P;
                        N.m0_2 optionsLocals = composer.m();
                        Z.q_2 optionsModifier = Z.a_2.d(composer, endPadded);
                        composer.U();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        N.d_2.T(setMeasurePolicy, composer, optionsPolicy);
                        N.d_2.T(setLocals, composer, optionsLocals);
                        if (composer.O_3 || !J5.l_2.a(composer.G(), optionsKeyHash)) {
                            l.c_2.n(optionsKeyHash, composer, optionsKeyHash, setKeyHash);
                        }
                        N.d_2.T(setModifier, composer, optionsModifier);
                        composer.Q(-2129035554);
                        for (String option : options) {
                            Z.q_2 optionModifier = rowScope.a(element, true);
                            composer.Q(-689648469);
                            boolean changed = composer.f(onSelect) | composer.f(option);
                            Object click = composer.G();
                            if (changed || click == empty) {
                                click = new OptionClick(0, option, onSelect);
                                composer.a0(click);
                            }
                            I5.a_2 onOptionClick = (I5.a_2) click;
                            composer.p(false);
                            LoadingDotKt.OptionButton(option, optionModifier, onOptionClick, composer, 0);
                        }
                        B.b_2.s(composer, false, true, false);
                    }
                    // composer.p(true) closes the outer padded column.
                    composer.p(true);
                }
                return t5.z_2.a;
            }
            default: {
                N.p_2 composer = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // The nesting is as follows. A row padded by 16 contains a 44-unit circle with
                    // the icon, a 14-unit spacer, and a weighted column holding the title, a
                    // 2-unit spacer and the subtitle.
                    Z.n_2 element = Z.n_2.a;
                    Z.q_2 padded = androidx.compose.foundation.layout.a_2.k(element, 16);
                    Z.h_2 vertical = Z.b_2.r;
                    s.l0_2 rowMeasurePolicy = s.k0_2.b(s.m_2.a, vertical, composer, 48);
                    int rowKeyHash = composer.P;
                    N.m0_2 rowLocals = composer.m();
                    Z.q_2 rowModifier = Z.a_2.d(composer, padded);
                    x0.i_2 constructor = x0.j_2.b;
                    composer.U();
                    if (composer.O_3) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    x0.h_2 setMeasurePolicy = x0.j_2.f;
                    N.d_2.T(setMeasurePolicy, composer, rowMeasurePolicy);
                    x0.h_2 setLocals = x0.j_2.e;
                    N.d_2.T(setLocals, composer, rowLocals);
                    x0.h_2 setKeyHash = x0.j_2.g;
                    if (composer.O_3 || !J5.l_2.a(composer.G(), rowKeyHash)) {
                        l.c_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    x0.h_2 setModifier = x0.j_2.d;
                    N.d_2.T(setModifier, composer, rowModifier);
                    s.n0_2 rowScope = s.n0_2.a;
                    // The circle clip uses y.e_2.a itself, while the kind 1 badge uses
                    // y.e_2.a(12).
                    Z.q_2 circle = Z1.y_2.g(androidx.compose.foundation.layout.c_2.k(element, 44), y.e_2.a);
                    long tint = this.color;
                    Z.q_2 circleBackground = androidx.compose.foundation.a_2.b(circle, g0.s_2.b(0.16F, tint), app.graphics.J_2.a);
                    v0.H boxPolicy = s.r_2.e(Z.b_2.e, false);
                    int boxKeyHash = composer.P;
                    N.m0_2 boxLocals = composer.m();
                    Z.q_2 boxModifier = Z.a_2.d(composer, circleBackground);
                    composer.U();
                    if (composer.O_3) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    N.d_2.T(setMeasurePolicy, composer, boxPolicy);
                    N.d_2.T(setLocals, composer, boxLocals);
                    if (composer.O_3 || !J5.l_2.a(composer.G(), boxKeyHash)) {
                        l.c_2.n(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    N.d_2.T(setModifier, composer, boxModifier);
                    Z.q_2 iconSize = androidx.compose.foundation.layout.c_2.k(element, 22);
                    // onClick is cast to l0.f_2 here, because the kind 2 constructor stores the
                    // icon in that field. The icon is sized 22 and tinted with this.color.
                    K.O0_2.b((l0.f_2) this.onClick, null, iconSize, tint, composer, 432, 0);
                    composer.p(true);
                    s.e_2.b(composer, androidx.compose.foundation.layout.c_2.o(element, 14));
                    // rowScope.a(element, true) lets the text column take the space left after the
                    // circle and the spacer.
                    Z.q_2 weighted = rowScope.a(element, true);
                    s.w_2 columnPolicy = s.v_2.a(s.m_2.c, Z.b_2.t, composer, 0);
                    int columnKeyHash = composer.P;
                    N.m0_2 columnLocals = composer.m();
                    Z.q_2 columnModifier = Z.a_2.d(composer, weighted);
                    composer.U();
                    if (composer.O_3) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    N.d_2.T(setMeasurePolicy, composer, columnPolicy);
                    N.d_2.T(setLocals, composer, columnLocals);
                    if (composer.O_3 || !J5.l_2.a(composer.G(), columnKeyHash)) {
                        l.c_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    N.d_2.T(setModifier, composer, columnModifier);
                    Z.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(element, 1.0F);
                    N.Y0_2 localTypography = K.o4_2.a;
                    G0.M_2 titleStyle = ((K.n4) composer.k(localTypography)).h;
                    K.f4_2.b((String) this.data, fillWidth, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532);
                    s.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(element, 2));
                    G0.M_2 subtitleStyle = ((K.n4) composer.k(localTypography)).l;
                    // The subtitle color comes from field s of composer.k(K.i0_2.a), not from
                    // this.color.
                    long subtitleColor = ((K.g0_2) composer.k(K.i0_2.a)).s;
                    K.f4_2.b((String) this.selection, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530);
                    // The first composer.p(true) closes the text column, and the second closes the
                    // outer row.
                    composer.p(true);
                    composer.p(true);
                }
                return t5.z_2.a;
            }
        }
    }
}

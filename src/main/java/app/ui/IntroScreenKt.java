/*
 * Holds the intro tour's palette and page lists, and the composables that draw the greeting, the
 * paged tour, the welcome gate and their cards and buttons. The static initializer turns raw
 * values into the palette fields through app.graphics.J_2.d. It then builds the five-page phrases
 * list, plus followUpPhrases without the greeting. IntroPager reads the pager position to pick the
 * current IntroPage, its glow and the button colors, and hands them to IntroBackground;
 * GreetingPage and StackedPage lay out single pages, with PageText drawing title and body and
 * IntroOrb the orb. Each composable opens with composer.S(key), decides from its changed bits
 * (plus per-argument queries where it has arguments) whether to call composer.K() or build
 * content, and ends by storing a restart object with its original arguments on the scope from
 * composer.r().
 */
package app.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.agent.SemanticsLambda;
import app.common.TextActionRecompose;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Intro and welcome-gate composables: the greeting, the paged tour with its indicator,
 * and the option cards and buttons used on those screens.
 */
public abstract class IntroScreenKt {
    /**
     * Glow of the GREETING and DO pages; assigned before phrases is built so those pages capture
     * the resolved value.
     */
    public static final long Background;
    /**
     * Glow of the LISTEN page and the backdrop color of ListenScreen.
     */
    public static final long Muted;
    /**
     * Glow of the APPROVE page and the backdrop color of ApproveScreen.
     */
    public static final long Action;
    /**
     * Content color of ToggleButton; also copied into progressColor, so it must be assigned first.
     */
    public static final long Lapis;
    /**
     * Button content color IntroPager uses on every page that is neither the first nor the last.
     */
    public static final long DisabledButton;
    /** The progress ring on the intro's buttons while they wait: the deep blue of the tour. */
    public static final long progressColor;
    /** Accent of the second backend choice card (WelcomeLambda case 23); the REMEMBER page color. */
    public static final long secondChoiceColor;
    /**
     * The tour pages in display order. IntroPager indexes this list by pager position and compares
     * that position with u5.n_2.H(phrases) to detect the final page.
     */
    public static final List phrases;
    /**
     * The pages of phrases whose scene is not GREETING, in the same order: LISTEN, DO, APPROVE,
     * REMEMBER. StackedPage lays each of them out invisibly.
     */
    public static final ArrayList followUpPhrases;

    static {
        int paletteCount = ThemeColors.count;
        long background = app.graphics.J_2.d(4293959131L);
        app.graphics.J_2.d(4283423971L);
        Background = background;
        long muted = app.graphics.J_2.d(4285647080L);
        app.graphics.J_2.d(4287613951L);
        Muted = muted;
        long action = app.graphics.J_2.d(4290355967L);
        app.graphics.J_2.d(4288606966L);
        Action = action;
        Lapis = app.graphics.J_2.d(4280229663L);
        DisabledButton = app.graphics.J_2.d(4279965218L);
        // Static fields read as 0L until assigned, so this copy only holds the resolved color
        // because Lapis was set on the line above.
        progressColor = Lapis;
        // Kept in a local so the same value serves both as secondChoiceColor and as the REMEMBER
        // page's glow.
        long remember = app.graphics.J_2.d(4288656117L);
        secondChoiceColor = remember;
        app.graphics.J_2.d(4286560488L);
        // Built after every palette field it reads has been assigned; moving this above those
        // assignments would give the pages 0L glows. Each IntroPage takes a scene, two resource
        // ids (title then body, as PageText reads them) and a glow.
        phrases = u5.n_2.I(new IntroPage[]{new IntroPage(StepKind.GREETING, 2131756212, 2131756213, Background),
                new IntroPage(StepKind.LISTEN, 2131756216, 2131756215, Muted),
                new IntroPage(StepKind.DO, 2131756209, 2131756207, Background),
                new IntroPage(StepKind.APPROVE, 2131756206, 2131756205, Action),
                new IntroPage(StepKind.REMEMBER, 2131756221, 2131756220, remember)});
        // Every page except the greeting.
        ArrayList list = new ArrayList<>();
        Iterator iterator = phrases.iterator();
        while (iterator.hasNext()) {
            Object page = iterator.next();
            // Enum constants compare by reference, so this drops every page whose scene is
            // GREETING, however many there are, and keeps the rest in list order.
            if (((IntroPage) page).scene != StepKind.GREETING) {
                list.add(page);
            }
        }
        followUpPhrases = list;
    }

    public static final void ApproveScreen(AgentUiState state, AgentUiActions actions, N.p_2 composer, int changed) {
        composer.S(-2055647018);
        int dirty;
        // Each argument owns a three-bit slot in changed: mask 6 for the first, 0x30 for the
        // second, 0x180 for the third, and so on. A zero slot means the caller gave no verdict, so
        // composer.h is asked and 4 or 2 is OR-ed in; a nonzero slot is kept as passed.
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 0x13 keeps bit 0 plus the value-2 bit of both slots, and 18 equals 2 + 16, so the
        // test passes only when both slots carry 2 and bit 0 is clear. Example: state answered 4
        // and actions 2 gives 16, so the content branch runs. Only when the test holds and
        // composer.x() is true is composer.K() called instead.
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(actions) ? 32 : 16) : dirty) & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            // Content is wrapped through V.c_2.b under a fixed key; WelcomeLambda receives
            // actions, state and the selector value 24.
            V.b_2 content = V.c_2.b(-306988629, new WelcomeLambda(actions, state, 24), composer);
            // 54 is 6 + 48: both of IntroBackground's slots arrive nonzero, so it asks composer.e
            // and composer.h nothing, and its own 0x13 test sees 18.
            IntroBackground(Action, content, composer, 54);
        }
        // Runs after either branch. When composer.r() yields a scope, its d field receives a
        // ScreenRecompose holding the same arguments, the caller's original changed value (not
        // dirty) and the tag 15.
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenRecompose(state, actions, changed, 15);
        }
    }

    /**
     * Clickable card showing the icon, title and subtitle in the accent color; a disabled card is
     * drawn at half alpha and passes enabled on to K.X3_2.c.
     */
    public static final void OptionCard(l0.f_2 icon, long accent, String title, String subtitle, boolean enabled,
            I5.a_2 onClick, N.p_2 composer, int changed) {
        composer.S(185785927);
        int dirty;
        if ((changed & 6) == 0) {
            // The six slots are filled the same way as in ApproveScreen, with the query chosen by
            // argument type: f for objects, e for the long accent, g for the boolean, h for the
            // click handler.
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(accent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(subtitle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onClick) ? 131072 : 65536;
        }
        // 74898 is the sum of the value-2 bits of all six slots (2 + 16 + 128 + 1024 + 8192 +
        // 65536), and 0x12493 is that sum plus bit 0. So composer.K() is reachable only when every
        // argument reported 2.
        if ((0x12493 & dirty) == 74898 && composer.x()) {
            composer.K();
        } else {
            // The second argument of Z1.c_2.e is 0.5F for a disabled card and 1.0F otherwise.
            Z.q_2 modifier = Z1.c_2.e(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F), !enabled ? 0.5F : 1.0F);
            y.d_2 shape = y.e_2.a(20);
            N.Y0_2 colorSchemeLocal = K.i0_2.a;
            // The container is color field p at 0.72 alpha, with a width-1 border in field B. In
            // the packed flags, dirty >> 15 & 0xe moves onClick's slot (bits 16–17) into bits 1–2,
            // and dirty >> 6 & 0x380 moves enabled's slot (bits 13–14) into bits 7–8. These match
            // onClick and enabled being the first and third arguments of K.X3_2.c.
            K.X3_2.c(onClick, modifier, enabled, shape, g0.s_2.b(0.72F, ((K.g0_2) composer.k(colorSchemeLocal)).p), 0L,
                    0.0F, Y4.g5_2.y(1, ((K.g0_2) composer.k(colorSchemeLocal)).B), null,
                    V.c_2.b(-618711524, new OptionCardContent(accent, title, subtitle, icon), composer), composer,
                    dirty >> 15 & 0xe | dirty >> 6 & 0x380, 736);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            // Stores the raw changed bits so the restart repeats the caller's verdicts rather than
            // this pass's query results.
            scope.d = new OptionCardRecompose(icon, accent, title, subtitle, enabled, onClick, changed);
        }
    }

    /**
     * Panel with no arguments besides the composer, so changed == 0 is its only unchanged test. It
     * draws PanelSingletons.panelContent on field p at 0.8 alpha with a width-1 border, corner
     * value 20.
     */
    public static final void IntroPanel(int changed, N.p_2 composer) {
        composer.S(-2125058236);
        if (changed == 0 && composer.x()) {
            composer.K();
        } else {
            Z.q_2 modifier = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F);
            y.d_2 shape = y.e_2.a(20);
            N.Y0_2 colorSchemeLocal = K.i0_2.a;
            K.X3_2.a(modifier, shape, g0.s_2.b(0.8F, ((K.g0_2) composer.k(colorSchemeLocal)).p), 0L, 0.0F, 0.0F,
                    Y4.g5_2.y(1, ((K.g0_2) composer.k(colorSchemeLocal)).B), PanelSingletons.panelContent, composer,
                    12582918, 56);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new IntRecompose(changed, 10);
        }
    }

    /**
     * Full-width toggle button whose content is FlagContent built from checked; enabled and
     * onToggle pass straight through to K.Z0_2.b.
     */
    public static final void ToggleButton(boolean checked, boolean enabled, I5.a_2 onToggle, N.p_2 composer, int changed) {
        composer.S(-1747909388);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(enabled) ? 32 : 16;
        }
        int fullDirty = (changed & 0x180) == 0 ? dirty | (composer.h(onToggle) ? 256 : 128) : dirty;
        // 146 is 2 + 16 + 128, the value-2 bits of the three slots, so all three must report
        // unchanged before composer.K() is considered.
        if ((fullDirty & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            Z.q_2 modifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F),
                    56);
            y.d_2 shape = y.e_2.a;
            // Each composer.Q call in this file is closed by composer.p(false) before the next
            // sibling call, as here around the border lookup; keep the pair matched when adding or
            // removing conditional reads.
            composer.Q(555217109);
            // With AppLocals.LocalBorderless set to true the button gets no border; otherwise it
            // gets a width-1 border in the scheme's B color.
            n.u_2 border = ((Boolean) composer.k(AppLocals.LocalBorderless)).booleanValue() ? null
                    : Y4.g5_2.y(1, ((K.g0_2) composer.k(K.i0_2.a)).B);
            composer.p(false);
            s.g0_2 defaultPadding = K.D_2.a;
            long containerColor = g0.s_2.c;
            // Disabled state reuses the enabled colors at reduced alpha: the container at 0.6 and
            // the Lapis content at 0.7.
            long disabledContainerColor = g0.s_2.b(0.6F, containerColor);
            long contentColor = Lapis;
            K.Z0_2.b(onToggle, modifier, enabled, shape,
                    K.D_2.a(containerColor, contentColor, disabledContainerColor, g0.s_2.b(0.7F, contentColor), composer, 0),
                    null, border, null, null, V.c_2.b(-75076860, new FlagContent(2, checked), composer), composer,
                    fullDirty >> 6 & 0xe | 0x30000030 | fullDirty << 3 & 0x380, 416);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ToggleRecompose(checked, enabled, onToggle, changed, 1);
        }
    }

    /**
     * First tour page: splits the resolved title into words, fades each word in as a reveal
     * counter advances, and shows the page's body text one step after the last word.
     */
    public static final void GreetingPage(IntroPage page, boolean active, N.p_2 composer, int changed) {
        composer.S(-918036296);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(page) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(active) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            // Splitting on single spaces can yield empty strings for doubled or edge spaces; the
            // filter below keeps only non-empty words, so "Hi  there " gives two words.
            Iterable parts = R5.p_2.s0(q6.b_2.K(page.title, composer), new char[]{' '}, 0, 6);
            ArrayList words = new ArrayList<>();
            for (Object part : parts) {
                if (((String) part).length() > 0) {
                    words.add(part);
                }
            }
            // The counter runs over words.size() + 1 steps: one per word plus a final step for the
            // body. dirty >> 3 & 0xe moves active's slot into the first slot, matching active as
            // the first argument.
            int revealed = IntroMotion.rememberRevealCount(active, words.size() + 1, 320L, 500L, composer,
                    dirty >> 3 & 0xe | 0xd80, 0);
            N.Y0_2 colorSchemeLocal = K.i0_2.a;
            long wordColor = ((K.g0_2) composer.k(colorSchemeLocal)).o;
            long lastWordColor = ((K.g0_2) composer.k(colorSchemeLocal)).a;
            composer.Q(551455887);
            // One animated alpha per word; a word fades in once the reveal count passes its index.
            O5.f_2 indices = u5.n_2.G(words);
            ArrayList alphas = new ArrayList<>(u5.o_2.O(indices, 10));
            O5.g_2 indexIterator = indices.iterator();
            while (indexIterator.c) {
                // Word i targets 1.0F once revealed > i and 0.0F before. Example with three words
                // and revealed = 2: words 0 and 1 target 1.0F and word 2 targets 0.0F. One m.h_2.b
                // call is made per word, in word order, so alphas lines up index for index with
                // words.
                alphas.add(Float.valueOf(((Number) m.h_2.b(revealed > indexIterator.a() ? 1.0F : 0.0F,
                        m.e_2.r(380, 0, null, 6), "greeting-word", composer, 3120, 20).getValue()).floatValue()));
            }
            composer.p(false);
            Z.n_2 root = Z.n_2.a;
            Z.q_2 fill = androidx.compose.foundation.layout.c_2.c(root, 1.0F);
            float horizontalPadding = 28;
            // The same 28 is also used as the height of the spacer below the orb.
            Z.q_2 columnModifier = androidx.compose.foundation.layout.a_2.m(fill, horizontalPadding, 0.0F, 2);
            Z.g_2 centered = Z.b_2.u;
            s.w_2 columnPolicy = s.v_2.a(s.m_2.e, centered, composer, 54);
            int columnKeyHash = composer.P;
            N.m0_2 columnLocals = composer.m();
            Z.q_2 columnMaterialized = Z.a_2.d(composer, columnModifier);
            x0.i_2 nodeFactory = x0.j_2.b;
            // Every composer.U() in this file is matched by a later composer.p(true). On the
            // creating pass (composer.O_3 true) the node comes from composer.l(nodeFactory),
            // otherwise from composer.d0(). Measure policy, locals and modifier are then written
            // through N.d_2.T. The key hash is written only on creation or when the value from
            // composer.G() differs from composer.P.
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
            x0.h_2 setKeyHash = x0.j_2.g;
            if (composer.O_3 || !J5.l_2.a(composer.G(), columnKeyHash)) {
                l.c_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.T(setModifier, composer, columnMaterialized);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // The box takes a layout weight of 1.0 with fill set to false, so the orb area shares
            // leftover column height with the text below it.
            LayoutWeightElement element = new LayoutWeightElement(i2.f_2.p(1.0F, Float.MAX_VALUE), false);
            v0.H boxPolicy = s.r_2.e(Z.b_2.e, false);
            int boxKeyHash = composer.P;
            N.m0_2 boxLocals = composer.m();
            Z.q_2 boxMaterialized = Z.a_2.d(composer, element);
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            N.d_2.T(setMeasurePolicy, composer, boxPolicy);
            N.d_2.T(setLocals, composer, boxLocals);
            if (composer.O_3 || !J5.l_2.a(composer.G(), boxKeyHash)) {
                l.c_2.n(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            N.d_2.T(setModifier, composer, boxMaterialized);
            OrbMode mode = OrbMode.SPEAKING;
            // 432 is 48 + 384, which sets the mode and size slots, so IntroOrb queries only the
            // glow color.
            IntroOrb(page.glow, mode, 280, null, composer, 432);
            // Closes the orb box; the column stays open until the final composer.p(true).
            composer.p(true);
            s.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(root, horizontalPadding));
            G0.c_2 builder = new G0.c_2();
            int index = 0;
            // A space goes in before every word after the first, outside that word's style span,
            // so only the word itself takes the alpha-blended color.
            for (Object word : words) {
                int nextIndex = index + 1;
                if (index < 0) {
                    u5.n_2.N();
                    throw null;
                }
                String text = (String) word;
                StringBuilder buffer = builder.a;
                if (index > 0) {
                    buffer.append(' ');
                }
                // The word whose index equals u5.n_2.H(words) gets lastWordColor (field a); every
                // other word gets field o.
                long color = index == u5.n_2.H(words) ? lastWordColor : wordColor;
                int styleIndex = builder.d(new G0.D_2(g0.s_2.b(((Number) alphas.get(index)).floatValue(), color), 0L, null,
                        null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    buffer.append(text);
                } finally {
                    // In finally, so each builder.d span is paired with one builder.c even if the
                    // append throws.
                    builder.c(styleIndex);
                }
                index = nextIndex;
            }
            G0.f_2 annotated = builder.e();
            composer.Q(-16493886);
            Object semantics = composer.G();
            // When composer.G() yields the N.l_2.a marker, a SemanticsConfig(18) is built and
            // handed to composer.a0; otherwise the object G returned is reused. The same pattern
            // caches each SemanticsConfig and factory in this file.
            if (semantics == N.l_2.a) {
                semantics = new SemanticsConfig(18);
                composer.a0(semantics);
            }
            I5.c_2 semanticsBlock = (I5.c_2) semantics;
            composer.p(false);
            Z.q_2 textModifier = E0.m_2.b(root, false, semanticsBlock);
            G0.M_2 textStyle = ((K.n4) composer.k(K.o4_2.a)).d;
            // Font size 44 and line height 50 are fixed here and override the size fields of the
            // typography style d.
            long fontSize = q6.b_2.A(44);
            long lineHeight = q6.b_2.A(50);
            K.f4_2.c(annotated, textModifier, 0L, fontSize, null, null, null, 0L, null, new R0.i_2(3), lineHeight, 0, false,
                    0, 0, null, null, textStyle, composer, 3072, 6, 129524);
            s.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(root, 14));
            // The body appears only once revealed > words.size(), i.e. on the extra step after the
            // last word lit up. 384 marks the content slot.
            IntroMotion.RevealVisibility(revealed > words.size(), null,
                    V.c_2.b(396131110, new SingleArgContent(page, 8), composer), composer, 384, 2);
            composer.p(true);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new PageRecompose(page, active, changed, 1);
        }
    }

    /**
     * Fixed-size orb in the given color and mode, with a cached semantics block.
     */
    public static final void IntroOrb(long color, OrbMode mode, int size, Z.q_2 modifier, N.p_2 composer, int changed) {
        composer.S(-555028937);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(mode) ? 32 : 16;
        }
        // The modifier slot is forced to 0xc00. 0x493 is bit 0 plus the value-2 bits 2, 16, 128
        // and 1024, so the 1170 test depends on color, mode and size alone.
        int fullDirty = ((changed & 0x180) == 0 ? dirty | (composer.d(size) ? 256 : 128) : dirty) | 0xc00;
        Z.q_2 usedModifier;
        if ((fullDirty & 0x493) == 1170 && composer.x()) {
            composer.K();
            usedModifier = modifier;
        } else {
            Z.n_2 root = Z.n_2.a;
            float sizeDp = size;
            // The same size value goes into both of the last two float arguments.
            Z.q_2 orbModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.n(root, 0.0F,
                    0.0F, sizeDp, sizeDp, 3), 1.0F, true);
            composer.Q(-223999878);
            Object semantics = composer.G();
            if (semantics == N.l_2.a) {
                semantics = new SemanticsConfig(21);
                composer.a0(semantics);
            }
            I5.c_2 semanticsBlock = (I5.c_2) semantics;
            composer.p(false);
            // fullDirty & 0x7e passes the color and mode slots (bits 1–6) on, matching their
            // positions as Orb's first two arguments.
            OrbKt.Orb(color, mode, E0.m_2.a(orbModifier, semanticsBlock), composer, fullDirty & 0x7e);
            usedModifier = root;
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new OrbRecompose(color, mode, size, usedModifier, changed);
        }
    }

    /**
     * Title and body of one page in a padded column, followed by a spacer of 12. The modifier may
     * be left out by setting bit 2 in defaults.
     */
    public static final void PageText(IntroPage page, Z.q_2 modifier, N.p_2 composer, int changed, int defaults) {
        composer.S(1013883753);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(page) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // With the modifier left out, its slot is forced to 0x30, so the modifier never blocks
        // composer.K(). The Z.n_2.a replacement happens only in the content branch below.
        int modifierDefault = defaults & 2;
        Z.q_2 usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            usedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            usedModifier = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            usedModifier = modifier;
        }
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            Z.n_2 root = Z.n_2.a;
            if (modifierDefault != 0) {
                // Because the replacement happens only here, a skipped pass hands the caller's
                // original (possibly null) modifier to the restart object. Since defaults is kept
                // too, the next run replaces it again.
                usedModifier = root;
            }
            Z.q_2 columnModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.d(usedModifier, 1.0F),
                    32, 0.0F, 2);
            Z.g_2 centered = Z.b_2.u;
            s.w_2 columnPolicy = s.v_2.a(s.m_2.c, centered, composer, 48);
            int keyHash = composer.P;
            N.m0_2 locals = composer.m();
            Z.q_2 materialized = Z.a_2.d(composer, columnModifier);
            x0.i_2 nodeFactory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            N.d_2.T(x0.j_2.f, composer, columnPolicy);
            N.d_2.T(x0.j_2.e, composer, locals);
            x0.h_2 setKeyHash = x0.j_2.g;
            if (composer.O_3 || !J5.l_2.a(composer.G(), keyHash)) {
                l.c_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            N.d_2.T(x0.j_2.d, composer, materialized);
            // Title and body are resource ids resolved through q6.b_2.K. The body takes field s of
            // the color scheme; the title passes no color of its own.
            String title = q6.b_2.K(page.title, composer);
            composer.Q(1664498118);
            Object semantics = composer.G();
            if (semantics == N.l_2.a) {
                semantics = new SemanticsConfig(19);
                composer.a0(semantics);
            }
            I5.c_2 semanticsBlock = (I5.c_2) semantics;
            composer.p(false);
            Z.q_2 titleModifier = E0.m_2.b(root, false, semanticsBlock);
            N.Y0_2 typographyLocal = K.o4_2.a;
            G0.M_2 titleStyle = ((K.n4) composer.k(typographyLocal)).e;
            K.f4_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 65020);
            s.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(root, 12));
            String body = q6.b_2.K(page.body, composer);
            G0.M_2 bodyStyle = ((K.n4) composer.k(typographyLocal)).j;
            K.f4_2.b(body, null, ((K.g0_2) composer.k(K.i0_2.a)).s, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L, 0,
                    false, 0, 0, null, bodyStyle, composer, 0, 0, 65018);
            composer.p(true);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new PageTextRecompose(page, usedModifier, changed, defaults, 3);
        }
    }

    /**
     * The paged tour. It keeps the pager state and a remembered scope, works out whether the
     * current page is first or last, and sets the backdrop glow and button colors from that.
     */
    public static final void IntroPager(I5.a_2 onFinish, N.p_2 composer, int changed) {
        composer.S(149088781);
        // A single-argument test: & 3 keeps bit 0 and onFinish's value-2 bit, so 2 means unchanged
        // and bit 0 clear.
        if ((((changed & 6) == 0 ? (composer.h(onFinish) ? 4 : 2) | changed : changed) & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            composer.Q(-1577004515);
            Object remembered = composer.G();
            N.V_2 empty = N.l_2.a;
            if (remembered == empty) {
                // A ValueFactory(6) is created once and serves both as the page-count supplier
                // given to v.I and as the value written into pagerState.H on every pass.
                remembered = new ValueFactory(6);
                composer.a0(remembered);
            }
            I5.a_2 pageCount = (I5.a_2) remembered;
            composer.p(false);
            float pagerDefault = v.J_2.a;
            Object[] inputs = new Object[0];
            B.A_2 saver = v.d_2.I;
            // The non-short-circuit | makes both composer.d(0) and composer.c(0.0F) run on every
            // pass, whatever the first returns.
            boolean invalid = composer.d(0) | composer.c(0.0F);
            Object stateFactory = composer.G();
            if (invalid || stateFactory == empty) {
                stateFactory = new v.I(0, 0.0F, pageCount);
                composer.a0(stateFactory);
            }
            v.d_2 pagerState = (v.d_2) p0.c_2.B(inputs, saver, (I5.a_2) stateFactory, composer, 0, 4);
            pagerState.H.setValue(pageCount);
            Object scopeHolder = composer.G();
            if (scopeHolder == empty) {
                // Built once through N.d_2.z and held in an N.y_2, so later passes reuse the same
                // coroutineScope.
                Z5.c_2 newScope = N.d_2.z(composer);
                N.y_2 holder = new N.y_2(newScope);
                composer.a0(holder);
                scopeHolder = holder;
            }
            Z5.c_2 coroutineScope = ((N.y_2) scopeHolder).a;
            boolean first;
            if (pagerState.j() == 0) {
                first = true;
            } else {
                first = false;
            }
            // pagerState.j() indexes phrases directly, so a position outside 0..4 makes List.get
            // throw IndexOutOfBoundsException.
            int current = pagerState.j();
            List pages = phrases;
            boolean last;
            if (current == u5.n_2.H(pages)) {
                last = true;
            } else {
                last = false;
            }
            // Backdrop glow follows the current page's glow under the label "intro-glow"; its
            // value's a field is the long handed to IntroBackground.
            N.X0_2 glow = l.P_2.a(((IntroPage) pages.get(pagerState.j())).glow, m.e_2.r(900, 0, null, 6), "intro-glow",
                    composer, 432, 8);
            long buttonTarget;
            // The button color comes from the scheme's a on the first page, the extended accent on
            // the last, and the page glow in between. Example: position 2 (DO) gives Background,
            // with DisabledButton as content color. Each branch opens its own composer.Q key; the
            // middle branch closes its group before reading the glow.
            if (first) {
                composer.Q(-1576989935);
                buttonTarget = ((K.g0_2) composer.k(K.i0_2.a)).a;
                composer.p(false);
            } else if (last) {
                composer.Q(-1576988491);
                buttonTarget = ((ExtendedColors) composer.k(AppLocals.LocalExtendedColors)).accent;
                composer.p(false);
            } else {
                composer.Q(-1576986514);
                composer.p(false);
                buttonTarget = ((IntroPage) pages.get(pagerState.j())).glow;
            }
            N.X0_2 buttonColor = l.P_2.a(buttonTarget, m.e_2.r(500, 0, null, 6), "intro-button", composer, 432, 8);
            long buttonContent;
            // Content colors mirror the branches above: scheme b, extended onAccent, or
            // DisabledButton.
            if (first) {
                composer.Q(-1576981805);
                buttonContent = ((K.g0_2) composer.k(K.i0_2.a)).b;
                composer.p(false);
            } else if (last) {
                composer.Q(-1576980428);
                buttonContent = ((ExtendedColors) composer.k(AppLocals.LocalExtendedColors)).onAccent;
                composer.p(false);
            } else {
                composer.Q(-1576979566);
                composer.p(false);
                buttonContent = DisabledButton;
            }
            // 48 marks only the content slot, so IntroBackground queries the glow color on each
            // pass.
            IntroBackground(((g0.s_2) glow.getValue()).a, V.c_2.b(99627810,
                    new WelcomeBackdropContent(pagerState, last, onFinish, coroutineScope, buttonContent, glow, buttonColor, first),
                    composer), composer, 48);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new LambdaRecompose(onFinish, changed, 4);
        }
    }

    /**
     * LISTEN step screen: passes the account status, the state, the platform service from
     * y0.e0_2.d and the actions into WelcomeSection, on the Muted backdrop.
     */
    public static final void ListenScreen(AgentUiState state, AgentUiActions actions, N.p_2 composer, int changed) {
        composer.S(1592280960);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(actions) ? 32 : 16) : dirty) & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            y0.b0_2 platformService = (y0.b0_2) composer.k(y0.e0_2.d);
            V.b_2 content = V.c_2.b(-546816555, new WelcomeSection(state.accountStatus, state, platformService, actions, 1),
                    composer);
            IntroBackground(Muted, content, composer, 54);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenRecompose(state, actions, changed, 13);
        }
    }

    /**
     * Row of dots for the tour, with the accessibility label built from the 1-based position.
     */
    public static final void PageIndicator(int count, int current, long activeColor, N.p_2 composer, int changed) {
        composer.S(383371323);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(current) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.e(activeColor) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.x()) {
            composer.K();
        } else {
            long inactiveColor = g0.s_2.b(0.22F, ((K.g0_2) composer.k(K.i0_2.a)).q);
            // Formatted with current + 1 and count, so the first of five pages passes 1 and 5.
            String label = q6.b_2.L(2131756219, new Object[]{current + 1, count}, composer);
            Z.n_2 root = Z.n_2.a;
            composer.Q(406344648);
            boolean labelChanged = composer.f(label);
            Object semantics = composer.G();
            // Unlike the other cached semantics blocks, this one is rebuilt whenever
            // composer.f(label) reports a new label, so the spoken position follows the page.
            if (labelChanged || semantics == N.l_2.a) {
                semantics = new SemanticsLambda(label, 25);
                composer.a0(semantics);
            }
            I5.c_2 semanticsBlock = (I5.c_2) semantics;
            composer.p(false);
            Z.q_2 rowModifier = E0.m_2.a(root, semanticsBlock);
            float dotSize = 8;
            s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g(dotSize), Z.b_2.q, composer, 6);
            int keyHash = composer.P;
            N.m0_2 locals = composer.m();
            Z.q_2 materialized = Z.a_2.d(composer, rowModifier);
            x0.i_2 nodeFactory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            N.d_2.T(x0.j_2.f, composer, rowPolicy);
            N.d_2.T(x0.j_2.e, composer, locals);
            x0.h_2 setKeyHash = x0.j_2.g;
            if (composer.O_3 || !J5.l_2.a(composer.G(), keyHash)) {
                l.c_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            N.d_2.T(x0.j_2.d, composer, materialized);
            composer.Q(414679685);
            // The current page's dot widens into a pill.
            for (int dot = 0; dot < count; dot++) {
                float targetWidth = dot == current ? 24 : dotSize;
                N.X0_2 width = m.h_2.a(targetWidth, m.e_2.r(300, 0, null, 6), "intro-dot", composer, 432, 8);
                s.r_2.a(androidx.compose.foundation.a_2.b(Z1.y_2.g(androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.e(root,
                        dotSize), ((S0.e_2) width.getValue()).a), y.e_2.a), dot == current ? activeColor : inactiveColor,
                        app.graphics.J_2.a), composer, 0);
            }
            composer.p(false);
            composer.p(true);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new IndicatorRecompose(count, current, changed, activeColor);
        }
    }

    /**
     * Later tour page: an orb stage above a text area whose height is fixed across pages.
     */
    public static final void StackedPage(IntroPage page, boolean active, N.p_2 composer, int changed) {
        composer.S(-899042769);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(page) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(active) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            Z.n_2 root = Z.n_2.a;
            Z.q_2 fill = androidx.compose.foundation.layout.c_2.c(root, 1.0F);
            s.w_2 columnPolicy = s.v_2.a(s.m_2.c, Z.b_2.t, composer, 0);
            int columnKeyHash = composer.P;
            N.m0_2 columnLocals = composer.m();
            Z.q_2 columnMaterialized = Z.a_2.d(composer, fill);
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
            x0.h_2 setKeyHash = x0.j_2.g;
            if (composer.O_3 || !J5.l_2.a(composer.G(), columnKeyHash)) {
                l.c_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.T(setModifier, composer, columnMaterialized);
            // The stage gets s.x_2.c and a 1.0 size factor, then 24 horizontal padding, so it
            // takes the column space the text area leaves.
            Z.q_2 weighted = androidx.compose.foundation.layout.c_2.d(s.x_2.c(root), 1.0F);
            float padding = 24;
            Z.q_2 stageModifier = androidx.compose.foundation.layout.a_2.m(weighted, padding, 0.0F, 2);
            composer.Q(-1670219441);
            Object stageSemantics = composer.G();
            N.V_2 empty = N.l_2.a;
            if (stageSemantics == empty) {
                stageSemantics = new SemanticsConfig(16);
                composer.a0(stageSemantics);
            }
            I5.c_2 stageSemanticsBlock = (I5.c_2) stageSemantics;
            composer.p(false);
            IntroMotion.OrbStage(E0.m_2.a(stageModifier, stageSemanticsBlock),
                    V.c_2.b(2040107118, new ScreenLayout(page, active), composer), composer, 48);
            // The text area's padding of 24 goes in the second float position of a_2.o.
            Z.q_2 textAreaModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.d(root, 1.0F),
                    0.0F, padding, 0.0F, 0.0F, 13);
            v0.H boxPolicy = s.r_2.e(Z.b_2.a, false);
            int boxKeyHash = composer.P;
            N.m0_2 boxLocals = composer.m();
            Z.q_2 boxMaterialized = Z.a_2.d(composer, textAreaModifier);
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            N.d_2.T(setMeasurePolicy, composer, boxPolicy);
            N.d_2.T(setLocals, composer, boxLocals);
            if (composer.O_3 || !J5.l_2.a(composer.G(), boxKeyHash)) {
                l.c_2.n(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            N.d_2.T(setModifier, composer, boxMaterialized);
            composer.Q(1998637685);
            // Invisible copies of the other pages keep the text area as tall as the tallest page.
            for (IntroPage other : (ArrayList<IntroPage>) followUpPhrases) {
                // Drawn at alpha 0.0F with the SemanticsConfig(17) block. Each copy still takes
                // part in measuring the box. Unless the page is the greeting, the current page is
                // among these copies as well.
                Z.q_2 hidden = Z1.c_2.e(root, 0.0F);
                composer.Q(-21767123);
                Object hiddenSemantics = composer.G();
                if (hiddenSemantics == empty) {
                    hiddenSemantics = new SemanticsConfig(17);
                    composer.a0(hiddenSemantics);
                }
                I5.c_2 hiddenSemanticsBlock = (I5.c_2) hiddenSemantics;
                composer.p(false);
                PageText(other, E0.m_2.a(hidden, hiddenSemanticsBlock), composer, 0, 0);
            }
            composer.p(false);
            // dirty & 0xe passes the page's slot through. Defaults 2 tells PageText the null
            // modifier was left out, so it uses Z.n_2.a.
            PageText(page, null, composer, dirty & 0xe, 2);
            // The two composer.p(true) calls close the text box and then the outer column, in
            // reverse of their opening order.
            composer.p(true);
            composer.p(true);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new PageRecompose(page, active, changed, 0);
        }
    }

    /**
     * Rounded card (corner 16) in the scheme's y color, full width, whose content HintContent
     * receives the text and the click handler.
     */
    public static final void HintCard(String text, I5.a_2 onClick, N.p_2 composer, int changed) {
        composer.S(-99938912);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(onClick) ? 32 : 16) : dirty) & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            y.d_2 shape = y.e_2.a(16);
            long containerColor = ((K.g0_2) composer.k(K.i0_2.a)).y;
            K.X3_2.a(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F), shape, containerColor, 0L, 0.0F, 0.0F, null,
                    V.c_2.b(278410533, new HintContent(text, onClick, 1), composer), composer, 12582918, 120);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TextActionRecompose(text, onClick, changed, 3);
        }
    }

    /**
     * Screen on the scheme's a color, filled with WelcomeLambda(state, actions, 26). 48 leaves the
     * color slot for IntroBackground to query.
     */
    public static final void PrimaryScreen(AgentUiState state, AgentUiActions actions, N.p_2 composer, int changed) {
        composer.S(-1214668257);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(actions) ? 32 : 16) : dirty) & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            IntroBackground(((K.g0_2) composer.k(K.i0_2.a)).a,
                    V.c_2.b(-1546367254, new WelcomeLambda(state, actions, 26), composer), composer, 48);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenRecompose(state, actions, changed, 16);
        }
    }

    /**
     * Outer surface in the scheme's n color; BackgroundContent receives the given color and the
     * caller's content.
     */
    public static final void IntroBackground(long color, V.b_2 content, N.p_2 composer, int changed) {
        composer.S(149098872);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.e(color) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(content) ? 32 : 16) : dirty) & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            K.X3_2.a(null, null, ((K.g0_2) composer.k(K.i0_2.a)).n, 0L, 0.0F, 0.0F, null,
                    V.c_2.b(-513340909, new BackgroundContent(color, content), composer), composer, 12582912, 123);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new BackgroundRecompose(color, content, changed, 1);
        }
    }

    /**
     * Box sized through c_2.c with 1.0F, holding BoxContent(content, 3). Like IntroPager, it tests
     * & 3 == 2 for its single argument.
     */
    public static final void FullScreenBox(V.b_2 content, N.p_2 composer, int changed) {
        composer.S(-100826143);
        if ((((changed & 6) == 0 ? (composer.h(content) ? 4 : 2) | changed : changed) & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            s.e_2.a(androidx.compose.foundation.layout.c_2.c(Z.n_2.a, 1.0F), null, false,
                    V.c_2.b(-2007746505, new BoxContent(content, 3), composer), composer, 3078, 6);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new LambdaRecompose(content, changed, 5);
        }
    }

    /**
     * Welcome gate. A gate value created through p0.c_2.B from a cached ValueFactory(7) drives
     * Z4.C0_2.a, labelled "welcome-gate", with a transition block built once.
     */
    public static final void WelcomeGate(AgentUiState state, AgentUiActions actions, N.p_2 composer, int changed) {
        composer.S(-306936318);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(actions) ? 32 : 16) : dirty) & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            Object[] inputs = new Object[0];
            composer.Q(496017208);
            Object initial = composer.G();
            N.V_2 empty = N.l_2.a;
            if (initial == empty) {
                initial = new ValueFactory(7);
                composer.a0(initial);
            }
            I5.a_2 initialFactory = (I5.a_2) initial;
            composer.p(false);
            N.b0_2 gateState = (N.b0_2) p0.c_2.B(inputs, null, initialFactory, composer, 3072, 6);
            // The value is cast to Boolean, so the factory must yield a Boolean or this line
            // throws ClassCastException.
            Boolean value = (Boolean) gateState.getValue();
            composer.Q(496020617);
            Object transition = composer.G();
            if (transition == empty) {
                transition = new SemanticsConfig(20);
                composer.a0(transition);
            }
            I5.c_2 transitionSpec = (I5.c_2) transition;
            composer.p(false);
            // WelcomeGateContent receives gateState itself rather than the unwrapped Boolean,
            // together with state and actions.
            Z4.C0_2.a(value, null, transitionSpec, null, "welcome-gate", null,
                    V.c_2.b(1282879365, new WelcomeGateContent(gateState, state, actions), composer), composer, 1597824, 42);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenRecompose(state, actions, changed, 14);
        }
    }

    /**
     * Runs SingleArgContent(modifier, 9) under y0.e0_2.l.a(S0.k_2.Ltr) through N.d_2.a. Bit 1 of
     * defaults marks the modifier as left out.
     */
    public static final void LtrWrapper(Z.q_2 modifier, N.p_2 composer, int changed, int defaults) {
        composer.S(1246763821);
        int modifierDefault = defaults & 1;
        // A left-out modifier forces its slot to 6, so only bit 0 and composer.x() decide whether
        // composer.K() is called.
        if (((modifierDefault != 0 ? changed | 6 : (changed & 6) == 0 ? (composer.f(modifier) ? 4 : 2) | changed : changed)
                & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            if (modifierDefault != 0) {
                // Reassigning the parameter means the restart object below captures Z.n_2.a after
                // a content pass; with bit 1 of defaults still set, the next run would replace it
                // again anyway.
                modifier = Z.n_2.a;
            }
            N.d_2.a(y0.e0_2.l.a(S0.k_2.Ltr), V.c_2.b(-818073619, new SingleArgContent(modifier, 9), composer), composer,
                    56);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ModifierRecompose(modifier, changed, defaults, 1);
        }
    }
}

/*
 * Builds the intro flow's screens as composable functions. A fixed list of five steps, each with
 * its own color, drives a pager that tints its background and main button by the current page.
 * Around the pager sit a word-by-word greeting, step labels, page dots and several wrappers that
 * pass a content object to IntroSurface with a chosen color. Every function has the same shape: it
 * merges per-parameter bits into changedFlags, takes either the composer.K() branch or builds its
 * content, and then, if composer.r() returns a scope, stores in its d field an object built from
 * the same arguments and the original changed value. Static state is set once, in order: colors
 * first, then steps, then remainingSteps, which is derived from steps.
 */
package app.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.shared.IntroStepRecompose;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members and is abstract, so it cannot be instantiated.
 */
public abstract class IntroScreensKt {

    // Every step except the greeting.
    public static final ArrayList remainingSteps;


    /**
     * Passed to ActionButton's button colors twice: as is, and through g0.s_2.b with the factor
     * 0.7.
     */
    public static final long darkTextColor;

    /**
     * The text color IntroPager picks when the current page is neither the first nor the last.
     */
    public static final long inactiveTextColor;
    /**
     * The five intro steps in display order. IntroPager uses a step's position in this list as its
     * page index, reading steps.get(pager.j()), so reordering the entries reorders the pages and
     * changes which one counts as first or last.
     */
    public static final List steps;

    /**
     * The LISTEN step's color, and the background color ThemedIntro hands to IntroSurface.
     */
    public static final long listenColor;

    /**
     * The APPROVE step's color, and the background color ShowIntroContent hands to IntroSurface.
     */
    public static final long approveColor;
    /**
     * Shared by the GREETING and DO entries of steps.
     */
    public static final long greetingColor;


    static {
        int defaultIndex = ColorPalette.defaultIndex;
        // Each field must be assigned before steps is built below, because the IntroStep
        // constructors read greetingColor, listenColor and approveColor from the static fields
        // themselves. Moving these assignments after the list would leave those entries with a
        // color of 0.
        long greeting = g0.J_2.d(4293959131L);
        g0.J_2.d(4283423971L);
        
        greetingColor = greeting;
        long listen = g0.J_2.d(4285647080L);
        g0.J_2.d(4287613951L);
        
        listenColor = listen;
        long approve = g0.J_2.d(4290355967L);
        g0.J_2.d(4288606966L);
        
        approveColor = approve;
        darkTextColor = g0.J_2.d(4280229663L);
        
        inactiveTextColor = g0.J_2.d(4279965218L);
        
        // Kept as a local because only the REMEMBER step uses it.
        long remember = g0.J_2.d(4288656117L);
        g0.J_2.d(4286560488L);
        

        // Each IntroStep gets a kind, two integer ids that StepLabel and AnimatedGreeting later
        // turn into strings through S3.u0.W, and a color. Position 0 is the greeting, so it is the
        // page IntroPager treats as first.
        steps = v5.n_2.d0(new IntroStep[]{new IntroStep(StepKind.GREETING, 2131756336, 2131756337, greetingColor), new IntroStep(StepKind.LISTEN, 2131756340, 2131756339, listenColor), new IntroStep(StepKind.DO, 2131756333, 2131756331, greetingColor), new IntroStep(StepKind.APPROVE, 2131756330, 2131756329, approveColor), new IntroStep(StepKind.REMEMBER, 2131756345, 2131756344, remember)});


        // Keeps list order while dropping only the GREETING kind. The five entries above therefore
        // leave four: LISTEN, DO, APPROVE, REMEMBER. StepList draws these beneath the current
        // step.
        ArrayList list = new ArrayList<>();
        Iterator iterator = steps.iterator();
        while (iterator.hasNext()) {
            Object current;
            Object item = current = iterator.next();
            if (((IntroStep) current).kind != StepKind.GREETING) {
                list.add(item);
            }
        }
        remainingSteps = list;
    }

    /**
     * Shows the intro over the approveColor background. The state and actions reach only the
     * SummaryCoroutine content object.
     */
    public static final void ShowIntroContent(final IntroState state, final ActionList actions, N.p_2 composer, final int changed) {
        int changedFlags;
        K5.l_2.e(state, "state");
        composer.S(-2055647018);

        // Each parameter owns a slot of bits in changedFlags: state uses mask 6 and actions uses
        // mask 48. When the caller left a slot at zero, composer.h decides whether the value 4 or
        // 2 (for actions, 32 or 16) is recorded. Slot bits the caller already set are kept as they
        // are.
        if ((changed & 6) == 0) {
            changedFlags = (composer.h(state) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        if ((changed & 48) == 0) {
            changedFlags |= composer.h(actions) ? 32 : 16;
        }
        // 19 selects bit 0 plus the low bit of each slot. With changed = 0 and both composer.h
        // calls false, changedFlags = 2 | 16 = 18, so only then does composer.x() decide between
        // composer.K() and building content. If either call returned true, the slot holds 4 or 32,
        // the test fails and the content is always built.
        if ((changedFlags & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            // ContentScreen builds the same SummaryCoroutine class, but with the two arguments in
            // the opposite order and the tag 25 instead of 23.
            V.b_2 content = V.c_2.b(-306988629, new SummaryCoroutine(actions, state, 23), composer);

            // 54 is 6 | 48, so both of IntroSurface's slots arrive fully set. IntroSurface's
            // (changed & 6) == 0 and (changed & 48) == 0 tests then fail, and it asks the composer
            // about neither argument.
            IntroSurface(approveColor, content, composer, 54);
        }

        // Runs after either branch, so the scope is updated whether or not content was built this
        // pass.
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DayPeriod(state, actions, changed, 14);
        }
    }

    /**
     * Six parameters use the slots at masks 6, 48, 384, 3072, 24576 and 196608, each three bits
     * above the last. The low/high values recorded in each slot are scaled to match: 2/4, 16/32,
     * 128/256 and so on.
     */
    public static final void ChoiceButton(final l0.f_2 icon, final long color, final String title, final String subtitle, final boolean enabled, final J5.a_2 onClick, N.p_2 composer, final int changed) {
        int changedFlags;

        composer.S(185785927);

        if ((changed & 6) == 0) {
            changedFlags = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        if ((changed & 48) == 0) {
            changedFlags |= composer.e(color) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changedFlags |= composer.f(title) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changedFlags |= composer.f(subtitle) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            changedFlags |= composer.g(enabled) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            changedFlags |= composer.h(onClick) ? 131072 : 65536;
        }
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the low value of all six slots. 74899 adds
        // bit 0. So the composer.x() check is reached only when every slot holds its low value and
        // bit 0 is clear.
        if ((74899 & changedFlags) == 74898 && composer.x()) {
            composer.K();
        } else {
            // Fills the width with factor 1.0, then applies a5.i2_2.d with 0.5 when disabled and
            // 1.0 when enabled.
            Z.q_2 modifier = a5.i2_2.d(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F), !enabled ? 0.5F : 1.0F);
            y.d_2 shape = y.e_2.a(20);
            N.a1_2 colors = K.h0_2.a;

            // The last flag word moves slots into the callee's layout. changedFlags >> 15 & 14
            // shifts onClick's slot (bits 16 and 17) down to bits 1 and 2. changedFlags >> 6 & 896
            // shifts enabled's slot (bits 13 and 14) to bits 7 and 8, matching onClick as the
            // first argument and enabled as the third.
            K.W3_2.c(onClick, modifier, enabled, shape, g0.s_2.b(0.72F, ((K.f0_2) composer.k(colors)).p), 0L, 0.0F, a1.d_2.a(1, ((K.f0_2) composer.k(colors)).B), null, V.c_2.b(-618711524, new GreetingRow(color, title, subtitle, icon), composer), composer, (changedFlags >> 15 & 14) | (changedFlags >> 6 & 896), 736);
        }

        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenRecomposeLambda(icon, color, title, subtitle, enabled, onClick, changed);
        }
    }

    /**
     * Takes no value parameters, so only changed == 0 leads to the composer.x() check. Its content
     * is the shared ComposableSingletons.lambda.
     */
    public static final void DrawBackdrop(final int changed, N.p_2 composer) {
        composer.S(-2125058236);

        if (changed == 0 && composer.x()) {
            composer.K();
        } else {
            Z.q_2 modifier = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F);
            y.d_2 shape = y.e_2.a(20);
            N.a1_2 colors = K.h0_2.a;

            K.W3_2.a(modifier, shape, g0.s_2.b(0.8F, ((K.f0_2) composer.k(colors)).p), 0L, 0.0F, 0.0F, a1.d_2.a(1, ((K.f0_2) composer.k(colors)).B), ComposableSingletons.lambda, composer, 12582918, 56);
        }

        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposableDispatcher(changed, 11);
        }
    }

    /**
     * Despite its name, buttonColor holds the flag bits until the real colors are built below.
     */
    public static final void ActionButton(final boolean enabled, final boolean buttonEnabled, final J5.a_2 onClick, N.p_2 composer, int changed) {
        int buttonColor;
        composer.S(-1747909388);

        if ((changed & 6) == 0) {
            buttonColor = (composer.g(enabled) ? 4 : 2) | changed;
        } else {
            buttonColor = changed;
        }
        if ((changed & 48) == 0) {
            buttonColor |= composer.g(buttonEnabled) ? 32 : 16;
        }
        // Handles onClick's slot (mask 384) inline. 147 on the next line is 128 + 16 + 2 + 1, and
        // 146 is that sum without bit 0.
        int changedFlags = (changed & 384) == 0 ? buttonColor | (composer.h(onClick) ? 256 : 128) : buttonColor;
        if ((changedFlags & 147) == 146 && composer.x()) {
            composer.K();
        } else {
            // The modifier fills the width and is then passed to c_2.e with 56.
            Z.q_2 modifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F), 56);
            y.d_2 shape = y.e_2.a;

            composer.Q(555217109);
            // No border in dark theme.
            n.u_2 border = ((Boolean) composer.k(AppLocals.isDarkTheme)).booleanValue() ? null : a1.d_2.a(1, ((K.f0_2) composer.k(K.h0_2.a)).B);

            composer.p(false);
            s.g0_2 defaults = K.D_2.a;
            // g0.s_2.c is used both directly and, through g0.s_2.b with 0.6, as a second color for
            // K.D_2.a.
            long color = g0.s_2.c;

            long alpha = g0.s_2.b(0.6F, color);
            long primary = darkTextColor;

            s.g0_2 buttonColor2 = K.D_2.a(color, primary, alpha, g0.s_2.b(0.7F, primary), composer, 0);
            // The enabled parameter reaches only this content object. The button's own third
            // argument is buttonEnabled.
            V.b_2 content = V.c_2.b(-75076860, new ToggleRecomposeLambda(4, enabled), composer);

            // changedFlags >> 6 & 14 moves onClick's slot (bits 7 and 8) to bits 1 and 2.
            // changedFlags << 3 & 896 moves buttonEnabled's slot (bits 4 and 5) to bits 7 and 8,
            // the positions of the callee's first and third arguments.
            K.Z0_2.b(onClick, modifier, buttonEnabled, shape, buttonColor2, null, border, null, null, content, composer, (changedFlags >> 6 & 14) | 805306416 | (changedFlags << 3 & 896), 416);
        }

        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ChoiceButtonRecompose(enabled, buttonEnabled, onClick, changed, 1);
        }
    }

    /**
     * Reveals the step's text one word at a time, then shows the AnimatedReveal content once every
     * word is visible. As in ActionButton, buttonColor here holds flag bits.
     */
    public static final void AnimatedGreeting(final IntroStep step, final boolean enabled, N.p_2 composer, final int changed) {

        int buttonColor;
        composer.S(-918036296);

        if ((changed & 6) != 0) {
            buttonColor = changed;
        } else {
            buttonColor = (composer.f(step) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            buttonColor |= composer.g(enabled) ? 32 : 16;
        }


        // This is the inverse of the usual skip test, so the content branch comes first and
        // composer.K() sits in the else branch.
        if ((buttonColor & 19) != 18 || !composer.x()) {
            // Splits the resolved text on the space character. Parts of length zero are then
            // dropped, so the word list never holds empty strings.
            Iterable iterable = S5.p_2.T0(S3.u0.W(step.text, composer), new char[]{' '}, 0, 6);

            ArrayList list = new ArrayList<>();
            for (Object part : iterable) {
                if (((String) part).length() > 0) {
                    list.add(part);
                }
            }
            // Asks revealCount for list.size() + 1 steps, one more than there are words. With
            // three words the count is 4. Words 0, 1 and 2 become visible as wordIndex passes 0, 1
            // and 2, and the extra step makes wordIndex reach 4, which is what enables
            // AnimatedReveal below. ((buttonColor >> 3) & 14) moves enabled's slot down to bits 1
            // and 2.
            int wordIndex = AuthManager.revealCount(enabled, list.size() + 1, 320L, 500L, composer, ((buttonColor >> 3) & 14) | 3456, 0);

            N.a1_2 colors = K.h0_2.a;

            long primaryColor = ((K.f0_2) composer.k(colors)).o;

            long accentColor = ((K.f0_2) composer.k(colors)).a;

            composer.Q(551455887);

            // Each word fades in once it has been revealed.
            P5.f_2 indices = v5.n_2.b0(list);
            ArrayList alphas = new ArrayList<>(v5.o_2.k0(indices, 10));

            P5.g_2 iterator = indices.iterator();
            while (iterator.c) {
                // Word i targets 1.0 once wordIndex > i, otherwise 0.0. So word 0 appears when
                // wordIndex reaches 1. There is one animated value per word, in word order, so
                // alphas.get(index) lines up with the loop below.
                alphas.add(Float.valueOf(((Number) m.h_2.b(wordIndex > iterator.a() ? 1.0F : 0.0F, m.e_2.r(380, 0, null, 6), "greeting-word", composer, 3120, 20).getValue()).floatValue()));
            }
            composer.p(false);
            Z.n_2 companion = Z.n_2.a;

            Z.q_2 fill = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            // The value 28 is used both for the horizontal padding and for the spacer placed after
            // the indicator.
            float padding = 28;

            Z.q_2 padded = androidx.compose.foundation.layout.a_2.m(fill, padding, 0.0F, 2);

            Z.g_2 center = Z.b_2.u;
            s.w_2 policy = s.v_2.a(s.m_2.e, center, composer, 54);
            // The steps from here to the last V call form the setup of one nested layout: read
            // composer.P and composer.m(), build the modifier, call composer.U(), take
            // composer.l(factory) or composer.d0() depending on composer.O_3, then apply V with
            // slots f, e, g and d. The same sequence recurs for every nested layout in this file
            // and is closed by a later composer.p(true).
            int compositionLocalMap = composer.P;
            N.n0_2 scopeUpdate = composer.m();
            Z.q_2 rowModifier = Z.a_2.d(composer, padded);
            x0.k_2.m_3.getClass();
            x0.i_2 factory = x0.j_2.b;
            composer.U();

            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            x0.h_2 setPolicy = x0.j_2.f;

            N.d_2.V(setPolicy, composer, policy);
            x0.h_2 setDensity = x0.j_2.e;

            N.d_2.V(setDensity, composer, scopeUpdate);
            x0.h_2 setState = x0.j_2.g;

            if (composer.O_3 || !K5.l_2.a(composer.G(), compositionLocalMap)) {
                l.a_2.p(compositionLocalMap, composer, compositionLocalMap, setState);
            }
            x0.h_2 setModifier = x0.j_2.d;

            N.d_2.V(setModifier, composer, rowModifier);

            // The weight is the constant 1.0, so this check never throws.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            LayoutWeightElement element = new LayoutWeightElement(D3.b_2.n(1.0F, Float.MAX_VALUE), false);
            v0.H rowPolicy = s.r_2.e(Z.b_2.e, false);
            int compositionLocalMap1 = composer.P;
            N.n0_2 scopeUpdate1 = composer.m();
            Z.q_2 weightModifier = Z.a_2.d(composer, element);

            composer.U();

            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }


            N.d_2.V(setPolicy, composer, rowPolicy);
            N.d_2.V(setDensity, composer, scopeUpdate1);

            if (composer.O_3 || !K5.l_2.a(composer.G(), compositionLocalMap1)) {
                l.a_2.p(compositionLocalMap1, composer, compositionLocalMap1, setState);
            }


            N.d_2.V(setModifier, composer, weightModifier);
            SpeakingState speaking = SpeakingState.SPEAKING;
            // 432 is 256 + 128 + 32 + 16, which fills the state and size slots. Only the color
            // slot is left for SpeakingIndicator to check with composer.e. The state is always
            // SPEAKING here.
            SpeakingIndicator(step.color, speaking, 280, null, composer, 432);
            composer.p(true);

            s.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(companion, padding));

            G0.c_2 builder = new G0.c_2();

            int index = 0;
            for (Object item : list) {
                int nextIndex = index + 1;

                if (index < 0) {
                    v5.n_2.j0();
                    throw null;
                }
                String word = (String) item;
                StringBuilder sb = builder.a;
                // A single space goes before every word except the first, so words that were split
                // apart are joined back with exactly one space between them.
                if (index > 0) {
                    sb.append(' ');
                }

                // The last word uses the accent color.
                long wordColor = index == v5.n_2.c0(list) ? accentColor : primaryColor;

                // The span is pushed before the word is appended and popped in finally, so it
                // covers exactly the word text. The separating space appended above falls outside
                // every span.
                int spanIndex = builder.d(new G0.D_2(g0.s_2.b(((Number) alphas.get(index)).floatValue(), wordColor), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    sb.append(word);
                } finally {
                    builder.c(spanIndex);
                }
                index = nextIndex;
            }

            G0.f_2 annotated = builder.e();


            // The handler object is created only when the slot read returns N.l_2.a, and is then
            // stored with composer.a0. Later passes reuse the stored instance instead of
            // allocating a new one. The same caching recurs for each handler in this file.
            composer.Q(-16493886);
            Object handlerSlot = composer.G();
            if (handlerSlot == N.l_2.a) {

                handlerSlot = new ActionHandlerFactory(15);
                composer.a0(handlerSlot);
            }
            J5.c_2 handler = (J5.c_2) handlerSlot;
            composer.p(false);

            Z.q_2 clickable = E0.m_2.b(companion, false, handler);
            G0.M_2 style = ((K.m4_2) composer.k(K.n4_2.a)).d;
            // Font size 44 and line height 50 are both converted through M5.a_2.p before use.
            long fontSize = M5.a_2.p(44);
            long lineHeight = M5.a_2.p(50);

            K.e4_2.c(annotated, clickable, 0L, fontSize, null, null, null, 0L, null, new R0.i_2(3), lineHeight, 0, false, 0, 0, null, null, style, composer, 3072, 6, 129524);
            s.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(companion, 14));

            // The first argument becomes true only after wordIndex passes list.size(), that is, on
            // the extra reveal step requested above.
            AuthManager.AnimatedReveal(wordIndex > list.size(), null, V.c_2.b(396131110, new SyncCoroutine(step, 11), composer), composer, 384, 2);
            composer.p(true);
        } else {
            composer.K();
        }

        N.t0_2 scope = composer.r();
        if (scope != null) {
            // Uses tag 1. StepList builds the same class with tag 0.
            scope.d = new StepRecomposeLambda(step, enabled, changed, 1);
        }
    }

    public static final void SpeakingIndicator(final long color, final SpeakingState state, final int size, Z.q_2 modifier, N.p_2 composer, final int changed) {
        Z.q_2 modifier2 = modifier;
        int changedFlags;
        composer.S(-555028937);
        if ((changed & 6) == 0) {
            changedFlags = (composer.e(color) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        if ((changed & 48) == 0) {
            changedFlags |= composer.f(state) ? 32 : 16;
        }


        // ORs 3072 into the flags unconditionally, so the modifier slot is never checked. 1171 on
        // the next line is 1024 + 128 + 16 + 2 + 1, and its bit 1024 is always set by this OR.
        int changedFlags1 = ((changed & 384) == 0 ? changedFlags | (composer.d(size) ? 256 : 128) : changedFlags) | 3072;

        if ((changedFlags1 & 1171) == 1170 && composer.x()) {
            composer.K();
        } else {
            Z.n_2 companion = Z.n_2.a;

            // The size value is passed twice to c_2.n.
            Z.q_2 sized = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.n(companion, 0.0F, 0.0F, size, size, 3), 1.0F, true);

            composer.Q(-223999878);
            Object handlerSlot = composer.G();
            if (handlerSlot == N.l_2.a) {
                handlerSlot = new ActionHandlerFactory(18);
                composer.a0(handlerSlot);
            }
            J5.c_2 handler = (J5.c_2) handlerSlot;

            composer.p(false);
            // changedFlags1 & 126 keeps bits 1 to 6, the color and state slots, for Indicator's
            // first two arguments.
            VoiceIndicator.Indicator(color, state, E0.m_2.a(sized, handler), composer, changedFlags1 & 126);
            // Once the content branch runs, the scope object below receives companion rather than
            // the caller's modifier.
            modifier2 = companion;
        }

        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenAction(color, state, size, modifier2, changed);
        }
    }

    /**
     * Bit 2 of changed2 marks the modifier argument as omitted. StepList uses it for the current
     * step and passes null in that case.
     */
    public static final void StepLabel(final IntroStep step, Z.q_2 modifier, N.p_2 composer, final int changed, final int changed2) {
        int changedFlags;

        Z.q_2 modifier2 = modifier;
        composer.S(1013883753);
        if ((changed & 6) == 0) {
            changedFlags = changed | (composer.f(step) ? 4 : 2);
        } else {
            changedFlags = changed;
        }

        // When the modifier is omitted, its slot is forced to 48 so it is never checked, and
        // modifier2 is replaced by companion below. The null passed in is therefore never used.
        int mask = changed2 & 2;
        if (mask != 0) {
            changedFlags |= 48;
        } else if ((changed & 48) == 0) {
            changedFlags |= composer.f(modifier) ? 32 : 16;
        }
        if ((changedFlags & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            Z.n_2 companion = Z.n_2.a;
            if (mask != 0) {
                modifier2 = companion;
            }

            // Fills the width of the given modifier and adds horizontal padding of 32.
            Z.q_2 padded = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.d(modifier2, 1.0F), 32, 0.0F, 2);
            Z.g_2 center = Z.b_2.u;
            s.w_2 policy = s.v_2.a(s.m_2.c, center, composer, 48);
            int compositionLocalMap = composer.P;

            N.n0_2 scopeUpdate = composer.m();
            Z.q_2 rowModifier = Z.a_2.d(composer, padded);
            x0.k_2.m_3.getClass();
            x0.i_2 factory = x0.j_2.b;
            composer.U();


            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            N.d_2.V(x0.j_2.f, composer, policy);
            N.d_2.V(x0.j_2.e, composer, scopeUpdate);

            x0.h_2 setState = x0.j_2.g;
            if (composer.O_3 || !K5.l_2.a(composer.G(), compositionLocalMap)) {
                l.a_2.p(compositionLocalMap, composer, compositionLocalMap, setState);
            }

            N.d_2.V(x0.j_2.d, composer, rowModifier);
            String text = S3.u0.W(step.text, composer);
            composer.Q(1664498118);
            Object handlerSlot = composer.G();
            if (handlerSlot == N.l_2.a) {
                handlerSlot = new ActionHandlerFactory(16);
                composer.a0(handlerSlot);
            }
            J5.c_2 handler = (J5.c_2) handlerSlot;
            composer.p(false);
            Z.q_2 clickable = E0.m_2.b(companion, false, handler);
            N.a1_2 styleKey = K.n4_2.a;
            G0.M_2 style = ((K.m4_2) composer.k(styleKey)).e;

            K.e4_2.b(text, clickable, 0L, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65020);
            s.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(companion, 12));
            // The subtitle uses style j and the theme's s color, while the title above uses style
            // e and the default color. A spacer of 12 separates the two.
            String text1 = S3.u0.W(step.subtitle, composer);
            G0.M_2 subStyle = ((K.m4_2) composer.k(styleKey)).j;
            K.e4_2.b(text1, null, ((K.f0_2) composer.k(K.h0_2.a)).s, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L, 0, false, 0, 0, null, subStyle, composer, 0, 0, 65018);
            composer.p(true);
        }

        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ActionButtonRenderer(step, modifier2, changed, changed2, 3);
        }
    }

    /**
     * The single onClick parameter makes mask 3 the whole skip test: (flags & 3) == 2 holds only
     * when composer.h returned false and bit 0 is clear.
     */
    public static final void IntroPager(J5.a_2 onClick, N.p_2 composer, final int changed) {
        int changedFlags;
        composer.S(149088781);

        if ((changed & 6) == 0) {
            changedFlags = (composer.h(onClick) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }


        if ((changedFlags & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            composer.Q(-1577004515);
            Object pageCountSlot = composer.G();
            N.W_2 empty = N.l_2.a;
            if (pageCountSlot == empty) {
                // The page-count provider is created once and cached. It is passed both into the
                // pager state and, on every pass, into pager.H.
                pageCountSlot = new ActionCallbackFactory(7);
                composer.a0(pageCountSlot);
            }
            J5.a_2 pageCount = (J5.a_2) pageCountSlot;
            composer.p(false);
            float density = v.I.a;
            Object[] keys = new Object[0];
            B.A_2 saver = v.d_2.I;


            // The bitwise | makes both composer calls run on every pass. When either reports a
            // change, or the slot is still empty, a fresh v.H is made with page 0 and offset 0.0.
            boolean invalid = composer.d(0) | composer.c(0.0F);

            Object stateSlot = composer.G();
            if (invalid || stateSlot == empty) {
                stateSlot = new v.H(0, 0.0F, pageCount);
                composer.a0(stateSlot);
            }

            v.d_2 pager = (v.d_2) r6.b_2.A(keys, saver, (J5.a_2) stateSlot, composer, 0, 4);


            pager.H.setValue(pageCount);
            // Creates the N.y_2 holder from N.d_2.A(composer) only on the first pass. Later passes
            // take the stored holder's a field, so IntroPagerContent always receives the same
            // instance.
            Object holderSlot = composer.G();
            if (holderSlot == empty) {
                a6.c_2 scopeHolder = N.d_2.A(composer);

                N.y_2 holder = new N.y_2(scopeHolder);
                composer.a0(holder);
                holderSlot = holder;
            }
            a6.c_2 scope = ((N.y_2) holderSlot).a;


            // isFirst and isLast both come from pager.j(). isLast compares it with
            // v5.n_2.c0(steps), so the choices below follow the page's position in steps.
            boolean isFirst = pager.j() == 0;
            int currentPage = pager.j();

            List stepList = steps;

            boolean isLast = currentPage == v5.n_2.c0(stepList);
            long stepColor = ((IntroStep) stepList.get(pager.j())).color;
            // The glow is animated toward the current step's color, with 900 passed to m.e_2.r.
            N.Z0_2 glow = l.P_2.a(stepColor, m.e_2.r(900, 0, null, 6), "intro-glow", composer, 432, 8);


            // First page uses the theme's a color, last page uses appColors.accent, and any other
            // page uses the step's own color. Each branch opens its own composer.Q group with a
            // distinct key and closes it with composer.p(false), and a new branch needs the same
            // pairing.
            long buttonColor2;
            if (isFirst) {
                composer.Q(-1576989935);
                buttonColor2 = ((K.f0_2) composer.k(K.h0_2.a)).a;
                composer.p(false);
            } else if (isLast) {
                composer.Q(-1576988491);
                buttonColor2 = ((AppColors) composer.k(AppLocals.appColors)).accent;
                composer.p(false);
            } else {
                composer.Q(-1576986514);
                composer.p(false);
                buttonColor2 = ((IntroStep) stepList.get(pager.j())).color;
            }
            N.Z0_2 buttonAnim = l.P_2.a(buttonColor2, m.e_2.r(500, 0, null, 6), "intro-button", composer, 432, 8);

            // The text color follows the same three cases as the button color above: the theme's b
            // color, appColors.onAccent, or inactiveTextColor.
            long textColor2;
            if (isFirst) {
                composer.Q(-1576981805);
                textColor2 = ((K.f0_2) composer.k(K.h0_2.a)).b;
                composer.p(false);
            } else if (isLast) {
                composer.Q(-1576980428);
                textColor2 = ((AppColors) composer.k(AppLocals.appColors)).onAccent;
                composer.p(false);
            } else {
                composer.Q(-1576979566);
                composer.p(false);
                textColor2 = inactiveTextColor;
            }

            // IntroSurface gets the glow's current value. Its flags are 48, which fills only the
            // content slot, so composer.e checks the color on every pass.
            long glowColor = ((g0.s_2) glow.getValue()).a;

            V.b_2 content = V.c_2.b(99627810, new IntroPagerContent(pager, isLast, onClick, scope, textColor2, glow, buttonAnim, isFirst), composer);

            IntroSurface(glowColor, content, composer, 48);
        }

        N.t0_2 scope1 = composer.r();
        if (scope1 != null) {
            scope1.d = new IntroPagerRecompose(changed, 1, onClick);
        }
    }

    /**
     * Reads the y0.d0_2.d local and hands it, together with state.pageData, state and actions, to
     * ThemedContent over the listenColor background.
     */
    public static final void ThemedIntro(final IntroState state, final ActionList actions, N.p_2 composer, final int changed) {
        K5.l_2.e(state, "state");
        composer.S(1592280960);
        int changedFlags;

        if ((changed & 6) == 0) {
            changedFlags = (composer.h(state) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        if ((changed & 48) == 0) {

            changedFlags |= composer.h(actions) ? 32 : 16;
        }
        if ((changedFlags & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            y0.a0_2 themeInfo = (y0.a0_2) composer.k(y0.d0_2.d);
            V.b_2 content = V.c_2.b(-546816555, new ThemedContent(state.pageData, state, themeInfo, actions, 1), composer);

            IntroSurface(listenColor, content, composer, 54);
        }

        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DayPeriod(state, actions, changed, 12);
        }
    }

    public static final void PageIndicator(final int count, final int index, final long activeColor, N.p_2 composer, final int changed) {
        int changedFlags;

        composer.S(383371323);
        if ((changed & 6) == 0) {
            changedFlags = (composer.d(count) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }

        if ((changed & 48) == 0) {
            changedFlags |= composer.d(index) ? 32 : 16;
        }


        // Works out the activeColor slot (mask 384) inside the condition itself, then applies the
        // same 147/146 test as ActionButton.
        if ((((changed & 384) == 0 ? changedFlags | (composer.e(activeColor) ? 256 : 128) : changedFlags) & 147) == 146 && composer.x()) {
            composer.K();
        } else {
            long inactive = g0.s_2.b(0.22F, ((K.f0_2) composer.k(K.h0_2.a)).q);
            // index is zero-based while the description counts from one. With index 2 and count 5,
            // the values passed to the string are 3 and 5.
            String description = S3.u0.X(2131756343, new Object[]{index + 1, count}, composer);
            Z.n_2 companion = Z.n_2.a;


            composer.Q(406344648);
            // The setter is rebuilt whenever the description changes, not only on the first pass,
            // so the announced position always matches the current index.
            boolean invalid = composer.f(description);
            Object handlerSlot = composer.G();
            if (invalid || handlerSlot == N.l_2.a) {

                handlerSlot = new ContentDescriptionSetter(description, 1);
                composer.a0(handlerSlot);
            }
            J5.c_2 handler = (J5.c_2) handlerSlot;

            composer.p(false);
            Z.q_2 clickable = E0.m_2.a(companion, handler);
            // The value 8 is both the gap between dots and the size of each inactive dot.
            float spacing = 8;
            s.l0_2 rowMeasure = s.k0_2.b(s.m_2.g(spacing), Z.b_2.q, composer, 6);
            int compositionLocalMap = composer.P;
            N.n0_2 scopeUpdate = composer.m();
            Z.q_2 rowModifier = Z.a_2.d(composer, clickable);

            x0.k_2.m_3.getClass();
            x0.i_2 factory = x0.j_2.b;
            composer.U();

            if (composer.O_3) {

                composer.l(factory);
            } else {
                composer.d0();
            }
            N.d_2.V(x0.j_2.f, composer, rowMeasure);
            N.d_2.V(x0.j_2.e, composer, scopeUpdate);
            x0.h_2 setState = x0.j_2.g;
            if (composer.O_3 || !K5.l_2.a(composer.G(), compositionLocalMap)) {

                l.a_2.p(compositionLocalMap, composer, compositionLocalMap, setState);
            }
            N.d_2.V(x0.j_2.d, composer, rowModifier);
            composer.Q(414679685);
            // The current page's dot is wider and uses the active color.
            for (int dot = 0; dot < count; dot++) {
                // The current dot animates to width 24 and the others to 8. With count 0 the loop
                // draws nothing, and an index outside 0 to count - 1 leaves every dot narrow and
                // inactive.
                float width = dot == index ? 24 : spacing;
                N.Z0_2 dotAnim = m.h_2.a(width, m.e_2.r(300, 0, null, 6), "intro-dot", composer, 432, 8);


                s.r_2.a(androidx.compose.foundation.a_2.b(Z4.o5.I(androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.e(companion, spacing), ((S0.e_2) dotAnim.getValue()).a), y.e_2.a), dot == index ? activeColor : inactive, g0.J_2.a), composer, 0);
            }
            composer.p(false);

            composer.p(true);
        }

        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new PageIndicatorRecompose(count, index, changed, activeColor);
        }
    }

    /**
     * Draws the header box for the current step, then a box that layers the other steps under the
     * current step's label.
     */
    public static final void StepList(final IntroStep step, final boolean enabled, N.p_2 composer, final int changed) {
        int changedFlags;
        composer.S(-899042769);

        if ((changed & 6) == 0) {
            changedFlags = (composer.f(step) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        if ((changed & 48) == 0) {

            changedFlags |= composer.g(enabled) ? 32 : 16;
        }


        if ((changedFlags & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            Z.n_2 companion = Z.n_2.a;
            Z.q_2 fill = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);

            s.w_2 columnMeasure = s.v_2.a(s.m_2.c, Z.b_2.t, composer, 0);

            int compositionLocalMap = composer.P;
            N.n0_2 scopeUpdate = composer.m();
            Z.q_2 columnModifier = Z.a_2.d(composer, fill);

            x0.k_2.m_3.getClass();
            x0.i_2 factory = x0.j_2.b;
            composer.U();

            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            x0.h_2 setPolicy = x0.j_2.f;
            N.d_2.V(setPolicy, composer, columnMeasure);

            x0.h_2 setDensity = x0.j_2.e;
            N.d_2.V(setDensity, composer, scopeUpdate);

            x0.h_2 setState = x0.j_2.g;
            if (composer.O_3 || !K5.l_2.a(composer.G(), compositionLocalMap)) {
                l.a_2.p(compositionLocalMap, composer, compositionLocalMap, setState);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.V(setModifier, composer, columnModifier);


            // The modifier from s.x_2.c is widened and padded by 24 on both sides. The value 24 is
            // reused as the top value of the spacer modifier below.
            Z.q_2 columnFill = androidx.compose.foundation.layout.c_2.d(s.x_2.c(companion), 1.0F);
            float offset = 24;

            Z.q_2 padded = androidx.compose.foundation.layout.a_2.m(columnFill, offset, 0.0F, 2);

            composer.Q(-1670219441);
            Object handlerSlot = composer.G();
            N.W_2 empty = N.l_2.a;
            if (handlerSlot == empty) {

                handlerSlot = new ActionHandlerFactory(13);
                composer.a0(handlerSlot);
            }
            J5.c_2 handler = (J5.c_2) handlerSlot;
            composer.p(false);
            AuthManager.ContentBox(E0.m_2.a(padded, handler), V.c_2.b(2040107118, new StepListHeader(step, enabled), composer), composer, 48);
            Z.q_2 spacer = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), 0.0F, offset, 0.0F, 0.0F, 13);

            v0.H listPolicy = s.r_2.e(Z.b_2.a, false);
            int compositionLocalMap1 = composer.P;
            N.n0_2 scopeUpdate1 = composer.m();
            Z.q_2 spacerModifier = Z.a_2.d(composer, spacer);
            composer.U();

            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            N.d_2.V(setPolicy, composer, listPolicy);
            N.d_2.V(setDensity, composer, scopeUpdate1);
            if (composer.O_3 || !K5.l_2.a(composer.G(), compositionLocalMap1)) {
                l.a_2.p(compositionLocalMap1, composer, compositionLocalMap1, setState);
            }
            N.d_2.V(setModifier, composer, spacerModifier);
            composer.Q(1998637685);

            // The other steps are laid out invisibly beneath the current one.
            for (IntroStep item : (ArrayList<IntroStep>) remainingSteps) {
                Z.q_2 itemModifier = a5.i2_2.d(companion, 0.0F);
                composer.Q(-21767123);
                Object itemSlot = composer.G();
                if (itemSlot == empty) {

                    itemSlot = new ActionHandlerFactory(14);
                    composer.a0(itemSlot);
                }
                J5.c_2 itemHandler = (J5.c_2) itemSlot;
                composer.p(false);

                // Passes 0 for both flag words, so each remaining step's slots are checked
                // normally and its modifier is kept.
                StepLabel(item, E0.m_2.a(itemModifier, itemHandler), composer, 0, 0);
            }
            composer.p(false);

            // Drawn after the loop, so the current step is added to the box last. changedFlags &
            // 14 forwards the step's slot, and 2 in the second word marks the null modifier as
            // omitted.
            StepLabel(step, null, composer, changedFlags & 14, 2);
            // The two composer.p(true) calls close the inner box and then the outer column, in
            // reverse order of opening.
            composer.p(true);
            composer.p(true);
        }

        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new StepRecomposeLambda(step, enabled, changed, 0);
        }
    }

    /**
     * Draws a full-width container with shape radius 16 and the theme's y color, holding a
     * RowContent built from the text and onClick.
     */
    public static final void Heading(final String text, final J5.a_2 onClick, N.p_2 composer, final int changed) {
        int changedFlags;
        composer.S(-99938912);

        if ((changed & 6) == 0) {
            changedFlags = (composer.f(text) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        if ((changed & 48) == 0) {

            changedFlags |= composer.h(onClick) ? 32 : 16;
        }


        if ((changedFlags & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            y.d_2 shape = y.e_2.a(16);
            long color = ((K.f0_2) composer.k(K.h0_2.a)).y;

            K.W3_2.a(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F), shape, color, 0L, 0.0F, 0.0F, null, V.c_2.b(278410533, new RowContent(text, onClick, 1), composer), composer, 12582918, 120);
        }


        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new IntroStepRecompose(text, onClick, changed, 3);
        }
    }

    /**
     * Differs from ShowIntroContent only in its background, which is the theme's a color. Because
     * it passes 48, IntroSurface checks that color on every pass.
     */
    public static final void ContentScreen(final IntroState state, final ActionList actions, N.p_2 composer, final int changed) {
        int changedFlags;
        composer.S(-1214668257);

        if ((changed & 6) == 0) {
            changedFlags = (composer.h(state) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        if ((changed & 48) == 0) {

            changedFlags |= composer.h(actions) ? 32 : 16;
        }


        if ((changedFlags & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            long dark = ((K.f0_2) composer.k(K.h0_2.a)).a;
            V.b_2 content = V.c_2.b(-1546367254, new SummaryCoroutine(state, actions, 25), composer);

            IntroSurface(dark, content, composer, 48);
        }

        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DayPeriod(state, actions, changed, 15);
        }
    }

    /**
     * The outer container always takes the theme's n color. The color argument reaches only the
     * IntroSurfaceContent object, together with the caller's content.
     */
    public static final void IntroSurface(final long color, final V.b_2 content, N.p_2 composer, final int changed) {
        int changedFlags;
        composer.S(149098872);

        if ((changed & 6) == 0) {
            changedFlags = changed | (composer.e(color) ? 4 : 2);
        } else {
            changedFlags = changed;
        }
        if ((changed & 48) == 0) {

            changedFlags |= composer.h(content) ? 32 : 16;
        }


        if ((changedFlags & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            K.W3_2.a(null, null, ((K.f0_2) composer.k(K.h0_2.a)).n, 0L, 0.0F, 0.0F, null, V.c_2.b(-513340909, new IntroSurfaceContent(color, content), composer), composer, 12582912, 123);
        }

        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ActionButtonsRecompose(color, content, changed, 2);
        }
    }

    /**
     * With one parameter, mask 3 alone decides the skip test. The content is wrapped in a
     * ContentCardContent inside a full-size s.e_2.a layout.
     */
    public static final void ContentCard(final V.b_2 content, N.p_2 composer, final int changed) {

        int changedFlags;
        composer.S(-100826143);

        if ((changed & 6) == 0) {
            changedFlags = (composer.h(content) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }


        if ((changedFlags & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            s.e_2.a(androidx.compose.foundation.layout.c_2.c(Z.n_2.a, 1.0F), null, false, V.c_2.b(-2007746505, new ContentCardContent(content, 3), composer), composer, 3078, 6);
        }

        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new IntroScreenRecompose(content, changed, 5);
        }
    }

    /**
     * Holds a value created once by the cached ActionCallbackFactory(8) and passes it to a2.x_2.a
     * under the label "welcome-gate".
     */
    public static final void WelcomeGate(final IntroState state, final ActionList actions, N.p_2 composer, final int changed) {

        int changedFlags;
        K5.l_2.e(state, "state");
        composer.S(-306936318);

        if ((changed & 6) == 0) {
            changedFlags = (composer.h(state) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        if ((changed & 48) == 0) {

            changedFlags |= composer.h(actions) ? 32 : 16;
        }


        if ((changedFlags & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            Object[] keys = new Object[0];

            composer.Q(496017208);
            Object initialSlot = composer.G();
            N.W_2 empty = N.l_2.a;
            if (initialSlot == empty) {
                initialSlot = new ActionCallbackFactory(8);
                composer.a0(initialSlot);
            }
            J5.a_2 onChanged = (J5.a_2) initialSlot;
            composer.p(false);

            N.c0_2 gateState = (N.c0_2) r6.b_2.A(keys, null, onChanged, composer, 3072, 6);

            // getClass() on a null Boolean throws NullPointerException, so the stored value must
            // be set before this line runs.
            Boolean value = (Boolean) gateState.getValue();
            value.getClass();

            composer.Q(496020617);
            Object handlerSlot = composer.G();
            if (handlerSlot == empty) {

                handlerSlot = new ActionHandlerFactory(17);
                composer.a0(handlerSlot);
            }
            J5.c_2 handler = (J5.c_2) handlerSlot;
            composer.p(false);


            // WelcomeGateContent receives gateState itself, not just the value read above, so the
            // content sees the current value whenever it reads it.
            a2.x_2.a(value, null, handler, null, "welcome-gate", null, V.c_2.b(1282879365, new WelcomeGateContent(gateState, state, actions), composer), composer, 1597824, 42);
        }

        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DayPeriod(state, actions, changed, 13);
        }
    }

    /**
     * Bit 1 of changed2 marks the modifier as omitted. Its slot is then forced to 6, so it is
     * never checked, and Z.n_2.a is used in its place.
     */
    public static final void IntroLayout(Z.q_2 modifier, N.p_2 composer, final int changed, final int changed2) {
        int changedFlags;

        Z.q_2 modifier2 = modifier;

        composer.S(1246763821);
        int mask1 = changed2 & 1;

        if (mask1 != 0) {
            changedFlags = changed | 6;
        } else if ((changed & 6) == 0) {
            changedFlags = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }

        if ((changedFlags & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            if (mask1 != 0) {
                modifier2 = Z.n_2.a;
            }
            // Lays the content out left to right.
            N.d_2.a(y0.d0_2.l.a(S0.k_2.Ltr), V.c_2.b(-818073619, new SyncCoroutine(modifier2, 12), composer), composer, 56);
        }

        N.t0_2 scope = composer.r();
        if (scope != null) {

            // Stores the modifier actually used, so when the modifier was omitted the scope object
            // holds Z.n_2.a.
            scope.d = new ScreenContentRecompose(modifier2, changed, changed2, 1);
        }
    }
}

/*
 * Builds the screens of a staged intro sequence in Jetpack Compose, where icons, speech bubbles,
 * words and color bands appear one after another. A static initializer first builds three vector
 * icons, caching each in a static field held elsewhere, and pairs each with two resource ids in
 * `icons`. The step composables call `animatedStep`, which keeps a remembered counter that a
 * launched effect raises over time, and compare that counter with item indexes to choose what to
 * show. `FadeIn`, `FullWidthSurface`, `ContentBox` and `Label` are shared wrappers. Each
 * composable builds a bitmask of changed arguments, skips its body when nothing changed, and
 * registers a lambda that calls it again with the same arguments.
 */
package app.ui;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import java.util.ArrayList;
import java.util.List;

public abstract class IntroIconsKt {
    /**
     * Three resource ids; only the list's size is read in this class, as the item total that
     * `ShowSecondStep` passes to `animatedStep`.
     */
    public static final List<Integer> stepIds = u5.n_2.I(new Integer[]{2131756244, 2131756243, 2131756247});
    /**
     * Set only in the static block; its size, three, is the band total that `ColorBands` passes to
     * `animatedStep`.
     */
    public static final List<PermissionItem> icons;

    static {
        // Person icon, built once and cached in the icon holder
        l0.f_2 personIcon = a.a_2.p;
        if (personIcon == null) {
            // Declares a 24 by 24 size and viewport, so every path coordinate below is in that 24
            // unit space.
            l0.e_2 builder = new l0.e_2("Outlined.Person", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = l0.H.a;
            long blackColor = g0.s_2.b;
            app.graphics.T_2 fill = new app.graphics.T_2(blackColor);
            l0.g_2 path = B.b_2.q(12.0F, 6.0F);
            path.c(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
            path.k(-0.9F, 2.0F, -2.0F, 2.0F);
            path.k(-2.0F, -0.9F, -2.0F, -2.0F);
            path.k(0.9F, -2.0F, 2.0F, -2.0F);
            path.i(0.0F, 10.0F);
            path.c(2.7F, 0.0F, 5.8F, 1.29F, 6.0F, 2.0F);
            path.f(6.0F, 18.0F);
            path.c(0.23F, -0.72F, 3.31F, -2.0F, 6.0F, -2.0F);
            path.i(0.0F, -12.0F);
            path.b(9.79F, 4.0F, 8.0F, 5.79F, 8.0F, 8.0F);
            path.k(1.79F, 4.0F, 4.0F, 4.0F);
            path.k(4.0F, -1.79F, 4.0F, -4.0F);
            path.k(-1.79F, -4.0F, -4.0F, -4.0F);
            path.a();
            path.h(12.0F, 14.0F);
            path.c(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
            path.m(2.0F);
            path.e(16.0F);
            path.m(-2.0F);
            path.c(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
            path.a();
            // Adds the finished path to the builder with the solid fill, which must happen before
            // `b()` builds the icon.
            l0.e_2.a(builder, path.a, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
            personIcon = builder.b();
            a.a_2.p = personIcon;
        }
        // Each item pairs an icon with two resource ids, and `icons` keeps them in the order
        // person, short text, place.
        PermissionItem item1 = new PermissionItem(personIcon, 2131756236, 2131756235);

        // Short text icon, built once and cached in the icon holder
        l0.f_2 shortTextIcon = l3.b_2.d;
        if (shortTextIcon == null) {
            // Unlike the other two builders this one passes true for the boolean argument,
            // matching the "AutoMirrored" name it is given.
            l0.e_2 builder = new l0.e_2("AutoMirrored.Outlined.ShortText", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
            int fillType = l0.H.a;
            long blackColor = g0.s_2.b;
            app.graphics.T_2 fill = new app.graphics.T_2(blackColor);
            l0.g_2 path = new l0.g_2();
            path.h(4.0F, 9.0F);
            path.e(16.0F);
            path.m(2.0F);
            path.f(4.0F, 11.0F);
            path.f(4.0F, 9.0F);
            path.a();
            path.h(4.0F, 13.0F);
            path.e(10.0F);
            path.m(2.0F);
            path.f(4.0F, 15.0F);
            path.m(-2.0F);
            path.a();
            l0.e_2.a(builder, path.a, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
            shortTextIcon = builder.b();
            l3.b_2.d = shortTextIcon;
        }
        PermissionItem item2 = new PermissionItem(shortTextIcon, 2131756241, 2131756242);

        // Place icon, built once and cached in the icon holder
        l0.f_2 placeIcon = C3.b_2.i;
        if (placeIcon == null) {
            l0.e_2 builder = new l0.e_2("Outlined.Place", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = l0.H.a;
            long blackColor = g0.s_2.b;
            app.graphics.T_2 fill = new app.graphics.T_2(blackColor);
            l0.g_2 path = B.b_2.q(12.0F, 12.0F);
            path.c(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
            path.k(0.9F, -2.0F, 2.0F, -2.0F);
            path.k(2.0F, 0.9F, 2.0F, 2.0F);
            path.k(-0.9F, 2.0F, -2.0F, 2.0F);
            path.a();
            path.h(18.0F, 10.2F);
            path.b(18.0F, 6.57F, 15.35F, 4.0F, 12.0F, 4.0F);
            path.k(-6.0F, 2.57F, -6.0F, 6.2F);
            path.c(0.0F, 2.34F, 1.95F, 5.44F, 6.0F, 9.14F);
            path.c(4.05F, -3.7F, 6.0F, -6.8F, 6.0F, -9.14F);
            path.a();
            path.h(12.0F, 2.0F);
            path.c(4.2F, 0.0F, 8.0F, 3.22F, 8.0F, 8.2F);
            path.c(0.0F, 3.32F, -2.67F, 7.25F, -8.0F, 11.8F);
            path.c(-5.33F, -4.55F, -8.0F, -8.48F, -8.0F, -11.8F);
            path.b(4.0F, 5.22F, 7.8F, 2.0F, 12.0F, 2.0F);
            path.a();
            l0.e_2.a(builder, path.a, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
            placeIcon = builder.b();
            C3.b_2.i = placeIcon;
        }
        // The third item is created inline, so the list is complete when the static block ends.
        icons = u5.n_2.I(new PermissionItem[]{item1, item2, new PermissionItem(placeIcon, 2131756231, 2131756232)});
    }

    /**
     * Bit value 4 in `dirty` means `started` changed and 2 means it did not; with `flags` 0 and an
     * unchanged value, `dirty` is 2, so the body is skipped when the composer allows skipping.
     */
    public static final void ShowFirstStep(int flags, N.p_2 composer, boolean started) {
        composer.S(1676367222);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.g(started) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((dirty & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            // Reveals two items, 650 apart, after a 700 delay; the value ends at 2. `0xdb0` sets
            // the static bits for total, stagger and duration, so only `started` (the bits from
            // `dirty & 0xe`) is compared in `animatedStep`.
            int visibleCount = animatedStep(started, 2, 650L, 700L, composer, dirty & 0xe | 0xdb0, 0);
            Z.n_2 modifier = Z.n_2.a;
            Z.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            s.w_2 columnPolicy = s.v_2.a(s.m_2.c, Z.b_2.t, composer, 0);
            int columnHash = composer.P;
            N.m0_2 columnLocals = composer.m();
            Z.q_2 columnModifier = Z.a_2.d(composer, fillWidth);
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
            // The composite hash is written again only when the node is new or the stored value
            // differs from `columnHash`, so an unchanged column costs no extra write.
            if (composer.O_3 || !J5.l_2.a(composer.G(), columnHash)) {
                l.c_2.n(columnHash, composer, columnHash, setHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.T(setModifier, composer, columnModifier);

            // Avatar with the speech bubble next to it
            Z.h_2 centerVertically = Z.b_2.s;
            // A nested row, centered vertically, that holds the avatar and the bubble; it reuses
            // the node factory and setters looked up for the column.
            s.l0_2 rowPolicy = s.k0_2.b(s.m_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            N.m0_2 rowLocals = composer.m();
            Z.q_2 rowModifier = Z.a_2.d(composer, modifier);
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
            N.d_2.T(setModifier, composer, rowModifier);
            // Avatar at 36, then a spacer of 10 before the bubble.
            IntroAvatar.Avatar(androidx.compose.foundation.layout.c_2.k(modifier, 36), null, false, false, composer, 6, 14);
            s.e_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, 10));
            Z.q_2 bubbleModifier = androidx.compose.foundation.layout.c_2.p(modifier, 272);
            float corner = 22;
            // Three corners of 22 and one of 6 give the bubble one sharper corner.
            y.d_2 bubbleShape = y.e_2.b(corner, corner, corner, 6);
            N.Y0_2 colorSchemeLocal = K.i0_2.a;
            K.X3_2.a(bubbleModifier, bubbleShape, ((K.g0_2) composer.k(colorSchemeLocal)).p, 0L, 0.0F, 4, null,
                    ComposableSlots.cardContent, composer, 12779526, 88);
            // Closes the row node begun at 150; without it the following children would be nested
            // inside the row, not the column.
            composer.p(true);

            s.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 14));
            // With `visibleCount` at 1 only the first reveal shows; at 2 both do. Both stay
            // composed and only fade, so the layout does not shift when they appear.
            boolean firstVisible = visibleCount > 0;
            Z.g_2 end = Z.b_2.v;
            FadeIn(firstVisible, new HorizontalAlignElement(end), ComposableSlots.firstRevealContent, composer, 384, 0);
            s.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 12));
            boolean secondVisible = visibleCount > 1;
            // The second reveal gets 46 as the first argument of its modifier call and stays at
            // the start side, while the first is aligned to the end.
            FadeIn(secondVisible, androidx.compose.foundation.layout.a_2.o(modifier, 46, 0.0F, 0.0F, 0.0F, 14),
                    ComposableSlots.secondRevealContent, composer, 432, 0);
            s.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 30));
            Z.g_2 center = Z.b_2.u;
            // Footer surface centered in the column, with a 1 wide border in the scheme's `B`
            // color.
            K.X3_2.a(new HorizontalAlignElement(center), y.e_2.a, ((K.g0_2) composer.k(colorSchemeLocal)).p, 0L, 0.0F, 0.0F,
                    Y4.g5_2.y(1, ((K.g0_2) composer.k(colorSchemeLocal)).B), ComposableSlots.footerContent, composer,
                    12582912, 56);
            // Closes the column node begun at 127.
            composer.p(true);
        }
        // The restart lambda replays this composable with the same `started` and `flags`; the
        // final 0 selects it, while `ShowSecondStep` passes 1 and `ColorBands` passes 2.
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SwitchableContent(started, flags, 0);
        }
    }

    /**
     * Uses the same change bits and skip test as `ShowFirstStep`.
     */
    public static final void ShowSecondStep(int flags, N.p_2 composer, boolean started) {
        composer.S(-1093674544);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.g(started) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((dirty & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            // Total is `stepIds.size()`, which is 3, with 750 between items. The defaults bit 8
            // makes `animatedStep` ignore the 0 passed as duration and use 350; `0x180` marks only
            // the stagger as static.
            int visibleSteps = animatedStep(started, stepIds.size(), 750L, 0L, composer, dirty & 0xe | 0x180, 8);
            Z.n_2 modifier = Z.n_2.a;
            Z.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            Z.g_2 center = Z.b_2.u;
            s.w_2 columnPolicy = s.v_2.a(s.m_2.c, center, composer, 48);
            int columnHash = composer.P;
            N.m0_2 columnLocals = composer.m();
            Z.q_2 columnModifier = Z.a_2.d(composer, fillWidth);
            x0.k_2.m_3.getClass();
            x0.i_2 nodeFactory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            N.d_2.T(x0.j_2.f, composer, columnPolicy);
            N.d_2.T(x0.j_2.e, composer, columnLocals);
            x0.h_2 setHash = x0.j_2.g;
            if (composer.O_3 || !J5.l_2.a(composer.G(), columnHash)) {
                l.c_2.n(columnHash, composer, columnHash, setHash);
            }
            N.d_2.T(x0.j_2.d, composer, columnModifier);
            // The step icons content gets both the revealed count and `started`, so it can judge
            // each index against the count.
            FullWidthSurface(null, V.c_2.b(912482346, new StepIconsContent(visibleSteps, started), composer), composer, 48, 1);
            s.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 20));
            String text = q6.b_2.K(2131756225, composer);
            G0.M_2 textStyle = ((K.n4) composer.k(K.o4_2.a)).m;
            K.f4_2.b(text, null, ((K.g0_2) composer.k(K.i0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, textStyle, composer, 0, 0, 65530);
            s.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 10));
            float spacing = 8;
            // The 8 spacing goes into both spacing arguments of this layout call.
            s.K_2.a(null, new s.j_2(spacing, true, new s.l_2(2, 1)), s.m_2.g(spacing), 0, 0, null,
                    ComposableSlots.stepsRowContent, composer, 1573296, 57);
            composer.p(true);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SwitchableContent(started, flags, 1);
        }
    }

    /**
     * `dirty` holds 4 or 2 for `modifier` and 32 or 16 for `content`; the body is skipped only at
     * 18, when both are unchanged (2 plus 16) and skipping is allowed.
     */
    public static final void ContentBox(Z.q_2 modifier, V.b_2 content, N.p_2 composer, int flags) {
        composer.S(285069230);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            composer.Q(-233552656);
            Object cached = composer.G();
            // The measure policy is a singleton, so it is stored on first composition and read
            // back from the slot table after that.
            if (cached == N.l_2.a) {
                cached = LayoutPolicy.INSTANCE;
                composer.a0(cached);
            }
            v0.H measurePolicy = (v0.H) cached;
            composer.p(false);
            int hash = composer.P;
            N.m0_2 locals = composer.m();
            Z.q_2 materialized = Z.a_2.d(composer, modifier);
            x0.k_2.m_3.getClass();
            x0.i_2 nodeFactory = x0.j_2.b;
            int layoutFlags = (dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            N.d_2.T(x0.j_2.f, composer, measurePolicy);
            N.d_2.T(x0.j_2.e, composer, locals);
            x0.h_2 setHash = x0.j_2.g;
            if (composer.O_3 || !J5.l_2.a(composer.G(), hash)) {
                l.c_2.n(hash, composer, hash, setHash);
            }
            N.d_2.T(x0.j_2.d, composer, materialized);
            l.c_2.o(layoutFlags >> 6 & 0xe, content, composer, true);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposableRecomposer(modifier, flags, 10, content);
        }
    }

    /**
     * Tint bits are 4 or 2 and `started` bits are 32 or 16, so the skip test at 303 needs both
     * unchanged (18).
     */
    public static final void AnimatedWords(long tint, boolean started, N.p_2 composer, int flags) {
        composer.S(398887445);
        int changed;
        if ((flags & 6) == 0) {
            changed = flags | (composer.e(tint) ? 4 : 2);
        } else {
            changed = flags;
        }
        int dirty = (flags & 0x30) == 0 ? changed | (composer.g(started) ? 32 : 16) : changed;
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            // Formats one string resource with another inserted, then breaks it at space
            // characters.
            Iterable parts = R5.p_2.s0(q6.b_2.L(2131756224, new Object[]{q6.b_2.K(2131756239, composer)}, composer),
                    new char[]{' '}, 0, 6);
            ArrayList<Object> words = new ArrayList<>();
            for (Object part : parts) {
                // Empty pieces, such as those made by two spaces in a row, are dropped, so
                // `words.size()` counts only visible words.
                if (((String) part).length() > 0) {
                    words.add(part);
                }
            }
            // `dirty >> 3 & 0xe` moves the `started` bits into `animatedStep`'s first slot.
            // `0xd80` marks stagger and duration as static; total is computed at run time and
            // stays checked.
            int visibleWords = animatedStep(started, words.size(), 170L, 600L, composer, dirty >> 3 & 0xe | 0xd80, 0);
            long wordColor = ((K.g0_2) composer.k(K.i0_2.a)).q;
            Z.n_2 modifier = Z.n_2.a;
            Z.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            Z.g_2 center = Z.b_2.u;
            s.w_2 columnPolicy = s.v_2.a(s.m_2.c, center, composer, 48);
            int columnHash = composer.P;
            N.m0_2 columnLocals = composer.m();
            Z.q_2 columnModifier = Z.a_2.d(composer, fillWidth);
            x0.k_2.m_3.getClass();
            x0.i_2 nodeFactory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            N.d_2.T(x0.j_2.f, composer, columnPolicy);
            N.d_2.T(x0.j_2.e, composer, columnLocals);
            x0.h_2 setHash = x0.j_2.g;
            if (composer.O_3 || !J5.l_2.a(composer.G(), columnHash)) {
                l.c_2.n(columnHash, composer, columnHash, setHash);
            }
            N.d_2.T(x0.j_2.d, composer, columnModifier);
            // `dirty & 0xe` passes on the tint bits, because the tint is that call's first
            // argument.
            WeatherMessages.WeatherScreen(tint, Mood.CURIOUS, androidx.compose.foundation.layout.c_2.k(modifier, 230),
                    composer, dirty & 0xe | 0x1b0);
            FullWidthSurface(androidx.compose.foundation.layout.a_2.i(-44),
                    V.c_2.b(-2121177105, new WordsContent(started, visibleWords, words, wordColor), composer), composer, 54,
                    0);
            composer.p(true);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            // Index 1 makes the shared lambda call this composable; `WaveIndicator` passes 0.
            scope.d = new ValueLambda(tint, started, flags, 1);
        }
    }

    public static final void ColorBands(int flags, N.p_2 composer, boolean started) {
        composer.S(1726951634);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.g(started) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((dirty & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            // Total is three, from `icons.size()`, with 380 between bands and the default 350
            // duration.
            int visibleBands = animatedStep(started, icons.size(), 380L, 0L, composer, dirty & 0xe | 0x180, 8);
            // Three start and end color pairs taken from the current color scheme, in fixed order;
            // the content gets the list with the revealed count.
            t5.j_2[] pairs = new t5.j_2[3];
            K.g0_2 colors = (K.g0_2) composer.k(K.i0_2.a);
            long firstStartColor = colors.c;
            g0.s_2 firstStart = new g0.s_2(firstStartColor);
            g0.s_2 firstEnd = new g0.s_2(colors.d);
            pairs[0] = new t5.j_2(firstStart, firstEnd);
            g0.s_2 secondStart = new g0.s_2(colors.h);
            g0.s_2 secondEnd = new g0.s_2(colors.i);
            pairs[1] = new t5.j_2(secondStart, secondEnd);
            g0.s_2 thirdStart = new g0.s_2(colors.l_3);
            g0.s_2 thirdEnd = new g0.s_2(colors.m);
            pairs[2] = new t5.j_2(thirdStart, thirdEnd);
            List bands = u5.n_2.I(pairs);
            FullWidthSurface(null, V.c_2.b(1934389090, new OnboardingContent(colors, visibleBands, 1, bands), composer),
                    composer, 48, 1);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SwitchableContent(started, flags, 2);
        }
    }

    /**
     * Bit 2 of `defaults` means no modifier was given; it is then marked static (0x30) and
     * replaced by the empty modifier before use.
     */
    public static final void FadeIn(boolean started, Z.q_2 modifier, V.b_2 content, N.p_2 composer, int flags, int defaults) {
        composer.S(1631033308);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.g(started) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((flags & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        // 146 is 2 plus 16 plus 128, which means `started`, `modifier` and `content` are all
        // unchanged.
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            if (modifierDefault != 0) {
                modifier = Z.n_2.a;
            }
            // Animates a float toward 1 when `started` and toward 0 otherwise, with a 420 length
            // spec; turning `started` off fades the content out again.
            N.X0_2 reveal = m.h_2.b(started ? 1.0F : 0.0F, m.e_2.r(420, 0, null, 6), "intro-reveal", composer, 3120, 20);
            composer.Q(-68689155);
            boolean revealChanged = composer.f(reveal);
            Object cached = composer.G();
            // The layer block is rebuilt only when a different animated state object is returned;
            // value changes reach it through the state it holds, not through recomposition here.
            if (revealChanged || cached == N.l_2.a) {
                cached = new GraphicsLayerBlock((app.node.StateHolder) reveal, 0);
                composer.a0(cached);
            }
            I5.c_2 layerBlock = (I5.c_2) cached;
            composer.p(false);
            Z.q_2 layered = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock);
            v0.H boxPolicy = s.r_2.e(Z.b_2.a, false);
            int hash = composer.P;
            N.m0_2 locals = composer.m();
            Z.q_2 materialized = Z.a_2.d(composer, layered);
            x0.k_2.m_3.getClass();
            x0.i_2 nodeFactory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            N.d_2.T(x0.j_2.f, composer, boxPolicy);
            N.d_2.T(x0.j_2.e, composer, locals);
            x0.h_2 setHash = x0.j_2.g;
            if (composer.O_3 || !J5.l_2.a(composer.G(), hash)) {
                l.c_2.n(hash, composer, hash, setHash);
            }
            N.d_2.T(x0.j_2.d, composer, materialized);
            l.c_2.o(dirty >> 6 & 0xe, content, composer, true);
        }
        // When skipping, `modifier` may still be the argument as given; the restart lambda also
        // passes `defaults`, so the default is applied again on replay.
        Z.q_2 usedModifier = modifier;
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new FadeInRecompose(started, usedModifier, content, flags, defaults);
        }
    }

    /**
     * Bit 1 of `defaults` marks the modifier as omitted; it is replaced by the empty modifier only
     * when the body runs, not in the skip path.
     */
    public static final void FullWidthSurface(Z.q_2 modifier, V.b_2 content, N.p_2 composer, int flags, int defaults) {
        composer.S(-1321021549);
        int modifierDefault = defaults & 1;
        int dirty;
        Z.q_2 usedModifier;
        if (modifierDefault != 0) {
            dirty = flags | 6;
            usedModifier = modifier;
        } else if ((flags & 6) == 0) {
            usedModifier = modifier;
            dirty = flags | (composer.f(modifier) ? 4 : 2);
        } else {
            usedModifier = modifier;
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            if (modifierDefault != 0) {
                usedModifier = Z.n_2.a;
            }
            // Fills the width with a 28 rounded shape. `dirty << 18 & 0x1c00000` moves the content
            // bits into the slot of the eighth argument, `content`, of the surface call.
            K.X3_2.a(androidx.compose.foundation.layout.c_2.d(usedModifier, 1.0F), y.e_2.a(28),
                    ((K.g0_2) composer.k(K.i0_2.a)).p, 0L, 0.0F, 8, null, content, composer,
                    dirty << 18 & 0x1c00000 | 0x30000, 88);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposableScreen(usedModifier, content, flags, defaults, 2);
        }
    }

    public static final void Label(String text, N.p_2 composer, int flags) {
        composer.S(-500601740);
        // Single-argument skip test: 4 or 2 for `text`, skipped at 2 when skipping is allowed.
        if ((((flags & 6) == 0 ? (composer.f(text) ? 4 : 2) | flags : flags) & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            y.d_2 shape = y.e_2.a;
            N.Y0_2 colorSchemeLocal = K.i0_2.a;
            // Bordered surface like the footer at 182; the text is drawn by the content lambda
            // made from `text`.
            K.X3_2.a(null, shape, ((K.g0_2) composer.k(colorSchemeLocal)).p, 0L, 0.0F, 0.0F,
                    Y4.g5_2.y(1, ((K.g0_2) composer.k(colorSchemeLocal)).B),
                    V.c_2.b(133483407, new LabelContent(text, 8), composer), composer, 12582912, 57);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ContentUpdateBlock2(text, flags, 5);
        }
    }

    /**
     * Uses the same tint and `started` change bits as `AnimatedWords`.
     */
    public static final void WaveIndicator(long tint, boolean started, N.p_2 composer, int flags) {
        composer.S(-1171462847);
        int changed;
        if ((flags & 6) == 0) {
            changed = flags | (composer.e(tint) ? 4 : 2);
        } else {
            changed = flags;
        }
        int dirty = (flags & 0x30) == 0 ? changed | (composer.g(started) ? 32 : 16) : changed;
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            boolean animate;
            // Animates only when the animation check returns true and `started` is set; otherwise
            // the phase is fixed at 0.
            if (AgentWidgets.animationsEnabled(composer) && started) {
                animate = true;
            } else {
                animate = false;
            }
            composer.Q(376108210);
            float phase;
            if (animate) {
                // Phase loops over one full cycle (2π)
                phase = ((Number) m.e_2.g(m.e_2.p("intro-wave", composer, 0), 0.0F, 6.2831855F,
                        m.e_2.o(m.e_2.r(1100, 0, m.B_2.d, 2), 0, 6), "intro-wave-phase", composer, 28728, 0).d.getValue())
                        .floatValue();
            } else {
                phase = 0.0F;
            }
            composer.p(false);
            // Fixed drawing area of 66 by 26.
            Z.q_2 size = androidx.compose.foundation.layout.c_2.l(Z.n_2.a, 66, 26);
            composer.Q(376118814);
            // `(dirty & 0xe) == 4` means the tint changed. While animating, the phase differs each
            // frame, so a new draw block is made every frame.
            boolean invalid = composer.g(animate) | composer.c(phase) | (dirty & 0xe) == 4;
            Object cached = composer.G();
            if (invalid || cached == N.l_2.a) {
                cached = new WaveLayerBlock(animate, phase, tint);
                composer.a0(cached);
            }
            I5.c_2 drawBlock = (I5.c_2) cached;
            composer.p(false);
            // The draw block receives the animate flag, the phase and the tint, so a still wave is
            // drawn at phase 0.
            Y4.i5_2.a(size, drawBlock, composer, 6);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ValueLambda(tint, started, flags, 0);
        }
    }

    /**
     * Returns how many of {@code total} items are currently revealed. Starts at zero when
     * animations are enabled, otherwise at {@code total}.
     */
    public static final int animatedStep(boolean active, int total, long stagger, long duration, N.p_2 composer, int changed, int defaults) {
        composer.Q(-1372245183);
        // Bit 8 of `defaults` replaces any passed duration with 350; `ShowSecondStep` and
        // `ColorBands` use this.
        if ((defaults & 8) != 0) {
            duration = 350L;
        }
        boolean animationsEnabled = AgentWidgets.animationsEnabled(composer);
        composer.Q(-1345604294);
        Object cached = composer.G();
        N.V_2 empty = N.l_2.a;
        if (cached == empty) {
            // The initial value is set only on first composition: 0 when animating, so items start
            // hidden, or `total`, so all show at once. Later changes to the flag do not reset it
            // here.
            cached = N.d_2.K(animationsEnabled ? 0 : total);
            composer.a0(cached);
        }
        N.f0_2 visibleCount = (N.f0_2) cached;
        composer.p(false);
        Boolean activeKey = active;
        Boolean enabledKey = animationsEnabled;
        composer.Q(-1345601124);
        // Each argument is compared only when its bits in `changed` are not already static or
        // changed. For total with bits 0x30, `(0x30 ^ 0x30) = 0` is not above 32 and `0x30` is not
        // 32, so total never counts. Bits equal to 32 force the value to count as changed.
        boolean invalid = composer.g(animationsEnabled) | ((changed & 0x70 ^ 0x30) > 32 && composer.d(total) || (changed & 0x30) == 32)
                | ((changed & 0xe ^ 6) > 4 && composer.g(active) || (changed & 6) == 4)
                | ((changed & 0x1c00 ^ 0xc00) > 2048 && composer.e(duration) || (changed & 0xc00) == 2048)
                | ((changed & 0x380 ^ 0x180) > 256 && composer.e(stagger) || (changed & 0x180) == 256);
        Object effect = composer.G();
        // A new effect object is stored only on a change or first composition, so its captured
        // values stay current.
        if (invalid || effect == empty) {
            composer.a0(effect = new RepeatDelayJob(animationsEnabled, total, active, duration, visibleCount, stagger, null));
        }
        I5.e_2 effectBlock = (I5.e_2) effect;
        composer.p(false);
        // The effect is keyed on `active` and the animation flag, so changing either one restarts
        // it; a change only to total, stagger or duration swaps the stored block without
        // restarting.
        N.d_2.g(activeKey, enabledKey, effectBlock, composer);
        // Reading the state here makes the caller recompose each time the effect changes the
        // count.
        int result = (int) visibleCount.h();
        composer.p(false);
        return result;
    }
}

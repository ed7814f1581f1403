/*
 * Renders one of four composable pieces, chosen by kind, which each constructor sets: a labelled
 * text line that can be shortened, a status row with a muted-volume icon and a button, a playback
 * area made of a page row plus transport controls, and a notice card with a heading, a message and
 * a button. The four generic fields mean something different for each kind, so invoke casts them
 * back to the types its constructor stored. renderPageRow and renderControls are static and are
 * used by kind 2, either side by side or one after the other. Callback objects handed to the
 * widgets are cached between calls and rebuilt only when the inputs they capture change.
 */
package app.ui;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.tasks.ActionDispatcher;
import app.agent.SemanticsLambda;
import app.voice.BriefingPlayerState;

/**
 * Instances are invoked with the composer as the first argument and a Number as the second, whose
 * low two bits are tested; every branch returns the shared value u5.z_2.a.
 */
public final class PageItemRenderer implements J5.e_2 {

    /**
     * Selects the branch in invoke: 0 is the text line, 1 the status row, 2 the playback area and
     * 3 the notice card; no constructor sets any other value, so default only ever sees 3.
     */
    public final int kind;
    /**
     * Holds a String for kinds 0 and 3, ThemeColors for kind 1 and BriefingPlayerState for kind 2.
     */
    public final Object value;
    /**
     * Holds a String for kinds 0, 2 and 3 and AgentUiActions for kind 1.
     */
    public final Object label;
    /**
     * Holds the expanded N.c0_2 for kind 0, AgentUiState for kind 1, AgentUiActions for kind 2 and
     * the click callback for kind 3.
     */
    public final Object extra;
    /**
     * Allows shortening for kind 0, picks the status text and click action for kind 1, permits two
     * columns (and hides the page row on narrow screens) for kind 2, and inverts the button
     * argument for kind 3.
     */
    public final boolean enabled;

    /**
     * Kind 0: the text is shortened only when needsDetailDialog is true and expanded currently
     * holds false.
     */
    public PageItemRenderer(String label, boolean needsDetailDialog, String value, N.c0_2 expanded) {
        this.kind = 0;
        this.label = label;
        this.enabled = needsDetailDialog;
        this.value = value;
        this.extra = expanded;
    }

    /**
     * Kind 3: title and textToSpeak fill the notice message, and isTalking set to true passes
     * false as the button's third argument.
     */
    public PageItemRenderer(String title, String textToSpeak, J5.a_2 onSpeakPage, boolean isTalking) {
        this.kind = 3;
        this.label = title;
        this.value = textToSpeak;
        this.extra = onSpeakPage;
        this.enabled = isTalking;
    }

    /**
     * Kind 1: colCount decides which status text and click action the row uses, colors supplies
     * the icon tint, and appearance supplies the optional usage-limit notice.
     */
    public PageItemRenderer(boolean colCount, AgentUiActions actions, ThemeColors colors, AgentUiState appearance) {
        this.kind = 1;
        this.enabled = colCount;
        this.label = actions;
        this.value = colors;
        this.extra = appearance;
    }

    /**
     * Kind 2: useTwoCol only permits two columns; the screen must also be at least 580 dp wide.
     */
    public PageItemRenderer(boolean useTwoCol, BriefingPlayerState player, String pageTitle, AgentUiActions actions) {
        this.kind = 2;
        this.enabled = useTwoCol;
        this.value = player;
        this.label = pageTitle;
        this.extra = actions;
    }

    /**
     * Row with the playback position and either page dots (unknown duration) or a seek slider.
     */
    public static final void renderPageRow(BriefingPlayerState player, String pageTitle, AgentUiActions actions,
            Z.q_2 modifier, N.p_2 composer) {
        composer.Q(1758772388);
        // The children are spaced 12 apart and aligned by Z.b_2.r: the position label, then either
        // the dots and counter or the slider and total-time label.
        s.l0_2 rowMeasurePolicy = s.k0_2.b(s.m_2.g(12), Z.b_2.r, composer, 54);
        int keyHash = composer.P;
        N.n0_2 localMap = composer.m();
        Z.q_2 materialized = Z.a_2.d(composer, modifier);
        x0.k_2.m_3.getClass();
        x0.i_2 constructor = x0.j_2.b;
        composer.U();
        if (composer.O_3) {
            composer.l(constructor);
        } else {
            composer.d0();
        }
        x0.h_2 setMeasurePolicy = x0.j_2.f;
        N.d_2.V(setMeasurePolicy, composer, rowMeasurePolicy);
        x0.h_2 setLocalMap = x0.j_2.e;
        N.d_2.V(setLocalMap, composer, localMap);
        x0.h_2 setKeyHash = x0.j_2.g;
        // The key hash is written only when composer.O_3 is set or when the value read back from
        // the composer differs from keyHash.
        if (composer.O_3 || !K5.l_2.a(composer.G(), keyHash)) {
            l.a_2.p(keyHash, composer, keyHash, setKeyHash);
        }
        x0.h_2 setModifier = x0.j_2.d;
        N.d_2.V(setModifier, composer, materialized);
        s.n0_2 rowScope = s.n0_2.a;
        // The current position is always shown first, whichever branch follows.
        String positionText = BriefingScreenKt.formatDuration(player.positionMs);
        N.a1_2 typographyLocal = K.n4_2.a;
        K.e4_2.b(positionText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((K.m4_2) composer.k(typographyLocal)).n, composer, 0, 0, 65534);
        long durationMs = player.durationMs;
        Z.n_2 baseModifier = Z.n_2.a;
        // A duration of zero or less selects page dots plus a page counter, and any positive
        // duration selects the seek slider: durationMs 0 gives dots, and 90000 gives a slider from
        // 0 to 90000.
        if (durationMs <= 0L) {
            composer.Q(1850689581);
            int pageCount = player.topics.size();
            // An empty pages list is raised to one, so at least one dot is drawn and the counter
            // never shows a total of zero.
            if (pageCount < 1) {
                pageCount = 1;
            }
            // The dots row takes the free width with weight 1, and each dot below also gets weight
            // 1, so the dots share that width equally with 4 between them.
            Z.q_2 dotsModifier = rowScope.a(baseModifier, 1.0F, true);
            float spacing = 4;
            s.l0_2 dotsMeasurePolicy = s.k0_2.b(s.m_2.g(spacing), Z.b_2.q, composer, 6);
            int dotsKeyHash = composer.P;
            N.n0_2 dotsLocalMap = composer.m();
            Z.q_2 dotsMaterialized = Z.a_2.d(composer, dotsModifier);
            composer.U();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            N.d_2.V(setMeasurePolicy, composer, dotsMeasurePolicy);
            N.d_2.V(setLocalMap, composer, dotsLocalMap);
            if (composer.O_3 || !K5.l_2.a(composer.G(), dotsKeyHash)) {
                l.a_2.p(dotsKeyHash, composer, dotsKeyHash, setKeyHash);
            }
            N.d_2.V(setModifier, composer, dotsMaterialized);
            composer.Q(-1856105034);
            // Each dot's alpha compares its index with player.chapter, which is read again on
            // every pass; with currentIndex 2 and four pages, dots 0 and 1 get 0.6, dot 2 gets 1.0
            // and dot 3 gets 0.15.
            int index = 0;
            int currentIndex;
            while (true) {
                currentIndex = player.chapter;
                if (index >= pageCount) {
                    break;
                }
                // Pages already played are dimmed, the current one is fully opaque.
                s.r_2.a(androidx.compose.foundation.a_2.b(Z4.o5.I(androidx.compose.foundation.layout.c_2.e(rowScope.a(
                        baseModifier, 1.0F, true), spacing), y.e_2.a),
                        g0.s_2.b(index < currentIndex ? 0.6F : index == currentIndex ? 1.0F : 0.15F,
                                ((K.f0_2) composer.k(K.h0_2.a)).a), g0.J_2.a), composer,
                        0);
                index++;
            }
            composer.p(false);
            composer.p(true);
            // The loop assigns currentIndex before it tests the bound, so the value is always set
            // here; the counter receives the one-based position and the total, for example 3 and
            // 4.
            K.e4_2.b(S3.u0.X(2131755113, new Object[]{currentIndex + 1, pageCount}, composer), null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.m4_2) composer.k(K.n4_2.a)).n,
                    composer, 0, 0, 65534);
            composer.p(false);
        } else {
            composer.Q(1850059041);
            composer.Q(1306605785);
            // The drag state is created once, holding null, and is reused on later calls for as
            // long as the composer returns it in place of the empty marker N.l_2.a.
            Object cachedState = composer.G();
            N.W_2 empty = N.l_2.a;
            if (cachedState == empty) {
                cachedState = N.d_2.O(null, N.W_2.f);
                composer.a0(cachedState);
            }
            N.c0_2 dragPosition = (N.c0_2) cachedState;
            composer.p(false);
            Float dragged = (Float) dragPosition.getValue();
            // While dragPosition holds a value the slider shows it; otherwise the slider shows
            // D3.b_2.n of position and duration, so a value being dragged takes priority over the
            // reported playback position.
            float sliderValue = dragged != null ? dragged.floatValue() : D3.b_2.n(player.positionMs, durationMs);
            // durationMs is positive on this branch, so the range from 0 never collapses to a
            // single point.
            P5.d_2 range = new P5.d_2(0.0F, durationMs);
            Z.q_2 sliderWeight = rowScope.a(baseModifier, 1.0F, true);
            composer.Q(1306620302);
            // The semantics lambda captures pageTitle, so it is rebuilt whenever the title changes
            // and reused otherwise.
            boolean titleChanged = composer.f(pageTitle);
            Object cachedSemantics = composer.G();
            if (titleChanged || cachedSemantics == empty) {
                cachedSemantics = new SemanticsLambda(pageTitle, 11);
                composer.a0(cachedSemantics);
            }
            J5.c_2 semantics = (J5.c_2) cachedSemantics;
            composer.p(false);
            Z.q_2 sliderModifier = E0.m_2.b(sliderWeight, false, semantics);
            composer.Q(1306611872);
            Object cachedOnChange = composer.G();
            if (cachedOnChange == empty) {
                // The change handler captures only the drag state, whose identity does not change,
                // so it is built once without any key check.
                cachedOnChange = new BriefingPositioned(dragPosition, 4);
                composer.a0(cachedOnChange);
            }
            J5.c_2 onValueChange = (J5.c_2) cachedOnChange;
            composer.p(false);
            composer.Q(1306613912);
            boolean actionsChanged = composer.h(actions);
            Object cachedOnFinished = composer.G();
            // The finish handler captures both the drag state and actions, so a new actions object
            // forces a new handler; reusing the old one would call the previous actions.
            if (actionsChanged || cachedOnFinished == empty) {
                cachedOnFinished = new ReviewSheetAction(dragPosition, actions);
                composer.a0(cachedOnFinished);
            }
            J5.a_2 onValueChangeFinished = (J5.a_2) cachedOnFinished;
            composer.p(false);
            // The slider receives its value, both handlers, the semantics modifier and the range,
            // and the total-duration label follows it in the row.
            K.v3_2.b(sliderValue, onValueChange, sliderModifier, false, range, 0, onValueChangeFinished, null, null,
                    composer, 48, 424);
            K.e4_2.b(BriefingScreenKt.formatDuration(durationMs), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((K.m4_2) composer.k(typographyLocal)).n, composer, 0, 0, 65534);
            composer.p(false);
        }
        composer.p(true);
        composer.p(false);
    }

    /**
     * Lays out previous, rewind, play/pause, skip-forward and next buttons in one row; each cached
     * handler is keyed on exactly the values it captures, and each icon button's third argument is
     * computed from player state.
     */
    public static final void renderControls(AgentUiActions actions, BriefingPlayerState player, Z.q_2 modifier,
            N.p_2 composer) {
        composer.Q(1968615408);
        // Uses the arrangement s.m_2.f here, rather than the fixed gap of 12 used by
        // renderPageRow.
        s.l0_2 rowMeasurePolicy = s.k0_2.b(s.m_2.f, Z.b_2.r, composer, 54);
        int keyHash = composer.P;
        N.n0_2 localMap = composer.m();
        Z.q_2 materialized = Z.a_2.d(composer, modifier);
        x0.k_2.m_3.getClass();
        x0.i_2 constructor = x0.j_2.b;
        composer.U();
        if (composer.O_3) {
            composer.l(constructor);
        } else {
            composer.d0();
        }
        N.d_2.V(x0.j_2.f, composer, rowMeasurePolicy);
        N.d_2.V(x0.j_2.e, composer, localMap);
        x0.h_2 setKeyHash = x0.j_2.g;
        if (composer.O_3 || !K5.l_2.a(composer.G(), keyHash)) {
            l.a_2.p(keyHash, composer, keyHash, setKeyHash);
        }
        N.d_2.V(x0.j_2.d, composer, materialized);
        composer.Q(1071733718);
        boolean actionsChanged = composer.h(actions);
        Object cachedPrevious = composer.G();
        N.W_2 empty = N.l_2.a;
        if (actionsChanged || cachedPrevious == empty) {
            // ActionCallback with code 7 serves the previous page and code 8 the next page, and
            // both are keyed only on actions.
            cachedPrevious = new ActionCallback(actions, 7);
            composer.a0(cachedPrevious);
        }
        J5.a_2 onPreviousPage = (J5.a_2) cachedPrevious;
        composer.p(false);
        // The flag is false on the first page (currentIndex 0) and true on every later page.
        K.Z0_2.h(onPreviousPage, null, player.chapter > 0, null, null, PlayerControlIcons.previousPage,
                composer, 196608, 26);
        composer.Q(1071740323);
        // The bitwise OR evaluates every h call, so each input is checked even when an earlier one
        // already reports a change.
        boolean rewindInputsChanged = composer.h(actions) | composer.h(player);
        Object cachedRewind = composer.G();
        if (rewindInputsChanged || cachedRewind == empty) {
            cachedRewind = new ActionDispatcher(14, actions, player);
            composer.a0(cachedRewind);
        }
        J5.a_2 onRewind = (J5.a_2) cachedRewind;
        composer.p(false);
        K.Z0_2.h(onRewind, null, false, null, null, PlayerControlIcons.rewind, composer, 196608, 30);
        // Play/pause passes actions.onPlayPause straight through, so it needs no cache slot; its
        // content is a V.c_2 lambda built over player.
        K.Z0_2.e(actions.onPlayPause, androidx.compose.foundation.layout.c_2.k(Z.n_2.a, 54), false, null, null,
                null, V.c_2.b(862421364, new PlayerButtonContent(player, 5), composer), composer, 1572912);
        // The end uses the larger of the estimated and the actual duration, so a duration of 0
        // still gives a usable end: estimated 120000 with duration 0 gives 120000.
        long endMs = Math.max(player.bufferedMs, player.durationMs);
        composer.Q(1071760009);
        // endMs is part of the keys because SkipForwardAction captures it; without it, a changed
        // estimate would leave the old end inside the callback.
        boolean skipInputsChanged = composer.h(actions) | composer.h(player) | composer.e(endMs);
        Object cachedSkip = composer.G();
        if (skipInputsChanged || cachedSkip == empty) {
            cachedSkip = new SkipForwardAction(actions, player, endMs);
            composer.a0(cachedSkip);
        }
        J5.a_2 onSkipForward = (J5.a_2) cachedSkip;
        composer.p(false);
        // The flag is true only when at least one second remains: with endMs 60000, position 59500
        // leaves 500 and gives false, while position 58000 leaves 2000 and gives true.
        K.Z0_2.h(onSkipForward, null, endMs - player.positionMs >= 1000L, null, null, PlayerControlIcons.skipForward,
                composer, 196608, 26);
        composer.Q(1071769205);
        boolean actionsChangedAgain = composer.h(actions);
        Object cachedNext = composer.G();
        if (actionsChangedAgain || cachedNext == empty) {
            cachedNext = new ActionCallback(actions, 8);
            composer.a0(cachedNext);
        }
        J5.a_2 onNextPage = (J5.a_2) cachedNext;
        composer.p(false);
        int lastIndex = v5.n_2.c0(player.topics);
        K.Z0_2.h(onNextPage, null, player.chapter < lastIndex, null, null, PlayerControlIcons.nextPage,
                composer, 196608, 26);
        composer.p(true);
        composer.p(false);
    }

    @Override
    public final Object invoke(Object input, Object changed) {
        Z.n_2 baseModifier = Z.n_2.a;
        u5.z_2 unit = u5.z_2.a;
        Object extra = this.extra;
        boolean enabled = this.enabled;
        Object value = this.value;
        Object label = this.label;
        switch (kind) {
            case 0:
                {
                    N.p_2 composer = (N.p_2) input;
                    // When the low two bits of changed equal 2 and composer.x() is true, only
                    // composer.K() runs and nothing is emitted; any other bit pattern draws the
                    // content.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        String fullText = (String) value;
                        // Shortening needs both the flag and a false expanded state, and once
                        // expanded turns true the full text is shown; with the flag true and
                        // expanded false, a text becomes S5.p_2.d1(600, text) followed by one
                        // ellipsis character.
                        String shownText = enabled && !((Boolean) ((N.c0_2) extra).getValue()).booleanValue()
                                ? S5.p_2.d1(600, fullText).concat("\u2026") : fullText;
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append((String) label);
                        stringBuilder.append(": ");
                        stringBuilder.append(shownText);
                        // The line is the label, a colon and space, then the shown text: label
                        // "Notes" with text "abc" gives "Notes: abc".
                        String line = stringBuilder.toString();
                        G0.M_2 textStyle = ((K.m4_2) composer.k(K.n4_2.a)).k;
                        K.e4_2.b(line, null, ((K.f0_2) composer.k(K.h0_2.a)).m, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    }
                    return unit;
                }
            case 1:
                {
                    N.p_2 composer = (N.p_2) input;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        Z.h_2 centerVertically = Z.b_2.r;
                        // The icon, the status text and the button sit in one row, 10 apart and
                        // aligned by Z.b_2.r.
                        s.l0_2 rowMeasurePolicy = s.k0_2.b(s.m_2.g(10), centerVertically, composer, 54);
                        int keyHash = composer.P;
                        N.n0_2 localMap = composer.m();
                        Z.q_2 materialized = Z.a_2.d(composer, baseModifier);
                        x0.k_2.m_3.getClass();
                        x0.i_2 constructor = x0.j_2.b;
                        composer.U();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        N.d_2.V(x0.j_2.f, composer, rowMeasurePolicy);
                        N.d_2.V(x0.j_2.e, composer, localMap);
                        x0.h_2 setKeyHash = x0.j_2.g;
                        if (composer.O_3 || !K5.l_2.a(composer.G(), keyHash)) {
                            l.a_2.p(keyHash, composer, keyHash, setKeyHash);
                        }
                        N.d_2.V(x0.j_2.d, composer, materialized);
                        // Built once and cached for later compositions.
                        l0.f_2 icon = M5.a_2.a;
                        // The path is built on the first call only; after that, the static
                        // M5.a_2.a serves every instance and every later call.
                        if (icon == null) {
                            l0.e_2 builder = new l0.e_2("AutoMirrored.Outlined.VolumeOff", 24.0F, 24.0F, 24.0F, 24.0F,
                                    0L, 0, true, 96);
                            int defaultFillType = l0.G.a;
                            g0.T_2 fill = new g0.T_2(g0.s_2.b);
                            S4.m5_2 path = B.b_2.e(4.34F, 2.93F, 2.93F, 4.34F);
                            path.g(7.29F, 8.7F);
                            path.g(7.0F, 9.0F);
                            path.g(3.0F, 9.0F);
                            path.n(6.0F);
                            path.f(4.0F);
                            path.h(5.0F, 5.0F);
                            path.n(-6.59F);
                            path.h(4.18F, 4.18F);
                            path.c(-0.65F, 0.49F, -1.38F, 0.88F, -2.18F, 1.11F);
                            path.n(2.06F);
                            path.c(1.34F, -0.3F, 2.57F, -0.92F, 3.61F, -1.75F);
                            path.h(2.05F, 2.05F);
                            path.h(1.41F, -1.41F);
                            path.g(4.34F, 2.93F);
                            path.a();
                            path.i(10.0F, 15.17F);
                            path.g(7.83F, 13.0F);
                            path.g(5.0F, 13.0F);
                            path.n(-2.0F);
                            path.f(2.83F);
                            path.h(0.88F, -0.88F);
                            path.g(10.0F, 11.41F);
                            path.n(3.76F);
                            path.a();
                            path.i(19.0F, 12.0F);
                            path.c(0.0F, 0.82F, -0.15F, 1.61F, -0.41F, 2.34F);
                            path.h(1.53F, 1.53F);
                            path.c(0.56F, -1.17F, 0.88F, -2.48F, 0.88F, -3.87F);
                            path.c(0.0F, -4.28F, -2.99F, -7.86F, -7.0F, -8.77F);
                            path.n(2.06F);
                            path.c(2.89F, 0.86F, 5.0F, 3.54F, 5.0F, 6.71F);
                            path.a();
                            path.i(12.0F, 4.0F);
                            path.h(-1.88F, 1.88F);
                            path.g(12.0F, 7.76F);
                            path.a();
                            path.i(16.5F, 12.0F);
                            path.c(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
                            path.n(1.79F);
                            path.h(2.48F, 2.48F);
                            path.c(0.01F, -0.08F, 0.02F, -0.16F, 0.02F, -0.24F);
                            path.a();
                            l0.e_2.a(builder, path.a, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                            icon = builder.b();
                            M5.a_2.a = icon;
                        }
                        // The icon is tinted with the primary colour of the ThemeColors held in
                        // value.
                        K.O0_2.b(icon, null, null, ((ThemeColors) value).primary, composer, 48, 4);
                        String statusText;
                        // A true flag uses a fixed string resource; a false flag prefers the
                        // message of the state's usageLimitNotice and falls back to another
                        // resource when there is no notice or its message is null.
                        if (enabled) {
                            composer.Q(-2124742910);
                            statusText = S3.u0.W(2131755095, composer);
                            composer.p(false);
                        } else {
                            composer.Q(-1442420328);
                            UsageLimitNotice notice = ((AgentUiState) extra).usageLimitNotice;
                            if (notice != null) {
                                statusText = notice.message;
                            } else {
                                statusText = null;
                            }
                            if (statusText == null) {
                                statusText = S3.u0.W(2131755155, composer);
                            }
                            composer.p(false);
                        }
                        K.e4_2.b(statusText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                        composer.p(true);
                        composer.Q(409090311);
                        AgentUiActions actions = (AgentUiActions) label;
                        J5.a_2 onClick;
                        // A true flag sends clicks straight to actions.onOpenAppInfo; a false flag
                        // uses ActionCallback with code 6, cached and rebuilt only when actions
                        // changes.
                        if (enabled) {
                            onClick = actions.onOpenAppInfo;
                        } else {
                            composer.Q(409091612);
                            boolean actionsChanged = composer.h(actions);
                            Object cachedAction = composer.G();
                            if (actionsChanged || cachedAction == N.l_2.a) {
                                cachedAction = new ActionCallback(actions, 6);
                                composer.a0(cachedAction);
                            }
                            onClick = (J5.a_2) cachedAction;
                            composer.p(false);
                        }
                        composer.p(false);
                        // The button content receives the same flag through ToggleLabelContent, so
                        // the label and the click action switch together.
                        K.Z0_2.l(onClick, null, false, null, null, null, null, null, null,
                                V.c_2.b(625702165, new ToggleLabelContent(1, enabled), composer), composer, 805306368,
                                510);
                    }
                    return unit;
                }
            case 2:
                {
                    N.p_2 composer = (N.p_2) input;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        composer.Q(980195736);
                        // Two columns need both the flag and a Configuration screenWidthDp of at
                        // least 580: with the flag true, 600 dp gives two columns and 400 dp gives
                        // a single column.
                        boolean twoColumns = enabled
                                && ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).screenWidthDp
                                        >= 580;
                        composer.p(false);
                        String pageTitle = (String) label;
                        AgentUiActions actions = (AgentUiActions) extra;
                        BriefingPlayerState player = (BriefingPlayerState) value;
                        // The wide layout splits a full-width row 0.45 to 0.55 between the page
                        // row and the controls, and the page row gets 12 of extra padding on one
                        // side.
                        if (twoColumns) {
                            composer.Q(321361784);
                            Z.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F);
                            Z.h_2 centerVertically = Z.b_2.r;
                            s.l0_2 rowMeasurePolicy = s.k0_2.b(s.m_2.a, centerVertically, composer, 48);
                            int keyHash = composer.P;
                            N.n0_2 localMap = composer.m();
                            Z.q_2 materialized = Z.a_2.d(composer, fillWidth);
                            x0.k_2.m_3.getClass();
                            x0.i_2 constructor = x0.j_2.b;
                            composer.U();
                            if (composer.O_3) {
                                composer.l(constructor);
                            } else {
                                composer.d0();
                            }
                            N.d_2.V(x0.j_2.f, composer, rowMeasurePolicy);
                            N.d_2.V(x0.j_2.e, composer, localMap);
                            x0.h_2 setKeyHash = x0.j_2.g;
                            if (composer.O_3 || !K5.l_2.a(composer.G(), keyHash)) {
                                l.a_2.p(keyHash, composer, keyHash, setKeyHash);
                            }
                            N.d_2.V(x0.j_2.d, composer, materialized);
                            s.n0_2 rowScope = s.n0_2.a;
                            renderPageRow(player, pageTitle, actions,
                                    androidx.compose.foundation.layout.a_2.o(rowScope.a(baseModifier, 0.45F, true), 0.0F,
                                    0.0F, 12, 0.0F, 11), composer);
                            renderControls(actions, player, rowScope.a(baseModifier, 0.55F, true), composer);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.Q(321598190);
                            composer.Q(980205837);
                            // In the single-column case a true flag drops the page row, so a
                            // narrow screen with the flag set shows only the controls; a false
                            // flag shows the page row, then the controls, each full width.
                            if (!enabled) {
                                renderPageRow(player, pageTitle, actions,
                                        androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F), composer);
                            }
                            composer.p(false);
                            renderControls(actions, player, androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F),
                                    composer);
                            composer.p(false);
                        }
                    }
                    return unit;
                }
            default:
                {
                    N.p_2 composer = (N.p_2) input;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        // 14 serves both as the padding around the card's column and as the
                        // argument to y.e_2.a for the button shape.
                        float padding = 14;
                        Z.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, padding);
                        // The column children are 6 apart: a row holding the icon and the heading,
                        // then the message, then the button.
                        s.w_2 columnMeasurePolicy = s.v_2.a(s.m_2.g(6), Z.b_2.t, composer, 6);
                        int columnKeyHash = composer.P;
                        N.n0_2 columnLocalMap = composer.m();
                        Z.q_2 columnMaterialized = Z.a_2.d(composer, paddedModifier);
                        x0.k_2.m_3.getClass();
                        x0.i_2 constructor = x0.j_2.b;
                        composer.U();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        x0.h_2 setMeasurePolicy = x0.j_2.f;
                        N.d_2.V(setMeasurePolicy, composer, columnMeasurePolicy);
                        x0.h_2 setLocalMap = x0.j_2.e;
                        N.d_2.V(setLocalMap, composer, columnLocalMap);
                        x0.h_2 setKeyHash = x0.j_2.g;
                        if (composer.O_3 || !K5.l_2.a(composer.G(), columnKeyHash)) {
                            l.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        x0.h_2 setModifier = x0.j_2.d;
                        N.d_2.V(setModifier, composer, columnMaterialized);
                        s.l0_2 rowMeasurePolicy = s.k0_2.b(s.m_2.g(10), Z.b_2.r, composer, 54);
                        int rowKeyHash = composer.P;
                        N.n0_2 rowLocalMap = composer.m();
                        Z.q_2 rowMaterialized = Z.a_2.d(composer, baseModifier);
                        composer.U();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        N.d_2.V(setMeasurePolicy, composer, rowMeasurePolicy);
                        N.d_2.V(setLocalMap, composer, rowLocalMap);
                        if (composer.O_3 || !K5.l_2.a(composer.G(), rowKeyHash)) {
                            l.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        N.d_2.V(setModifier, composer, rowMaterialized);
                        l0.f_2 icon = M5.a_2.j();
                        N.a1_2 colorsLocal = K.h0_2.a;
                        K.O0_2.b(icon, null, null, ((K.f0_2) composer.k(colorsLocal)).w, composer, 48, 4);
                        String heading = S3.u0.W(2131755715, composer);
                        L0.y_2 fontWeight = L0.y_2.p;
                        K.e4_2.b(heading, null, ((K.f0_2) composer.k(colorsLocal)).z, 0L, null, fontWeight, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
                        composer.p(true);
                        // The message resource receives label, then value, as format arguments;
                        // for kind 3 these are the title and textToSpeak.
                        String message = S3.u0.X(2131755713, new Object[]{(String) label, (String) value}, composer);
                        G0.M_2 textStyle = ((K.m4_2) composer.k(K.n4_2.a)).k;
                        K.e4_2.b(message, null, ((K.f0_2) composer.k(colorsLocal)).z, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                        composer.Q(-1883431654);
                        y.d_2 shape = y.e_2.a(padding);
                        V.b_2 buttonContent = NoticeButtonContent.content;
                        // extra, the callback from the kind 3 constructor, is the click handler,
                        // and the third argument is the inverse of the flag, so isTalking true
                        // passes false.
                        K.Z0_2.b((J5.a_2) extra, null, !enabled, shape, null, null, null, null, null, buttonContent,
                                composer, 805306368, 498);
                        composer.p(false);
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}

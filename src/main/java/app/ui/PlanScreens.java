/*
 * Builds the plan and subscription screens as composable functions, plus the plain helpers they
 * call. PlansScreen reads AgentUiState.plans and derives four things: a yearly toggle, a selected
 * product id, the offers visible under that toggle, and a best annual discount. It hands these,
 * with the actions, to PlanListContent inside a K.J1_2 sheet, while the other composables draw
 * cards, rows, labels, banners, a loading pulse and an error panel. Status text comes from
 * formatStatus, formatPeriod, getStatusLabel and joinWithSeparator, and isFreeStatus,
 * isRemoteManaged and isQuotaExhausted turn state into flags. Every composable except planList
 * checks its change bits, may skip its body, and finally registers a lambda built from its own
 * arguments on the object composer.r() returns.
 */
package app.ui;

import android.content.res.Configuration;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.agent.CodexBackendMode;
import app.agent2.ArrayChecks;
import app.agent2.ListUtils;
import app.agent2.UsageWindow;
import app.compose.StringBuilders;
import app.icons.ArrayUtilsKt;
import app.miri.agent.LocalQuotaStatus;
import app.res.StringResources;
import app.results.ResultIcons;
import app.miri.SettingsContent;
import app.agent2.LazyFactory;
import subscription.BillingPeriod;
import subscription.BillingUnit;
import subscription.BillingUtils;
import subscription.PlanCatalog;
import subscription.PlanOffer;
import subscription.SubscriptionStatus;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Declares only static members: two constants set in the static block, composable functions that
 * take an N.p_2 composer plus change bits (planList casts an app.node.Composer to one), and
 * helpers that map plan ids, periods, quotas and usage windows to flags and strings.
 */
public abstract class PlanScreens {
    /**
     * Set once in the static block from three colours and shared by every PlanList call, which
     * passes it, with a 28-unit rounded shape, into the modifier chain of its header card.
     */
    public static final app.graphics.B_2 gradientBrush;
    /**
     * Four free plan ids built in the static block. isFreeStatus does not read this set; it builds
     * its own six-id set that also holds "free_used" and "closed", so the two lists are kept
     * separately.
     */
    public static final Set freePlanIds;

    static {
        // Three colour stops, each made by app.graphics.J_2.d from a packed long and wrapped in
        // g0.s_2; they keep array order when u5.n_2.I turns the array into the list given to the
        // B_2 constructor.
        g0.s_2[] colors = new g0.s_2[3];
        long first = app.graphics.J_2.d(4288424827L);
        colors[0] = new g0.s_2(first);
        long second = app.graphics.J_2.d(4285156515L);
        colors[1] = new g0.s_2(second);
        long third = app.graphics.J_2.d(4281167810L);
        colors[2] = new g0.s_2(third);
        List listOf = u5.n_2.I(colors);
        gradientBrush = new app.graphics.B_2(listOf, 0L, 9187343241974906880L, 0);
        freePlanIds = u5.E.i0(new String[]{"free", "free_weekly", "supergpt_free", "supergpt_free_daily"});
    }

    /**
     * True only when all three hold: the managed server is available, the managed user is signed
     * in, and codexBackendMode is REMOTE. Failing any one of them, including any other backend
     * mode, gives false.
     */
    public static final boolean isRemoteManaged(AgentUiState agentUiState) {
        J5.l_2.e(agentUiState, "<this>");
        if (agentUiState.managedServerAvailable && agentUiState.managedUserSignedIn) {
            CodexBackendMode remote = CodexBackendMode.REMOTE;
            if (agentUiState.codexBackendMode == remote) {
                return true;
            }
        }
        return false;
    }

    /**
     * Joins the two strings with a spaced middle dot, in argument order. SubscribeButton and
     * PlanList pass a remaining-usage string as the second argument, and that string is null when
     * no usage fraction is known; the result in that case rests on how u5.l_2.l0 and u5.m_2.o0
     * treat a null element.
     */
    public static final String joinWithSeparator(String str, String str2) {
        return u5.m_2.o0(u5.l_2.l0(new String[]{str, str2}), " · ", null, null, null, 62);
    }

    /**
     * Keeps a Boolean state holder and passes themeToken the first toggle action built from it.
     * While the holder reads true, it also composes a K.Z0_2 call whose first argument is a second
     * toggle action and whose two content slots receive the same holder, agentUiActions and z,
     * with title and text taken from PhoneComposables.
     */
    public static final void ShowPromoSheet(boolean z, AgentUiActions agentUiActions, V.b_2 themeToken, N.p_2 composer, int changed) {
        composer.S(692163306);
        int dirty;
        // Each parameter owns a three-bit slot in the mask: z uses 0x6, agentUiActions 0x30,
        // themeToken 0x380. A slot the caller left at zero is filled from the composer check, with
        // 4/32/256 when the check returns true and 2/16/128 when it returns false; a non-zero slot
        // from the caller is kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.g(z) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(agentUiActions) ? 32 : 16;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composer.h(themeToken) ? 256 : 128) : dirty;
        // 0x93 selects bit 0 and the low bit of each slot. The body is skipped only when every
        // slot holds its false-check value (2 + 16 + 128 = 146), bit 0 is clear, and composer.x()
        // agrees. If composer.g(z) returned true, the z slot reads 4, the sum differs from 146,
        // and the body runs.
        if ((dirty2 & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            // An empty key array goes to p0.c_2.B, so the state holder is tied to none of this
            // function's arguments. Its initializer is an IndexedValueSupplier(2) that is created
            // only when composer.G() returns N.l_2.a, and is reused on later passes.
            Object[] inputs = new Object[0];
            composer.Q(-1461885150);
            Object rememberedValue = composer.G();
            N.V_2 empty = N.l_2.a;
            if (rememberedValue == empty) {
                rememberedValue = new IndexedValueSupplier(2);
                composer.a0(rememberedValue);
            }
            I5.a_2 function0 = (I5.a_2) rememberedValue;
            composer.p(false);
            N.b0_2 mutableRefCache = (N.b0_2) p0.c_2.B(inputs, null, function0, composer, 3072, 6);
            composer.Q(-1461883974);
            // The first toggle action is rebuilt whenever composer.f reports a different state
            // holder or nothing is cached yet, so the action always wraps the holder read on this
            // pass; the same rule applies to the second toggle below.
            boolean changed2 = composer.f(mutableRefCache);
            Object rememberedValue2 = composer.G();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new StateToggleAction(mutableRefCache, 9);
                composer.a0(rememberedValue2);
            }
            I5.a_2 function02 = (I5.a_2) rememberedValue2;
            composer.p(false);
            // dirty2 >> 3 & 0x70 moves themeToken's own slot from 0x380 down into 0x70 before it
            // goes to d. For example, a themeToken slot value of 0x100 becomes 0x20.
            themeToken.d(function02, composer, dirty2 >> 3 & 0x70);
            // The K.Z0_2 block exists only while the holder reads true; once it reads false, the
            // call is simply not made on that pass, and nothing inside it is composed.
            if ((Boolean) mutableRefCache.getValue()) {
                composer.Q(-1461880293);
                boolean changed3 = composer.f(mutableRefCache);
                Object rememberedValue3 = composer.G();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new StateToggleAction(mutableRefCache, 10);
                    composer.a0(rememberedValue3);
                }
                I5.a_2 function03 = (I5.a_2) rememberedValue3;
                composer.p(false);
                K.Z0_2.a(function03, V.c_2.b(-1905456393, new ComposeSlot2(mutableRefCache, agentUiActions, z), composer), null,
                        V.c_2.b(-1519593991, new ListeningState(mutableRefCache, 7), composer), null,
                        PhoneComposables.promoTitle, PhoneComposables.promoText, null, 0L, 0L, 0L, 0L, 0.0F,
                        null, composer, 1772592, 0, 16276);
            }
        }
        // composer.r() may return null, and then nothing is registered. Otherwise the forwarder
        // receives the original changed value, not dirty2, together with the same three arguments
        // and the tag 5.
        N.r0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposableForwarder(z, agentUiActions, themeToken, changed, 5);
        }
    }

    /**
     * Draws a row made of a 20-unit circle holding a check or dot icon, followed by str. A true z
     * picks the check icon and the .c, .d and g0.s_2.g colours; a false z picks the dot icon and
     * the .y, .z and .s colours. Bit 2 of changed2 marks z as left at its default.
     */
    public static final void PlanTitleRow(String str, boolean z, N.p_2 composer, int changed, int changed2) {
        composer.S(213552188);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A defaulted z has its slot set to 0x30 without a composer.g check; the default value
        // true is applied only inside the body, so a skipped pass leaves z untouched.
        int includedDefault = changed2 & 2;
        if (includedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.g(z) ? 32 : 16;
        }
        // Two slots are checked here: 0x13 is bit 0 plus the low bits of str and z, and 18 is 2 +
        // 16, meaning both checks returned false.
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            if (includedDefault != 0) {
                z = true;
            }
            Z.h_2 verticalAlignment = Z.b_2.r;
            s.j_2 horizontal = s.m_2.g(10);
            Z.n_2 modifier = Z.n_2.a;
            s.l0_2 arrangement = s.k0_2.b(horizontal, verticalAlignment, composer, 54);
            // Node setup that recurs in several functions below. It reads composer.P, captures m()
            // and the materialized modifier, and calls U(). It then calls l(factory) or d0()
            // depending on O_3, and applies the policy, the m() result and the modifier through
            // N.d_2.T. The composer.P value reaches l.c_2.n only when O_3 is set or it differs
            // from composer.G().
            int h = composer.P;
            N.m0_2 compositionContext = composer.m();
            Z.q_2 materialize = Z.a_2.d(composer, modifier);
            x0.k_2.m_3.getClass();
            x0.i_2 factory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            x0.h_2 setMeasurePolicy = x0.j_2.f;
            N.d_2.T(setMeasurePolicy, composer, arrangement);
            x0.h_2 setDensity = x0.j_2.e;
            N.d_2.T(setDensity, composer, compositionContext);
            x0.h_2 setCompositeKeyHash = x0.j_2.g;
            if (composer.O_3 || !J5.l_2.a(composer.G(), h)) {
                l.c_2.n(h, composer, h, setCompositeKeyHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.T(setModifier, composer, materialize);
            long c;
            // Each colour branch calls Q with its own key, and both branches meet at one p(false),
            // so every Q here is matched by exactly one p(false) whichever branch runs.
            if (z) {
                composer.Q(-298488789);
                c = ((K.g0_2) composer.k(K.i0_2.a)).c;
            } else {
                composer.Q(-298487255);
                c = ((K.g0_2) composer.k(K.i0_2.a)).y;
            }
            composer.p(false);
            long iconTint;
            if (z) {
                composer.Q(-298484915);
                iconTint = ((K.g0_2) composer.k(K.i0_2.a)).d;
            } else {
                composer.Q(-298483317);
                iconTint = ((K.g0_2) composer.k(K.i0_2.a)).z;
            }
            composer.p(false);
            Z.q_2 background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.k(modifier, 20), c, y.e_2.a);
            v0.H boxPolicy = s.r_2.e(Z.b_2.e, false);
            int h2 = composer.P;
            N.m0_2 compositionContext2 = composer.m();
            Z.q_2 materialize2 = Z.a_2.d(composer, background);
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            N.d_2.T(setMeasurePolicy, composer, boxPolicy);
            N.d_2.T(setDensity, composer, compositionContext2);
            if (composer.O_3 || !J5.l_2.a(composer.G(), h2)) {
                l.c_2.n(h2, composer, h2, setCompositeKeyHash);
            }
            N.d_2.T(setModifier, composer, materialize2);
            K.O0_2.b(z ? ArrayUtilsKt.checkIcon() : ResultIcons.dotIcon(), null, androidx.compose.foundation.layout.c_2.k(modifier, 14), iconTint, composer, 432,
                    0);
            // This p(true) matches the second U(), closing the icon box, so the text that follows
            // is added beside the box rather than inside it; the later p(true) matches the row's
            // U().
            composer.p(true);
            G0.M_2 shape = ((K.n4) composer.k(K.o4_2.a)).k;
            composer.Q(-298472630);
            long z2 = z ? g0.s_2.g : ((K.g0_2) composer.k(K.i0_2.a)).s;
            composer.p(false);
            // dirty & 0xe hands on str's slot unchanged, because str is also the first argument of
            // f4_2.b; the other slots go as zero and are checked by the callee itself.
            K.f4_2.b(str, null, z2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, shape, composer, dirty & 0xe, 0,
                    65530);
            composer.p(true);
        }
        N.r0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // Receives z after the default may have replaced it, together with the original
            // changed and changed2, so a rerun sees the same default bit and re-applies the same
            // rule.
            endRestartGroup.d = new SpacedContentLambda(changed, changed2, str, z);
        }
    }

    /**
     * Draws str through TextLambda(str, 9) inside a K.X3_2 surface shaped by y.e_2.a, whose colour
     * is g0.s_2.b(0.18F, g0.s_2.c). With one argument, (mask & 3) == 2 means composer.f returned
     * false for str and bit 0 is clear.
     */
    public static final void SectionHeader(String str, N.p_2 composer, int changed) {
        composer.S(162847336);
        if ((((changed & 6) == 0 ? (composer.f(str) ? 4 : 2) | changed : changed) & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            K.X3_2.a(null, y.e_2.a, g0.s_2.b(0.18F, g0.s_2.c), 0L, 0.0F, 0.0F, null,
                    V.c_2.b(628311107, new TextLambda(str, 9), composer), composer, 12583296, 121);
        }
        N.r0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SectionLambda(str, changed, 7);
        }
    }

    /**
     * Full-width surface with a 20-unit rounded shape and a border of width 1 whose colour comes
     * from the theme's .a colour through g0.s_2.b(0.35F, ...). The required onDismiss callback is
     * forwarded with z and agentUiActions into the ComposeSlot2 content.
     */
    public static final void DismissableSurface(boolean z, AgentUiActions agentUiActions, I5.a_2 function0, N.p_2 composer, int changed) {
        J5.l_2.e(function0, "onDismiss");
        composer.S(-1127408995);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(z) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(agentUiActions) ? 32 : 16;
        }
        // Same three-slot test as ShowPromoSheet, here for z, agentUiActions and onDismiss: the
        // body is skipped only when the masked value is 146 and composer.x() agrees.
        if ((((changed & 0x180) == 0 ? dirty | (composer.h(function0) ? 256 : 128) : dirty) & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            y.d_2 roundedCornerShape = y.e_2.a(20);
            N.Y0_2 localContentColorKey = K.i0_2.a;
            long p = ((K.g0_2) composer.k(localContentColorKey)).p;
            n.u_2 border = ArrayChecks.border(1, g0.s_2.b(0.35F, ((K.g0_2) composer.k(localContentColorKey)).a));
            Z.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F);
            composer.Q(-1315132984);
            Object rememberedValue = composer.G();
            // MultiLambda(3) captures nothing, so it is created once, with no key to compare, and
            // the same instance is passed to E0.m_2.b on every later pass.
            if (rememberedValue == N.l_2.a) {
                rememberedValue = new MultiLambda(3);
                composer.a0(rememberedValue);
            }
            I5.c_2 semantics = (I5.c_2) rememberedValue;
            composer.p(false);
            K.X3_2.a(E0.m_2.b(fillMaxWidth, false, semantics), roundedCornerShape, p, 0L, 0.0F, 0.0F, border,
                    V.c_2.b(1260211640, new ComposeSlot2(function0, z, agentUiActions), composer),
                    composer, 12582912, 56);
        }
        N.r0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposableForwarder(z, agentUiActions, function0, changed, 6);
        }
    }

    /**
     * Selectable surface showing str and str2, with function0 as its selection callback. A true z
     * takes both colours from LocalPlanColors; a false z takes g0.s_2.f as background and the
     * theme's .q colour as content.
     */
    public static final void PlanSelectableRow(String str, String str2, boolean z, Z.q_2 modifier, I5.a_2 function0, N.p_2 composer, int i) {
        composer.S(-667441010);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.f(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.f(str2) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.g(z) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.f(modifier) ? 2048 : 1024;
        }
        // Five slots here: 0x2493 selects bit 0 and the low bit of each slot, and 9362 = 2 + 16 +
        // 128 + 1024 + 8192, meaning all five checks returned false.
        if ((((i & 0x6000) == 0 ? i2 | (composer.h(function0) ? 16384 : 8192) : i2) & 0x2493) == 9362 && composer.x()) {
            composer.K();
        } else {
            composer.Q(-1706912187);
            long r = z ? ((PlanColors) composer.k(PlanThemeKeys.LocalPlanColors)).periodSelectedBackground : g0.s_2.f;
            composer.p(false);
            // Only the background target goes through l.P_2.a under the label "period"; the
            // content colour s is used directly, so it switches at once when z changes.
            N.X0_2 animateColorAsState = l.P_2.a(r, null, "period", composer, 384, 10);
            long s;
            if (z) {
                composer.Q(-1706908082);
                s = ((PlanColors) composer.k(PlanThemeKeys.LocalPlanColors)).periodSelectedContent;
            } else {
                composer.Q(-1706906739);
                s = ((K.g0_2) composer.k(K.i0_2.a)).q;
            }
            composer.p(false);
            y.d_2 shape = y.e_2.a;
            long a = ((g0.s_2) animateColorAsState.getValue()).a;
            K.X3_2.a(androidx.compose.foundation.selection.b_2.b(androidx.compose.foundation.layout.c_2.g(modifier, 44, 0.0F,
                    2), z, new E0.h_2(4), function0), shape, a, 0L, 0.0F, 0.0F, null,
                    V.c_2.b(-249418157, new SpacedContent(s, str, str2, z), composer), composer, 12582912, 120);
        }
        N.r0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PlanSelectableLambda(str, str2, z, modifier, function0, i);
        }
    }

    /**
     * Full-width surface filled with LocalPlanColors.cardBackground. Its ComposeSlot2 content is
     * built from function1, num and z; num may be null and is compared through composer.f like any
     * other reference argument.
     */
    public static final void DiscountBadge(boolean z, Integer num, I5.c_2 function1, N.p_2 composer, int i) {
        composer.S(1638885718);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.g(z) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.f(num) ? 32 : 16;
        }
        if ((((i & 0x180) == 0 ? i2 | (composer.h(function1) ? 256 : 128) : i2) & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            y.d_2 shape = y.e_2.a;
            long d = ((PlanColors) composer.k(PlanThemeKeys.LocalPlanColors)).cardBackground;
            K.X3_2.a(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F), shape, d, 0L, 0.0F, 0.0F, null,
                    V.c_2.b(160482203, new ComposeSlot2(3, function1, num, z), composer), composer, 12582918, 120);
        }
        N.r0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposableForwarder(z, num, function1, i, 4);
        }
    }

    /**
     * Surface coloured j holding str drawn in colour j2 through ColoredLabelContent. Both colours
     * are raw longs compared with composer.e, so any change to either one counts as a changed
     * argument.
     */
    public static final void ColoredLabel(String str, long j, long j2, N.p_2 composer, int i) {
        composer.S(1490400734);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.f(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.e(j) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.e(j2) ? 256 : 128;
        }
        if ((i2 & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            // i2 << 3 & 0x380 moves j's slot from 0x30 to 0x180, which is the slot of the third
            // argument of X3_2.a, where j is passed. The slots of str and j2 are shifted out of
            // the masked range and dropped; 0xc00000 is added as a constant.
            K.X3_2.a(null, y.e_2.a, j, 0L, 0.0F, 0.0F, null, V.c_2.b(-230332445, new ColoredLabelContent(str, j2, 1), composer), composer,
                    i2 << 3 & 0x380 | 0xc00000, 121);
        }
        N.r0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ColoredLabelLambda(str, j, j2, i);
        }
    }

    /**
     * Builds a dialog for moving to planOffer. It prepares the offer's display name, the current
     * plan name, the renewal date formatted from chargesAt, the localized period, and whether
     * BillingUtils.isUpgrade counts the offer as an upgrade over subscriptionStatus.productId. All
     * of these go, with both callbacks, into SettingsScreenLambda. PurchaseSection composes this
     * only after BillingUtils.isExpiryAfterHour has accepted chargesAt.
     */
    public static final void PlanActionCard(PlanOffer planOffer, SubscriptionStatus subscriptionStatus, I5.a_2 function0, I5.a_2 function02, N.p_2 composer, int i) {
        composer.S(-2012055940);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.f(planOffer) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.f(subscriptionStatus) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.h(function0) ? 256 : 128;
        }
        int i3 = (i & 0xc00) == 0 ? i2 | (composer.h(function02) ? 2048 : 1024) : i2;
        if ((i3 & 0x493) == 1170 && composer.x()) {
            composer.K();
        } else {
            String planDisplayName = PlanCatalog.offerDisplayName(planOffer);
            String b = subscriptionStatus.planName;
            Number number = planOffer.chargesAt;
            // A null chargesAt stops composition with IllegalStateException rather than drawing
            // the dialog without a date.
            if (number == null) {
                throw new IllegalStateException("Required value was null.");
            }
            String r1 = BillingUtils.formatRenewalDate(number.longValue());
            // formatPeriod runs here, inside the composable, because it reads string resources
            // through the same composer; it returns the raw period string when the period does not
            // parse.
            String formatPeriod = formatPeriod(planOffer.period, composer);
            boolean isUpgrade = BillingUtils.isUpgrade(planOffer, subscriptionStatus.productId);
            // i3 >> 9 & 0xe moves function02's slot (0x1c00) down to 0xe, matching function02
            // being the first argument of StringResources.dialog; 0x180 is added as a constant.
            StringResources.dialog(function02, null, V.c_2.b(-1089539949, new SettingsScreenLambda(planDisplayName, isUpgrade, b, r1, planOffer, formatPeriod, function0, function02, 1), composer), composer,
                    i3 >> 9 & 0xe | 0x180, 2);
        }
        N.r0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PlanActionLambda(planOffer, subscriptionStatus, function0, function02, i, 10);
        }
    }

    /**
     * Row made of a 36-unit tile with 12-unit rounded corners and the theme's .r colour, holding a
     * 20-unit icon tinted j, then one text. The text puts title in a span style with weight
     * L0.z_2.o, followed by a space and detail in the base style, with line height sp(21).
     */
    public static final void IconLabelRow(l0.f_2 icon, long j, String title, String detail, N.p_2 composer, int i) {
        composer.S(-1996356605);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.f(icon) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.e(j) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.f(title) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.f(detail) ? 2048 : 1024;
        }
        if ((i2 & 0x493) == 1170 && composer.x()) {
            composer.K();
        } else {
            Z.n_2 modifier = Z.n_2.a;
            Z.q_2 padding = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                    0.0F, 0.0F, 0.0F, 16, 7);
            s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g(14), Z.b_2.q, composer, 6);
            int h = composer.P;
            N.m0_2 compositionContext = composer.m();
            Z.q_2 materialize = Z.a_2.d(composer, padding);
            x0.k_2.m_3.getClass();
            x0.i_2 factory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            x0.h_2 setMeasurePolicy = x0.j_2.f;
            N.d_2.T(setMeasurePolicy, composer, rowPolicy);
            x0.h_2 setDensity = x0.j_2.e;
            N.d_2.T(setDensity, composer, compositionContext);
            x0.h_2 setCompositeKeyHash = x0.j_2.g;
            if (composer.O_3 || !J5.l_2.a(composer.G(), h)) {
                l.c_2.n(h, composer, h, setCompositeKeyHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.T(setModifier, composer, materialize);
            s.n0_2 rowScope = s.n0_2.a;
            Z.q_2 iconBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.k(modifier, 36),
                    ((K.g0_2) composer.k(K.i0_2.a)).r, y.e_2.a(12));
            v0.H boxPolicy = s.r_2.e(Z.b_2.e, false);
            int h2 = composer.P;
            N.m0_2 compositionContext2 = composer.m();
            Z.q_2 materialize2 = Z.a_2.d(composer, iconBackground);
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            N.d_2.T(setMeasurePolicy, composer, boxPolicy);
            N.d_2.T(setDensity, composer, compositionContext2);
            if (composer.O_3 || !J5.l_2.a(composer.G(), h2)) {
                l.c_2.n(h2, composer, h2, setCompositeKeyHash);
            }
            N.d_2.T(setModifier, composer, materialize2);
            // Three parts make up the flags: i2 & 0xe keeps icon's slot as the first argument;
            // 0x1b0 fills the slots of the null description and the modifier (0x30 | 0x180); and
            // i2 << 6 & 0x1c00 moves j's slot from 0x70 to 0x1c00, which is the fourth argument,
            // where j is passed as the tint.
            K.O0_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(modifier, 20), j, composer,
                    i2 & 0xe | 0x1b0 | i2 << 6 & 0x1c00, 0);
            composer.p(true);
            G0.c_2 builder = new G0.c_2();
            StringBuilder sb = builder.a;
            G0.D_2 spanStyle = new G0.D_2(0L, 0L, L0.z_2.o, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, 65531);
            // builder.d returns an index for the span style it opens. The finally block passes
            // that index to builder.c even if the append throws, so only the title falls inside
            // the style, and the space and detail are appended after it.
            int d = builder.d(spanStyle);
            StringBuilder append;
            try {
                append = sb.append(title);
            } finally {
                builder.c(d);
            }
            append.append(" ").append(detail);
            G0.f_2 text = builder.e();
            G0.M_2 copy = G0.M_2.a(((K.n4) composer.k(K.o4_2.a)).k, 0L, 0L, null, null, null, 0L, 0, StringResources.sp(21), null, null,
                    16646143);
            K.f4_2.c(text, rowScope.a(modifier, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, copy,
                    composer, 0, 0, 131068);
            composer.p(true);
        }
        N.r0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new IconLabelLambda(icon, j, title, detail, i);
        }
    }

    /**
     * Selectable plan card, where z is the selected flag. It sets the border colour (passed
     * through l.P_2.a under "plan border"), a border width of 2 instead of 1, and the full
     * container colour instead of the 0.6 variant. function0 runs on selection. z2, the display
     * name and whether productId equals one fixed literal go into SubscriptionPlanContent.
     */
    public static final void PlanCard(PlanOffer planOffer, boolean z, boolean z2, I5.a_2 function0, N.p_2 composer, int changed) {
        composer.S(-387894082);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(planOffer) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(z) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(z2) ? 256 : 128;
        }
        if ((((changed & 0xc00) == 0 ? dirty | (composer.h(function0) ? 2048 : 1024) : dirty) & 0x493) == 1170 && composer.x()) {
            composer.K();
        } else {
            // Exact, case-sensitive comparison against a single product id literal; any other id,
            // including one that differs only in case, gives false.
            boolean equals = planOffer.productId.equals("miri_pro");
            long a;
            if (z) {
                composer.Q(1512891667);
                a = ((K.g0_2) composer.k(K.i0_2.a)).a;
            } else {
                composer.Q(1512892922);
                a = ((K.g0_2) composer.k(K.i0_2.a)).B;
            }
            composer.p(false);
            N.X0_2 animateColorAsState = l.P_2.a(a, null, "plan border", composer, 384, 10);
            String planDisplayName = PlanCatalog.offerDisplayName(planOffer);
            y.d_2 of = y.e_2.a(22);
            long p;
            if (z) {
                composer.Q(1512899283);
                p = ((K.g0_2) composer.k(K.i0_2.a)).p;
            } else {
                composer.Q(1512900798);
                p = g0.s_2.b(0.6F, ((K.g0_2) composer.k(K.i0_2.a)).p);
            }
            composer.p(false);
            long q = ((K.g0_2) composer.k(K.i0_2.a)).q;
            // The width is picked from z directly, while the colour comes from the animated value,
            // so the colour moves between .a and .B while the width switches at once.
            n.u_2 a2 = ArrayChecks.border(z ? (float) 2 : 1, ((g0.s_2) animateColorAsState.getValue()).a);
            K.X3_2.a(androidx.compose.foundation.selection.b_2.b(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F),
                    z, new E0.h_2(3), function0), of, p, q, 0.0F, 0.0F, a2,
                    V.c_2.b(551309187, new SubscriptionPlanContent(z, planDisplayName, z2, equals, planOffer), composer), composer, 12582912, 48);
        }
        N.r0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PlanCardLambda(planOffer, z, z2, function0, changed);
        }
    }

    /**
     * Full-width clickable card summarizing the subscription. It computes the label str2 and
     * isFree, picks the border and the click handler, and passes the state, the label and isFree
     * into ComposeSlot2. Bit 8 of changed2 marks onClick as defaulted, in which case a remembered
     * ActionHandler(agentUiActions, 2) stands in for it.
     */
    public static final void SubscribeButton(AgentUiState agentUiState, AgentUiActions agentUiActions, Z.q_2 modifier, I5.a_2 function0, N.p_2 composer, int changed, int changed2) {
        J5.l_2.e(agentUiState, "state");
        composer.S(-307598077);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.h(agentUiState) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // the modifier is always taken from its default
        int i2 = ((changed & 0x30) == 0 ? i | (composer.h(agentUiActions) ? 32 : 16) : i) | 0x180;
        I5.a_2 onClick;
        // A defaulted onClick gets 1024 without a composer.h check, since the value it will take
        // is only settled later, inside the body.
        if ((changed & 0xc00) == 0) {
            int onClickBits;
            if ((changed2 & 8) == 0) {
                onClick = function0;
                if (composer.h(function0)) {
                    onClickBits = 2048;
                } else {
                    onClickBits = 1024;
                }
            } else {
                onClick = function0;
                onClickBits = 1024;
            }
            i2 |= onClickBits;
        } else {
            onClick = function0;
        }
        Z.q_2 usedModifier;
        if ((i2 & 0x493) == 1170 && composer.x()) {
            composer.K();
            usedModifier = modifier;
        } else {
            composer.M();
            N.V_2 empty = N.l_2.a;
            // When bit 0 of changed is set and composer.w() returns false, the defaults are not
            // re-evaluated: the caller's modifier is kept, and for a defaulted onClick only its
            // slot bits are cleared. Otherwise the modifier becomes Z.n_2.a, and a defaulted
            // onClick is resolved below.
            if ((changed & 1) != 0 && !composer.w()) {
                composer.K();
                if ((changed2 & 8) != 0) {
                    i2 &= ~0x1c00;
                }
                usedModifier = modifier;
            } else {
                Z.n_2 defaultModifier = Z.n_2.a;
                if ((changed2 & 8) != 0) {
                    composer.Q(708259979);
                    boolean actionsChanged = composer.h(agentUiActions);
                    Object rememberedValue = composer.G();
                    // The default handler is rebuilt when composer.h reports a different
                    // agentUiActions, so the handler used always wraps the current actions object
                    // rather than one from an earlier pass.
                    if (actionsChanged || rememberedValue == empty) {
                        rememberedValue = new ActionHandler(agentUiActions, 2);
                        composer.a0(rememberedValue);
                    }
                    onClick = (I5.a_2) rememberedValue;
                    composer.p(false);
                    // Clearing 0x1c00 empties onClick's slot, so the flags later passed to X3_2.c
                    // carry zero for it, and the callee checks the substituted handler itself.
                    i2 &= ~0x1c00;
                }
                usedModifier = defaultModifier;
            }
            composer.q();
            PlansUiState plansUiState = agentUiState.plans;
            SubscriptionStatus subscriptionStatus = plansUiState.subscription;
            // c is 1 only for a non-null status whose isActive() returns true; a null status
            // counts as inactive here and takes its own label branch below.
            int c = subscriptionStatus != null && subscriptionStatus.isActive() ? 1 : 0;
            boolean isFree = isFreeStatus(plansUiState);
            composer.Q(708266538);
            List list2 = agentUiState.usageLimits;
            boolean changed3 = composer.f(list2);
            Object rememberedValue2 = composer.G();
            // Usage windows are evaluated at the epoch second read when the cache is built, and
            // reused while composer.f reports the same usageLimits list. The time used therefore
            // does not advance across later passes until that list changes.
            if (changed3 || rememberedValue2 == empty) {
                rememberedValue2 = usage.UsageCalculator.windowsAt(list2, System.currentTimeMillis() / 1000L);
                composer.a0(rememberedValue2);
            }
            List list3 = (List) rememberedValue2;
            composer.p(false);
            // No current window, or a window with a null fraction, leaves str null, so no
            // remaining-usage text is produced for the label.
            UsageWindow mostUsed = usage.UsageCalculator.currentWindow(list3);
            String str = null;
            Number number;
            if (mostUsed != null) {
                number = mostUsed.fraction;
            } else {
                number = null;
            }
            composer.Q(708271747);
            if (number != null) {
                // The used fraction is clamped to 0..1 and turned into a whole remaining percent
                // by truncation: a fraction of 0.25 gives (1 - 0.25) * 100 = 75, and a fraction of
                // 1.4 is clamped to 1 and gives 0.
                str = StringResources.stringResourceWithArgs(2131755684, new Object[]{(int) ((1.0F - LazyFactory.coerceIn(number.floatValue(), 0.0F, 1.0F)) * 100)},
                        composer);
            }
            composer.p(false);
            String str2;
            // The label depends on three cases, checked in order: no status gets a fixed resource,
            // an active status uses formatStatus, and an inactive status is chosen by planId
            // below.
            if (subscriptionStatus == null) {
                str2 = StringBuilders.stringResource(composer, 708278438, 2131755608, composer, false);
            } else if (c != 0) {
                composer.Q(708280209);
                str2 = formatStatus(subscriptionStatus, composer);
                composer.p(false);
            } else {
                String str3 = subscriptionStatus.planId;
                // free and supergpt_free share one resource, while free_weekly and
                // supergpt_free_daily each get their own; all four are joined with the
                // remaining-usage text. free_used shows formatStatus passed through R5.p_2.o0 with
                // "." and no usage text, and any other inactive id gets the same plus the usage
                // text.
                if (!str3.equals("free") && !str3.equals("supergpt_free")) {
                    if (str3.equals("free_weekly")) {
                        composer.Q(708286265);
                        str2 = joinWithSeparator(StringResources.stringResource(2131755640, composer), str);
                        composer.p(false);
                    } else if (str3.equals("supergpt_free_daily")) {
                        composer.Q(708289688);
                        str2 = joinWithSeparator(StringResources.stringResource(2131755637, composer), str);
                        composer.p(false);
                    } else if (str3.equals("free_used")) {
                        composer.Q(708293328);
                        str2 = R5.p_2.o0(formatStatus(subscriptionStatus, composer), ".");
                        composer.p(false);
                    } else {
                        composer.Q(708294451);
                        str2 = joinWithSeparator(R5.p_2.o0(formatStatus(subscriptionStatus, composer), "."), str);
                        composer.p(false);
                    }
                } else {
                    composer.Q(708283066);
                    str2 = joinWithSeparator(StringResources.stringResource(2131755638, composer), str);
                    composer.p(false);
                }
            }
            y.d_2 of = y.e_2.a(22);
            N.Y0_2 localContentColorKey = K.i0_2.a;
            long j3 = ((K.g0_2) composer.k(localContentColorKey)).p;
            float borderWidth = 1;
            long borderColor;
            // Free ids, as isFreeStatus defines them (including free_used and closed), get a
            // border colour derived from .a with 0.45; every other case, including no status at
            // all, gets .B. The width stays 1 either way.
            if (isFree) {
                composer.Q(708303186);
                borderColor = g0.s_2.b(0.45F, ((K.g0_2) composer.k(localContentColorKey)).a);
            } else {
                composer.Q(708304813);
                borderColor = ((K.g0_2) composer.k(localContentColorKey)).B;
            }
            composer.p(false);
            n.u_2 border = ArrayChecks.border(borderWidth, borderColor);
            // i2 >> 9 & 0xe moves onClick's slot from 0x1c00 to 0xe, since onClick is the first
            // argument of X3_2.c; after a defaulted onClick cleared those bits, this passes 0.
            K.X3_2.c(onClick, androidx.compose.foundation.layout.c_2.d(usedModifier, 1.0F), false, of, j3, 0L, 0.0F, border, null,
                    V.c_2.b(858043928, new ComposeSlot2(4, agentUiState, str2, isFree), composer), composer, i2 >> 9 & 0xe, 740);
        }
        N.r0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // Registers usedModifier and the resolved onClick rather than the original arguments,
            // together with the unchanged changed and changed2, so a rerun starts from the values
            // this pass used.
            endRestartGroup.d = new SubscribeLambda(agentUiState, agentUiActions, usedModifier, onClick, changed, changed2, 0);
        }
    }

    /**
     * Full-width surface with 16-unit rounded corners in the theme's .y colour. It passes the plan
     * name, the formatted expiry date, function0 and z to PriceLambda, and uses a MultiLambda(2)
     * semantics block created once with no key.
     */
    public static final void PriceLabel(SubscriptionStatus subscriptionStatus, boolean z, I5.a_2 function0, N.p_2 composer, int i) {
        composer.S(-910519315);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.f(subscriptionStatus) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.g(z) ? 32 : 16;
        }
        if ((((i & 0x180) == 0 ? i2 | (composer.h(function0) ? 256 : 128) : i2) & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            List list = PlanCatalog.paidPlanIds;
            String b = subscriptionStatus.planName;
            Number number = subscriptionStatus.expiresAt;
            String r1;
            // A null expiresAt, or a null result from formatRenewalDate, becomes an empty string,
            // so PriceLambda always receives non-null date text.
            if (number != null) {
                r1 = BillingUtils.formatRenewalDate(number.longValue());
            } else {
                r1 = null;
            }
            if (r1 == null) {
                r1 = "";
            }
            y.d_2 spec = y.e_2.a(16);
            long h = ((K.g0_2) composer.k(K.i0_2.a)).y;
            Z.q_2 modifier2 = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F);
            composer.Q(-822213893);
            Object rememberedValue = composer.G();
            if (rememberedValue == N.l_2.a) {
                rememberedValue = new MultiLambda(2);
                composer.a0(rememberedValue);
            }
            I5.c_2 semantics = (I5.c_2) rememberedValue;
            composer.p(false);
            K.X3_2.a(E0.m_2.b(modifier2, false, semantics), spec, h, 0L, 0.0F, 0.0F, null,
                    V.c_2.b(91276338, new PriceLambda(b, r1, function0, z), composer), composer, 12582912, 120);
        }
        N.r0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposableForwarder(subscriptionStatus, z, function0, i, 3);
        }
    }

    /**
     * Purchase area for one offer. It decides whether planOffer is the active offer (z2) and
     * whether a change to it may be confirmed (z3), and keeps a showConfirm flag; while the flag
     * and z3 hold, it shows PlanActionCard. Everything is also passed into DetailSectionContent,
     * which receives showConfirm itself.
     */
    public static final void PurchaseSection(PlanOffer planOffer, SubscriptionStatus subscriptionStatus, boolean z, AgentUiActions agentUiActions, N.p_2 composer, int i) {
        composer.S(-804331191);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.f(planOffer) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.f(subscriptionStatus) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.g(z) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.h(agentUiActions) ? 2048 : 1024;
        }
        if ((i2 & 0x493) == 1170 && composer.x()) {
            composer.K();
        } else {
            boolean z2;
            // z2 needs both values non-null and subscriptionStatus.matchesActiveOffer to accept
            // the offer; a null offer or null status gives false.
            if (planOffer != null && subscriptionStatus != null && subscriptionStatus.matchesActiveOffer(planOffer)) {
                z2 = true;
            } else {
                z2 = false;
            }
            String str2 = planOffer != null ? PlanCatalog.offerDisplayName(planOffer) : null;
            boolean z3;
            // z3 requires both values present, the offer not active,
            // BillingUtils.isExpiryAfterHour accepting chargesAt, and matchesRenewalOffer
            // rejecting the offer. So if planOffer is the active offer, z2 is true and z3 is false
            // whatever chargesAt holds.
            if (planOffer != null && subscriptionStatus != null && !z2 && BillingUtils.isExpiryAfterHour(planOffer.chargesAt) && !subscriptionStatus.matchesRenewalOffer(planOffer)) {
                z3 = true;
            } else {
                z3 = false;
            }
            composer.Q(1080315300);
            Object rememberedValue = composer.G();
            N.V_2 empty = N.l_2.a;
            // The flag starts as Boolean.FALSE, is created once and is keyed to no argument, so
            // its value carries over when planOffer or subscriptionStatus change.
            if (rememberedValue == empty) {
                rememberedValue = N.d_2.M(Boolean.FALSE, N.V_2.f);
                composer.a0(rememberedValue);
            }
            N.b0_2 showConfirm = (N.b0_2) rememberedValue;
            composer.p(false);
            composer.Q(1080316780);
            // Both the flag and z3 must hold. If z3 turns false while the flag is still true, the
            // card disappears, but the flag keeps its value for the next time z3 holds.
            if ((Boolean) showConfirm.getValue() && z3) {
                // z3 being true already means planOffer and subscriptionStatus are non-null; both
                // are passed through J5.l_2.b before use.
                J5.l_2.b(planOffer);
                J5.l_2.b(subscriptionStatus);
                composer.Q(1080321396);
                // The confirm action is rebuilt when agentUiActions is reported changed, or when
                // planOffer's slot reads 4 (composer.f returned true). A change of
                // subscriptionStatus alone keeps the old action, which is built from
                // agentUiActions, planOffer and showConfirm only.
                boolean z4 = composer.h(agentUiActions) | ((i2 & 0xe) == 4);
                Object rememberedValue2 = composer.G();
                if (z4 || rememberedValue2 == empty) {
                    rememberedValue2 = new PurchaseConfirmAction(agentUiActions, planOffer, showConfirm, 6);
                    composer.a0(rememberedValue2);
                }
                I5.a_2 function0 = (I5.a_2) rememberedValue2;
                Object rememberedValue3 = B.b_2.d(1080323800, composer, false);
                if (rememberedValue3 == empty) {
                    rememberedValue3 = new StateToggleAction(showConfirm, 11);
                    composer.a0(rememberedValue3);
                }
                I5.a_2 function02 = (I5.a_2) rememberedValue3;
                composer.p(false);
                // 3072 fills function02's slot (0xc00), so PlanActionCard takes that argument as
                // given without a composer.h check, and computes the other four slots itself.
                PlanActionCard(planOffer, subscriptionStatus, function0, function02, composer, 3072);
            }
            composer.p(false);
            // Surface using PlanThemeKeys.backgroundColor and the theme's .q colour. Its content
            // gets the offer, both flags, z, the actions, the status, the display name (null when
            // there is no offer) and showConfirm, so the content can also set the flag.
            K.X3_2.a(null, null, PlanThemeKeys.backgroundColor(composer), ((K.g0_2) composer.k(K.i0_2.a)).q, 0.0F, 8, null,
                    V.c_2.b(394493540, new DetailSectionContent(planOffer, z2, z, z3, agentUiActions, subscriptionStatus, str2, showConfirm), composer), composer, 12779520, 83);
        }
        N.r0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PurchaseSectionLambda(planOffer, subscriptionStatus, z, agentUiActions, i, 3);
        }
    }

    /**
     * Shows a notice when a different product is set to renew, then a title and a s.K_2 list whose
     * content is SettingsContent(agentUiActions, plansUiState, v, 6), where v is read from
     * y0.e0_2.p.
     */
    public static final void PlanDetails(PlansUiState plansUiState, AgentUiActions agentUiActions, N.p_2 composer, int i) {
        composer.S(-186895777);
        int i2;
        if ((i & 0x30) == 0) {
            i2 = (composer.h(plansUiState) ? 32 : 16) | i;
        } else {
            i2 = i;
        }
        // Slots start at 0x30 here: plansUiState uses 0x30 and agentUiActions 0x180, so the test
        // masks 0x91 (bit 0 plus their low bits) and expects 144 = 16 + 128. Slot 0 is not read.
        if ((((i & 0x180) == 0 ? i2 | (composer.h(agentUiActions) ? 256 : 128) : i2) & 0x91) == 144 && composer.x()) {
            composer.K();
        } else {
            y0.V_2 v = (y0.V_2) composer.k(y0.e0_2.p);
            SubscriptionStatus status = plansUiState.subscription;
            composer.Q(-203764530);
            if (status != null) {
                String nextPlanId = null;
                String pendingProductId = status.renewingProductId;
                // nextPlanId is set only when renewingProductId is non-null and differs from
                // productId. For example, productId "a" renewing as "b" yields "b", while renewing
                // as "a" yields nothing, and no notice is drawn.
                if (pendingProductId != null && !pendingProductId.equals(status.productId)) {
                    nextPlanId = pendingProductId;
                }
                composer.Q(-203760568);
                if (nextPlanId != null) {
                    Long k = status.renewingChargesAt;
                    // The notice also needs renewingChargesAt; a pending product without a charge
                    // time draws nothing, although the Q group around it still opens and closes.
                    if (k != null) {
                        K.f4_2.b(StringResources.stringResourceWithArgs(2131755717, new Object[]{PlanCatalog.planDisplayName(nextPlanId), BillingUtils.formatRenewalDate(k)}, composer), null, 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.n4) composer.k(K.o4_2.a)).k, composer, 0,
                                0, 65534);
                    }
                }
                composer.p(false);
            }
            composer.p(false);
            String title = StringResources.stringResource(2131755716, composer);
            G0.M_2 style = ((K.n4) composer.k(K.o4_2.a)).l;
            K.f4_2.b(title, null, ((K.g0_2) composer.k(K.i0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composer, 0, 0, 65530);
            s.K_2.a(null, s.m_2.g(0), null, 0, 0, null, V.c_2.b(-706248294, new SettingsContent(agentUiActions, plansUiState, v, 6), composer), composer,
                    1572912, 61);
        }
        N.r0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PlanDetailsLambda(plansUiState, i, 13, agentUiActions);
        }
    }

    /**
     * Header card drawn through gradientBrush, holding an icon tile, a title, a subtitle and at
     * most one SectionHeader. The title and subtitle depend on whether the subscription is active.
     * When it is not, quotaStatus is used first and the plan id second to pick the SectionHeader
     * text.
     */
    public static final void PlanList(SubscriptionStatus subscriptionStatus, Float f, LocalQuotaStatus quotaStatus, N.p_2 composer, int changed) {
        composer.S(374949501);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(subscriptionStatus) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(f) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.f(quotaStatus) ? 256 : 128) : dirty) & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            int active;
            if (subscriptionStatus != null && subscriptionStatus.isActive()) {
                active = 1;
            } else {
                active = 0;
            }
            Z.n_2 modifier = Z.n_2.a;
            Z.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            y.d_2 cardShape = y.e_2.a(28);
            // The card modifier chain has full width, gradientBrush with a 28-unit rounded shape,
            // and then 20-unit padding, applied in that order.
            Z.q_2 cardModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.a(fillMaxWidth, gradientBrush, cardShape, 4), 20);
            v0.H boxPolicy = s.r_2.e(Z.b_2.a, false);
            int h = composer.P;
            N.m0_2 compositionContext = composer.m();
            Z.q_2 materialize = Z.a_2.d(composer, cardModifier);
            x0.k_2.m_3.getClass();
            x0.i_2 factory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            x0.h_2 setMeasurePolicy = x0.j_2.f;
            N.d_2.T(setMeasurePolicy, composer, boxPolicy);
            x0.h_2 setDensity = x0.j_2.e;
            N.d_2.T(setDensity, composer, compositionContext);
            x0.h_2 setCompositeKeyHash = x0.j_2.g;
            if (composer.O_3 || !J5.l_2.a(composer.G(), h)) {
                l.c_2.n(h, composer, h, setCompositeKeyHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.T(setModifier, composer, materialize);
            s.w_2 columnPolicy = s.v_2.a(s.m_2.g(10), Z.b_2.t, composer, 6);
            int h2 = composer.P;
            N.m0_2 compositionContext2 = composer.m();
            Z.q_2 materialize2 = Z.a_2.d(composer, modifier);
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            N.d_2.T(setMeasurePolicy, composer, columnPolicy);
            N.d_2.T(setDensity, composer, compositionContext2);
            if (composer.O_3 || !J5.l_2.a(composer.G(), h2)) {
                l.c_2.n(h2, composer, h2, setCompositeKeyHash);
            }
            N.d_2.T(setModifier, composer, materialize2);
            Z.q_2 size = androidx.compose.foundation.layout.c_2.k(modifier, 56);
            long white = g0.s_2.c;
            Z.q_2 iconBackground = androidx.compose.foundation.a_2.b(size, g0.s_2.b(0.16F, white), y.e_2.a);
            v0.H iconBoxPolicy = s.r_2.e(Z.b_2.e, false);
            int h3 = composer.P;
            N.m0_2 compositionContext3 = composer.m();
            Z.q_2 materialize3 = Z.a_2.d(composer, iconBackground);
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            N.d_2.T(setMeasurePolicy, composer, iconBoxPolicy);
            N.d_2.T(setDensity, composer, compositionContext3);
            if (composer.O_3 || !J5.l_2.a(composer.G(), h3)) {
                l.c_2.n(h3, composer, h3, setCompositeKeyHash);
            }
            N.d_2.T(setModifier, composer, materialize3);
            GradientBackdrop.drawGradientBackground(androidx.compose.foundation.layout.c_2.k(modifier, 42), null, false, false, composer, 6, 14);
            composer.p(true);
            String title;
            // An active status means subscriptionStatus is non-null, so its planName can be read
            // after the J5.l_2.b call; the inactive title uses a fixed resource.
            if (active != 0) {
                composer.Q(-871476307);
                List plans = PlanCatalog.paidPlanIds;
                J5.l_2.b(subscriptionStatus);
                title = StringResources.stringResourceWithArgs(2131755646, new Object[]{subscriptionStatus.planName}, composer);
                composer.p(false);
            } else {
                title = StringBuilders.stringResource(composer, -871472800, 2131755645, composer, false);
            }
            composer.Q(-871470239);
            Object rememberedValue = composer.G();
            if (rememberedValue == N.l_2.a) {
                rememberedValue = new MultiLambda(5);
                composer.a0(rememberedValue);
            }
            I5.c_2 semantics = (I5.c_2) rememberedValue;
            composer.p(false);
            Z.q_2 titleModifier = E0.m_2.b(modifier, false, semantics);
            long fontSize = StringResources.sp(26);
            long lineHeight = StringResources.sp(32);
            L0.z_2 fontWeight = L0.z_2.o;
            K.f4_2.b(title, titleModifier, white, fontSize, null, fontWeight, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 200064, 6,
                    130000);
            String subtitle;
            // An active subscriber gets formatStatus plus a space and a fixed resource. Otherwise
            // one of two resources is chosen by whether quotaStatus is present.
            if (active != 0) {
                composer.Q(-871462943);
                J5.l_2.b(subscriptionStatus);
                subtitle = formatStatus(subscriptionStatus, composer) + " " + StringResources.stringResource(2131755649, composer);
                composer.p(false);
            } else {
                composer.Q(-871456486);
                subtitle = StringResources.stringResource(quotaStatus != null ? 2131755648 : 2131755647, composer);
                composer.p(false);
            }
            K.f4_2.b(subtitle, null, g0.s_2.b(0.88F, white), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((K.n4) composer.k(K.o4_2.a)).k, composer, 384, 0, 65530);
            String remainingLabel = null;
            // Quota branch. remaining is limit minus used, floored at zero: used 7 with limit 5
            // gives 0, while used 3 with limit 10 gives 7 and a plural string with quantity 7 and
            // arguments (7, 10).
            if (active == 0 && quotaStatus != null) {
                composer.Q(-1244973924);
                composer.Q(-1121802859);
                Locale locale = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).getLocales().get(0);
                J5.l_2.d(locale, "get(...)");
                int used = quotaStatus.used;
                int limit = quotaStatus.limit;
                int remaining = limit - used;
                if (remaining < 0) {
                    remaining = 0;
                }
                PlanLabel planLabel;
                // limited wins over hasLimit. Without either, a non-null resetsAt is formatted in
                // the first configured locale through app.voice.DateFormats.formatDate; otherwise
                // a resource without arguments is used.
                if (quotaStatus.limited) {
                    planLabel = new PlanLabel(null, 2131755667, 6);
                } else if (quotaStatus.hasLimit) {
                    planLabel = new PlanLabel(2131623944, u5.n_2.I(new Integer[]{Integer.valueOf(remaining), Integer.valueOf(limit)}),
                            Integer.valueOf(remaining));
                } else {
                    Long resetAt = quotaStatus.resetsAt;
                    if (resetAt != null) {
                        planLabel = new PlanLabel(ListUtils.listOfSingle(app.voice.DateFormats.formatDate(resetAt.longValue(), locale)), 2131755665, 4);
                    } else {
                        planLabel = new PlanLabel(null, 2131755664, 6);
                    }
                }
                composer.Q(-1771097139);
                Collection args = planLabel.args;
                int resId = planLabel.resId;
                Integer quantity = planLabel.quantity;
                String quotaText;
                // A non-null quantity chooses pluralStringResource with that count; otherwise the
                // args go to stringResourceWithArgs. In both paths the args are copied into a
                // fresh Object array first.
                if (quantity != null) {
                    composer.Q(1429543603);
                    int count = quantity;
                    Object[] array = args.toArray(new Object[0]);
                    quotaText = StringResources.pluralStringResource(resId, count, Arrays.copyOf(array, array.length), composer);
                } else {
                    composer.Q(1429545571);
                    Object[] array = args.toArray(new Object[0]);
                    quotaText = StringResources.stringResourceWithArgs(resId, Arrays.copyOf(array, array.length), composer);
                }
                composer.p(false);
                composer.p(false);
                composer.p(false);
                // The four Q calls opened in this branch are matched by the three p(false) calls
                // before SectionHeader and the one after it.
                SectionHeader(quotaText, composer, 0);
                composer.p(false);
            } else if (active == 0 && subscriptionStatus != null) {
                composer.Q(-1244828596);
                composer.Q(-871439272);
                if (f != null) {
                    remainingLabel = StringResources.stringResourceWithArgs(2131755684,
                            new Object[]{(int) ((1.0F - LazyFactory.coerceIn(f.floatValue(), 0.0F, 1.0F)) * 100)}, composer);
                }
                composer.p(false);
                String planId = subscriptionStatus.planId;
                String label;
                // closed and free_used get fixed texts without usage. The free, free_weekly and
                // supergpt_free_daily families get their resource joined with the remaining text.
                // Any other id gets a resource filled with planName.
                switch (planId) {
                    case "closed":
                        label = StringBuilders.stringResource(composer, -871420898, 2131755674, composer, false);
                        break;
                    case "free_used":
                        label = StringBuilders.stringResource(composer, -871423519, 2131755639, composer, false);
                        break;
                    case "supergpt_free":
                    case "free":
                        composer.Q(-871433105);
                        label = joinWithSeparator(StringResources.stringResource(2131755638, composer), remainingLabel);
                        composer.p(false);
                        break;
                    case "free_weekly":
                        composer.Q(-871429938);
                        label = joinWithSeparator(StringResources.stringResource(2131755640, composer), remainingLabel);
                        composer.p(false);
                        break;
                    case "supergpt_free_daily":
                        composer.Q(-871426547);
                        label = joinWithSeparator(StringResources.stringResource(2131755637, composer), remainingLabel);
                        composer.p(false);
                        break;
                    default:
                        composer.Q(-871418450);
                        List plans = PlanCatalog.paidPlanIds;
                        label = StringResources.stringResourceWithArgs(2131755725, new Object[]{subscriptionStatus.planName}, composer);
                        composer.p(false);
                        break;
                }
                SectionHeader(label, composer, 0);
                composer.p(false);
            } else {
                composer.Q(-1244027122);
                composer.p(false);
            }
            // These two p(true) calls close the column and then the card box; the icon tile was
            // already closed right after drawGradientBackground.
            composer.p(true);
            composer.p(true);
        }
        N.r0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PlanListLambda(subscriptionStatus, f, quotaStatus, changed, 13);
        }
    }

    /**
     * Full-width surface with 16-unit rounded corners. A true z gives the theme's .y colour and a
     * false z gives .c, and str and z go to LabelBlock(str, 2, z). Its MultiLambda(4) semantics
     * block is created once.
     */
    public static final void ColoredText(String str, boolean z, N.p_2 composer, int i) {
        composer.S(-620254364);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.f(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((((i & 0x30) == 0 ? i2 | (composer.g(z) ? 32 : 16) : i2) & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            y.d_2 spec = y.e_2.a(16);
            long c;
            if (z) {
                composer.Q(36729026);
                c = ((K.g0_2) composer.k(K.i0_2.a)).y;
            } else {
                composer.Q(36730500);
                c = ((K.g0_2) composer.k(K.i0_2.a)).c;
            }
            composer.p(false);
            Z.q_2 modifier2 = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F);
            composer.Q(36732794);
            Object rememberedValue = composer.G();
            if (rememberedValue == N.l_2.a) {
                rememberedValue = new MultiLambda(4);
                composer.a0(rememberedValue);
            }
            I5.c_2 semantics = (I5.c_2) rememberedValue;
            composer.p(false);
            K.X3_2.a(E0.m_2.b(modifier2, false, semantics), spec, c, 0L, 0.0F, 0.0F, null, V.c_2.b(240523945, new LabelBlock(str, 2, z), composer),
                    composer, 12582912, 120);
        }
        N.r0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ColoredTextLambda(str, i, z);
        }
    }

    /**
     * Entry screen for plans. It derives the state described in the overview from AgentUiState,
     * caches what is costly, and hands everything to PlanListContent inside a K.J1_2 sheet that
     * closes through agentUiActions.onClosePlans.
     */
    public static final void PlansScreen(AgentUiState agentUiState, AgentUiActions agentUiActions, N.p_2 composer, int i) {
        J5.l_2.e(agentUiState, "state");
        composer.S(1080861974);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.h(agentUiState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The test is written inverted compared with the other functions: the body runs unless the
        // masked value equals 18 (both checks false) and composer.x() agrees, and composer.K()
        // runs only in that case.
        if ((((i & 0x30) == 0 ? i2 | (composer.h(agentUiActions) ? 32 : 16) : i2) & 0x13) != 18 || !composer.x()) {
            PlansUiState plansUiState = agentUiState.plans;
            SubscriptionStatus subscriptionStatus = plansUiState.subscription;
            List offers = plansUiState.offers;
            // A null offer list falls back to u5.u_2.a, so the loops below can iterate without
            // null checks.
            List list = offers == null ? u5.u_2.a : offers;
            K.a3_2 sheetState = K.J1_2.f(6, 2, composer, true);
            // The yearly flag is keyed on basePlanId and initialized by PlanListFn(status, 0); the
            // initializer itself is rebuilt whenever composer.f reports a different status.
            Object[] yearlyKeys = {subscriptionStatus != null ? subscriptionStatus.basePlanId : null};
            composer.Q(-486102565);
            boolean statusChanged = composer.f(subscriptionStatus);
            Object rememberedValue = composer.G();
            N.V_2 empty = N.l_2.a;
            if (statusChanged || rememberedValue == empty) {
                rememberedValue = new PlanListFn(subscriptionStatus, 0);
                composer.a0(rememberedValue);
            }
            I5.a_2 yearlyInit = (I5.a_2) rememberedValue;
            composer.p(false);
            N.b0_2 yearly = (N.b0_2) p0.c_2.B(yearlyKeys, null, yearlyInit, composer, 0, 6);
            // The selected product id is keyed on productId together with isAnnualBilling, so
            // switching the billing term of the same product also produces a new key set.
            Object[] selectionKeys = {subscriptionStatus != null ? subscriptionStatus.productId : null, subscriptionStatus != null ? Boolean.valueOf(subscriptionStatus.isAnnualBilling()) : null};
            composer.Q(-486091444);
            boolean statusChanged2 = composer.f(subscriptionStatus);
            Object rememberedValue2 = composer.G();
            if (statusChanged2 || rememberedValue2 == empty) {
                rememberedValue2 = new PlanListFn(subscriptionStatus, 1);
                composer.a0(rememberedValue2);
            }
            I5.a_2 selectionInit = (I5.a_2) rememberedValue2;
            composer.p(false);
            N.b0_2 currentPlanId = (N.b0_2) p0.c_2.B(selectionKeys, null, selectionInit, composer, 0, 6);
            // One Boolean per offer, in list order; the list is sized from u5.o_2.O(list, 10).
            ArrayList annualFlags = new ArrayList<>(u5.o_2.O(list, 10));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                annualFlags.add(Boolean.valueOf(((PlanOffer) iterator.next()).isAnnual()));
            }
            boolean z2;
            // z2 is true when u5.m_2.c0 applied to the flags gives more than one element. When z2
            // is false, the yearly flag filters nothing, and every offer stays visible.
            if (u5.m_2.c0(annualFlags).size() > 1) {
                z2 = true;
            } else {
                z2 = false;
            }
            ArrayList visibleOffers = new ArrayList<>();
            Iterator iterator1 = list.iterator();
            while (iterator1.hasNext()) {
                Object next = iterator1.next();
                PlanOffer planOffer = (PlanOffer) next;
                // With z2 set, only offers whose isAnnual() equals the yearly flag stay; an offer
                // with a different term is dropped from visibleOffers.
                if (z2 && planOffer.isAnnual() != ((Boolean) yearly.getValue()).booleanValue()) {
                    continue;
                }
                visibleOffers.add(next);
            }
            // Picks the first visible offer whose productId equals the selected id; without such
            // an offer, matched ends as null.
            Iterator iterator2 = visibleOffers.iterator();
            Object matched;
            do {
                if (!iterator2.hasNext()) {
                    matched = null;
                    break;
                }
                matched = iterator2.next();
            } while (!((PlanOffer) matched).productId.equals((String) currentPlanId.getValue()));
            PlanOffer matchedOffer = (PlanOffer) matched;
            // With no match, u5.m_2.j0 of visibleOffers is used instead, so d follows the yearly
            // toggle even when the selected id belongs to the other term.
            PlanOffer d = matchedOffer == null ? (PlanOffer) u5.m_2.j0(visibleOffers) : matchedOffer;
            composer.Q(-486074145);
            boolean offersChanged = composer.f(list);
            Object rememberedValue3 = composer.G();
            // The discount is recomputed only when composer.f reports a changed offer list, and it
            // uses every offer, not only visibleOffers, so flipping the yearly toggle leaves it
            // unchanged.
            if (offersChanged || rememberedValue3 == empty) {
                // Groups offers by productId in first-seen order; a monthly and an annual offer
                // are compared only when they share a productId.
                LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                Iterator iterator3 = list.iterator();
                while (iterator3.hasNext()) {
                    Object next2 = iterator3.next();
                    String key = ((PlanOffer) next2).productId;
                    Object group = linkedHashMap.get(key);
                    if (group == null) {
                        ArrayList newGroup = new ArrayList<>();
                        linkedHashMap.put(key, newGroup);
                        group = newGroup;
                    }
                    ((List) group).add(next2);
                }
                Iterable groups = (Iterable) linkedHashMap.values();
                ArrayList discounts = new ArrayList<>();
                Iterator iterator4 = groups.iterator();
                while (iterator4.hasNext()) {
                    Iterable groupOffers = (List) iterator4.next();
                    Iterator iterator5 = groupOffers.iterator();
                    Object monthlyCandidate;
                    // Within a group, the first non-annual offer is taken as monthly and the first
                    // annual one as annual; a group missing either yields no discount.
                    do {
                        if (!iterator5.hasNext()) {
                            monthlyCandidate = null;
                            break;
                        }
                        monthlyCandidate = iterator5.next();
                    } while (((PlanOffer) monthlyCandidate).isAnnual());
                    PlanOffer monthly = (PlanOffer) monthlyCandidate;
                    Integer discount;
                    if (monthly != null) {
                        Iterator iterator6 = groupOffers.iterator();
                        Object annualCandidate;
                        do {
                            if (!iterator6.hasNext()) {
                                annualCandidate = null;
                                break;
                            }
                            annualCandidate = iterator6.next();
                        } while (!((PlanOffer) annualCandidate).isAnnual());
                        PlanOffer annual = (PlanOffer) annualCandidate;
                        if (annual != null) {
                            List plans = PlanCatalog.paidPlanIds;
                            long monthlyPrice = monthly.priceMicros;
                            // Both prices must be positive, which also keeps the division away
                            // from a zero denominator.
                            if (monthlyPrice > 0L) {
                                long annualPrice = annual.priceMicros;
                                if (annualPrice > 0L) {
                                    // savings of the annual price against twelve monthly payments
                                    int percent = L5.a_2.L((1 - annualPrice / (monthlyPrice * 12.0)) * 100.0);
                                    discount = percent;
                                    // monthly 10,000,000 micros and annual 96,000,000 give 96/120
                                    // = 0.8 and (1 - 0.8) * 100 = 20.0, which L5.a_2.L turns into
                                    // the percent. An annual price of 130,000,000 gives about
                                    // -8.3, and that group is dropped.
                                    if (percent <= 0) {
                                        discount = null;
                                    }
                                } else {
                                    discount = null;
                                }
                            } else {
                                discount = null;
                            }
                        } else {
                            discount = null;
                        }
                    } else {
                        discount = null;
                    }
                    if (discount != null) {
                        discounts.add(discount);
                    }
                }
                // The positive percents are reduced by u5.m_2.t0, and the result is handed to a0
                // even when the list is empty.
                rememberedValue3 = (Integer) u5.m_2.t0(discounts);
                composer.a0(rememberedValue3);
            }
            Integer computeBestAnnualDiscountPercent = (Integer) rememberedValue3;
            composer.p(false);
            composer.Q(-486062642);
            List list4 = agentUiState.usageLimits;
            boolean windowsChanged = composer.f(list4);
            Object rememberedValue4 = composer.G();
            // Usage windows are cached exactly as in SubscribeButton, at the epoch second read
            // when the cache was built.
            if (windowsChanged || rememberedValue4 == empty) {
                rememberedValue4 = usage.UsageCalculator.windowsAt(list4, System.currentTimeMillis() / 1000L);
                composer.a0(rememberedValue4);
            }
            List list5 = (List) rememberedValue4;
            composer.p(false);
            // z3 is true only when billing is available and at least one offer exists, counting
            // offers before the yearly filter.
            boolean z3 = plansUiState.billingAvailable && !list.isEmpty();
            long d3 = PlanThemeKeys.backgroundColor(composer);
            long h = ((K.g0_2) composer.k(K.i0_2.a)).q;
            Z.q_2 materialize = s.e_2.j(Z.n_2.a);
            V.b_2 content = V.c_2.b(-800698663,
                    new PlanListContent(z3, d, subscriptionStatus, plansUiState, agentUiActions, list5, agentUiState, list, yearly, currentPlanId, z2, computeBestAnnualDiscountPercent, visibleOffers), composer);
            K.J1_2.a(agentUiActions.onClosePlans, materialize, sheetState, 0.0F, null, d3, h, 0.0F, 0L, null, null, null, content, composer, 0, 384, 3992);
        } else {
            composer.K();
        }
        N.r0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PlanListFn2(agentUiState, agentUiActions, i, 10);
        }
    }

    /**
     * Loading placeholder whose only argument is changed, passed before the composer. The body is
     * skipped when changed is 0 and composer.x() agrees; otherwise it draws a pulsing column of
     * blocks.
     */
    public static final void PlansLoadingPlaceholder(int changed, N.p_2 composer) {
        composer.S(-896450046);
        if (changed == 0 && composer.x()) {
            composer.K();
        } else {
            // animateFloat is built from 0.45F and 0.9F, an 800 passed into m.e_2.r, and the
            // labels "plans loading" and "plans pulse". Its current value reaches the column
            // through Z1.c_2.e, so every block inside shares it.
            m.H animateFloat = m.e_2.g(m.e_2.p("plans loading", composer, 0), 0.45F, 0.9F, m.e_2.o(m.e_2.r(800, 0, null, 6), 2, 4),
                    "plans pulse", composer, 29112, 0);
            Z.n_2 modifier = Z.n_2.a;
            Z.q_2 faded = Z1.c_2.e(modifier, ((Number) animateFloat.d.getValue()).floatValue());
            composer.Q(333778383);
            Object rememberedValue = composer.G();
            if (rememberedValue == N.l_2.a) {
                rememberedValue = new MultiLambda(1);
                composer.a0(rememberedValue);
            }
            I5.c_2 semantics = (I5.c_2) rememberedValue;
            composer.p(false);
            Z.q_2 a = E0.m_2.b(faded, false, semantics);
            s.w_2 columnPolicy = s.v_2.a(s.m_2.g(12), Z.b_2.t, composer, 6);
            int h = composer.P;
            N.m0_2 compositionContext = composer.m();
            Z.q_2 materialize = Z.a_2.d(composer, a);
            x0.k_2.m_3.getClass();
            x0.i_2 factory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            N.d_2.T(x0.j_2.f, composer, columnPolicy);
            N.d_2.T(x0.j_2.e, composer, compositionContext);
            x0.h_2 setCompositeKeyHash = x0.j_2.g;
            if (composer.O_3 || !J5.l_2.a(composer.G(), h)) {
                l.c_2.n(h, composer, h, setCompositeKeyHash);
            }
            N.d_2.T(x0.j_2.d, composer, materialize);
            // One full-width block 52 units tall in cardBackground, shaped by y.e_2.a, followed by
            // two 168-unit blocks with 22-unit rounded corners; the loop runs for i2 = 0 and 1.
            s.r_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(modifier,
                    1.0F), 52), ((PlanColors) composer.k(PlanThemeKeys.LocalPlanColors)).cardBackground, y.e_2.a), composer, 0);
            composer.Q(-97029118);
            for (int i2 = 0; i2 < 2; i2++) {
                s.r_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(modifier,
                        1.0F), 168), ((PlanColors) composer.k(PlanThemeKeys.LocalPlanColors)).cardBackground, y.e_2.a(22)), composer, 0);
            }
            composer.p(false);
            composer.p(true);
        }
        N.r0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PlanListFn3(changed, 9);
        }
    }

    /**
     * Centered column with vertical padding 12 and spacing 8: a 32-unit icon, the title str, the
     * message str2, and a retry button labelled PhoneComposables.retryLabel that calls function0.
     */
    public static final void ErrorState(String str, String str2, I5.a_2 function0, N.p_2 composer, int changed) {
        composer.S(245984711);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.f(str) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= composer.f(str2) ? 32 : 16;
        }
        int i4 = (changed & 0x180) == 0 ? i | (composer.h(function0) ? 256 : 128) : i;
        if ((i4 & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            Z.n_2 modifier = Z.n_2.a;
            Z.q_2 padding = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                    0.0F, 12, 1);
            Z.g_2 horizontalAlignment = Z.b_2.u;
            s.w_2 columnPolicy = s.v_2.a(s.m_2.g(8), horizontalAlignment, composer, 54);
            int h = composer.P;
            N.m0_2 compositionContext = composer.m();
            Z.q_2 materialize = Z.a_2.d(composer, padding);
            x0.k_2.m_3.getClass();
            x0.i_2 factory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            N.d_2.T(x0.j_2.f, composer, columnPolicy);
            N.d_2.T(x0.j_2.e, composer, compositionContext);
            x0.h_2 setCompositeKeyHash = x0.j_2.g;
            if (composer.O_3 || !J5.l_2.a(composer.G(), h)) {
                l.c_2.n(h, composer, h, setCompositeKeyHash);
            }
            N.d_2.T(x0.j_2.d, composer, materialize);
            l0.f_2 cloudOffIcon = StringResources.cloudOffIcon;
            // The icon is built only while StringResources.cloudOffIcon is null. The result is
            // stored back there, so later calls reuse that instance instead of rebuilding the
            // path.
            if (cloudOffIcon == null) {
                l0.e_2 builder = new l0.e_2("Outlined.CloudOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = l0.H.a;
                app.graphics.T_2 solidColor = new app.graphics.T_2(g0.s_2.b);
                l0.g_2 pathBuilder = B.b_2.q(24.0F, 15.0F);
                pathBuilder.c(0.0F, -2.64F, -2.05F, -4.78F, -4.65F, -4.96F);
                pathBuilder.b(18.67F, 6.59F, 15.64F, 4.0F, 12.0F, 4.0F);
                pathBuilder.c(-1.33F, 0.0F, -2.57F, 0.36F, -3.65F, 0.97F);
                pathBuilder.g(1.49F, 1.49F);
                pathBuilder.b(10.51F, 6.17F, 11.23F, 6.0F, 12.0F, 6.0F);
                pathBuilder.c(3.04F, 0.0F, 5.5F, 2.46F, 5.5F, 5.5F);
                pathBuilder.m(0.5F);
                pathBuilder.d(19.0F);
                pathBuilder.c(1.66F, 0.0F, 3.0F, 1.34F, 3.0F, 3.0F);
                pathBuilder.c(0.0F, 0.99F, -0.48F, 1.85F, -1.21F, 2.4F);
                pathBuilder.g(1.41F, 1.41F);
                pathBuilder.c(1.09F, -0.92F, 1.8F, -2.27F, 1.8F, -3.81F);
                B.b_2.v(pathBuilder, 4.41F, 3.86F, 3.0F, 5.27F);
                pathBuilder.g(2.77F, 2.77F);
                pathBuilder.e(-0.42F);
                pathBuilder.b(2.34F, 8.36F, 0.0F, 10.91F, 0.0F, 14.0F);
                pathBuilder.c(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                pathBuilder.e(11.73F);
                pathBuilder.g(2.0F, 2.0F);
                pathBuilder.g(1.41F, -1.41F);
                pathBuilder.f(4.41F, 3.86F);
                pathBuilder.a();
                pathBuilder.h(6.0F, 18.0F);
                pathBuilder.c(-2.21F, 0.0F, -4.0F, -1.79F, -4.0F, -4.0F);
                pathBuilder.k(1.79F, -4.0F, 4.0F, -4.0F);
                pathBuilder.e(1.73F);
                pathBuilder.g(8.0F, 8.0F);
                pathBuilder.d(6.0F);
                pathBuilder.a();
                l0.e_2.a(builder, pathBuilder.a, "", solidColor, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                cloudOffIcon = builder.b();
                StringResources.cloudOffIcon = cloudOffIcon;
            }
            Z.q_2 iconSize = androidx.compose.foundation.layout.c_2.k(modifier, 32);
            N.Y0_2 localContentColorKey = K.i0_2.a;
            K.O0_2.b(cloudOffIcon, null, iconSize, ((K.g0_2) composer.k(localContentColorKey)).s, composer, 432, 0);
            N.Y0_2 localTypography = K.o4_2.a;
            G0.M_2 titleStyle = ((K.n4) composer.k(localTypography)).h;
            // i4 & 0xe hands on str's slot as the first argument of f4_2.b; both texts use
            // R0.i_2(3), and the message is drawn in the theme's .s colour.
            K.f4_2.b(str, null, 0L, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer,
                    i4 & 0xe, 0, 65022);
            G0.M_2 messageStyle = ((K.n4) composer.k(localTypography)).k;
            // i4 >> 3 & 0xe moves str2's slot from 0x70 to 0xe, since str2 is the first argument
            // of this f4_2.b call.
            K.f4_2.b(str2, null, ((K.g0_2) composer.k(localContentColorKey)).s, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L, 0, false, 0, 0,
                    null, messageStyle, composer, i4 >> 3 & 0xe, 0, 65018);
            // i4 >> 6 & 0xe moves function0's slot from 0x380 to 0xe, since function0 is the first
            // argument of K.Z0_2.i; 0x30000000 is added as a constant.
            K.Z0_2.i(function0, null, false, null, null, null, null, null, null, PhoneComposables.retryLabel, composer, i4 >> 6 & 0xe | 0x30000000, 510);
            composer.p(true);
        }
        N.r0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PlanListLambda(str, str2, function0, changed, 12);
        }
    }

    /**
     * Circle mark 22 units in size. Its parameter order (change bits, composer, selected) differs
     * from the other functions, and the restart lambda receives selected first, then i and 3.
     */
    public static final void SelectionMark(int i, N.p_2 composer, boolean selected) {
        composer.S(-188645874);
        if ((((i & 6) == 0 ? (composer.g(selected) ? 4 : 2) | i : i) & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            composer.Q(1141116465);
            // A selected mark targets the theme's .a colour and an unselected one g0.s_2.f;
            // l.P_2.a with the label "mark" receives the target.
            long r = selected ? ((K.g0_2) composer.k(K.i0_2.a)).a : g0.s_2.f;
            composer.p(false);
            N.X0_2 animateColorAsState = l.P_2.a(r, null, "mark", composer, 384, 10);
            Z.n_2 modifier = Z.n_2.a;
            Z.q_2 sized = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.o(modifier, 0.0F, 4,
                    0.0F, 0.0F, 13), 22);
            long a = ((g0.s_2) animateColorAsState.getValue()).a;
            y.d_2 circle = y.e_2.a;
            Z.q_2 background = androidx.compose.foundation.a_2.b(sized, a, circle);
            composer.Q(1141122702);
            Z.q_2 border;
            // A selected mark adds no border, because the plain modifier is chained in. An
            // unselected mark adds a BorderModifierNodeElement of width 1.5 in the theme's .A
            // colour on the same circle shape.
            if (selected) {
                border = modifier;
            } else {
                long r2 = ((K.g0_2) composer.k(K.i0_2.a)).A;
                app.graphics.T_2 solidColor = new app.graphics.T_2(r2);
                border = new BorderModifierNodeElement((float) 1.5, solidColor, circle);
            }
            composer.p(false);
            Z.q_2 combined = background.l(border);
            v0.H boxPolicy = s.r_2.e(Z.b_2.e, false);
            int h = composer.P;
            N.m0_2 compositionContext = composer.m();
            Z.q_2 materialize = Z.a_2.d(composer, combined);
            x0.k_2.m_3.getClass();
            x0.i_2 factory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            N.d_2.T(x0.j_2.f, composer, boxPolicy);
            N.d_2.T(x0.j_2.e, composer, compositionContext);
            x0.h_2 setCompositeKeyHash = x0.j_2.g;
            if (composer.O_3 || !J5.l_2.a(composer.G(), h)) {
                l.c_2.n(h, composer, h, setCompositeKeyHash);
            }
            N.d_2.T(x0.j_2.d, composer, materialize);
            composer.Q(-626006919);
            // The check icon, 15 units and tinted with the theme's .b colour, is drawn only for a
            // selected mark; the Q/p(false) pair around it runs either way.
            if (selected) {
                K.O0_2.b(ArrayUtilsKt.checkIcon(), null, androidx.compose.foundation.layout.c_2.k(modifier, 15),
                        ((K.g0_2) composer.k(K.i0_2.a)).b, composer, 432, 0);
            }
            composer.p(false);
            composer.p(true);
        }
        N.r0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SelectionMarkLambda(selected, i, 3);
        }
    }

    /**
     * Full-width box holding one clickable circle surface. Its colour comes from the theme's .p
     * colour with 0.72, and its border has width 1 and a colour from .a with 0.35. The required
     * onOpen callback runs on click, and z and z2 go to ToggleLambda(1, z, z2).
     */
    public static final void OpenPlanSurface(boolean z, boolean z2, I5.a_2 function0, Z.q_2 modifier, N.p_2 composer, int changed) {
        J5.l_2.e(function0, "onOpen");
        composer.S(-694212609);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(z) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(z2) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(function0) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.x()) {
            composer.K();
        } else {
            Z.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            v0.H boxPolicy = s.r_2.e(Z.b_2.e, false);
            int h = composer.P;
            N.m0_2 compositionContext = composer.m();
            Z.q_2 materialize = Z.a_2.d(composer, fillMaxWidth);
            x0.k_2.m_3.getClass();
            x0.i_2 factory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            N.d_2.T(x0.j_2.f, composer, boxPolicy);
            N.d_2.T(x0.j_2.e, composer, compositionContext);
            x0.h_2 setCompositeKeyHash = x0.j_2.g;
            if (composer.O_3 || !J5.l_2.a(composer.G(), h)) {
                l.c_2.n(h, composer, h, setCompositeKeyHash);
            }
            N.d_2.T(x0.j_2.d, composer, materialize);
            y.d_2 circle = y.e_2.a;
            N.Y0_2 localContentColorKey = K.i0_2.a;
            // dirty >> 6 & 0xe moves function0's slot from 0x380 to 0xe, since function0 is the
            // first argument of X3_2.c.
            K.X3_2.c(function0, null, false, circle, g0.s_2.b(0.72F, ((K.g0_2) composer.k(localContentColorKey)).p), 0L, 0.0F,
                    ArrayChecks.border(1, g0.s_2.b(0.35F, ((K.g0_2) composer.k(localContentColorKey)).a)), null,
                    V.c_2.b(1946874702, new ToggleLambda(1, z, z2), composer), composer, dirty >> 6 & 0xe, 742);
            composer.p(true);
        }
        N.r0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // PlanCardLambda is given a different argument list here (two Booleans, a callback, a
            // modifier and changed) than in PlanCard.
            endRestartGroup.d = new PlanCardLambda(z, z2, function0, modifier, changed);
        }
    }

    /**
     * Tests the status's planId against six ids built on every call, which are the four in
     * freePlanIds plus "free_used" and "closed". A null status passes null as the id to u5.m_2.b0.
     */
    public static final boolean isFreeStatus(PlansUiState plansUiState) {
        J5.l_2.e(plansUiState, "<this>");
        Iterable ids = (Iterable) u5.E.i0(new String[]{"free", "free_weekly", "free_used", "closed",
                "supergpt_free", "supergpt_free_daily"});
        SubscriptionStatus subscriptionStatus = plansUiState.subscription;
        return u5.m_2.b0(ids, subscriptionStatus != null ? subscriptionStatus.planId : null);
    }

    /**
     * Parses a period such as "P3M": a number followed by one of D, W, M or Y, with the whole
     * string required to match. A count of 1 gives a singular resource per unit, and any other
     * count gives a plural resource with the count as its argument. A string that does not match
     * is returned unchanged.
     */
    public static final String formatPeriod(String str, N.p_2 composer) {
        composer.Q(-1371703629);
        List list = PlanCatalog.paidPlanIds;
        J5.l_2.e(str, "period");
        // The pattern is compiled on every call; "P1Y2M" or "p1m" fail to match and are returned
        // as they are.
        Pattern pattern = Pattern.compile("P(\\d+)([DWMY])");
        J5.l_2.d(pattern, "compile(...)");
        Matcher matcher = pattern.matcher(str);
        J5.l_2.d(matcher, "matcher(...)");
        boolean matches = matcher.matches();
        BillingPeriod billingPeriod = null;
        R5.j_2 match;
        if (!matches) {
            match = null;
        } else {
            match = new R5.j_2(matcher, str);
        }
        if (match != null) {
            String str2 = (String) ((R5.i_2) match.a()).get(2);
            // The unit is chosen by the group's hashCode, which for a one-character string equals
            // its character code: "D" is 68, "M" is 77 and "W" is 87. Every other case, which the
            // pattern limits to "Y", becomes YEAR.
            int hashCode = str2.hashCode();
            BillingUnit billingUnit;
            if (hashCode != 68) {
                if (hashCode != 77) {
                    if (hashCode == 87 && str2.equals("W")) {
                        billingUnit = BillingUnit.WEEK;
                    } else {
                        billingUnit = BillingUnit.YEAR;
                    }
                } else if (str2.equals("M")) {
                    billingUnit = BillingUnit.MONTH;
                } else {
                    billingUnit = BillingUnit.YEAR;
                }
            } else if (str2.equals("D")) {
                billingUnit = BillingUnit.DAY;
            } else {
                billingUnit = BillingUnit.YEAR;
            }
            // Integer.parseInt throws NumberFormatException when the digits exceed the int range,
            // for example "P99999999999D", so such input does not reach the fallback return.
            billingPeriod = new BillingPeriod(billingUnit, Integer.parseInt((String) ((R5.i_2) match.a()).get(1)));
        }
        // Each return path calls p(false) as many times as it called Q: one here, two on the
        // count-of-1 path, and two on the plural path.
        if (billingPeriod == null) {
            composer.p(false);
            return str;
        }
        composer.Q(-599371788);
        BillingUnit unit = billingPeriod.unit;
        int count = billingPeriod.count;
        // "P1W" takes this path and returns a singular resource with no count; "P3M" goes on to
        // the plural path with count 3.
        if (count == 1) {
            int ordinal = unit.ordinal();
            int resId;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // Resources are picked by the ordinal of BillingUnit; any ordinal
                            // beyond 0 to 3 throws C0.e_2.
                            throw new C0.e_2();
                        }
                        resId = 2131755683;
                    } else {
                        resId = 2131755680;
                    }
                } else {
                    resId = 2131755682;
                }
            } else {
                resId = 2131755679;
            }
            String label = StringResources.stringResource(resId, composer);
            composer.p(false);
            composer.p(false);
            return label;
        }
        composer.p(false);
        int ordinal = unit.ordinal();
        int resId;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new C0.e_2();
                    }
                    resId = 2131623948;
                } else {
                    resId = 2131623946;
                }
            } else {
                resId = 2131623947;
            }
        } else {
            resId = 2131623945;
        }
        String label = StringResources.pluralStringResource(resId, count, new Object[]{count}, composer);
        composer.p(false);
        return label;
    }

    /**
     * Builds a status sentence. The expiry date, if present, is formatted in the first configured
     * locale and the system time zone. An active status with a date gets one of two resources
     * depending on auto-renewal. An "owner" source gets a resource with or without the date, and
     * every other status gets a resource picked by planId, without arguments.
     */
    public static final String formatStatus(SubscriptionStatus subscriptionStatus, N.p_2 composer) {
        J5.l_2.e(subscriptionStatus, "status");
        composer.Q(165059781);
        Locale localized = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).getLocales().get(0);
        J5.l_2.d(localized, "get(...)");
        Number number = subscriptionStatus.expiresAt;
        String str;
        // expiresAt is read as epoch seconds and formatted with FormatStyle.MEDIUM, so the text
        // depends on both the device locale and the default zone.
        if (number != null) {
            str = Instant.ofEpochSecond(number.longValue()).atZone(ZoneId.systemDefault())
                    .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(localized));
        } else {
            str = null;
        }
        PlanLabel planLabel;
        // An active status without expiresAt does not take this branch; it falls through to the
        // owner or planId branches below.
        if (subscriptionStatus.isActive() && str != null) {
            Boolean notRenewing = Boolean.FALSE;
            // Only autoRenewing equal to Boolean.FALSE, as J5.l_2.a compares it, picks the first
            // resource; true or null picks the other.
            int resId = J5.l_2.a(subscriptionStatus.autoRenewing, notRenewing) ? 2131755614 : 2131755619;
            List args = ListUtils.listOfSingle(str);
            planLabel = new PlanLabel(args, resId, 4);
        } else if (subscriptionStatus.source.equals("owner")) {
            if (str != null) {
                List args = ListUtils.listOfSingle(str);
                planLabel = new PlanLabel(args, 2131755616, 4);
            } else {
                planLabel = new PlanLabel(null, 2131755615, 6);
            }
        } else {
            // free and supergpt_free share one resource. free_weekly, supergpt_free_daily,
            // free_used and closed each have their own, and any other id gets a general resource.
            String str2 = subscriptionStatus.planId;
            if (!str2.equals("free") && !str2.equals("supergpt_free")) {
                if (str2.equals("free_weekly")) {
                    planLabel = new PlanLabel(null, 2131755622, 6);
                } else if (str2.equals("supergpt_free_daily")) {
                    planLabel = new PlanLabel(null, 2131755613, 6);
                } else if (str2.equals("free_used")) {
                    planLabel = new PlanLabel(null, 2131755621, 6);
                } else if (str2.equals("closed")) {
                    planLabel = new PlanLabel(null, 2131755617, 6);
                } else {
                    planLabel = new PlanLabel(null, 2131755620, 6);
                }
            } else {
                planLabel = new PlanLabel(null, 2131755618, 6);
            }
        }
        Object[] objArr = new Object[0];
        // The args are copied into a fresh Object array before stringResourceWithArgs; PlanLabel
        // objects built with null args still reach this call.
        Object[] args = planLabel.args.toArray(objArr);
        Object[] argsCopy = Arrays.copyOf(args, args.length);
        String L = StringResources.stringResourceWithArgs(planLabel.resId, argsCopy, composer);
        composer.p(false);
        return L;
    }

    /**
     * Returns null when there is no subscription. Otherwise it returns a fixed resource for
     * closed, one shared resource for free_used, supergpt_free, free_weekly and
     * supergpt_free_daily, and the plan name for any other id, including "free", which the switch
     * does not list.
     */
    public static final String getStatusLabel(PlansUiState plansUiState, N.p_2 composer) {
        J5.l_2.e(plansUiState, "<this>");
        composer.Q(-1523651136);
        String str = null;
        SubscriptionStatus status = plansUiState.subscription;
        if (status != null) {
            String name = status.planId;
            Number number;
            switch (name) {
                case "closed":
                    number = 2131755672;
                    break;
                case "free_used":
                    number = 2131755636;
                    break;
                case "supergpt_free":
                    number = 2131755636;
                    break;
                case "free_weekly":
                    number = 2131755636;
                    break;
                case "supergpt_free_daily":
                    number = 2131755636;
                    break;
                default:
                    number = null;
                    break;
            }
            composer.Q(-985799209);
            if (number != null) {
                str = StringResources.stringResource(number.intValue(), composer);
            }
            composer.p(false);
            // A null str here means the id had no resource, so planName supplies the label, and
            // the method returns non-null whenever a status exists.
            if (str == null) {
                List list = PlanCatalog.paidPlanIds;
                str = status.planName;
            }
        }
        composer.p(false);
        return str;
    }

    /**
     * Recomputes the usage windows at the current epoch second on every call, with no caching, and
     * reports whether the current window's fraction has reached 1.
     */
    public static boolean isQuotaExhausted(AgentUiState agentUiState) {
        long currentTimeMillis = System.currentTimeMillis() / 1000L;
        J5.l_2.e(agentUiState, "<this>");
        UsageWindow mostUsed = usage.UsageCalculator.currentWindow(usage.UsageCalculator.windowsAt(agentUiState.usageLimits, currentTimeMillis));
        Float usedFraction;
        float floatValue;
        // A missing window or a null fraction counts as 0, so no usage data reads as not
        // exhausted.
        if (mostUsed != null && (usedFraction = mostUsed.fraction) != null) {
            floatValue = usedFraction;
        } else {
            floatValue = 0.0F;
        }
        // The comparison is inclusive: a fraction of exactly 1.0 gives true, while 0.999 gives
        // false.
        return floatValue >= 1.0F;
    }

    /**
     * The offered plans (SettingsContent case 6, for an active subscription): the banner, then one
     * plan card per offer; tapping a card subscribes to that offer.
     */
    public static final void planList(java.util.List offers, AgentUiActions actions, V.b_2 banner, app.node.Composer composer, int changed) {
        // The incoming composer must be an N.p_2, or the cast throws ClassCastException before
        // anything is drawn.
        N.p_2 c = (N.p_2) composer;
        c.S(-387894090);
        // The banner is invoked first with zero flags, so it is placed before the cards.
        banner.invoke(c, 0);
        for (Object item : offers) {
            PlanOffer offer = (PlanOffer) item;
            // Each callback captures the offer of its own iteration, so tapping any card passes
            // exactly that offer to onSubscribe.
            I5.a_2<Object> onClick = () -> {
                actions.onSubscribe.invoke(offer);
                return t5.z_2.a;
            };
            // Both flags are false and the change bits are 0, so PlanCard asks the composer about
            // all four of its arguments.
            PlanCard(offer, false, false, onClick, c, 0);
        }
        // The object returned by r() is not used, so unlike the other composables no restart
        // lambda is registered, and there is no skip check either.
        c.r();
    }
}

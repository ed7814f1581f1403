/*
 * Builds an animated Compose showcase screen with its resources. VoiceShowcaseScreen loads feature
 * and message strings into a ShowcaseState, then creates the objects that ShowcaseTimeline, the
 * canvas draw lambda, ShowcaseScene and SettingsBlock share: the WaveAnimationState,
 * ParticleField, a clock holder, an optional SoundPlayer and an ItemTracker. ShowcaseScene emits
 * one FeatureCard per feature and one MessageBubble per message, each fed lambdas that read the
 * shared clock and magnitudes, while drawRings and projectPoint draw orbit rings through a
 * perspective projection. VoiceMeter passes a request through a keyed transition with
 * VoiceMeterContent and then shows FollowUpSheet for whatever request its followUp holder
 * contains. Every composable here follows one pattern: derive dirty bits from changed, skip when
 * every slot reads unchanged and composer.x() is true, rebuild stored objects only when their keys
 * change, and finally give a restart object the original arguments.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.view.View;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Holds only static members; the static block assigns every colour, size and list before any
 * composable below reads them.
 */
public abstract class VoiceShowcaseKt {
    /**
     * Colour values produced by app.graphics.J_2.d from literal constants and kept as packed
     * longs; they are wrapped in g0.s_2 wherever a list of stops is needed.
     */
    public static final long accentPink;
    public static final long accentBlue;
    public static final long accentPurple;
    public static final long textColor;
    /**
     * Three stops in the order top, middle, bottom.
     */
    public static final List backgroundGradient;
    public static final long cardBackground;
    public static final long bubbleBackground;
    public static final long paleLavender;
    /**
     * Card size and inner padding; FittedLabel subtracts twice cardPadding from cardWidth (80 - 2
     * × 6 = 68) to get the width a label's widest word has to fit.
     */
    public static final float cardWidth;
    public static final float cardHeight;
    public static final float cardPadding;
    /**
     * Three stops in the order pink, purple, blue, built from the accent fields above.
     */
    public static final List accentGradient;
    public static final long palePink;
    // The names other files read these colours under.
    public static final long colorPrimary;
    public static final long colorSecondary;
    public static final long colorTertiary;
    public static final long colorHighlight;
    public static final long accentColor;
    public static final List gradientColors;
    /**
     * gradientColors and layerColors both point at the same accentGradient list object.
     */
    public static final List layerColors;
    public static final long colorBright;

    static {
        // Allocated first but filled only after accentPink, accentPurple and accentBlue are
        // assigned; a blank static final cannot be read before its assignment, so the fill has to
        // stay below them.
        g0.s_2[] accentStops = new g0.s_2[3];
        accentPink = app.graphics.J_2.d(4291892923L);
        accentBlue = app.graphics.J_2.d(4281772764L);
        accentPurple = app.graphics.J_2.d(4287323382L);
        textColor = app.graphics.J_2.d(4294439679L);
        g0.s_2[] backgroundStops = new g0.s_2[3];
        long top = app.graphics.J_2.d(4281012280L);
        backgroundStops[0] = new g0.s_2(top);
        long middle = app.graphics.J_2.d(4279371804L);
        backgroundStops[1] = new g0.s_2(middle);
        long bottom = app.graphics.J_2.d(4278518538L);
        backgroundStops[2] = new g0.s_2(bottom);
        // Stops go into backgroundGradient in array order, so index 0 is the top colour.
        backgroundGradient = u5.n_2.I(backgroundStops);
        cardBackground = app.graphics.J_2.d(4061596962L);
        bubbleBackground = app.graphics.J_2.d(3861256246L);
        paleLavender = app.graphics.J_2.d(4293781247L);
        // Plain numbers that the layout helpers use as card width, card height and padding.
        cardWidth = 80;
        cardHeight = 100;
        cardPadding = 6;
        accentStops[0] = new g0.s_2(accentPink);
        accentStops[1] = new g0.s_2(accentPurple);
        accentStops[2] = new g0.s_2(accentBlue);
        accentGradient = u5.n_2.I(accentStops);
        palePink = app.graphics.J_2.d(4293959131L);
        // The aliases copy values already assigned above, so they must stay at the end of the
        // block.
        colorPrimary = accentPink;
        colorSecondary = accentPurple;
        colorTertiary = accentBlue;
        colorHighlight = textColor;
        accentColor = paleLavender;
        gradientColors = accentGradient;
        layerColors = accentGradient;
        colorBright = palePink;
    }

    /**
     * Draws one feature tile: an 80 × 100 column with a tinted two-stop background and a border
     * built from the feature colour, holding a 40-unit badge with the icon at 23 units, a 6-unit
     * spacer and the fitted label. The draw lambda built from progress and feature is attached to
     * modifier before the size is set.
     */
    public static final void FeatureCard(LabelledExample feature, I5.a_2 progress, Z.q_2 modifier, N.p_2 composer,
            int changed) {
        composer.S(982877760);
        int dirty;
        // Each parameter owns a three-bit slot in changed: bits 1–3 for feature, 4–6 for progress,
        // 7–9 for modifier. A slot the caller left at zero gets the code 4, 32 or 256 when
        // composer.f or composer.h returns true, otherwise 2, 16 or 128.
        if ((changed & 6) == 0) {
            dirty = (composer.f(feature) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(progress) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the "unchanged" bit of each slot, and 146 is 2 + 16 + 128, so the
        // body is skipped only when all three slots read unchanged. Example: a changed feature
        // gives 4 | 16 | 128 = 148, and 148 & 0x93 = 144, so the body runs.
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            y.d_2 shape = y.e_2.a(22);
            composer.Q(-792283909);
            // Only the feature and progress slots decide whether the draw lambda is rebuilt,
            // because those are the two values it captures; a new modifier alone reuses the stored
            // lambda.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object cachedDraw = composer.G();
            // The value from composer.G() is compared with the sentinel N.l_2.a; a match or a
            // changed input leads to a new object, which is handed to composer.a0 so later passes
            // can reuse it.
            if (invalid != 0 || cachedDraw == N.l_2.a) {
                cachedDraw = new app.miri.UiActionLambda(11, progress, feature);
                composer.a0(cachedDraw);
            }
            I5.c_2 drawBlock = (I5.c_2) cachedDraw;
            composer.p(false);
            Z.q_2 sized = androidx.compose.foundation.layout.c_2.l(androidx.compose.ui.draw.a_2.a(modifier, drawBlock),
                    cardWidth, cardHeight);
            // The first background stop comes from app.graphics.J_2.v applied to cardBackground
            // and the feature colour with 0.32, and the second is plain cardBackground. Both are
            // spread from offset (0, 0) to (0, positive infinity).
            g0.s_2[] backgroundStops = new g0.s_2[2];
            long featureColor = feature.color;
            long cardColor = cardBackground;
            long tinted = app.graphics.J_2.v(cardColor, featureColor, 0.32F);
            backgroundStops[0] = new g0.s_2(tinted);
            backgroundStops[1] = new g0.s_2(cardColor);
            List backgroundColors = u5.n_2.I(backgroundStops);
            long start = Y4.i5_2.d(0.0F, 0.0F);
            long end = Y4.i5_2.d(0.0F, Float.POSITIVE_INFINITY);
            Z.q_2 withBackground = androidx.compose.foundation.a_2.a(sized,
                    new app.graphics.B_2(backgroundColors, start, end, 0), shape, 4);
            // Border stops are the feature colour, then white passed through g0.s_2.b with 0.12.
            // The feature colour is also kept in color for the badge below.
            g0.s_2[] borderStops = new g0.s_2[2];
            long color;
            borderStops[0] = new g0.s_2(color = feature.color);
            long white = g0.s_2.c;
            long faintWhite = g0.s_2.b(0.12F, white);
            borderStops[1] = new g0.s_2(faintWhite);
            app.graphics.B_2 borderBrush = X4.a_2.q(u5.n_2.I(borderStops), 0L, 0L, 14);
            // Background and border are appended to the sized modifier before the padding, so the
            // padding values cardPadding and 8 apply inside the painted border.
            Z.q_2 padded = androidx.compose.foundation.layout.a_2.l(
                    withBackground.l(new BorderModifierNodeElement(1, borderBrush, shape)), cardPadding, 8);
            Z.g_2 centerHorizontally = Z.b_2.u;
            s.w_2 columnPolicy = s.v_2.a(s.m_2.e, centerHorizontally, composer, 54);
            int hash = composer.P;
            N.m0_2 locals = composer.m();
            Z.q_2 materialized = Z.a_2.d(composer, padded);
            x0.k_2.m_3.getClass();
            x0.i_2 factory = x0.j_2.b;
            // Each layout node in this file goes through the same sequence: branch on composer.O_3
            // between composer.l(factory) and composer.d0(), then write the measure policy,
            // locals, compound hash and materialized modifier in that order.
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            x0.h_2 setMeasurePolicy = x0.j_2.f;
            N.d_2.T(setMeasurePolicy, composer, columnPolicy);
            x0.h_2 setLocals = x0.j_2.e;
            N.d_2.T(setLocals, composer, locals);
            x0.h_2 setHash = x0.j_2.g;
            // The hash is written only when composer.O_3 is set or the stored value differs from
            // hash, so an unchanged node skips that call.
            if (composer.O_3 || !J5.l_2.a(composer.G(), hash)) {
                l.c_2.n(hash, composer, hash, setHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.T(setModifier, composer, materialized);
            Z.n_2 base = Z.n_2.a;
            Z.q_2 badgeSize = androidx.compose.foundation.layout.c_2.k(base, 40);
            g0.s_2[] badgeStops = new g0.s_2[2];
            // The badge stops are a lighter colour derived from the feature colour and white with
            // 0.3, then the feature colour itself.
            long light = app.graphics.J_2.v(color, white, 0.3F);
            badgeStops[0] = new g0.s_2(light);
            badgeStops[1] = new g0.s_2(color);
            Z.q_2 badge = androidx.compose.foundation.a_2.a(badgeSize,
                    X4.a_2.q(u5.n_2.I(badgeStops), 0L, 0L, 14), y.e_2.a, 4);
            // The badge is a box node nested in the column. The first composer.p(true) closes the
            // badge and the second closes the column, so the spacer and the label follow the badge
            // inside the column.
            v0.H boxPolicy = s.r_2.e(Z.b_2.e, false);
            int badgeHash = composer.P;
            N.m0_2 badgeLocals = composer.m();
            Z.q_2 badgeMaterialized = Z.a_2.d(composer, badge);
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            N.d_2.T(setMeasurePolicy, composer, boxPolicy);
            N.d_2.T(setLocals, composer, badgeLocals);
            if (composer.O_3 || !J5.l_2.a(composer.G(), badgeHash)) {
                l.c_2.n(badgeHash, composer, badgeHash, setHash);
            }
            N.d_2.T(setModifier, composer, badgeMaterialized);
            Z.q_2 iconSize = androidx.compose.foundation.layout.c_2.k(base, 23);
            // The icon is feature.brush, drawn at 23 units with white as its colour argument; 3504
            // is the fixed flag value for this call.
            K.O0_2.b(feature.brush, null, iconSize, white, composer, 3504, 0);
            composer.p(true);
            s.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(base, 6));
            FittedLabel(feature.label, composer, 0);
            composer.p(true);
        }
        // composer.r() may return null. Otherwise its d field receives a CaseDispatcher that holds
        // the three original arguments and the caller's changed flags (not dirty), tagged 11.
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new CaseDispatcher(feature, progress, modifier, changed, 11);
        }
    }

    /**
     * Builds the whole showcase screen. It derives ShowcaseState from resources, creates the
     * animation, particle, clock, player and bubble objects that drive the scene, registers the
     * timeline, back and view handling, and lays out a full-size tappable box holding the canvas,
     * the scene, the settings block, the caption and a close button.
     */
    public static final void VoiceShowcaseScreen(ShowcaseRequest request, I5.a_2 voiceLevel, boolean muted,
            I5.a_2 onClose, N.p_2 composer, int changed) {
        composer.S(1742709401);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(request) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(voiceLevel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(muted) ? 256 : 128;
        }
        // The onClose slot (bits 10–12) is folded in only inside this test and never stored in
        // dirty. 0x493 against 1170 (2 + 16 + 128 + 1024) requires all four slots to read
        // unchanged.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.h(onClose) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.x()) {
            composer.K();
        } else {
            // Context and Configuration come from composition locals. Only the configuration is
            // part of the key for the stored ShowcaseState, so with an equal configuration the
            // stored strings are reused.
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Configuration configuration = (Configuration) composer.k(AndroidCompositionLocals_androidKt.a);
            composer.Q(-337927847);
            boolean configurationChanged = composer.f(configuration);
            Object cachedScript = composer.G();
            N.V_2 empty = N.l_2.a;
            if (configurationChanged || cachedScript == empty) {
                List catalog = ShowcaseCatalog.allFeatures;
                Resources resources = context.getResources();
                // getString wraps Resources.getString(int) as a callable; every title, description
                // and message text below is looked up through it by resource id.
                L4.J_2 getString = new L4.J_2(1, resources, Resources.class, "getString",
                        "getString(I)Ljava/lang/String;", 0, 22);
                ArrayList specs = ShowcaseCatalog.features();
                // featureCount only presizes the list; the loop adds exactly one LabelledExample
                // per spec, in catalog order.
                int featureCount = u5.o_2.O(specs, 10);
                ArrayList features = new ArrayList<>(featureCount);
                for (FeatureSpec spec : (ArrayList<FeatureSpec>) specs) {
                    l0.f_2 icon = spec.icon;
                    String featureTitle = (String) getString.invoke(spec.titleRes);
                    String featureDescription = (String) getString.invoke(spec.descriptionRes);
                    long featureColor = spec.color;
                    features.add(new LabelledExample(featureColor, featureTitle, featureDescription, icon));
                }
                // firstLine seeds the L4.i_2 greeting and subject fills the first placeholder of
                // the summary; both numeric arguments are resource ids passed to getString.
                String firstLine = (String) getString.invoke(2131756224);
                String subject = (String) getString.invoke(2131756282);
                Iterable messageSpecs = ShowcaseCatalog.messages;
                int messageCount = u5.o_2.O(messageSpecs, 10);
                ArrayList messages = new ArrayList<>(messageCount);
                // Each message spec is a pair: a is read as the fromUser flag and b as the
                // resource id of the text, and catalog order is kept.
                for (t5.j_2 spec : (Iterable<t5.j_2>) messageSpecs) {
                    boolean fromUser = (Boolean) spec.a;
                    String text = (String) getString.invoke(((Number) spec.b).intValue());
                    messages.add(new TextWithFlag(text, fromUser));
                }
                String title = (String) getString.invoke(2131756260);
                String footer = (String) getString.invoke(2131756281);
                L4.i_2 greeting = new L4.i_2(firstLine, 19);
                // The summary text is passed through R5.w_2.M twice: first with "%1$s" and
                // subject, then with "%2$s" and the string that u5.m_2.o0 builds from features
                // using MultiLambda(10).
                String summary = R5.w_2.M(R5.w_2.M((String) getString.invoke(2131756280), "%1$s", subject, false),
                        "%2$s", u5.m_2.o0(features, null, null, null, new MultiLambda(10), 31), false);
                ShowcaseState created = new ShowcaseState(subject, messages, features, title, footer, greeting,
                        summary);
                composer.a0(created);
                cachedScript = created;
            }
            ShowcaseState uIState = (ShowcaseState) cachedScript;
            composer.p(false);
            boolean rtl;
            // rtl is true only when the layout direction local equals S0.k_2.Rtl.
            if (composer.k(y0.e0_2.l) == S0.k_2.Rtl) {
                rtl = true;
            } else {
                rtl = false;
            }
            long requestId = request.requestId;
            composer.Q(-337918891);
            // The animator is rebuilt only when request.requestId changes. Feature count, message sides
            // and rtl are captured at that moment, so a direction change under the same id keeps
            // the old sides.
            boolean requestChanged = composer.e(requestId);
            Object cachedAnimator = composer.G();
            if (requestChanged || cachedAnimator == empty) {
                int size = uIState.features.size();
                ArrayList scriptMessages = uIState.messages;
                int count = u5.o_2.O(scriptMessages, 10);
                // sides matches messages one-to-one: entry i is the flag of message i.
                ArrayList sides = new ArrayList<>(count);
                for (TextWithFlag message : (ArrayList<TextWithFlag>) scriptMessages) {
                    sides.add(Boolean.valueOf(message.flag));
                }
                WaveAnimationState created = new WaveAnimationState(size, sides, rtl);
                composer.a0(created);
                cachedAnimator = created;
            }
            WaveAnimationState magnitudes = (WaveAnimationState) cachedAnimator;
            // ParticleField and the clock holder (starting at 0L) are created only when the stored
            // value is the sentinel and are never rebuilt. Because the clock holder keeps its
            // identity, later keys can leave it out.
            Object cachedDrawCache = B.b_2.d(-337915162, composer, false);
            if (cachedDrawCache == empty) {
                cachedDrawCache = new ParticleField();
                composer.a0(cachedDrawCache);
            }
            ParticleField state = (ParticleField) cachedDrawCache;
            Object cachedClock = B.b_2.d(-337912010, composer, false);
            if (cachedClock == empty) {
                cachedClock = N.d_2.L(0L);
                composer.a0(cachedClock);
            }
            N.g0_2 clock = (N.g0_2) cachedClock;
            composer.p(false);
            boolean animationsEnabled = AgentWidgets.animationsEnabled(composer);
            composer.Q(-337905727);
            // The player is keyed only on magnitudes. A change in muted or animationsEnabled alone
            // neither creates nor drops it; that waits for a new request id, which replaces
            // magnitudes.
            boolean animatorChanged = composer.f(magnitudes);
            Object cachedPlayer = composer.G();
            if (animatorChanged || cachedPlayer == empty) {
                if (animationsEnabled) {
                    J5.l_2.e(context, "context");
                    if (!muted) {
                        AudioManager audioManager = context.getSystemService(AudioManager.class);
                        // Tones are only played in normal ringer mode and when no music is playing.
                        if (audioManager != null && audioManager.getRingerMode() == 2
                                && !audioManager.isMusicActive()) {
                            // The track format is 44,100 Hz float PCM (encoding 4) in stereo
                            // (channel mask 12), with usage 1 (media), content type 4
                            // (sonification), stream transfer mode 1 and low-latency performance
                            // mode 1.
                            AudioFormat format = new AudioFormat.Builder().setSampleRate(44100).setEncoding(4)
                                    .setChannelMask(12).build();
                            // getMinBufferSize can return a negative error code. Math.max with
                            // 8192 still yields a positive buffer size, and a minimum of, say,
                            // 3528 bytes also becomes 8192.
                            int minBufferSize = AudioTrack.getMinBufferSize(44100, 12, 4);
                            Object result;
                            try {
                                result = new AudioTrack.Builder()
                                        .setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(4)
                                        .build()).setAudioFormat(format)
                                        .setBufferSizeInBytes(Math.max(minBufferSize, 8192)).setTransferMode(1)
                                        .setPerformanceMode(1).build();
                            } catch (Throwable e) {
                                // A builder failure is caught and wrapped by Z1.c_2.m(e). The
                                // instanceof t5.l_2 test then turns that result into null, so a
                                // failed track gives a null player instead of an exception.
                                result = Z1.c_2.m(e);
                            }
                            AudioTrack track = (AudioTrack) (result instanceof t5.l_2 ? null : result);
                            if (track != null) {
                                cachedPlayer = new SoundPlayer(track);
                            } else {
                                cachedPlayer = null;
                            }
                        } else {
                            cachedPlayer = null;
                        }
                    } else {
                        cachedPlayer = null;
                    }
                } else {
                    cachedPlayer = null;
                }
                // null is stored as well, so a missing player is not retried on each pass; a new
                // attempt happens only when magnitudes changes.
                composer.a0(cachedPlayer);
            }
            SoundPlayer player = (SoundPlayer) cachedPlayer;
            composer.p(false);
            composer.Q(-337902347);
            boolean playerChanged = composer.h(player);
            Object cachedPlayerEffect = composer.G();
            if (playerChanged || cachedPlayerEffect == empty) {
                cachedPlayerEffect = new J5.B_2(player, 8);
                composer.a0(cachedPlayerEffect);
            }
            I5.c_2 playerEffect = (I5.c_2) cachedPlayerEffect;
            composer.p(false);
            // player is passed as the key next to J5.B_2(player, 8). That block is rebuilt
            // whenever composer.h(player) reports a different instance, including a switch to or
            // from null.
            N.d_2.c(player, playerEffect, composer);
            composer.Q(-337900702);
            boolean bubblesChanged = composer.f(magnitudes);
            Object cachedBubbles = composer.G();
            // The ItemTracker is keyed on magnitudes and takes the same flag list and rtl value as
            // the animator, so both see identical message sides.
            if (bubblesChanged || cachedBubbles == empty) {
                ArrayList scriptMessages = uIState.messages;
                int count = u5.o_2.O(scriptMessages, 10);
                ArrayList sides = new ArrayList<>(count);
                for (TextWithFlag message : (ArrayList<TextWithFlag>) scriptMessages) {
                    sides.add(Boolean.valueOf(message.flag));
                }
                ItemTracker created = new ItemTracker(sides, rtl);
                composer.a0(created);
                cachedBubbles = created;
            }
            ItemTracker bubbles = (ItemTracker) cachedBubbles;
            composer.p(false);
            N.b0_2 latestOnClose = N.d_2.P(onClose, composer);
            N.b0_2 latestVoiceLevel = N.d_2.P(voiceLevel, composer);
            Boolean effectKey = animationsEnabled;
            composer.Q(-337893060);
            // Any of these six inputs rebuilds the ShowcaseTimeline. clock is not part of the key
            // because its holder is created once and never replaced.
            boolean timelineChanged = composer.g(animationsEnabled) | composer.h(magnitudes)
                    | composer.f(latestOnClose) | composer.f(latestVoiceLevel) | composer.h(player)
                    | composer.h(bubbles);
            Object cachedTimeline = composer.G();
            if (timelineChanged || cachedTimeline == empty) {
                cachedTimeline = new ShowcaseTimeline(animationsEnabled, magnitudes, clock, latestOnClose, player,
                        latestVoiceLevel, bubbles, null);
                composer.a0(cachedTimeline);
            }
            I5.e_2 timeline = (I5.e_2) cachedTimeline;
            composer.p(false);
            // magnitudes and the animationsEnabled flag are handed to N.d_2.g as keys together
            // with the timeline block.
            N.d_2.g(magnitudes, effectKey, timeline, composer);
            composer.Q(-337867424);
            boolean backChanged = composer.f(latestOnClose);
            Object cachedBack = composer.G();
            if (backChanged || cachedBack == empty) {
                // The back handler captures the latestOnClose holder, so it is rebuilt only when
                // composer.f reports a different holder.
                cachedBack = new StateToggleAction(latestOnClose, 8);
                composer.a0(cachedBack);
            }
            I5.a_2 onBack = (I5.a_2) cachedBack;
            composer.p(false);
            Z1.B_2.a(false, onBack, composer, 0);
            ObserveView(0, composer);
            Z.n_2 base = Z.n_2.a;
            Z.q_2 fillMax = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            t5.z_2 unit = t5.z_2.a;
            composer.Q(-337864682);
            boolean tapChanged = composer.f(latestOnClose);
            Object cachedTap = composer.G();
            if (tapChanged || cachedTap == empty) {
                cachedTap = new ScreenTapHandler(latestOnClose, null);
                composer.a0(cachedTap);
            }
            I5.e_2 tapHandler = (I5.e_2) cachedTap;
            composer.p(false);
            // The whole screen area gets the tap handler. unit is passed as its key, so the
            // handler object itself changes only with a new latestOnClose holder.
            Z.q_2 tappable = r0.x_2.a(fillMax, unit, tapHandler);
            v0.H boxPolicy = s.r_2.e(Z.b_2.a, false);
            int hash = composer.P;
            N.m0_2 locals = composer.m();
            Z.q_2 materialized = Z.a_2.d(composer, tappable);
            x0.k_2.m_3.getClass();
            x0.i_2 factory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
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
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            Z.q_2 canvasSize = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            composer.Q(1701954007);
            // Semantics come from uIState through J5.B_2(uIState, 9) and are rebuilt only when
            // uIState changes.
            boolean semanticsChanged = composer.f(uIState);
            Object cachedSemantics = composer.G();
            if (semanticsChanged || cachedSemantics == empty) {
                cachedSemantics = new J5.B_2(uIState, 9);
                composer.a0(cachedSemantics);
            }
            I5.c_2 semantics = (I5.c_2) cachedSemantics;
            composer.p(false);
            Z.q_2 described = E0.m_2.a(canvasSize, semantics);
            composer.Q(1701955304);
            // The canvas draw lambda depends on magnitudes, the particle state and uIState; the
            // clock holder is captured but needs no key because it is never replaced.
            boolean drawChanged = composer.h(magnitudes) | composer.h(state) | composer.f(uIState);
            Object cachedDraw = composer.G();
            if (drawChanged || cachedDraw == empty) {
                composer.a0(cachedDraw = new app.miri.ActionHandler(clock, magnitudes, state, uIState, 3));
            }
            I5.c_2 onDraw = (I5.c_2) cachedDraw;
            composer.p(false);
            // The box children are emitted in this order: background canvas, scene, settings
            // block, caption text and close button.
            Y4.i5_2.a(described, onDraw, composer, 0);
            ShowcaseScene(magnitudes, state, uIState, clock, composer, 3072);
            SettingsBlock(magnitudes, uIState, clock, composer, 3078);
            String caption = uIState.title;
            // The caption is aligned with Z.b_2.o inside the box and gets 20 units of padding on
            // one side only, as the single non-zero padding argument.
            Z.q_2 captionModifier = androidx.compose.foundation.layout.a_2.o(
                    s.e_2.i(boxScope.a(base, Z.b_2.o)), 0.0F, 0.0F, 0.0F, 20, 7);
            composer.Q(1701968545);
            boolean captionChanged = composer.h(magnitudes);
            Object cachedCaptionLayer = composer.G();
            if (captionChanged || cachedCaptionLayer == empty) {
                // LayerTransform tag 0 is used for the caption here; SettingsBlock uses tag 1 with
                // the same clock and magnitudes.
                cachedCaptionLayer = new LayerTransform(clock, magnitudes, 0);
                composer.a0(cachedCaptionLayer);
            }
            I5.c_2 captionLayer = (I5.c_2) cachedCaptionLayer;
            composer.p(false);
            Z.q_2 captionLayered = androidx.compose.ui.graphics.a_2.a(captionModifier, captionLayer);
            // The caption style is field n of the theme value read from K.o4_2.a, which
            // FittedLabel also uses as its base style.
            G0.M_2 captionStyle = ((K.n4) composer.k(K.o4_2.a)).n;
            K.f4_2.b(caption, captionLayered, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, captionStyle, composer, 384, 0, 65528);
            composer.Q(1701974527);
            boolean closeChanged = composer.f(latestOnClose);
            Object cachedCloseClick = composer.G();
            if (closeChanged || cachedCloseClick == empty) {
                cachedCloseClick = new StateToggleAction(latestOnClose, 6);
                composer.a0(cachedCloseClick);
            }
            I5.a_2 onCloseClick = (I5.a_2) cachedCloseClick;
            composer.p(false);
            // The close button uses StateToggleAction(latestOnClose, 6), is aligned with Z.b_2.c
            // with 8 units of padding, and its content is ScriptComposable(uIState, 6).
            K.Z0_2.g(onCloseClick, androidx.compose.foundation.layout.a_2.k(s.e_2.j(boxScope.a(base, Z.b_2.c)), 8),
                    false, null, null, V.c_2.b(-1766948202, new ScriptComposable(uIState, 6), composer), composer,
                    196608, 28);
            composer.p(true);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            // The restart object receives all four original arguments and changed, not the
            // computed dirty bits.
            scope.d = new ActionRouter(request, voiceLevel, muted, onClose, changed, 2);
        }
    }

    /**
     * Renders text in the card with a 12-unit font and 14-unit line height based on the theme
     * style, shrinking size, line height and letter spacing until the widest space-separated word
     * fits the card's inner width. The fitted style is stored and reused until the text, the base
     * style or the density changes.
     */
    public static final void FittedLabel(String text, N.p_2 composer, int changed) {
        composer.S(-2014252805);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With a single parameter, 3 masks bit 0 and the "unchanged" bit 2, so the body is skipped
        // only when text reads unchanged.
        if ((dirty & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            G0.M_2 baseStyle = ((K.n4) composer.k(K.o4_2.a)).n;
            // q6.b_2.A(12) and q6.b_2.A(14) provide the starting font size and line height.
            long fontSize = q6.b_2.A(12);
            long lineHeight = q6.b_2.A(14);
            G0.M_2 style = G0.M_2.a(baseStyle, 0L, fontSize, L0.z_2.o, null, null, 0L, 0, lineHeight, null, null,
                    16646137);
            L0.n_2 fontResolver = (L0.n_2) composer.k(y0.e0_2.i);
            N.Y0_2 localDensity = y0.e0_2.f;
            S0.b_2 density = (S0.b_2) composer.k(localDensity);
            S0.k_2 layoutDirection = (S0.k_2) composer.k(y0.e0_2.l);
            // The measurer is keyed on font resolver, density, layout direction and the constant
            // 8, which is also its last constructor argument.
            boolean measurerChanged = composer.f(fontResolver) | composer.f(density) | composer.f(layoutDirection)
                    | composer.d(8);
            Object cachedMeasurer = composer.G();
            N.V_2 empty = N.l_2.a;
            if (measurerChanged || cachedMeasurer == empty) {
                cachedMeasurer = new G0.K_2(fontResolver, density, layoutDirection, 8);
                composer.a0(cachedMeasurer);
            }
            G0.K_2 measurer = (G0.K_2) cachedMeasurer;
            S0.b_2 currentDensity = (S0.b_2) composer.k(localDensity);
            composer.Q(-476428567);
            int textChanged = dirty & 0xe;
            // The fitted style is rebuilt when the text slot holds 4 (changed), when the base
            // style differs, or when density differs.
            boolean styleChanged = textChanged == 4 | composer.f(style) | composer.f(currentDensity);
            Object cachedStyle = composer.G();
            if (styleChanged || cachedStyle == empty) {
                // maxWidth is currentDensity.C applied to 80 - 2 × 6 = 68, the card width minus
                // padding on both sides.
                float horizontalPadding = cardPadding * 2;
                float maxWidth = currentDensity.C(cardWidth - horizontalPadding);
                int widest = widestWordWidth(measurer, style, text);
                // Shrink the text until its widest word fits inside the card, but not below 7sp.
                while (true) {
                    float widestWidth = widest;
                    if (!(widestWidth > maxWidth)) {
                        break;
                    }
                    G0.D_2 spanStyle = style.a;
                    // The size is checked before scaling, so one step can still go under 7. For
                    // example, 7.5 with a factor of 0.8 gives 6, and then the loop exits.
                    if (!(S0.m_2.c(spanStyle.b) > 7.0F)) {
                        break;
                    }
                    // The 0.97 margin overshoots slightly so each step makes real progress.
                    // Example: maxWidth 170 and widest 200 give 0.85 × 0.97 = 0.8245, so size 12
                    // becomes about 9.89 and line height 14 about 11.54, and the text is then
                    // measured again.
                    float factor = maxWidth / widestWidth * 0.97F;
                    long size = spanStyle.b;
                    q6.b_2.i(size);
                    // The value is read with S0.m_2.c and scaled; the bits under 0xff00000000L are
                    // copied unchanged from the old value into the new one.
                    long scaledSize = q6.b_2.G(S0.m_2.c(size) * factor, size & 0xff00000000L);
                    long height = style.b.c;
                    q6.b_2.i(height);
                    long scaledHeight = q6.b_2.G(S0.m_2.c(height) * factor, height & 0xff00000000L);
                    long spacing = spanStyle.h;
                    // Letter spacing is scaled only when q6.b_2.D(spacing) is false; otherwise it
                    // is carried over as is.
                    if (!q6.b_2.D(spacing)) {
                        q6.b_2.i(spacing);
                        spacing = q6.b_2.G(S0.m_2.c(spacing) * factor, spacing & 0xff00000000L);
                    }
                    style = G0.M_2.a(style, 0L, scaledSize, null, null, null, spacing, 0, scaledHeight, null, null,
                            16646013);
                    widest = widestWordWidth(measurer, style, text);
                }
                // Only the final style is stored; the styles from intermediate steps are dropped.
                composer.a0(style);
                cachedStyle = style;
            }
            G0.M_2 fittedStyle = (G0.M_2) cachedStyle;
            composer.p(false);
            R0.i_2 alignment = new R0.i_2(3);
            // textChanged | 0x180 passes the text slot on to the text call as it is.
            K.f4_2.b(text, null, textColor, 0L, null, null, null, 0L, null, alignment, 0L, 0, false, 2, 0, null,
                    fittedStyle, composer, textChanged | 0x180, 3072, 56826);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ContentUpdateBlock2(text, changed, 6);
        }
    }

    /**
     * Splits text on spaces and measures each piece with measurer and style, returning the largest
     * width. An iterator with no pieces throws NoSuchElementException.
     */
    public static final int widestWordWidth(G0.K_2 measurer, G0.M_2 style, String text) {
        Iterator words = R5.p_2.s0(text, new char[]{' '}, 0, 6).iterator();
        if (!words.hasNext()) {
            throw new NoSuchElementException();
        }
        // Width is the upper 32 bits of the measured value c: a value of (120L << 32) | 16 yields
        // 120.
        int widest = (int) (G0.K_2.a(measurer, style, (String) words.next()).c >> 32);
        while (words.hasNext()) {
            int width = (int) (G0.K_2.a(measurer, style, (String) words.next()).c >> 32);
            if (widest < width) {
                widest = width;
            }
        }
        return widest;
    }

    /**
     * With no parameters of its own, changed == 0 means nothing was passed in to compare, so the
     * body is skipped only when composer.x() is also true.
     */
    public static final void ObserveView(int changed, N.p_2 composer) {
        composer.S(2080134577);
        if (changed == 0 && composer.x()) {
            composer.K();
        } else {
            View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
            composer.Q(140758695);
            boolean viewChanged = composer.h(view);
            Object cachedEffect = composer.G();
            if (viewChanged || cachedEffect == N.l_2.a) {
                // The effect block captures the current View and is rebuilt when composer.h
                // reports a different View; view is also its key in N.d_2.c.
                cachedEffect = new J5.B_2(view, 7);
                composer.a0(cachedEffect);
            }
            I5.c_2 viewEffect = (I5.c_2) cachedEffect;
            composer.p(false);
            N.d_2.c(view, viewEffect, composer);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RestartIntLambda(changed, 7);
        }
    }

    /**
     * Shows an animated example panel near the top of the screen, padded 28 units on each side and
     * 110 from the top. It is only visible while the derived stage reads 2, and the example shown
     * follows the derived feature index.
     */
    public static final void SettingsBlock(WaveAnimationState magnitudes, ShowcaseState uIState, N.g0_2 clock,
            N.p_2 composer, int changed) {
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        composer.S(-354284729);
        int dirty;
        if ((changed & 6) == 0) {
            // Its caller passes 3078 (0xc06): the boxScope and clock slots are already filled, so
            // their composer.f checks are skipped here.
            dirty = (composer.f(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(magnitudes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(uIState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(clock) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.x()) {
            composer.K();
        } else {
            composer.Q(-1269007230);
            Object cachedStage = composer.G();
            N.V_2 empty = N.l_2.a;
            // stage and featureIndex are created only when the stored value is the sentinel. They
            // keep the clock and magnitudes they were built with even if later calls pass other
            // ones.
            if (cachedStage == empty) {
                cachedStage = N.d_2.D(new DerivedShowcaseValue(clock, magnitudes, 0));
                composer.a0(cachedStage);
            }
            N.X0_2 stage = (N.X0_2) cachedStage;
            Object cachedIndex = B.b_2.d(-1269004728, composer, false);
            if (cachedIndex == empty) {
                cachedIndex = N.d_2.D(new DerivedShowcaseValue(clock, magnitudes, 1));
                composer.a0(cachedIndex);
            }
            N.X0_2 featureIndex = (N.X0_2) cachedIndex;
            composer.p(false);
            Z.q_2 fillWidth = s.e_2.j(androidx.compose.foundation.layout.c_2.d(boxScope.a(Z.n_2.a, Z.b_2.b), 1.0F));
            float start;
            float end = start = 28;
            Z.q_2 padded = androidx.compose.foundation.layout.a_2.o(fillWidth, start, 110, end, 0.0F, 8);
            composer.Q(-1268995632);
            // With the caller's 0xc00 bits, dirty & 0x1c00 is 3072 and never 2048, so from that
            // call site only a different magnitudes rebuilds this layer.
            boolean layerChanged = (dirty & 0x1c00) == 2048 | composer.h(magnitudes);
            Object cachedLayer = composer.G();
            if (layerChanged || cachedLayer == empty) {
                cachedLayer = new LayerTransform(clock, magnitudes, 1);
                composer.a0(cachedLayer);
            }
            I5.c_2 layer = (I5.c_2) cachedLayer;
            composer.p(false);
            Z.q_2 layered = androidx.compose.ui.graphics.a_2.a(padded, layer);
            Z.g_2 centerHorizontally = Z.b_2.u;
            s.w_2 columnPolicy = s.v_2.a(s.m_2.c, centerHorizontally, composer, 48);
            int hash = composer.P;
            N.m0_2 locals = composer.m();
            Z.q_2 materialized = Z.a_2.d(composer, layered);
            x0.k_2.m_3.getClass();
            x0.i_2 factory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            N.d_2.T(x0.j_2.f, composer, columnPolicy);
            N.d_2.T(x0.j_2.e, composer, locals);
            x0.h_2 setHash = x0.j_2.g;
            if (composer.O_3 || !J5.l_2.a(composer.G(), hash)) {
                l.c_2.n(hash, composer, hash, setHash);
            }
            N.d_2.T(x0.j_2.d, composer, materialized);
            composer.Q(1303335192);
            // Both derived values are read inside the column body, so the example block appears
            // only while stage is 2 and vanishes for any other stage.
            if (((Number) stage.getValue()).intValue() == 2) {
                Integer index = ((Number) featureIndex.getValue()).intValue();
                composer.Q(1303337671);
                Object cachedTransition = composer.G();
                if (cachedTransition == empty) {
                    cachedTransition = new MultiLambda2(24);
                    composer.a0(cachedTransition);
                }
                I5.c_2 transitionSpec = (I5.c_2) cachedTransition;
                composer.p(false);
                // The transition is keyed by the feature index with the label "showcase example";
                // its content is ContentRenderer2(uIState, 1), so a new index swaps in the
                // matching example.
                Z4.C0_2.a(index, null, transitionSpec, null, "showcase example", null,
                        V.c_2.b(-1843702324, new ContentRenderer2(uIState, 1), composer), composer, 1597824, 42);
            }
            composer.p(false);
            composer.p(true);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new CaseDispatcher(magnitudes, uIState, clock, changed, 9);
        }
    }

    /**
     * Hosts the showcase for a request. A keyed transition shows VoiceMeterContent for the current
     * request, an effect tracks request changes into two holders, and FollowUpSheet is shown with
     * whatever request the followUp holder contains.
     */
    public static final void VoiceMeter(ShowcaseRequest request, I5.a_2 voiceLevel, boolean visible,
            I5.c_2 onDismiss, I5.a_2 onBack, boolean enabled, N.p_2 composer, int changed) {
        J5.l_2.e(voiceLevel, "voiceLevel");
        composer.S(1995308645);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(request) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(voiceLevel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(visible) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onBack) ? 16384 : 8192;
        }
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.g(enabled) ? 131072 : 65536) : dirty;
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the "unchanged" code of all six slots, so
        // the body is skipped only when every argument reads unchanged.
        if ((dirtyAll & 0x12493) == 74898 && composer.x()) {
            composer.K();
        } else {
            composer.Q(-152580247);
            Object cachedShown = composer.G();
            N.V_2 empty = N.l_2.a;
            N.V_2 policy = N.V_2.f;
            // shownRequest and followUp start as null holders created with policy N.V_2.f; they
            // are made once and never replaced.
            if (cachedShown == empty) {
                cachedShown = N.d_2.M(null, policy);
                composer.a0(cachedShown);
            }
            N.b0_2 shownRequest = (N.b0_2) cachedShown;
            Object cachedFollowUp = B.b_2.d(-152578039, composer, false);
            if (cachedFollowUp == empty) {
                cachedFollowUp = N.d_2.M(null, policy);
                composer.a0(cachedFollowUp);
            }
            N.b0_2 followUp = (N.b0_2) cachedFollowUp;
            composer.p(false);
            N.b0_2 latestEnabled = N.d_2.P(enabled, composer);
            composer.Q(-152573702);
            int requestChanged = dirtyAll & 0xe;
            // The request effect is rebuilt when the request slot holds 4 or the latestEnabled
            // holder differs. It receives both holders, so it can write into them.
            boolean effectChanged = requestChanged == 4 | composer.f(latestEnabled);
            Object cachedEffect = composer.G();
            if (effectChanged || cachedEffect == empty) {
                SelectionResetCoroutine effect = new SelectionResetCoroutine(request, latestEnabled, shownRequest, followUp,
                        null);
                composer.a0(effect);
                cachedEffect = effect;
            }
            I5.e_2 onRequest = (I5.e_2) cachedEffect;
            composer.p(false);
            // request is the key passed to N.d_2.f together with the effect block.
            N.d_2.f(onRequest, composer, request);
            composer.Q(-152568037);
            Object cachedTransition = composer.G();
            if (cachedTransition == empty) {
                cachedTransition = new MultiLambda2(26);
                composer.a0(cachedTransition);
            }
            I5.c_2 transitionSpec = (I5.c_2) cachedTransition;
            Object cachedContentKey = B.b_2.d(-152565152, composer, false);
            if (cachedContentKey == empty) {
                cachedContentKey = new MultiLambda2(29);
                composer.a0(cachedContentKey);
            }
            I5.c_2 contentKey = (I5.c_2) cachedContentKey;
            composer.p(false);
            // The transition is keyed by request with the label "showcase" and the contentKey from
            // MultiLambda2(29). requestChanged | 0x1b6180 forwards the request slot next to fixed
            // flags.
            Z4.C0_2.a(request, null, transitionSpec, null, "showcase", contentKey,
                    V.c_2.b(1194998946, new VoiceMeterContent(voiceLevel, visible, onDismiss), composer), composer,
                    requestChanged | 0x1b6180, 10);
            // pending is null until something stores a request in followUp;
            // DismissCallback(onBack, followUp, 5) and StateToggleAction(followUp, 7) both get the
            // holder itself.
            ShowcaseRequest pending = (ShowcaseRequest) followUp.getValue();
            composer.Q(-152558798);
            // Only the onBack slot is part of the key; followUp needs none because its holder is
            // created once.
            int backChanged = (dirtyAll & 0xe000) == 16384 ? 1 : 0;
            Object cachedBack = composer.G();
            if (backChanged != 0 || cachedBack == empty) {
                cachedBack = new DismissCallback(onBack, followUp, 5);
                composer.a0(cachedBack);
            }
            I5.a_2 onFollowUpBack = (I5.a_2) cachedBack;
            Object cachedDismiss = B.b_2.d(-152557562, composer, false);
            if (cachedDismiss == empty) {
                cachedDismiss = new StateToggleAction(followUp, 7);
                composer.a0(cachedDismiss);
            }
            I5.a_2 onFollowUpDismiss = (I5.a_2) cachedDismiss;
            composer.p(false);
            FollowUpSheetKt.FollowUpSheet(pending, onFollowUpBack, onFollowUpDismiss, composer, 384);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DialogLambda(request, voiceLevel, visible, onDismiss, onBack, enabled, changed);
        }
    }

    /**
     * Lays out the animated scene with a measure policy built from clock and magnitudes. It draws
     * the particle canvas first, then one FeatureCard per feature and one MessageBubble per
     * message, each with progress and visibility lambdas keyed on its index.
     */
    public static final void ShowcaseScene(WaveAnimationState magnitudes, ParticleField state, ShowcaseState uIState,
            N.g0_2 clock, N.p_2 composer, int changed) {
        composer.S(-264063941);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(magnitudes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(uIState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(clock) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.x()) {
            composer.K();
        } else {
            Z.n_2 base = Z.n_2.a;
            Z.q_2 fillMax = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            composer.Q(-2008017146);
            Object cachedSemantics = composer.G();
            N.V_2 empty = N.l_2.a;
            if (cachedSemantics == empty) {
                cachedSemantics = new MultiLambda2(25);
                composer.a0(cachedSemantics);
            }
            I5.c_2 semantics = (I5.c_2) cachedSemantics;
            composer.p(false);
            Z.q_2 described = E0.m_2.a(fillMax, semantics);
            composer.Q(-2007995910);
            // The caller passes 3072 (0xc00), so clockChanged is 3072 and the test against 2048 is
            // false from that call site; rebuilds then depend on magnitudes, state and the index.
            int clockChanged = dirty & 0x1c00;
            boolean policyChanged = clockChanged == 2048 | composer.h(magnitudes);
            Object cachedPolicy = composer.G();
            if (policyChanged || cachedPolicy == empty) {
                // LayoutMeasurePolicy(0, clock, magnitudes) places the children; it is rebuilt
                // only when magnitudes or the clock slot changes.
                cachedPolicy = new LayoutMeasurePolicy(0, clock, magnitudes);
                composer.a0(cachedPolicy);
            }
            v0.H measurePolicy = (v0.H) cachedPolicy;
            composer.p(false);
            int hash = composer.P;
            N.m0_2 locals = composer.m();
            Z.q_2 materialized = Z.a_2.d(composer, described);
            x0.k_2.m_3.getClass();
            x0.i_2 factory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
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
            Z.q_2 canvasSize = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            composer.Q(259671386);
            boolean drawChanged = clockChanged == 2048 | composer.h(magnitudes) | composer.h(state);
            Object cachedDraw = composer.G();
            if (drawChanged || cachedDraw == empty) {
                cachedDraw = new UiLambda(clock, magnitudes, state, 3);
                composer.a0(cachedDraw);
            }
            I5.c_2 onDraw = (I5.c_2) cachedDraw;
            composer.p(false);
            Y4.i5_2.a(canvasSize, onDraw, composer, 6);
            composer.Q(259675068);
            int featureIndex = 0;
            for (Object item : uIState.features) {
                int nextIndex = featureIndex + 1;
                // The index can only go negative after more than Integer.MAX_VALUE items;
                // u5.n_2.N() is then called and null is thrown.
                if (featureIndex < 0) {
                    u5.n_2.N();
                    throw null;
                }
                LabelledExample feature = (LabelledExample) item;
                composer.Q(1788165037);
                // Progress is keyed per index, so adding a feature rebuilds only the lambdas whose
                // index or key inputs changed.
                boolean progressChanged = clockChanged == 2048 | composer.h(magnitudes) | composer.d(featureIndex);
                Object cachedProgress = composer.G();
                if (progressChanged || cachedProgress == empty) {
                    cachedProgress = new R5.k_2(clock, featureIndex, 1, magnitudes);
                    composer.a0(cachedProgress);
                }
                I5.a_2 progress = (I5.a_2) cachedProgress;
                composer.p(false);
                composer.Q(1788167351);
                boolean visibilityChanged = composer.h(magnitudes) | composer.d(featureIndex);
                Object cachedVisibility = composer.G();
                if (visibilityChanged || cachedVisibility == empty) {
                    cachedVisibility = new ItemVisibility(magnitudes, featureIndex, 0);
                    composer.a0(cachedVisibility);
                }
                I5.a_2 visibility = (I5.a_2) cachedVisibility;
                composer.p(false);
                // The layer lambda UiActionLambda(10, clock, visibility) is not stored and is
                // built again on every pass through this loop.
                FeatureCard(feature, progress,
                        androidx.compose.ui.graphics.a_2.a(base, new app.miri.UiActionLambda(10, clock, visibility)), composer, 0);
                featureIndex = nextIndex;
            }
            composer.p(false);
            composer.Q(259681823);
            int messageIndex = 0;
            for (Object item : uIState.messages) {
                int nextIndex = messageIndex + 1;
                if (messageIndex < 0) {
                    u5.n_2.N();
                    throw null;
                }
                TextWithFlag message = (TextWithFlag) item;
                composer.Q(1788171741);
                // The typing lambda is also keyed on the message, so a different message at the
                // same index builds a new TextRevealProgress.
                boolean typingChanged = clockChanged == 2048 | composer.h(magnitudes) | composer.d(messageIndex)
                        | composer.f(message);
                Object cachedTyping = composer.G();
                if (typingChanged || cachedTyping == empty) {
                    cachedTyping = new TextRevealProgress(clock, magnitudes, messageIndex, message);
                    composer.a0(cachedTyping);
                }
                I5.a_2 typing = (I5.a_2) cachedTyping;
                composer.p(false);
                composer.Q(1788175191);
                boolean visibilityChanged = composer.h(magnitudes) | composer.d(messageIndex);
                Object cachedVisibility = composer.G();
                if (visibilityChanged || cachedVisibility == empty) {
                    cachedVisibility = new ItemVisibility(magnitudes, messageIndex, 1);
                    composer.a0(cachedVisibility);
                }
                I5.a_2 visibility = (I5.a_2) cachedVisibility;
                composer.p(false);
                MessageBubble(message, typing,
                        androidx.compose.ui.graphics.a_2.a(base, new app.miri.UiActionLambda(10, clock, visibility)), composer, 0);
                messageIndex = nextIndex;
            }
            composer.p(false);
            composer.p(true);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SceneRestart(magnitudes, state, uIState, clock, changed, 9);
        }
    }

    /**
     * Draws one chat bubble up to 268 units wide. Flagged messages get a pink-to-purple fill;
     * others get bubbleBackground with a blue-to-faded-pink border. Text appears progressively:
     * the full text is drawn transparent, and the prefix of length visibleLength is drawn on top.
     */
    public static final void MessageBubble(TextWithFlag message, I5.a_2 visibleLength, Z.q_2 modifier,
            N.p_2 composer, int changed) {
        composer.S(-988803934);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(visibleLength) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            composer.Q(902329092);
            int messageChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object cachedLength = composer.G();
            // The derived length is rebuilt only when the message slot holds 4. A new
            // visibleLength lambda with an equal message keeps the old derived value.
            if (messageChanged != 0 || cachedLength == N.l_2.a) {
                cachedLength = N.d_2.D(visibleLength);
                composer.a0(cachedLength);
            }
            N.X0_2 typedLength = (N.X0_2) cachedLength;
            composer.p(false);
            y.d_2 shape;
            // Three corners use radius 20; the 6 radius takes the third argument position for
            // flagged messages and the fourth for others, putting the small corner on opposite
            // sides.
            if (message.flag) {
                float radius = 20;
                shape = y.e_2.b(radius, radius, 6, radius);
            } else {
                float radius = 20;
                shape = y.e_2.b(radius, radius, radius, 6);
            }
            // The bubble style uses field j of the theme value with 16 and 23 for size and line
            // height, so it is larger than the card labels.
            G0.M_2 style = G0.M_2.a(((K.n4) composer.k(K.o4_2.a)).j, 0L, q6.b_2.A(16), null, null, null, 0L, 0,
                    q6.b_2.A(23), null, null, 16646141);
            Z.q_2 widthLimited = androidx.compose.foundation.layout.c_2.p(modifier, 268);
            boolean fromUser = message.flag;
            long pink = accentPink;
            Z.n_2 base = Z.n_2.a;
            Z.q_2 bubble;
            if (fromUser) {
                List colors = u5.n_2.I(new g0.s_2[]{new g0.s_2(pink), new g0.s_2(accentPurple)});
                bubble = androidx.compose.foundation.a_2.a(base, new app.graphics.B_2(colors, 0L, 9187343241974906880L, 0),
                        shape, 4);
            } else {
                Z.q_2 filled = androidx.compose.foundation.a_2.b(base, bubbleBackground, shape);
                g0.s_2[] borderStops = new g0.s_2[2];
                borderStops[0] = new g0.s_2(accentBlue);
                long fadedPink = g0.s_2.b(0.4F, pink);
                borderStops[1] = new g0.s_2(fadedPink);
                List colors = u5.n_2.I(borderStops);
                app.graphics.B_2 borderBrush = new app.graphics.B_2(colors, 0L, 9187343241974906880L, 0);
                bubble = filled.l(new BorderModifierNodeElement(1, borderBrush, shape));
            }
            // The width limit comes first, then the bubble background and border, then padding
            // arguments 16 and 10, so the padding sits inside the border.
            Z.q_2 padded = androidx.compose.foundation.layout.a_2.l(widthLimited.l(bubble), 16, 10);
            v0.H boxPolicy = s.r_2.e(Z.b_2.a, false);
            int hash = composer.P;
            N.m0_2 locals = composer.m();
            Z.q_2 materialized = Z.a_2.d(composer, padded);
            x0.k_2.m_3.getClass();
            x0.i_2 factory = x0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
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
            // The full text is laid out invisibly so the bubble keeps its final size while typing.
            long transparent = g0.s_2.f;
            K.f4_2.b(message.text, null, transparent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 384, 0, 65530);
            // The visible length is read from the derived value and then bounded between 0 and the
            // text length.
            int length = ((Number) typedLength.getValue()).intValue();
            String fullText = message.text;
            J5.l_2.e(fullText, "text");
            // Example: for a three-char text made of "a" and one surrogate pair, a length of 2
            // gives end 2; charAt(1) is a high surrogate, so only "a" is drawn until the length
            // reaches 3.
            int end = i2.f_2.t(length, 0, fullText.length());
            // Never cut a surrogate pair in half.
            String typed = fullText.substring(0,
                    1 <= end && end < fullText.length() && Character.isHighSurrogate(fullText.charAt(end - 1))
                            ? end - 1 : end);
            J5.l_2.d(typed, "substring(...)");
            // Drawn after the transparent copy with the same style and flags, so the visible
            // prefix lays out exactly over the start of the full text.
            K.f4_2.b(typed, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 384, 0, 65530);
            composer.p(true);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new CaseDispatcher(message, visibleLength, modifier, changed, 10);
        }
    }

    /**
     * Draws the orbit rings from AnimationMath.keyframes on one side: front true keeps segments
     * and dots whose transformed z is 0 or more, front false those below 0. state's point, line,
     * dot and Paint buffers are reused on every call.
     */
    public static final void drawRings(i0.d_2 drawScope, WaveAnimationState magnitudes, ParticleField state,
            float scale, boolean front) {
        float alpha = magnitudes.ringAlpha;
        // Rings at alpha 0.005 or below are skipped entirely.
        if (alpha <= 0.005F) {
            return;
        }
        float[] point = state.point;
        // Each side has its own line and dot arrays in state, so front and back draws do not
        // overwrite each other's coordinates.
        float[] lines = front ? state.frontLines : state.backLines;
        float[] dots = front ? state.frontDots : state.backDots;
        Paint paint = state.paint;
        Iterator rings = AnimationMath.keyframes.iterator();
        int ringIndex = 0;
        while (rings.hasNext()) {
            Object next = rings.next();
            int nextIndex = ringIndex + 1;
            if (ringIndex < 0) {
                u5.n_2.N();
                throw null;
            }
            Orbit ring = (Orbit) next;
            // Each ring's radius is its own radius multiplied by magnitudes.ringScale.
            float radius = ring.radius * magnitudes.ringScale;
            int segment = 0;
            int lineCount = 0;
            Camera camera;
            while (true) {
                camera = magnitudes.camera;
                // Each ring is split into 96 segments, so the lines array needs room for 96 × 4 =
                // 384 floats per ring.
                if (segment >= 96) {
                    break;
                }
                float segments = 96;
                // Example: segment 0 spans 0 to 2π/96 ≈ 0.0654 radians; its midpoint 0.0327
                // decides the side, and then both ends are transformed and projected.
                float from = segment * 2.0F * 3.1415927F / segments;
                segment++;
                float to = segment * 2.0F * 3.1415927F / segments;
                AnimationMath.transformPoint(ring, (from + to) / 2.0F, radius, magnitudes.tilt, point);
                // Only segments whose midpoint lies on the requested side are drawn.
                if (point[2] >= 0.0F == front) {
                    AnimationMath.transformPoint(ring, from, radius, magnitudes.tilt, point);
                    // Lines are packed as x0, y0, x1, y1; the third kept segment starts at offset
                    // 8.
                    int offset = lineCount * 4;
                    projectPoint(camera, point, drawScope, scale, lines, offset);
                    AnimationMath.transformPoint(ring, to, radius, magnitudes.tilt, point);
                    projectPoint(camera, point, drawScope, scale, lines, offset + 2);
                    lineCount++;
                }
            }
            int dotCount = 0;
            // 14 dots per ring move with phase × 0.85 × ring.speed, are spaced 2π/14 apart, and
            // are shifted by ringIndex radians per ring so the rings do not line up.
            for (int dot = 0; dot < 14; dot++) {
                AnimationMath.transformPoint(ring,
                        magnitudes.phase * 0.85F * ring.speed + dot * 2.0F * 3.1415927F / 14 + ringIndex, radius,
                        magnitudes.tilt, point);
                if (point[2] >= 0.0F == front) {
                    projectPoint(camera, point, drawScope, scale, dots, dotCount * 2);
                    dotCount++;
                }
            }
            // The first ring uses accentPink and every later ring accentBlue, both mixed with
            // white using 0.25.
            long ringColor = ringIndex == 0 ? accentPink : accentBlue;
            g0.q_2 canvas = drawScope.H().n();
            long white = g0.s_2.c;
            // The front side uses weight 0.55 for lines and 0.95 for dots, the back side 0.22 and
            // 0.4, each multiplied by alpha; the shared Paint is reset before each draw.
            paint.setColor(app.graphics.J_2.E(g0.s_2.b((front ? 0.55F : 0.22F) * alpha, app.graphics.J_2.v(ringColor, white, 0.25F))));
            paint.setStrokeWidth(drawScope.c() * 1.3F);
            // Only the filled part of each buffer is drawn: lineCount × 4 floats for lines and
            // dotCount × 2 for dots.
            g0.c_2.a(canvas).drawLines(lines, 0, lineCount * 4, paint);
            paint.setColor(app.graphics.J_2.E(g0.s_2.b((front ? 0.95F : 0.4F) * alpha, white)));
            paint.setStrokeWidth(drawScope.c() * 3.0F);
            g0.c_2.a(canvas).drawPoints(dots, 0, dotCount * 2, paint);
            ringIndex = nextIndex;
        }
    }

    /**
     * Projects a 3D point, offset by the camera, into 2D drawing coordinates and writes x and y
     * into out at offset and offset + 1.
     */
    public static final void projectPoint(Camera camera, float[] point, i0.d_2 drawScope, float scale, float[] out,
            int offset) {
        // Perspective projection around the centre of the drawing area.
        float perspective = 4.0F / (4.0F - (camera.z + point[2]));
        // Example: with camera.x + point[0] = 0.5, perspective 1, scale 200 and centerX 500, x
        // becomes 0.5 × 200 + 500 = 600. A combined z of 1 raises perspective to 4/3, so nearer
        // points spread out.
        float centerX = f0.f_2.e(drawScope.f()) / 2.0F;
        out[offset] = (camera.x + point[0]) * perspective * scale + centerX;
        // y is subtracted from the vertical centre because canvas y grows downward, so positive
        // point y is drawn above the centre.
        out[offset + 1] = f0.f_2.b(drawScope.f()) / 2.0F - (camera.y + point[1]) * perspective * scale;
    }
}

/*
 * Acts as a per-frame callback whose behaviour is picked by kind, with the other fields as untyped
 * holders that each branch casts to its own types. Kind 0 advances a scene clock, updates the wave
 * scene and collects the beats that fall due into a sound player's queue. Kind 1 rotates a
 * 360-point cloud, sorts it by depth and draws each point as a tinted circle on a canvas. The
 * default kind eases ripple motion levels, bars, blends and rotation toward targets set by the
 * playback phase. Kinds 0 and 2 both keep the last frame time in a shared LongRef and pass the
 * timestamp to frameState.i when they finish.
 */
package app.ui;

import app.agent2.LazyFactory;
import app.agent2.PlaybackState2;
import app.util.StringBuilders;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class ShowcaseFrameAction implements Function1 {
    /**
     * Only invoke reads kind; every other field is cast there to the type the chosen branch needs.
     */
    public final int kind;
    public final Object clock;
    public final Object state;
    public final Object frameState;
    public final Object levelState;
    public final Object scene;
    public final Object sink;
    public final Object tracker;

    /**
     * Always builds the default ripple kind. phaseState goes to levelState, mutedState to scene,
     * levelState to sink and activeState to tracker, which is the layout the default branch reads.
     */
    public ShowcaseFrameAction(Ref.LongRef clock, RippleMotionState motion, N.g0_2 frameState, N.b0_2 phaseState, N.b0_2 mutedState, N.b0_2 levelState, N.b0_2 activeState) {
        this.kind = 2;
        this.clock = clock;
        this.state = motion;
        this.frameState = frameState;
        this.levelState = phaseState;
        this.scene = mutedState;
        this.sink = levelState;
        this.tracker = activeState;
    }

    /**
     * Used for kinds 0 and 1. The objects passed must match the casts in the chosen branch, or the
     * first invoke throws ClassCastException.
     */
    public ShowcaseFrameAction(Object clock, Serializable state, Object scene, Object sink, Object frameState, Object levelState, Object tracker, int kind) {
        this.kind = kind;
        this.clock = clock;
        this.state = state;
        this.scene = scene;
        this.sink = sink;
        this.frameState = frameState;
        this.levelState = levelState;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0:
                {
                    // Advances the showcase scene and queues the beats that fall due in this frame.
                    Ref.LongRef clock = (Ref.LongRef) this.clock;
                    Ref.FloatRef elapsed = (Ref.FloatRef) this.state;
                    WaveAnimationState scene = (WaveAnimationState) this.scene;
                    SoundPlayer queue = (SoundPlayer) this.sink;
                    N.h0_2 frameState = (N.h0_2) this.frameState;
                    N.X0_2 levelState = (N.b0_2) this.levelState;
                    ItemTracker scheduler = (ItemTracker) this.tracker;
                    // p is the frame timestamp in nanoseconds.
                    long frameNanos = (Long) p;
                    long last = clock.element;
                    // The first frame, with clock still 0, adds no time. Later frames add the gap
                    // clamped to 0..0.1 s, so a 250 ms stall adds only 0.1 and a backwards
                    // timestamp adds 0.
                    if (last != 0L) {
                        float time = elapsed.element;
                        elapsed.element = RangesKt.coerceIn(frameNanos - last, 0L, 100000000L) / 1E09F + time;
                    }
                    clock.element = frameNanos;
                    float time = elapsed.element;
                    List steps = AnimationMath.keyframes;
                    WaveAnimationState.updateState(scene, time, ((Number) ((Function0) levelState.getValue()).invoke()).floatValue(), false, 4);
                    // Without a player no beats are built, and scheduler.targetIndex and
                    // scheduler.offset are left unchanged.
                    if (queue != null) {
                        scheduler.getClass();
                        float sceneTime = scene.level;
                        ArrayList<ShowcaseBeat> beats = new ArrayList<>();
                        // The defaults masks work as in ShowcaseBeat. 38 keeps both pans, 52 keeps
                        // note and pan, 54 keeps only pan, 48 keeps note, pitch and pan, 30 keeps
                        // only swirl, and 62 defaults all of them.
                        ItemTracker.addIfInRange(scheduler, sceneTime, beats, 0.0F, new ShowcaseBeat(ShowcaseCue.WARP, 0, 0, -0.85F, 0.85F, false, 38));
                        ShowcaseCue gather = ShowcaseCue.GATHER;
                        ItemTracker.addIfInRange(scheduler, sceneTime, beats, 0.35F, new ShowcaseBeat(gather, 0, 0, -0.6F, null, false, 52));
                        ItemTracker.addIfInRange(scheduler, sceneTime, beats, 0.35F, new ShowcaseBeat(gather, 1, 0, 0.6F, null, false, 52));
                        // When reverse is set, side flips every line beat's pan, so a user line
                        // moves from 0.45 to -0.45.
                        float side = scheduler.reverse ? -1.0F : 1.0F;
                        int index = 0;
                        for (Object line : scheduler.items) {
                            int next = index + 1;
                            // The counter goes negative only after int overflow, and CollectionsKt
                            // reports that as an error.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            boolean fromUser = (Boolean) line;
                            // Lines are due 1.1 apart starting at 2.1, so the line at index 2 is
                            // due at 4.3.
                            float at = index * 1.1F + 2.1F;
                            ShowcaseBeat beat = new ShowcaseBeat(fromUser ? ShowcaseCue.USER_LINE : ShowcaseCue.MIRI_LINE, 0, 0,
                                    (fromUser ? 0.45F : -0.45F) * side, null, false, 54);
                            ItemTracker.addIfInRange(scheduler, sceneTime, beats, at, beat);
                            index = next;
                        }
                        TiltState[] points = scene.innerBars;
                        int pointIndex = 0;
                        for (TiltState point : points) {
                            // Bar beats are due 0.07 apart starting at 7.95. Their pan is x / 1.3
                            // clamped to ±0.9, so x = 1.3 gives 0.9.
                            ItemTracker.addIfInRange(scheduler, sceneTime, beats, pointIndex * 0.07F + 6.85F + 1.1F,
                                    new ShowcaseBeat(ShowcaseCue.LAND, pointIndex, 0, RangesKt.coerceIn(point.x / 1.3F, -0.9F, 0.9F), null, false, 52));
                            pointIndex++;
                        }
                        int active = scene.selectedIndex;
                        // The point beat skips addIfInRange and is added only when the selected
                        // index changes to a valid one; position grows by one for each such beat.
                        if (active >= 0 && active != scheduler.targetIndex) {
                            TiltState point = points[active];
                            // Maps y = 1.4 to pitch 0 and y = -1.4 to 11. For example y = 0 gives
                            // 5.5, which roundToInt rounds to 6.
                            int pitch = RangesKt.coerceIn(MathKt.roundToInt((1.4F - point.y) / 2.8F * 11.0F), 0, 11);
                            beats.add(new ShowcaseBeat(ShowcaseCue.POINT, scheduler.position++, pitch, RangesKt.coerceIn(point.x / 1.3F, -0.9F, 0.9F), null, false,
                                    48));
                        }
                        // A deselection stores -1, so picking the same point again later emits a
                        // fresh point beat.
                        scheduler.targetIndex = scene.selectedIndex;
                        ItemTracker.addIfInRange(scheduler, sceneTime, beats, 17.8F, new ShowcaseBeat(ShowcaseCue.COLLAPSE, 0, 0, 0.0F, null, true, 30));
                        ItemTracker.addIfInRange(scheduler, sceneTime, beats, 19.099998F, new ShowcaseBeat(ShowcaseCue.FLASH, 0, 0, 0.0F, null, false, 62));
                        ItemTracker.addIfInRange(scheduler, sceneTime, beats, 19.849998F, new ShowcaseBeat(ShowcaseCue.LOGO, 0, 0, 0.0F, null, false, 62));
                        ShowcaseCue spark = ShowcaseCue.SPARK;
                        ItemTracker.addIfInRange(scheduler, sceneTime, beats, 20.599998F, new ShowcaseBeat(spark, 0, 0, -0.35F, null, false, 52));
                        ItemTracker.addIfInRange(scheduler, sceneTime, beats, 20.769999F, new ShowcaseBeat(spark, 1, 0, 0.35F, null, false, 52));
                        // Offset is written only after every addIfInRange call of this frame, so
                        // those calls still see the previous frame's value.
                        scheduler.offset = sceneTime;
                        for (ShowcaseBeat beat : beats) {
                            Intrinsics.checkNotNullParameter(beat, "beat");
                            // Beats built while the player is not running are dropped.
                            if (queue.running) {
                                queue.queue.add(beat);
                            }
                        }
                    }
                    frameState.i(frameNanos);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Rotates the point cloud and draws it back to front.
                    i0.d_2 scope = (i0.d_2) p;
                    Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                    // The Y-axis angle comes from the clock holder's h(), while the X tilt stays
                    // fixed at 0.38 rad.
                    double angle = ((N.e0_2) this.clock).h();
                    float cosY = (float) Math.cos(angle);
                    float sinY = (float) Math.sin(angle);
                    double tilt = 0.38F;
                    float cosX = (float) Math.cos(tilt);
                    float sinX = (float) Math.sin(tilt);
                    int i = 0;
                    float[] xs;
                    float[] ys;
                    float[] depths;
                    while (true) {
                        xs = (float[]) this.scene;
                        ys = (float[]) this.sink;
                        depths = (float[]) this.frameState;
                        // The count of 360 is fixed, so state must hold at least 1080 floats and
                        // xs, ys and depths at least 360 each.
                        if (i >= 360) {
                            break;
                        }
                        int base = i * 3;
                        float[] points = (float[]) this.state;
                        float px = points[base];
                        float py = points[base + 1];
                        float pz = points[base + 2];
                        // Rotates about Y and then tilts about X. Depth maps the rotated z from
                        // -1..1 onto 0..1, so z = 1 gives 1 and z = -1 gives 0.
                        float rz = pz * cosY + -px * sinY;
                        xs[i] = pz * sinY + px * cosY;
                        ys[i] = py * cosX - rz * sinX;
                        depths[i] = (rz * cosX + py * sinX + 1.0F) / 2.0F;
                        i++;
                    }
                    Integer[] order = (Integer[]) this.levelState;
                    // Sorting uses the depths just computed, and points are drawn in the sorted
                    // order.
                    if (order.length > 1) {
                        ArraysKt.sortWith(order, new FloatIndexComparator(depths));
                    }
                    // radius is half of d(scope.f()). scale divides the same measure by C(180), so
                    // point sizes grow with the canvas.
                    float radius = f0.f_2.d(scope.f()) / 2.0F;
                    float scale = f0.f_2.d(scope.f()) / scope.C(180);
                    for (Integer integer : order) {
                        int index = integer;
                        float depth = depths[index];
                        // Before conversion and scaling, the size runs from 1.6 at depth 0 to 4.2
                        // at depth 1.
                        float size = scope.C(2.6F * depth + 1.6F) * scale;
                        SphereColors colors = (SphereColors) this.tracker;
                        // mix maps rotated x from -1..1 onto 0..1 to blend from startColor toward
                        // endColor.
                        float mix = (xs[index] + 1.0F) / 2.0F;
                        long endColor = colors.endColor;
                        long color = app.graphics.J_2.v(colors.startColor, endColor, mix);
                        float minAlpha = colors.minAlpha;
                        long tinted = g0.s_2.b(StringBuilders.lerp(1.0F, minAlpha, depth, minAlpha), color);
                        float centerX = f0.c_2.e(scope.U());
                        // Screen position is the canvas centre plus the rotated coordinate times
                        // radius.
                        float x = xs[index] * radius + centerX;
                        float centerY = f0.c_2.f(scope.U());
                        i0.d_2.o0(scope, tinted, size / 2.0F, LazyFactory.offset(x, ys[index] * radius + centerY), null, 120);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Steps the ripple motion towards the levels of the current playback phase.
                    long frameNanos = (Long) p;
                    Ref.LongRef clock = (Ref.LongRef) this.clock;
                    long last = clock.element;
                    float delta;
                    // The first frame assumes 0.016 s. Later gaps are clamped to 0..0.05 s, so a
                    // long pause cannot make the motion jump.
                    if (last == 0L) {
                        delta = 0.016F;
                    } else {
                        delta = RangesKt.coerceIn(frameNanos - last, 0L, 50000000L) / 1E09F;
                    }
                    clock.element = frameNanos;
                    float rate = FlightPanel.arcAngle;
                    PlaybackState2 phase = (PlaybackState2) ((N.b0_2) this.levelState).getValue();
                    boolean muted = (Boolean) ((N.b0_2) this.scene).getValue();
                    float level = ((Number) ((Function0) ((N.b0_2) this.sink).getValue()).invoke()).floatValue();
                    boolean active = (Boolean) ((N.b0_2) this.tracker).getValue();
                    RippleMotionState motion = (RippleMotionState) this.state;
                    motion.getClass();
                    Intrinsics.checkNotNullParameter(phase, "phase");
                    motion.time += delta;
                    // When active switches from off to on, fadeIn and blend restart at 0 and
                    // startBlend jumps to 1.
                    if (active && !motion.active) {
                        motion.fadeIn = 0.0F;
                        motion.blend = 0.0F;
                        motion.startBlend = 1.0F;
                    }
                    motion.active = active;
                    // fadeIn climbs linearly to 1 over 0.9 s; a 0.016 s frame adds about 0.0178.
                    motion.fadeIn = Math.min(1.0F, delta / 0.9F + motion.fadeIn);
                    float center = 3.2F;
                    float target;
                    // STARTING hovers at 0.09 ± 0.06 and PAUSED at 0.05 ± 0.04. Unmuted LISTENING
                    // and SPEAKING follow the clamped level, and every other case targets 0.
                    if (active) {
                        float wave;
                        float offset;
                        if (phase == PlaybackState2.STARTING) {
                            wave = (float) Math.sin(motion.time * 3.2F) * 0.06F;
                            offset = 0.09F;
                            target = wave + offset;
                        } else if (phase != PlaybackState2.PAUSED) {
                            PlaybackState2 listening = PlaybackState2.LISTENING;
                            if (phase == listening && muted || phase != listening && phase != PlaybackState2.SPEAKING) {
                                target = 0.0F;
                            } else {
                                target = RangesKt.coerceIn(level, 0.0F, 1.0F);
                            }
                        } else {
                            wave = (float) Math.sin(motion.time * 1.6F) * 0.04F;
                            offset = 0.05F;
                            target = wave + offset;
                        }
                    } else {
                        target = 0.0F;
                    }
                    float currentLevel = motion.level;
                    // Level eases toward the target faster on the way up, rate 26, than on the way
                    // down, rate 8.
                    motion.level = FlightPanel.decayFactor(delta, target > currentLevel ? 26.0F : 8.0F) * (target - currentLevel) + currentLevel;
                    int speaking;
                    if (phase == PlaybackState2.SPEAKING) {
                        speaking = 1;
                    } else {
                        speaking = 0;
                    }
                    if (speaking != 0) {
                        // While speaking, the Gaussian centre moves from 3.2 to 4.6 and the width
                        // grows from 3.0 to 3.6.
                        center = 4.6F;
                    }
                    float width = speaking != 0 ? 3.6F : 3.0F;
                    for (int i = 0; i < 12; i++) {
                        float bar = i;
                        // Example weight: bar 0 with centre 3.2 and width 3.0 gives exp(-1.138),
                        // about 0.32.
                        float weight = (float) Math.exp(-(float) Math.pow((bar - center) / width, 2));
                        float goal = StringBuilders.mix((float) Math.sin(bar * 2.1F + StringBuilders.mix(bar, 1.7F, 5.3F, motion.time)) * 0.5F
                                * (float) Math.sin((bar * 0.9F + 3.1F) * motion.time + bar) + 0.5F, 0.6F, 0.4F, motion.level * weight);
                        float[] bars = motion.bars;
                        float current = bars[i];
                        // Each bar eases toward its goal with rate 30 when rising and 10 when
                        // falling.
                        bars[i] = FlightPanel.decayFactor(delta, goal > current ? 30.0F : 10.0F) * (goal - current) + current;
                    }
                    int ordinal = phase.ordinal();
                    // Ordinal 2 targets blend 1 and ordinal 3 targets 0; any other phase leaves
                    // blend where it is.
                    float blendTarget = ordinal != 2 ? ordinal != 3 ? motion.blend : 0.0F : 1.0F;
                    float blend = motion.blend;
                    motion.blend = FlightPanel.decayFactor(delta, 5.0F) * (blendTarget - blend) + blend;
                    float startBlend = motion.startBlend;
                    // startBlend eases at rate 4 toward 1 during STARTING and toward 0 otherwise.
                    float startDiff = (phase == PlaybackState2.STARTING ? 1.0F : 0.0F) - startBlend;
                    float newStartBlend = motion.startBlend = FlightPanel.decayFactor(delta, 4.0F) * startDiff + startBlend;
                    float rotation = motion.rotation;
                    // Rotation advances per second by 0.22, plus 1.3 × startBlend, plus 0.5 ×
                    // level.
                    motion.rotation = (motion.level * 0.5F + (newStartBlend * 1.3F + 0.22F)) * delta + rotation;
                    ((N.h0_2) this.frameState).i(frameNanos);
                    return Unit.INSTANCE;
                }
        }
    }
}

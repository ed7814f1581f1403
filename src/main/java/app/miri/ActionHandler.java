/*
 * Implements one-argument callbacks for several screens. It picks the behavior from kind and reads
 * owner, target, context and callback as whatever types that branch casts them to. Kinds 0 and 1
 * settle a pending permission request held by a NativeActionHandler, kind 2 resolves a document
 * link to a file URI, and kind 3 paints an animated star field with glows, a selection beam and
 * ripples. Kind 4 advances a TrailTracker by one frame, kind 5 routes a boolean toggle, and every
 * other kind fills a JSON builder. Each branch returns Unit, and a slot of the wrong type fails
 * with ClassCastException when it is cast.
 */
package app.miri;

import agent.phone.task.WhatsAppPhoneState;
import app.agent2.ActionPrompt;
import app.agent2.LazyFactory;
import app.graphics.CanvasBridge;
import app.graphics.ColorBrush;
import app.graphics.ColorMath;
import app.graphics.GraphicsCanvas;
import app.miri.support.UiHelpersKt;
import app.node.DrawScope;
import app.node.MutableState;
import app.tasks.TaskRunnable;
import app.ui.AgentUiActions;
import app.ui.AppStateUtils;
import app.ui.LabelledExample;
import app.ui.ShowcaseState;
import app.ui.DocumentPreviewTarget;
import app.ui.Mood;
import app.ui.MultiLambda2;
import app.ui.ParticleField;
import app.ui.PermissionsScreenKt;
import app.ui.TiltState;
import app.ui.TrailPoint;
import app.ui.TrailTracker;
import app.ui.VoiceShowcaseKt;
import app.ui.WaveAnimationState;
import app.ui.WhatsAppUiState;
import collections.ArrayOps;
import collections.ListFactory;
import collections.SetOps;
import common.ComparisonHelper;
import common.JsonBuilderHelper;
import common.ResultUtils;
import compat.AppContextHolder;
import drawing.CanvasScope;
import drawing.StrokeStyle;
import flow.ObservableValue;
import geometry.OffsetValue;
import geometry.SizeOps;
import json.JsonObject;
import json.JsonObjectBuilder;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import mathutil.StringBuilders;
import random.PlatformRandom;
import random.Random2;
import shading.MessageBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ActionHandler implements app.functions.Function1 {
    /**
     * Selects the branch of invoke. The third and fourth constructors accept any int, and any
     * value outside 0 to 5 runs the default branch.
     */
    public final int kind;
    /**
     * None of the four slots has a fixed type, and each branch casts them differently: target is a
     * MutableState in kind 0 but an ActionPrompt in kind 1.
     */
    public final Object owner;
    public final Object target;
    public final Object context;
    public final Object callback;

    /**
     * Kind 0: target holds the id of the request being answered, and callback is the state that
     * receives that id when no permission has a rationale to show.
     */
    public ActionHandler(NativeActionHandler owner, MutableState target, Context context, MutableState callback) {
        this.kind = 0;
        this.owner = owner;
        this.target = target;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Kind 1: prompt goes into target and pending into callback, not into owner.
     */
    public ActionHandler(ActionPrompt prompt, NativeActionHandler owner, MiriPendingAction pending, Context context) {
        this.kind = 1;
        this.target = prompt;
        this.owner = owner;
        this.callback = pending;
        this.context = context;
    }

    /**
     * The argument order here is owner, callback, context, target. The next constructor takes
     * owner, target, callback, context, so mixing the two up puts values into the wrong slots.
     */
    public ActionHandler(Object owner, Object callback, Object context, MutableState target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.context = context;
        this.target = target;
    }

    public ActionHandler(Object obj, Object obj2, Object obj3, Object context, int i) {
        this.kind = i;
        this.owner = obj;
        this.target = obj2;
        this.callback = obj3;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The map is only null-checked. The outcome comes from live permission checks, not
                // from its entries.
                Intrinsics.checkNotNullParameter((Map) obj, "it");
                NativeActionHandler handler = (NativeActionHandler) this.owner;
                MiriPendingAction miriPendingAction =
                        (MiriPendingAction) ((ObservableValue) handler.pendingRequestState.flow).getValue();
                // Nothing happens when no request is pending or when the pending id differs from
                // the one stored in target, so a result for an older request cannot settle a newer
                // one.
                if (miriPendingAction != null) {
                    String requestedId = (String) ((MutableState) this.target).getValue();
                    String id = miriPendingAction.id;
                    if (id.equals(requestedId)) {
                        List list = miriPendingAction.prompt.permissions;
                        Context context2 = (Context) this.context;
                        // Any one granted permission completes the request.
                        if (list == null || !list.isEmpty()) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                // A result of 0 is PackageManager.PERMISSION_GRANTED.
                                if (AppContextHolder.checkSelfPermission(context2, (String) it.next()) == 0) {
                                    handler.completePending(id, "grant");
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                        // Starts true and is cleared only when some permission still has a
                        // rationale to show. With an empty list, or a context that is not an
                        // Activity, it stays true.
                        boolean needsOpenSettings = true;
                        if (list == null || !list.isEmpty()) {
                            Iterator it2 = list.iterator();
                            while (it2.hasNext()) {
                                String permission = (String) it2.next();
                                Activity activity = null;
                                if (context2 instanceof Activity) {
                                    activity = (Activity) context2;
                                }
                                if (activity != null) {
                                    int sdk = Build.VERSION.SDK_INT;
                                    boolean shouldShow;
                                    // Before API 33, POST_NOTIFICATIONS is not a runtime
                                    // permission, so no rationale is asked for it. After that
                                    // test, API 32 and up, then exactly 31, then older levels are
                                    // checked in that order.
                                    if (sdk < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                                        shouldShow = false;
                                    } else if (sdk >= 32) {
                                        shouldShow = activity.shouldShowRequestPermissionRationale(permission);
                                    } else if (sdk == 31) {
                                        // On API 31 the flag is read from the PackageManager by reflection.
                                        try {
                                            PackageManager packageManager = activity.getApplication().getPackageManager();
                                            shouldShow = (Boolean) PackageManager.class
                                                    .getMethod("shouldShowRequestPermissionRationale", String.class)
                                                    .invoke(packageManager, permission);
                                        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException unused) {
                                            shouldShow = activity.shouldShowRequestPermissionRationale(permission);
                                        }
                                    } else {
                                        shouldShow = activity.shouldShowRequestPermissionRationale(permission);
                                    }
                                    // The first permission with a rationale ends the scan, and the
                                    // remaining ones are not checked.
                                    if (shouldShow) {
                                        needsOpenSettings = false;
                                        break;
                                    }
                                }
                            }
                        }
                        // When no permission has a rationale, the id goes to callback and the
                        // request stays pending. Otherwise the request is completed with a null
                        // result.
                        if (needsOpenSettings) {
                            ((MutableState) this.callback).setValue(id);
                        } else {
                            handler.completePending(id, null);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Context context3 = (Context) this.context;
                // Called with the id of the option the user chose.
                String option = (String) obj;
                Intrinsics.checkNotNullParameter(option, "id");
                boolean empty = ((ActionPrompt) this.target).permissions.isEmpty();
                MiriPendingAction pending = (MiriPendingAction) this.callback;
                NativeActionHandler handler2 = (NativeActionHandler) this.owner;
                String pendingId = pending.id;
                // With no permissions, the option itself is the result. With permissions, the
                // option is ignored and the app's details settings page is opened instead.
                if (empty) {
                    handler2.completePending(pendingId, option);
                } else {
                    Object unit;
                    try {
                        // The launch is wrapped so that a failure, such as no activity handling
                        // the intent, becomes a Failure value rather than an exception. For
                        // package name com.example the data URI is package:com.example.
                        context3.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                                Uri.parse("package:" + context3.getPackageName())));
                        unit = Unit.INSTANCE;
                    } catch (Throwable th) {
                        unit = ResultUtils.createFailure(th);
                    }
                    // The message is shown only after a successful launch. It is one string
                    // resource formatted into another and posted to the main looper, so it runs on
                    // the UI thread whatever thread the callback came from.
                    if (!(unit instanceof Result.Failure)) {
                        Intrinsics.checkNotNullParameter(context3, "context");
                        Object[] args = new Object[1];
                        Context this_appContext2 = context3.getApplicationContext();
                        args[0] = this_appContext2.getString(2131755046);
                        String message = this_appContext2.getString(2131755831, args);
                        Intrinsics.checkNotNull(message);
                        new Handler(Looper.getMainLooper()).post(new TaskRunnable(6, this_appContext2, message));
                    }
                    // The request is completed with null whether or not the launch succeeded.
                    handler2.completePending(pendingId, null);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                DocumentPreviewTarget this_openDocumentLink = (DocumentPreviewTarget) this.owner;
                String link = (String) obj;
                Intrinsics.checkNotNullParameter(link, "link");
                Object m;
                try {
                    // The link resolves against the folder of the current document: with root
                    // /docs and path notes/a.md that folder is /docs/notes. resolveLinkedFile also
                    // receives the root itself.
                    File storage = new File(this_openDocumentLink.root);
                    String name = AppStateUtils.fileNameFromLink(link);
                    File dir = new File(this_openDocumentLink.root, this_openDocumentLink.path).getParentFile();
                    Intrinsics.checkNotNull(dir);
                    m = AppStateUtils.resolveLinkedFile(storage, dir, name);
                } catch (Throwable th2) {
                    // Any throwable from resolution, including a failed parent check, becomes a
                    // Result.Failure that holds it.
                    m = ResultUtils.createFailure(th2);
                }
                // Exactly one outcome happens. Success hands the file URI string to callback,
                // while failure maps the exception to text through the Resources in context and
                // stores that text in target.
                if (!(m instanceof Result.Failure)) {
                    String uri = ((File) m).toURI().toString();
                    Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
                    ((Function1) this.callback).invoke(uri);
                }
                Throwable a = m instanceof Result.Failure ? ((Result.Failure) m).exception : null;
                if (a != null) {
                    Resources res = (Resources) this.context;
                    Intrinsics.checkNotNull(res);
                    String errorText = AppStateUtils.errorMessage(res, a);
                    ((MutableState) this.target).setValue(errorText);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                CanvasScope scope = (CanvasScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                ((DrawScope) this.owner).getLongValue();
                WaveAnimationState animationState = (WaveAnimationState) this.target;
                float visibility = animationState.visibility;
                // Nothing is drawn while visibility is at or below 0.001.
                if (!(visibility <= 0.001F)) {
                    // Example on a 1000 by 800 canvas: min(1000, 400) * 0.4 = 160. The outer
                    // layer's projected position, scaled by this radius and offset from the canvas
                    // center, becomes the anchor offset used by the background, the beam and the
                    // ripples.
                    float radius = Math.min(SizeOps.width(scope.size()), SizeOps.height(scope.size()) * 0.5F) * 0.4F;
                    float halfWidth = SizeOps.width(scope.size()) / 2.0F;
                    TiltState tiltState = animationState.outerLayer;
                    float centerX = tiltState.projectedX * radius + halfWidth;
                    float halfHeight = SizeOps.height(scope.size()) / 2.0F;
                    long offset = LazyFactory.offset(centerX, tiltState.projectedY * radius + halfHeight);
                    // gradientColors must hold at least three colors. The background gradient
                    // spans 0.9 of the larger side (900 px in the example above) and fades with
                    // visibility.
                    List gradientColors = VoiceShowcaseKt.gradientColors;
                    Pair[] stops = new Pair[3];
                    stops[0] = new Pair(0.0F, gradientColors.get(0));
                    stops[1] = new Pair(0.5F, gradientColors.get(1));
                    stops[2] = new Pair(1.0F, gradientColors.get(2));
                    CanvasScope.drawBrushRect(scope, MessageBuilder.radialGradient(stops, offset,
                            Math.max(SizeOps.width(scope.size()), SizeOps.height(scope.size())) * 0.9F), 0L, 0L,
                            visibility, null, 118);
                    Pair[] glows = new Pair[2];
                    // There are two glows, one per theme color. They drift sideways with the sine
                    // of level*0.05 (times 1.3 for the second) and sit at fixed heights of 22% and
                    // 80% of the canvas.
                    float phase = animationState.level * 0.05F;
                    long colorPrimary = VoiceShowcaseKt.colorPrimary;
                    ColorBrush primaryBrush = new ColorBrush(colorPrimary);
                    float width = SizeOps.width(scope.size());
                    long primaryCenter = LazyFactory.offset(
                            StringBuilders.waveScale((float) Math.sin(phase), 0.06F, 0.18F, width),
                            SizeOps.height(scope.size()) * 0.22F);
                    glows[0] = new Pair(primaryBrush, new OffsetValue(primaryCenter));
                    long colorSecondary = VoiceShowcaseKt.colorSecondary;
                    ColorBrush secondaryBrush = new ColorBrush(colorSecondary);
                    float width2 = SizeOps.width(scope.size());
                    long secondaryCenter = LazyFactory.offset(
                            StringBuilders.waveOffset((float) Math.sin(phase * 1.3F), 0.05F, 0.86F, width2),
                            SizeOps.height(scope.size()) * 0.8F);
                    glows[1] = new Pair(secondaryBrush, new OffsetValue(secondaryCenter));
                    Iterator glowIterator = ListFactory.listOf(glows).iterator();
                    while (glowIterator.hasNext()) {
                        Pair[] glowStops = new Pair[2];
                        Pair pair = (Pair) glowIterator.next();
                        long glowColor = ((ColorBrush) pair.getFirst()).value;
                        long glowCenter = ((OffsetValue) pair.getSecond()).packedValue;
                        // Each glow fades from 16% of visibility to transparent over a radius of
                        // 0.55 of the width.
                        float glowRadius = SizeOps.width(scope.size()) * 0.55F;
                        glowStops[0] = new Pair(0.0F, new ColorBrush(ColorBrush.withAlpha(visibility * 0.16F, glowColor)));
                        glowStops[1] = new Pair(1.0F, new ColorBrush(ColorBrush.transparent));
                        CanvasScope.drawBrushCircle(scope, MessageBuilder.radialGradient(glowStops, glowCenter, glowRadius),
                                glowRadius, glowCenter, 120);
                    }
                    float halfW = SizeOps.width(scope.size()) / 2.0F;
                    float halfH = SizeOps.height(scope.size()) / 2.0F;
                    ParticleField field = (ParticleField) this.callback;
                    int[] counts = field.trailCounts;
                    // Counts are cleared every frame because the ParticleField's point and segment
                    // arrays are reused, not reallocated.
                    ArrayOps.fill(counts, 0);
                    float burst = animationState.burst;
                    // Streaks appear only when burst exceeds 2.5. Their tails sit burst*0.045
                    // deeper, for example 0.135 at burst 3.
                    boolean streaks = burst > 2.5F;
                    float streakDepth = burst * 0.045F;
                    float[][] segments = field.trailYs;
                    float[][] points = field.trailXs;
                    // Project the stars into four depth buckets of points and streak segments.
                    for (int star = 0; star < 320; star++) {
                        // starPositions holds x, y, z triples, so it needs at least 960 floats for
                        // 320 stars.
                        int base = star * 3;
                        float[] positions = field.starPositions;
                        float starX = positions[base];
                        float starY = positions[base + 1];
                        // Depth wraps within a 26-unit band. For a non-negative
                        // z+24+accumulatedEnergy it lands in [-24, 2), which gives a perspective
                        // factor from 1/7 up to just under 2.
                        float depth = (positions[base + 2] - 2.0F + 26.0F + animationState.accumulatedEnergy) % 26.0F + -24.0F;
                        float perspective = 4.0F / (4.0F - depth);
                        float screenX = starX * perspective * radius + halfW;
                        float screenY = halfH - perspective * starY * radius;
                        // The bucket is floor(4*s^2), capped at 3. Depth -11 gives s = 0.5 and
                        // bucket 1, while depth 0 gives s of about 0.92 and bucket 3. Squaring
                        // makes bucket 0 cover half of the depth range.
                        float s = UiHelpersKt.clamp((depth - -24.0F) / 26.0F, 0.0F, 1.0F);
                        int bucket = (int) (s * s * 4);
                        if (bucket > 3) {
                            bucket = 3;
                        }
                        int count = counts[bucket];
                        // Each bucket's arrays must have room for all 320 stars (640 point floats
                        // and 1280 segment floats), since every star can land in one bucket.
                        float[] bucketPoints = points[bucket];
                        int pointIndex = count * 2;
                        bucketPoints[pointIndex] = screenX;
                        bucketPoints[pointIndex + 1] = screenY;
                        if (streaks) {
                            float tailPerspective = 4.0F / (4.0F - (depth - streakDepth));
                            float[] bucketSegments = segments[bucket];
                            int segmentIndex = count * 4;
                            // Each segment runs from the tail's projected position to the head's,
                            // using four floats per star.
                            bucketSegments[segmentIndex] = starX * tailPerspective * radius + halfW;
                            bucketSegments[segmentIndex + 1] = halfH - starY * tailPerspective * radius;
                            bucketSegments[segmentIndex + 2] = screenX;
                            bucketSegments[segmentIndex + 3] = screenY;
                        }
                        counts[bucket] = count + 1;
                    }
                    Paint barPaint = field.paint;
                    GraphicsCanvas nativeCanvas = scope.drawContext().canvas();
                    // Buckets are drawn from far to near with one shared Paint, so color and width
                    // are set before each draw. Fraction is 0.125, 0.375, 0.625 or 0.875, so
                    // nearer buckets get more alpha and thicker strokes: bucket 3 uses an alpha
                    // factor of 0.906 and a width of 2.825 times density.
                    for (int level = 0; level < 4; level++) {
                        int n = counts[level];
                        if (n != 0) {
                            float fraction = (level + 0.5F) / 4;
                            barPaint.setColor(ColorMath.toArgb(ColorBrush.withAlpha(
                                    UiHelpersKt.clamp((0.75F * fraction + 0.25F) * animationState.visibility, 0.0F, 1.0F),
                                    VoiceShowcaseKt.colorBright)));
                            barPaint.setStrokeWidth(scope.density() * (fraction * 2.2F + 0.9F));
                            if (streaks) {
                                CanvasBridge.asCanvas(nativeCanvas).drawLines(segments[level], 0, n * 4, barPaint);
                            }
                            CanvasBridge.asCanvas(nativeCanvas).drawPoints(points[level], 0, n * 2, barPaint);
                        }
                    }
                    // Rings are drawn over the stars and under the beam and ripples.
                    VoiceShowcaseKt.drawRings(scope, animationState, field, radius, false);
                    int selectedIndex = animationState.selectedIndex;
                    // The beam needs a selectedIndex that is valid for both innerBars and the
                    // features list, and it appears once selectionProgress passes 0.01.
                    if (selectedIndex >= 0) {
                        float selectionProgress = animationState.selectionProgress;
                        if (selectionProgress > 0.01F) {
                            ColorBrush[] beamColors = new ColorBrush[2];
                            ColorBrush[] glowColors = new ColorBrush[2];
                            float strength = selectionProgress * visibility;
                            TiltState selectedBar = animationState.innerBars[selectedIndex];
                            float barHalfW = SizeOps.width(scope.size()) / 2.0F;
                            float barX = selectedBar.projectedX * radius + barHalfW;
                            float barHalfH = SizeOps.height(scope.size()) / 2.0F;
                            long barCenter = LazyFactory.offset(barX, selectedBar.projectedY * radius + barHalfH);
                            long barColor = ((LabelledExample) ((ShowcaseState) this.context).features.get(selectedIndex)).color;
                            long primary = VoiceShowcaseKt.colorPrimary;
                            glowColors[0] = new ColorBrush(ColorBrush.withAlpha(0.05F, primary));
                            glowColors[1] = new ColorBrush(ColorBrush.withAlpha(strength * 0.3F, barColor));
                            // A wide, faint glow line is drawn first, then the thin bright beam
                            // over it. Both run from the anchor to the selected bar.
                            CanvasScope.drawBrushLine(scope,
                                    MessageBuilder.linearGradient(ListFactory.listOf(glowColors), offset, barCenter, 8),
                                    offset, barCenter, scope.toPx(12), 1, 0.0F, 480);
                            beamColors[0] = new ColorBrush(ColorBrush.withAlpha(strength * 0.2F, primary));
                            beamColors[1] = new ColorBrush(ColorBrush.withAlpha(0.9F * strength, ColorBrush.white));
                            CanvasScope.drawBrushLine(scope,
                                    MessageBuilder.linearGradient(ListFactory.listOf(beamColors), offset, barCenter, 8),
                                    offset, barCenter, scope.toPx((float) 2.5), 1, 0.0F, 480);
                            // Three dots ride the beam a third apart. travel = (i/3 + level*1.7)
                            // mod 1 puts them at 0, 1/3 and 2/3 of the way when level is 0, and
                            // each dot sits at anchor + travel*(bar - anchor).
                            for (int i10 = 0; i10 < 3; i10++) {
                                float travel = (i10 / 3.0F + animationState.level * 1.7F) % 1.0F;
                                long white = ColorBrush.white;
                                CanvasScope.drawColorCircle(scope,
                                        ColorBrush.withAlpha(StringBuilders.waveOffset(travel, 0.4F, 1.0F, strength), white),
                                        scope.toPx((float) 2.6),
                                        OffsetValue.plus(offset, OffsetValue.times(travel, OffsetValue.minus(barCenter, offset))),
                                        null, 120);
                            }
                        }
                    }
                    // Each outer bar whose flag is false gets four rings spaced 0.3 apart in
                    // level, with bar i offset by 1.1*i + 2.28. A ring is drawn only while its
                    // progress is within 0 to 1, which is 1.5 units of level; for example, bar 0,
                    // ring 0 at level 3.03 has progress 0.5. flags must have at least
                    // outerBars.length entries.
                    float rippleScale = animationState.shimmer * radius * tiltState.scaleValue;
                    int length = animationState.outerBars.length;
                    for (int i12 = 0; i12 < length; i12++) {
                        if (!(Boolean) animationState.flags.get(i12)) {
                            for (int i13 = 0; i13 < 4; i13++) {
                                float progress = (animationState.level - (i13 * 0.3F + (i12 * 1.1F + 2.1F + 0.18F))) / 1.5F;
                                if (0.0F <= progress && progress <= 1.0F) {
                                    // The ellipses are 0.36 as tall as they are wide, centered on
                                    // the anchor's x and lowered by 0.15*rippleScale. Alpha falls
                                    // as (1-progress)^2, and color moves from secondary to
                                    // primary.
                                    float rx = StringBuilders.waveScale(progress, 3.4F, 1.1F, rippleScale);
                                    float ry = 0.36F * rx;
                                    long rippleColor = ColorMath.lerp(colorSecondary, colorPrimary, progress);
                                    scope.drawOval(
                                            ColorBrush.withAlpha((float) Math.pow(1.0F - progress, 2) * 0.6F * tiltState.originY,
                                                    rippleColor),
                                            LazyFactory.offset(OffsetValue.x(offset) - rx,
                                                    rippleScale * 0.15F + (OffsetValue.y(offset) - ry)),
                                            ComparisonHelper.sizeOf(rx * 2.0F, ry * 2.0F), 1.0F,
                                            new StrokeStyle(scope.toPx((float) 1.6), 0.0F, 0, 0, 30), null, 3);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Called with a frame time in nanoseconds.
                long nanos = (Long) obj;
                Ref.LongRef lastFrame = (Ref.LongRef) this.owner;
                long previous = lastFrame.element;
                // Frame delta in seconds, capped at 50 ms.
                float f21;
                // A stored 0 marks the first frame, which uses a nominal 0.016 s. Later,
                // 33,000,000 ns gives 0.033 s, a 120 ms stall is cut to 0.05 s, and a negative
                // difference becomes 0.
                if (previous == 0L) {
                    f21 = 0.016F;
                } else {
                    f21 = UiHelpersKt.clampLong(nanos - previous, 0L, 50000000L) / 1E09F;
                }
                lastFrame.element = nanos;
                Mood mood = (Mood) ((MutableState) this.target).getValue();
                TrailTracker field5 = (TrailTracker) this.callback;
                field5.getClass();
                Intrinsics.checkNotNullParameter(mood, "mood");
                field5.originX += f21;
                // originX accumulates elapsed seconds. originY climbs to 1 over 2.2 seconds and
                // then stays there.
                field5.originY = Math.min(1.0F, f21 / 2.2F + field5.originY);
                float negDelta = -f21;
                // The smoothing weight is 1 - e^(-1.8 dt), about 0.028 at dt 0.016.
                float exp = 1.0F - (float) Math.exp(1.8F * negDelta);
                float previousDecay = field5.decayRate;
                // Mood ordinals 0, 1 and 2 give decay targets 0.3, 0.22 and 0.1, and any other
                // ordinal throws.
                int ordinal = mood.ordinal();
                float decayTarget;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        decayTarget = 0.1F;
                    } else {
                        decayTarget = 0.22F;
                    }
                } else {
                    decayTarget = 0.3F;
                }
                field5.decayRate = StringBuilders.blend(decayTarget, field5.decayRate, exp, previousDecay);
                // dragX is blended toward 1 while SPEAKING and dragY toward 1 while CALM;
                // otherwise each is blended toward 0.
                float dragUp = field5.dragX;
                field5.dragX = StringBuilders.blend(mood == Mood.SPEAKING ? 1.0F : 0.0F, dragUp, exp, dragUp);
                float dragDown = field5.dragY;
                field5.dragY = StringBuilders.blend(mood == Mood.CALM ? 1.0F : 0.0F, dragDown, exp, dragDown);
                float intensity = field5.intensity;
                double intensityDecay = 1.2F * negDelta;
                // Intensity decays by a factor of e^(-1.2 dt) each frame, about 1.9% at 16 ms.
                field5.intensity = intensity * (float) Math.exp(intensityDecay);
                // smoothing and tiltAngle are updated only while the tracker is inactive. While it
                // is active they keep their values.
                if (!field5.isActive) {
                    int ordinal1 = mood.ordinal();
                    float smoothingTarget;
                    if (ordinal1 != 0) {
                        if (ordinal1 != 1) {
                            if (ordinal1 != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            smoothingTarget = 0.1F;
                        } else {
                            smoothingTarget = 0.16F;
                        }
                    } else {
                        smoothingTarget = 0.2F;
                    }
                    float smoothing = field5.smoothing;
                    field5.smoothing = StringBuilders.blend(1.0F, (float) Math.exp(intensityDecay),
                            smoothingTarget - smoothing, smoothing);
                    float calmness = 1.0F - field5.dragY;
                    // Sway mixes sines of elapsed time at 0.23 and 0.61 rad/s, weighted by
                    // calmness, which is 1 - dragY.
                    float drift = (float) Math.sin(field5.originX * 0.23F) * 0.07F;
                    float sway = StringBuilders.waveScale((float) Math.sin(field5.originX * 0.61F), 0.025F, drift, calmness);
                    float tilt = field5.tiltAngle;
                    field5.tiltAngle = StringBuilders.blend(1.0F, (float) Math.exp(negDelta * 1.0F), sway + 0.35F - tilt, tilt);
                }
                float rotation = field5.rotation;
                // Rotation advances by smoothing per second of frame time.
                field5.rotation = field5.smoothing * f21 + rotation;
                ArrayList samples = field5.samples;
                Iterator it3 = samples.iterator();
                // Every sample ages by dt, and then samples matched by MultiLambda2(20) are
                // removed.
                while (it3.hasNext()) {
                    ((TrailPoint) it3.next()).age += f21;
                }
                SetOps.removeAll(samples, new MultiLambda2(20));
                float elapsed = field5.originX;
                // Spawns are timed by speedFactor: after a spawn, the next one is due 7 seconds
                // plus 4*nextFloat2() later. No samples spawn while the tracker is active.
                if (elapsed >= field5.speedFactor && !field5.isActive) {
                    Random2.Default.getClass();
                    Random2 platformRandom = Random2.impl;
                    field5.speedFactor = platformRandom.nextFloat2() * 4.0F + (elapsed + 7.0F);
                    // A z in [-1, 1] and an angle around the circle give the point
                    // (sqrt(1-z^2)cos, z, sqrt(1-z^2)sin) on the unit sphere. The point is uniform
                    // over the sphere when nextFloat2 is uniform on [0, 1).
                    float f23 = platformRandom.nextFloat2() * 2.0F - 1.0F;
                    float angle = platformRandom.nextFloat2() * 6.2832F;
                    float sqrt = (float) Math.sqrt(1.0F - f23 * f23);
                    double angleRadians = angle;
                    float cos = (float) Math.cos(angleRadians) * sqrt;
                    float sin = (float) Math.sin(angleRadians) * sqrt;
                    float s3 = StringBuilders.blend(1.0F, field5.dragY, 0.15F, 0.25F);
                    // At most six samples are kept, and the oldest one, at index 0, is dropped to
                    // make room.
                    if (samples.size() >= 6) {
                        samples.remove(0);
                    }
                    samples.add(new TrailPoint(cos, f23, sin, s3));
                }
                ((DrawScope) this.context).setLongValue(nanos);
                return Unit.INSTANCE;
            }
            case 5: {
                Boolean boolean_ = (Boolean) obj;
                boolean_.booleanValue();
                // When allowed, the toggle goes to onWhatsAppCalls, unless the UI is busy, in
                // which case it is dropped. When not allowed, it is only stored in target.
                if (((WhatsAppPhoneState) this.owner).allowed) {
                    if (!((WhatsAppUiState) this.callback).busy) {
                        ((AgentUiActions) this.context).onWhatsAppCalls.invoke(boolean_);
                    }
                } else {
                    Set paidTiers = PermissionsScreenKt.paidTiers;
                    ((MutableState) this.target).setValue(boolean_);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Fills a JSON request: t is always point, and obs and id come from owner and
                // target. offsetY is added only when callback holds a non-null Integer, and frame
                // is the JsonObject in context.
                JsonObjectBuilder $receiver = (JsonObjectBuilder) obj;
                Intrinsics.checkNotNullParameter($receiver, "$this$ask");
                JsonBuilderHelper.putString($receiver, "t", "point");
                JsonBuilderHelper.putString($receiver, "obs", (String) this.owner);
                JsonBuilderHelper.putString($receiver, "id", (String) this.target);
                Number num = (Integer) this.callback;
                if (num != null) {
                    JsonBuilderHelper.putNumber($receiver, "offsetY", num.intValue());
                }
                $receiver.put("frame", (JsonObject) this.context);
                return Unit.INSTANCE;
            }
        }
    }
}

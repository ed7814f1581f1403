/*
 * Packs six unrelated one-argument callbacks into one Function1. The constructor records a kind
 * and up to four captured objects, and invoke switches on kind, casts them back and runs the
 * matching body. Kinds 0 and 1 settle a pending permission prompt on an ObservationComparator.
 * Kind 2 opens a linked file relative to a FileTarget, and kind 3 draws the wave scene on a
 * canvas. Kind 4 advances OrbState by one frame, kind 5 routes an allow toggle, and any other kind
 * fills the builder it receives with the fields of a point entry. The captured references never
 * change, and the bodies mutate only the states and objects they point at.
 */
package app.voice;

import app.agent.JsonBuilderHelper;
import app.agent.SizeFactory;
import app.anim.Interpolation;
import app.talvalix.text.PromptRequest;
import app.geometry.ByteData;
import app.graphics.Gradients;
import app.math.HashMix;
import app.tasks.ContextMessageTask;
import app.ui.ActionCards;
import app.ui.AgentUiActions;
import app.ui.ExamplePrompt;
import app.ui.FileTarget;
import app.ui.KindFilter;
import app.ui.Mood;
import app.ui.OrbState;
import app.ui.Particle;
import app.ui.PermissionScreensKt;
import app.ui.PromptPalette;
import app.ui.Speck;
import app.ui.WaveBuffers;
import app.ui.WaveState;
import app.ui.Waves;
import app.ui.WhatsAppState;
import app.whatsapp.WhatsAppPhoneState;

import androidx.compose.runtime.MutableState;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Implements the raw Function1, so invoke takes and returns Object, and every branch returns
 * Unit.INSTANCE.
 */
public final class SessionContext implements Function1 {

    /** Selects which captured body {@link #invoke(Object)} runs. */
    public final int kind;
    /**
     * Type depends on kind: the ObservationComparator for kinds 0 and 1, a FileTarget for kind 2,
     * an object whose h() runs before each draw for kind 3, the Ref.LongRef holding the previous
     * frame time for kind 4, the WhatsAppPhoneState for kind 5 and the obs string for the default
     * kind.
     */
    public final Object first;
    /**
     * Type depends on kind: the requested-id state for kind 0, the PromptRequest for kind 1, the
     * error-message state for kind 2, the WaveState for kind 3, the mood state for kind 4, the
     * allowed-flag state for kind 5 and the id string for the default kind.
     */
    public final Object second;
    /**
     * Type depends on kind: a Context for kinds 0 and 1, Resources for kind 2, the PromptPalette
     * for kind 3, the object whose i(frameTime) ends each frame for kind 4, AgentUiActions for
     * kind 5 and the frame value for the default kind.
     */
    public final Object fourth;
    /**
     * Type depends on kind: the settings-prompt state for kind 0, the PendingAction for kind 1,
     * the callback receiving a file URI for kind 2, the WaveBuffers for kind 3, the OrbState for
     * kind 4, the WhatsAppState for kind 5 and an optional Integer offsetY for the default kind.
     */
    public final Object third;

    /**
     * Builds the kind 0 callback; settingsPromptState receives the pending id when no requested
     * permission is granted and none still shows a rationale.
     */
    public SessionContext(ObservationComparator observationComparator, MutableState requestIdState, Context context, MutableState settingsPromptState) {
        kind = 0;
        this.first = observationComparator;
        second = requestIdState;
        fourth = context;
        this.third = settingsPromptState;
    }

    /**
     * The parameters come in the order first, third, fourth, second, which differs from the field
     * order, so callers must place each argument where the chosen kind expects it.
     */
    public SessionContext(Object first, Object third, Object fourth, MutableState second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * Takes the arguments in field order; any kind outside 0 to 5 runs the default builder body.
     */
    public SessionContext(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The meaning of arg depends on kind: a map, a choice id, a link, a draw scope, a frame time,
     * a Boolean or a builder. A caller passing the wrong one fails at the cast.
     */
    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    // The map is only null-checked; the decision comes from the comparator's
                    // pending request and the device's permission state.
                    Intrinsics.checkNotNullParameter((Map) arg, "it");
                    ObservationComparator observationComparator = (ObservationComparator) first;
                    // Nothing happens when no request is pending or its id differs from the id in
                    // second, so a stale callback cannot settle a newer prompt.
                    PendingAction pendingAction = (PendingAction) ((Y5.V_2) observationComparator.pendingRequestFlow.flow).getValue();
                    if (pendingAction != null) {
                        String requestedId = (String) ((MutableState) second).getValue();
                        String id = pendingAction.id;
                        if (id.equals(requestedId)) {
                            List permissions = pendingAction.prompt.permissions;
                            Context context = (Context) fourth;
                            // Resolves as granted as soon as one requested permission is held.
                            checkGranted: {
                                // An empty permission list skips this block, then counts as having
                                // no rationale below, so its id goes to the settings-prompt state.
                                // Otherwise the loop stops at the first permission whose check
                                // returns 0, which is PackageManager.PERMISSION_GRANTED.
                                if (permissions == null || !permissions.isEmpty()) {
                                    Iterator iterator = permissions.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break checkGranted;
                                        }
                                    } while (a1.a_2.checkSelfPermission(context, (String) iterator.next()) != 0);
                                    // Returning here skips the rationale check entirely.
                                    observationComparator.resolveChoice(id, "grant");
                                    return unit;
                                }
                            }
                            // 1 when no permission can show a rationale any more, 0 otherwise.
                            int noRationale;
                            // The do-while ends in one of two ways. If iteration runs out, no
                            // permission shows a rationale and noRationale is 1. If one does,
                            // continue jumps to the condition with showsRationale at 1, the loop
                            // ends and noRationale becomes 0. A Context that is not an Activity
                            // never shows a rationale.
                            checkRationale: {
                                if (permissions == null || !permissions.isEmpty()) {
                                    Iterator iterator = permissions.iterator();
                                    int showsRationale;
                                    do {
                                        if (!iterator.hasNext()) {
                                            noRationale = 1;
                                            break checkRationale;
                                        }
                                        String permission = (String) iterator.next();
                                        Activity activity;
                                        if (context instanceof Activity) {
                                            activity = (Activity) context;
                                        } else {
                                            activity = null;
                                        }
                                        if (activity != null) {
                                            int sdkInt = Build.VERSION.SDK_INT;
                                            boolean shouldShow;
                                            // Below API 33 the notification permission never
                                            // counts as showing a rationale, whatever the activity
                                            // reports.
                                            if (sdkInt < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                                                shouldShow = false;
                                            } else if (sdkInt >= 32) {
                                                shouldShow = activity.shouldShowRequestPermissionRationale(permission);
                                            } else if (sdkInt == 31) {
                                                // On API 31 the check goes through the package manager via reflection.
                                                try {
                                                    PackageManager packageManager = activity.getApplication()
                                                            .getPackageManager();
                                                    Class[] parameterTypes = {String.class};
                                                    shouldShow = (Boolean) PackageManager.class
                                                            .getMethod("shouldShowRequestPermissionRationale", parameterTypes)
                                                            .invoke(packageManager, permission);
                                                } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException reflectionError) {
                                                    shouldShow = activity.shouldShowRequestPermissionRationale(permission);
                                                }
                                            } else {
                                                shouldShow = activity.shouldShowRequestPermissionRationale(permission);
                                            }
                                            if (shouldShow) {
                                                showsRationale = 1;
                                                continue;
                                            }
                                        }
                                        showsRationale = 0;
                                    } while (showsRationale == 0);
                                    noRationale = 0;
                                } else {
                                    noRationale = 1;
                                }
                            }
                            // Example: two permissions, neither granted. If one still shows a
                            // rationale, noRationale is 0 and the choice resolves with null. If
                            // neither does, the id is stored in the settings-prompt state and the
                            // request stays unresolved.
                            if (noRationale != 0) {
                                ((MutableState) third).setValue(id);
                            } else {
                                observationComparator.resolveChoice(id, null);
                            }
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    Context context = (Context) fourth;
                    String choiceId = (String) arg;
                    Intrinsics.checkNotNullParameter(choiceId, "id");
                    // With no options, the tapped id is forwarded as the choice; otherwise the id
                    // is ignored and the app's details settings screen is opened.
                    boolean empty = ((PromptRequest) second).options.isEmpty();
                    PendingAction pendingAction = (PendingAction) third;
                    ObservationComparator observationComparator = (ObservationComparator) first;
                    String id = pendingAction.id;
                    if (empty) {
                        observationComparator.resolveChoice(id, choiceId);
                    } else {
                        Object result;
                        try {
                            // Any Throwable from startActivity is caught, so the choice below is
                            // still resolved when no activity can handle the intent.
                            context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                                    Uri.parse("package:" + context.getPackageName())));
                            result = unit;
                        } catch (Throwable error) {
                            result = a1.d_2.h(error);
                        }
                        // The message is posted only when result is not a u5.l_2. It is formatted
                        // from the application context with one argument and posted to the main
                        // looper, so it runs on the UI thread whichever thread invoked this.
                        if (!(result instanceof u5.l_2)) {
                            Unit opened = (Unit) result;
                            Intrinsics.checkNotNullParameter(context, "context");
                            Object[] formatArgs = new Object[1];
                            Context applicationContext = context.getApplicationContext();
                            formatArgs[0] = applicationContext.getString(2131755046);
                            String message = applicationContext.getString(2131755954, formatArgs);
                            Intrinsics.checkNotNull(message);
                            new Handler(Looper.getMainLooper()).post(new ContextMessageTask(6, applicationContext, message));
                        }
                        // Resolves with null whether or not settings opened, so on this branch the
                        // prompt never stays pending.
                        observationComparator.resolveChoice(id, null);
                    }
                    return unit;
                }
            case 2:
                {
                    FileTarget fileTarget = (FileTarget) first;
                    String link = (String) arg;
                    // The link is resolved to a file and handed on as a URI string; on failure an
                    // error text is shown instead.
                    Intrinsics.checkNotNullParameter(link, "link");
                    Object result;
                    try {
                        // Every step, including a null parent directory rejected by checkNotNull,
                        // runs inside the try, so failures become an error message instead of
                        // escaping invoke.
                        File root = new File(fileTarget.root);
                        String localPath = ActionCards.getLocalFilePath(link);
                        // The link's local path is resolved against the parent directory of
                        // backupFile under root, with root passed too. For example, root /data/x
                        // and backupFile notes/a.md give the parent /data/x/notes.
                        File parentFile = new File(fileTarget.root, fileTarget.backupFile).getParentFile();
                        Intrinsics.checkNotNull(parentFile);
                        result = ActionCards.resolveChildFile(root, parentFile, localPath);
                    } catch (Throwable error) {
                        result = a1.d_2.h(error);
                    }
                    if (!(result instanceof u5.l_2)) {
                        String uri = ((File) result).toURI().toString();
                        Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
                        ((Function1) third).invoke(uri);
                    }
                    // A failure yields a Throwable here, which is turned into text with the
                    // Resources in fourth and stored in the state in second.
                    Throwable error = u5.m_2.a(result);
                    if (error != null) {
                        Resources resources = (Resources) fourth;
                        Intrinsics.checkNotNull(resources);
                        String message = ActionCards.errorMessage(resources, error);
                        ((MutableState) second).setValue(message);
                    }
                    return unit;
                }
            case 3:
                {
                    // Runs on each canvas redraw, reading WaveState and writing projected points
                    // into the arrays held by WaveBuffers.
                    i0.d_2 drawScope = (i0.d_2) arg;
                    Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                    ((N.h0_2) first).h();
                    WaveState waveState = (WaveState) second;
                    float alpha = waveState.alpha;
                    // first.h() has already run above, so it is called even on frames skipped
                    // here; below an alpha of 0.001 nothing is drawn.
                    if (!(alpha <= 0.001F)) {
                        // Example: with f0.f_2.e of the size at 1000 and f0.f_2.b at 800, radius =
                        // min(1000, 400) * 0.4 = 160. Every position below is scaled by this
                        // radius around the middle of the canvas.
                        float radius = Math.min(f0.f_2.e(drawScope.f()), f0.f_2.b(drawScope.f()) * 0.5F) * 0.4F;
                        float halfWidth = f0.f_2.e(drawScope.f()) / 2.0F;
                        Particle center = waveState.center;
                        float centerX = center.offsetX * radius + halfWidth;
                        float halfHeight = f0.f_2.b(drawScope.f()) / 2.0F;
                        // centerOffset anchors the background gradient, the active-particle lines
                        // and the rings.
                        long centerOffset = ByteData.Offset(centerX, center.offsetY * radius + halfHeight);
                        u5.j_2[] backgroundStops = new u5.j_2[3];
                        Float stop0 = 0.0F;
                        List stops = Waves.stops;
                        Object color0 = stops.get(0);
                        backgroundStops[0] = new u5.j_2(stop0, color0);
                        Float stop1 = 0.5F;
                        Object color1 = stops.get(1);
                        backgroundStops[1] = new u5.j_2(stop1, color1);
                        Float stop2 = 1.0F;
                        Object color2 = stops.get(2);
                        backgroundStops[2] = new u5.j_2(stop2, color2);
                        // The background is a three-stop radial gradient using the first three
                        // entries of Waves.stops at 0, 0.5 and 1. It reaches 0.9 times the larger
                        // size component and is drawn with the scene alpha.
                        i0.d_2.l(drawScope, Gradients.radialGradient(backgroundStops, centerOffset, Math.max(f0.f_2.e(drawScope.f()), f0.f_2.b(drawScope.f())) * 0.9F), 0L, 0L, alpha,
                                null, 118);
                        u5.j_2[] glows = new u5.j_2[2];
                        // The two glows drift horizontally with the sine of the phase, the second
                        // at 1.3 times the frequency. Their vertical positions stay fixed at 0.22
                        // and 0.8 of f0.f_2.b.
                        float wavePhase = waveState.phase * 0.05F;
                        long primaryColor;
                        g0.s_2 primary = new g0.s_2(primaryColor = Waves.primaryColor);
                        float primaryWidth = f0.f_2.e(drawScope.f());
                        long primaryOffset = ByteData.Offset(HashMix.mix((float) Math.sin(wavePhase), 0.06F, 0.18F, primaryWidth), f0.f_2.b(drawScope.f()) * 0.22F);
                        f0.c_2 primaryPosition = new f0.c_2(primaryOffset);
                        glows[0] = new u5.j_2(primary, primaryPosition);
                        long secondaryColor;
                        g0.s_2 secondary = new g0.s_2(secondaryColor = Waves.secondaryColor);
                        float secondaryWidth = f0.f_2.e(drawScope.f());
                        long secondaryOffset = ByteData.Offset(Interpolation.lerpClamped((float) Math.sin(wavePhase * 1.3F), 0.05F, 0.86F, secondaryWidth),
                                f0.f_2.b(drawScope.f()) * 0.8F);
                        f0.c_2 secondaryPosition = new f0.c_2(secondaryOffset);
                        glows[1] = new u5.j_2(secondary, secondaryPosition);
                        Iterator iterator = v5.n_2.d0(glows).iterator();
                        while (iterator.hasNext()) {
                            u5.j_2[] glowStops = new u5.j_2[2];
                            u5.j_2 glow = (u5.j_2) iterator.next();
                            long glowColor = ((g0.s_2) glow.a).a;
                            long glowCenter = ((f0.c_2) glow.b).a;
                            // Each glow fades from 16 percent of alpha in its own colour to
                            // transparent, over a radius of 0.55 times f0.f_2.e.
                            float glowRadius = f0.f_2.e(drawScope.f()) * 0.55F;
                            Float innerStop = 0.0F;
                            long innerColor = g0.s_2.b(alpha * 0.16F, glowColor);
                            g0.s_2 inner = new g0.s_2(innerColor);
                            glowStops[0] = new u5.j_2(innerStop, inner);
                            Float outerStop = 1.0F;
                            long transparent = g0.s_2.f;
                            g0.s_2 outer = new g0.s_2(transparent);
                            glowStops[1] = new u5.j_2(outerStop, outer);
                            i0.d_2.d0(drawScope, Gradients.radialGradient(glowStops, glowCenter, glowRadius), glowRadius, glowCenter, 120);
                        }
                        float screenCenterX = f0.f_2.e(drawScope.f()) / 2.0F;
                        float screenCenterY = f0.f_2.b(drawScope.f()) / 2.0F;
                        WaveBuffers waveBuffers = (WaveBuffers) third;
                        int[] counts = waveBuffers.counts;
                        // counts serves as the per-layer write cursor in the loop below, so it
                        // must start each frame at zero before the points are binned.
                        v5.l_2.O(counts, 0);
                        float energy = waveState.energy;
                        int drawTrails;
                        // Trails appear only above energy 2.5. Each trail starts at the same point
                        // pushed trailDepth further back; energy 4 gives 4 * 0.045 = 0.18.
                        if (energy > 2.5F) {
                            drawTrails = 1;
                        } else {
                            drawTrails = 0;
                        }
                        float trailDepth = energy * 0.045F;
                        int index = 0;
                        float[][] lineBuffers;
                        float[][] pointBuffers;
                        // Projects each 3D point and sorts it into one of four depth layers.
                        while (true) {
                            lineBuffers = waveBuffers.lineBuffers;
                            pointBuffers = waveBuffers.pointBuffers;
                            // Exactly 320 points are projected, so positions must hold 960 floats.
                            // All of them may land in one layer, so each pointBuffers row needs
                            // 640 floats and each lineBuffers row 1280.
                            if (index >= 320) {
                                break;
                            }
                            int base = index * 3;
                            float[] positions = waveBuffers.positions;
                            float x = positions[base];
                            float y = positions[base + 1];
                            // While the sum before % is not negative, z wraps into a 26-unit band
                            // starting at -24, so points scroll and reappear as rotation grows. A
                            // stored 0 with rotation 0 gives (0 - 2 + 26) % 26 - 24 = 0.
                            float z = (positions[base + 2] - 2.0F + 26.0F + waveState.rotation) % 26.0F + -24.0F;
                            // Perspective with the eye at z = 4: z = 0 gives scale 1, z = -24
                            // gives 4 / 28 ≈ 0.14, and z near 2 approaches 2.
                            float scale = 4.0F / (4.0F - z);
                            float screenX = x * scale * radius + screenCenterX;
                            // Screen y grows downward, so the projected height is subtracted.
                            float screenY = screenCenterY - scale * y * radius;
                            float depth = D3.b_2.q((z - -24.0F) / 26.0F, 0.0F, 1.0F);
                            // Squaring the depth puts most points in the lower layers. Depth 0.5
                            // gives 0.25 * 4 = 1, layer 1; z = 0 gives depth 24/26 ≈ 0.92 and 0.85
                            // * 4 = 3.4, layer 3. Depth 1 would give 4, hence the cap at 3.
                            int layer = (int) (depth * depth * 4);
                            if (layer > 3) {
                                layer = 3;
                            }
                            int count = counts[layer];
                            float[] points = pointBuffers[layer];
                            int pointIndex = count * 2;
                            points[pointIndex] = screenX;
                            points[pointIndex + 1] = screenY;
                            if (drawTrails != 0) {
                                float trailScale = 4.0F / (4.0F - (z - trailDepth));
                                float[] lines = lineBuffers[layer];
                                int lineIndex = count * 4;
                                lines[lineIndex] = x * trailScale * radius + screenCenterX;
                                lines[lineIndex + 1] = screenCenterY - y * trailScale * radius;
                                lines[lineIndex + 2] = screenX;
                                lines[lineIndex + 3] = screenY;
                            }
                            counts[layer] = count + 1;
                            index++;
                        }
                        Paint paint = waveBuffers.paint;
                        g0.q_2 canvas = drawScope.F().l();
                        // Layers are drawn from 0, the farthest, to 3, the nearest, so nearer
                        // points paint over farther ones, and the shared Paint is reset for each
                        // layer. layerDepth runs from 0.125 to 0.875, giving alpha factors of 0.34
                        // to 0.91 and stroke multipliers of 1.175 to 2.825.
                        for (int layer = 0; layer < 4; layer++) {
                            int count = counts[layer];
                            if (count != 0) {
                                float layerDepth = (layer + 0.5F) / 4;
                                paint.setColor(g0.J_2.E(g0.s_2.b(D3.b_2.q((0.75F * layerDepth + 0.25F) * waveState.alpha, 0.0F, 1.0F),
                                        Waves.lineColor)));
                                paint.setStrokeWidth(drawScope.a() * (layerDepth * 2.2F + 0.9F));
                                if (drawTrails != 0) {
                                    // Canvas.drawLines and drawPoints take a count of floats: four
                                    // per segment and two per point, matching how the buffers were
                                    // filled.
                                    g0.c_2.a(canvas).drawLines(lineBuffers[layer], 0, count * 4, paint);
                                }
                                g0.c_2.a(canvas).drawPoints(pointBuffers[layer], 0, count * 2, paint);
                            }
                        }
                        Waves.drawOverlay(drawScope, waveState, waveBuffers, radius, false);
                        int activeIndex = waveState.activeIndex;
                        // The highlight needs activeIndex to be valid in both waveState.particles
                        // and the palette's examples, and a pulse above 0.01.
                        if (activeIndex >= 0) {
                            float pulse = waveState.pulse;
                            if (pulse > 0.01F) {
                                g0.s_2[] coreColors = new g0.s_2[2];
                                g0.s_2[] haloColors = new g0.s_2[2];
                                float strength = pulse * alpha;
                                Particle particle = waveState.particles[activeIndex];
                                float particleHalfWidth = f0.f_2.e(drawScope.f()) / 2.0F;
                                float targetX = particle.offsetX * radius + particleHalfWidth;
                                float particleHalfHeight = f0.f_2.b(drawScope.f()) / 2.0F;
                                long target = ByteData.Offset(targetX, particle.offsetY * radius + particleHalfHeight);
                                long accentColor = ((ExamplePrompt) ((PromptPalette) fourth).examples.get(activeIndex)).accentColor;
                                long haloBase = Waves.primaryColor;
                                long haloStart = g0.s_2.b(0.05F, haloBase);
                                haloColors[0] = new g0.s_2(haloStart);
                                long haloEnd = g0.s_2.b(strength * 0.3F, accentColor);
                                haloColors[1] = new g0.s_2(haloEnd);
                                // Two lines run from the centre to the active particle: a wider
                                // halo fading into the example's accent colour, then a narrower
                                // core over it.
                                i0.d_2.b0(drawScope, Gradients.linearGradient(v5.n_2.d0(haloColors), centerOffset, target, 8), centerOffset, target, drawScope.A(12), 1, 0.0F, 480);
                                long coreStart = g0.s_2.b(strength * 0.2F, haloBase);
                                coreColors[0] = new g0.s_2(coreStart);
                                long coreEnd = g0.s_2.b(0.9F * strength, g0.s_2.c);
                                coreColors[1] = new g0.s_2(coreEnd);
                                i0.d_2.b0(drawScope, Gradients.linearGradient(v5.n_2.d0(coreColors), centerOffset, target, 8), centerOffset, target, drawScope.A((float) 2.5), 1, 0.0F,
                                        480);
                                // Dots travelling from the centre towards the active particle.
                                for (int dot = 0; dot < 3; dot++) {
                                    // The three dots sit a third apart and advance 1.7 units of
                                    // progress per unit of phase. Phase 0.5 puts them at 0.85,
                                    // 0.18 and 0.52.
                                    float progress = (dot / 3.0F + waveState.phase * 1.7F) % 1.0F;
                                    long white = g0.s_2.c;
                                    i0.d_2.m0(drawScope, g0.s_2.b(Interpolation.lerpClamped(progress, 0.4F, 1.0F, strength), white), drawScope.A((float) 2.6),
                                            f0.c_2.i(centerOffset, f0.c_2.j(progress, f0.c_2.h(target, centerOffset))), null, 120);
                                }
                            }
                        }
                        // Ring size scales with spread, radius and center.scale.
                        float ringRadius = waveState.spread * radius * center.scale;
                        int slotCount = waveState.slots.length;
                        for (int slot = 0; slot < slotCount; slot++) {
                            // Only slots whose flag is false get rings; flags must hold at least
                            // slots.length entries.
                            if (!(Boolean) waveState.flags.get(slot)) {
                                for (int ring = 0; ring < 4; ring++) {
                                    // Each ring is visible for 1.5 units of phase. The rings of a
                                    // slot start 0.3 apart and slots start 1.1 apart, so slot 0,
                                    // ring 0 shows from phase 2.28 to 3.78.
                                    float progress = (waveState.phase - (ring * 0.3F + (slot * 1.1F + 2.1F + 0.18F))) / 1.5F;
                                    if (0.0F <= progress && progress <= 1.0F) {
                                        float ringWidth = HashMix.mix(progress, 3.4F, 1.1F, ringRadius);
                                        float ringHeight = 0.36F * ringWidth;
                                        long ringColor = g0.J_2.v(secondaryColor, primaryColor, progress);
                                        // Opacity falls as (1 - progress)² * 0.6 * center.targetY.
                                        // The ellipse is 0.36 times as tall as it is wide and
                                        // offset vertically by 0.15 ringRadius.
                                        drawScope.f0(g0.s_2.b((float) Math.pow(1.0F - progress, 2) * 0.6F * center.targetY, ringColor),
                                                ByteData.Offset(f0.c_2.e(centerOffset) - ringWidth, ringRadius * 0.15F + (f0.c_2.f(centerOffset) - ringHeight)),
                                                SizeFactory.Size(ringWidth * 2.0F, ringHeight * 2.0F), 1.0F,
                                                new i0.h_2(drawScope.A((float) 1.6), 0.0F, 0, 0, 30), null, 3);
                                    }
                                }
                            }
                        }
                        return unit;
                    }
                    return unit;
                }
            case 4:
                {
                    // first holds the previous frame time, with 0 meaning no frame yet.
                    long frameTime = (Long) arg;
                    Ref.LongRef lastFrame = (Ref.LongRef) first;
                    long previous = lastFrame.element;
                    float delta;
                    // The first frame assumes 16 ms. Later gaps go through D3.b_2.t with bounds 0
                    // and 50,000,000 before dividing by 1e9, so a gap of 33,000,000 gives 0.033 s.
                    if (previous == 0L) {
                        delta = 0.016F;
                    } else {
                        delta = D3.b_2.t(frameTime - previous, 0L, 50000000L) / 1E09F;
                    }
                    lastFrame.element = frameTime;
                    Mood mood = (Mood) ((MutableState) second).getValue();
                    OrbState orbState = (OrbState) third;
                    orbState.getClass();
                    Intrinsics.checkNotNullParameter(mood, "mood");
                    orbState.elapsed += delta;
                    // Presence rises linearly and reaches 1 after 2.2 s of accumulated frames.
                    orbState.presence = Math.min(1.0F, delta / 2.2F + orbState.presence);
                    float negativeDelta = -delta;
                    // blend is this frame's easing weight: at delta 0.016 it is 1 - exp(-0.0288) ≈
                    // 0.028. It grows with longer frames, so easing follows elapsed time rather
                    // than frame count.
                    float blend = 1.0F - (float) Math.exp(1.8F * negativeDelta);
                    float warmth = orbState.warmth;
                    // Mood ordinals 0, 1 and 2 give a target warmth of 0.3, 0.22 and 0.1; any
                    // other ordinal throws.
                    int ordinal = mood.ordinal();
                    float targetWarmth;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new C0.e_2();
                            }
                            targetWarmth = 0.1F;
                        } else {
                            targetWarmth = 0.22F;
                        }
                    } else {
                        targetWarmth = 0.3F;
                    }
                    orbState.warmth = Interpolation.damp(targetWarmth, orbState.warmth, blend, warmth);
                    float speaking = orbState.speakingLevel;
                    orbState.speakingLevel = Interpolation.damp(mood == Mood.SPEAKING ? 1.0F : 0.0F, speaking, blend, speaking);
                    float calm = orbState.calmLevel;
                    orbState.calmLevel = Interpolation.damp(mood == Mood.CALM ? 1.0F : 0.0F, calm, blend, calm);
                    float glow = orbState.glow;
                    double decay = 1.2F * negativeDelta;
                    // Glow decays exponentially, by about 1.9 percent per 16 ms frame, since
                    // exp(-0.0192) ≈ 0.981.
                    orbState.glow = glow * (float) Math.exp(decay);
                    // While frozen, spin speed and wobble keep their last values, but rotation
                    // below still advances by spinSpeed * delta.
                    if (!orbState.frozen) {
                        int spinOrdinal = mood.ordinal();
                        float targetSpin;
                        if (spinOrdinal != 0) {
                            if (spinOrdinal != 1) {
                                if (spinOrdinal != 2) {
                                    throw new C0.e_2();
                                }
                                targetSpin = 0.1F;
                            } else {
                                targetSpin = 0.16F;
                            }
                        } else {
                            targetSpin = 0.2F;
                        }
                        float spinSpeed = orbState.spinSpeed;
                        orbState.spinSpeed = Interpolation.damp(1.0F, (float) Math.exp(decay), targetSpin - spinSpeed, spinSpeed);
                        // activity falls to 0 as calmLevel approaches 1.
                        float activity = 1.0F - orbState.calmLevel;
                        float drift = (float) Math.sin(orbState.elapsed * 0.23F) * 0.07F;
                        float targetWobble = HashMix.mix((float) Math.sin(orbState.elapsed * 0.61F), 0.025F, drift, activity);
                        float wobble = orbState.wobble;
                        orbState.wobble = Interpolation.damp(1.0F, (float) Math.exp(negativeDelta * 1.0F), targetWobble + 0.35F - wobble, wobble);
                    }
                    float rotation = orbState.rotation;
                    orbState.rotation = orbState.spinSpeed * delta + rotation;
                    ArrayList sparks = orbState.sparks;
                    Iterator iterator = sparks.iterator();
                    while (iterator.hasNext()) {
                        ((Speck) iterator.next()).life += delta;
                    }
                    v5.s_2.r0(new KindFilter(17), sparks);
                    float elapsed = orbState.elapsed;
                    // Spawns a new spark at a random point on the unit sphere.
                    if (elapsed >= orbState.nextSparkAt && !orbState.frozen) {
                        N5.e_2.a.getClass();
                        N5.a_2 random = N5.e_2.b;
                        orbState.nextSparkAt = random.b() * 4.0F + (elapsed + 7.0F);
                        float y = random.b() * 2.0F - 1.0F;
                        float angle = random.b() * 6.2832F;
                        // x² + z² = 1 - y², so (x, y, z) always has length 1; y = 0.6 gives a ring
                        // radius of 0.8.
                        float ringScale = (float) Math.sqrt(1.0F - y * y);
                        double angleRadians = angle;
                        float x = (float) Math.cos(angleRadians) * ringScale;
                        float z = (float) Math.sin(angleRadians) * ringScale;
                        float tint = Interpolation.damp(1.0F, orbState.calmLevel, 0.15F, 0.25F);
                        // At most six sparks are kept; the one at index 0, the earliest added
                        // still present, is dropped first.
                        if (sparks.size() >= 6) {
                            sparks.remove(0);
                        }
                        sparks.add(new Speck(x, y, z, tint));
                    }
                    ((N.h0_2) fourth).i(frameTime);
                    // fourth.i(frameTime) above runs only after all of this frame's state has been
                    // updated.
                    return unit;
                }
            case 5:
                {
                    // The unboxing call throws NullPointerException on a null argument before any
                    // state changes.
                    Boolean allowed = (Boolean) arg;
                    allowed.booleanValue();
                    // When the phone state already allows, the change is forwarded only while
                    // WhatsAppState is not ready; otherwise it is stored in the state held in
                    // second.
                    if (((WhatsAppPhoneState) first).allowed) {
                        if (!((WhatsAppState) third).ready) {
                            ((AgentUiActions) fourth).onAllowChanged.invoke(allowed);
                        }
                    } else {
                        Set paidPlans = PermissionScreensKt.paidPlans;
                        ((MutableState) second).setValue(allowed);
                    }
                    return unit;
                }
            default:
                {
                    // Writes t = point, obs from first and id from second. offsetY is written only
                    // when third is non-null, so an absent value is omitted rather than written as
                    // null. fourth goes under frame.
                    l6.x_2 builder = (l6.x_2) arg;
                    Intrinsics.checkNotNullParameter(builder, "$this$ask");
                    JsonBuilderHelper.putString(builder, "t", "point");
                    JsonBuilderHelper.putString(builder, "obs", (String) first);
                    JsonBuilderHelper.putString(builder, "id", (String) second);
                    Number offsetY = (Integer) third;
                    if (offsetY != null) {
                        JsonBuilderHelper.putInt(builder, "offsetY", offsetY.intValue());
                    }
                    builder.b("frame", (l6.w_2) fourth);
                    return unit;
                }
        }
    }

    /**
     * Builds the kind 1 callback: whether the PromptRequest has options decides if a tapped id is
     * forwarded or the settings screen is opened.
     */
    public SessionContext(PromptRequest promptRequest, ObservationComparator observationComparator, PendingAction pendingAction, Context context) {
        this.kind = 1;
        this.second = promptRequest;
        this.first = observationComparator;
        this.third = pendingAction;
        this.fourth = context;
    }
}

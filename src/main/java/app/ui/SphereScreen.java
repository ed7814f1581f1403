/*
 * Builds a voice-connection screen in composable form: ConnectContent lays out a greeting chosen
 * by the hour, a title, a clickable sphere drawn by DrawSphere, a connect button, an optional
 * status row and a list of prompt texts. Both composable methods follow the same steps with the
 * composer. They compute dirty bits from changed and may take the composer.K branch instead of
 * building content. They build values only when composer.G returns the empty marker, handing new
 * ones to composer.a0. Finally each stores a ScreenRestartLambda or GroupRestartLambda with its
 * own arguments on the scope from composer.r. Light or dark SphereColors are picked from
 * AppTheme.localDarkTheme and passed down to DrawSphere, while hasNoteItems and randomIndices are
 * plain helpers over the UI state and the prompt entries.
 */
package app.ui;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.agent2.ChatMessage;
import app.agent2.LazyFactory;
import app.agent2.PlaybackState2;
import common.LabelSemantics;
import input.ExceptionUtil;
import app.util.HashCombiner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SphereScreen {
    /**
     * Upper bound handed to the column size call when maxHeight is null, in place of a
     * density-scaled height.
     */
    public static final float fallbackHeight = 2000;
    /**
     * Used in ConnectContent only as the maximum sphere width and height, paired with a minimum of
     * 136.
     */
    public static final float iconPadding = 248;
    /**
     * Palette used unless AppTheme.localDarkTheme yields true; every field that ConnectContent and
     * DrawSphere read comes from the matching constructor argument.
     */
    public static final SphereColors lightColors = new SphereColors(app.graphics.J_2.c(449910459), app.graphics.J_2.c(227237110), 368, app.graphics.J_2.c(446836863), app.graphics.J_2.d(4291892923L),
            app.graphics.J_2.d(4287323382L), 0.16F, app.graphics.J_2.d(4280162850L), g0.s_2.c, app.graphics.J_2.c(1293818402),
            app.graphics.J_2.d(4280262004L), app.graphics.J_2.d(4285424244L), app.graphics.J_2.d(4293714926L));
    /**
     * Palette picked when the dark-theme local yields true.
     */
    public static final SphereColors darkColors = new SphereColors(app.graphics.J_2.c(869340859), app.graphics.J_2.c(344677622), 396, app.graphics.J_2.c(619748827), app.graphics.J_2.d(4293949660L),
            app.graphics.J_2.d(4288051455L), 0.18F, app.graphics.J_2.d(4294439679L), app.graphics.J_2.d(4280162850L), app.graphics.J_2.c(1724978875),
            app.graphics.J_2.d(4283421093L), app.graphics.J_2.d(4289239214L), app.graphics.J_2.d(4281280566L));
    /**
     * Multiplied by the density value read from the composer to form the lowest allowed column
     * height; with density 2.0 that is 960.
     */
    public static final float sphereSize = 480;

    public static final void ConnectContent(AgentUiState state, AgentUiActions vm, Function1 onSpherePlaced, S0.e_2 maxHeight, N.p_2 composer, int changed) {
        S0.e_2 requestedHeight = maxHeight;
        int dirty;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onSpherePlaced, "onSpherePlaced");
        composer.S(1782557261);
        // Each parameter owns a two-bit slot in changed and dirty (6 for state, 48 for vm, 384 for
        // onSpherePlaced, 3072 for maxHeight); when the caller left a slot at zero, it is filled
        // with the higher bit if the composer's h or f call returns true, else with the lower bit.
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(vm) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(onSpherePlaced) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.f(maxHeight) ? 2048 : 1024;
        }
        // Example: with changed 0 and every h or f call false, dirty is 2|16|128|1024 = 1170, so
        // the 1171 mask matches and, if composer.x() is also true, composer.K() is called instead
        // of building the layout; a single true answer (4 instead of 2, say) forces the full body.
        if ((dirty & 1171) == 1170 && composer.x()) {
            composer.K();
        } else {
            // The sphere and the button share this flag, so both stop reacting while messages
            // load, while the voice phase is STOPPING, or while the voice state reports busy.
            boolean enabled = (state.isLoadingMessages || state.voiceState.phase == app.talvalix.text.ConnectionPhase.STOPPING || state.voiceState.isBusy()) ? false : true;
            composer.Q(-1361836956);
            Object hourValue = composer.G();
            N.V_2 empty = N.l_2.a;
            // LocalTime is read only when composer.G returns the empty marker, and the hour is
            // then passed to composer.a0; otherwise the object composer.G returned is used as is,
            // with no new clock read.
            if (hourValue == empty) {
                hourValue = LocalTime.now().getHour();
                composer.a0(hourValue);
            }
            int hour = ((Number) hourValue).intValue();
            composer.p(false);
            composer.Q(-1361833574);
            Object promptsValue = composer.G();
            if (promptsValue == empty) {
                // Prompt resource ids come from randomIndices with M5.e_2.a as the random source
                // and are wrapped by N.d_2.M; the wrapper is later read through getValue as a List
                // of Integer.
                promptsValue = N.d_2.M(randomIndices(M5.e_2.a), N.V_2.f);
                composer.a0(promptsValue);
            }
            N.b0_2 prompts = (N.b0_2) promptsValue;
            Object promptsHandlerValue = ExceptionUtil.nextRememberedValue(-1361829740, composer, false);
            if (promptsHandlerValue == empty) {
                // The handler is given the same prompts wrapper that the prompt list below reads.
                promptsHandlerValue = new MultiActionHandler(prompts, 7);
                composer.a0(promptsHandlerValue);
            }
            Function1 promptsHandler = (Function1) promptsHandlerValue;
            composer.p(false);
            q6.b_2.b(null, promptsHandler, composer, 390);
            float density = ((S0.b_2) composer.k(y0.e0_2.f)).q();
            boolean darkTheme = ((Boolean) composer.k(AppTheme.localDarkTheme)).booleanValue();
            SphereColors sphereColors = lightColors;
            if (darkTheme) {
                sphereColors = darkColors;
            }
            String sphereLabel = q6.b_2.K(2131755325, composer);
            Z.n_2 base = Z.n_2.a;
            Z.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            // The column may grow to the requested height, but never below the sphere's size
            float maxColumnHeight;
            // Worked example: density 2.0 gives a minimum of 960; a requested height of 700 yields
            // 960, while 1200 yields 1200 because compareTo is then at least zero.
            if (maxHeight != null) {
                S0.e_2 minHeight = new S0.e_2(density * sphereSize);
                maxColumnHeight = (maxHeight.compareTo(minHeight) >= 0 ? requestedHeight : minHeight).a;
            } else {
                maxColumnHeight = fallbackHeight;
            }
            Z.q_2 columnModifier = androidx.compose.foundation.layout.c_2.g(fullWidth, 0.0F, maxColumnHeight, 1);
            Z.g_2 horizontalAlignment = Z.b_2.u;
            s.f_2 verticalArrangement = s.m_2.c;
            s.w_2 columnPolicy = s.v_2.a(verticalArrangement, horizontalAlignment, composer, 48);
            int columnKeyHash = composer.P;
            N.m0_2 columnLocals = composer.m();
            Z.q_2 columnMaterialized = Z.a_2.d(composer, columnModifier);
            x0.k_2.m_3.getClass();
            x0.i_2 nodeFactory = x0.j_2.b;
            // The same node sequence recurs for the column, the sphere box, the status row, the
            // prompts column and every prompt item: composer.U, then composer.l with the node
            // factory when composer.O_3 is true or composer.d0 otherwise, then N.d_2.T with the
            // measure policy and the locals, the key hash update, and N.d_2.T with the
            // materialized modifier.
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
            // The key hash is written only when composer.O_3 is true or the value from composer.G
            // differs from the composer.P read earlier.
            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), columnKeyHash)) {
                HashCombiner.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.T(setModifier, composer, columnMaterialized);
            // Hours 5 to 11 select the first string, 12 to 16 the second, and all others,
            // including 0 to 4 and 17 to 23, the third; at hour 13 the middle id is used.
            String greeting = q6.b_2.K(5 <= hour && hour < 12 ? 2131755218
                    : 12 <= hour && hour < 17 ? 2131755216 : 2131755217, composer);
            long greetingSize = q6.b_2.A(15);
            long greetingLineHeight = q6.b_2.A(20);
            N.Y0_2 localColorScheme = K.i0_2.a;
            long greetingColor = ((K.g0_2) composer.k(localColorScheme)).s;
            N.X0_2 promptsState = prompts;
            K.f4_2.b(greeting, null, greetingColor, greetingSize, null, null, null, 0L, null, null, greetingLineHeight, 0, false, 0, 0, null, null, composer, 3072, 6,
                    130034);
            String title = q6.b_2.K(2131755220, composer);
            float smallPadding = 4;
            Z.q_2 titlePadding = androidx.compose.foundation.layout.a_2.o(base, 0.0F, smallPadding, 0.0F, 0.0F, 13);
            composer.Q(-1780648273);
            Object titleSemanticsValue = composer.G();
            if (titleSemanticsValue == empty) {
                // Built only on the empty marker and never rebuilt, since it captures no argument.
                titleSemanticsValue = new MultiLambda(11);
                composer.a0(titleSemanticsValue);
            }
            Function1 titleSemantics = (Function1) titleSemanticsValue;
            composer.p(false);
            Z.q_2 titleModifier = E0.m_2.b(titlePadding, false, titleSemantics);
            G0.M_2 titleStyle = ((K.n4) composer.k(K.o4_2.a)).e;
            long titleSize = q6.b_2.A(26);
            long titleLineHeight = q6.b_2.A(32);
            K.f4_2.b(title, titleModifier, 0L, titleSize, null, L0.z_2.o, null, q6.b_2.z(-0.5), null, new R0.i_2(3), titleLineHeight, 0, false, 0, 0,
                    null, titleStyle, composer, 199680, 6, 63828);
            float sectionPadding = 18;
            Z.q_2 spherePadding = androidx.compose.foundation.layout.a_2.o(base, 0.0F, sectionPadding, 0.0F, 0.0F, 13);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            Z.q_2 sphereWeighted = spherePadding.l(new LayoutWeightElement(i2.f_2.p(1.0F, Float.MAX_VALUE), false));
            float minSphereSize = 136;
            float maxSphereSize = SphereScreen.iconPadding;
            // The padded, weighted modifier gets 136 as both minimum dimensions and iconPadding as
            // both maximum dimensions.
            Z.q_2 sphereSized = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.m(sphereWeighted, minSphereSize, minSphereSize,
                    maxSphereSize, maxSphereSize), 1.0F, false);
            composer.Q(-1780630130);
            // 0x380 covers the onSpherePlaced slot; the result equals 256 only when composer.h
            // returned true for that callback or the caller put 256 there, and then a new J5.B_2
            // wrapper is stored even though a cached one exists.
            int placedChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object placedValue = composer.G();
            if (placedChanged != 0 || placedValue == empty) {
                placedValue = new J5.B_2(onSpherePlaced, 10);
                composer.a0(placedValue);
            }
            Function1 onPlaced = (Function1) placedValue;
            composer.p(false);
            Z.q_2 spherePositioned = androidx.compose.ui.layout.a_2.d(sphereSized, onPlaced);
            long borderColor = sphereColors.borderColor;
            y.d_2 circle = y.e_2.a;
            app.graphics.T_2 borderBrush = new app.graphics.T_2(borderColor);
            Z.q_2 sphereBordered = Z1.y_2.g(spherePositioned.l(new BorderModifierNodeElement(1, borderBrush, circle)), circle);
            E0.h_2 buttonRole = new E0.h_2(0);
            // The same callback is given to the sphere's click modifier and to the button below,
            // so both call vm.onVoiceToggle.
            Function0 onConnect = vm.onVoiceToggle;
            Z.q_2 sphereClickable = androidx.compose.foundation.a_2.e(sphereBordered, enabled, null, buttonRole, onConnect, 2);
            composer.Q(-1780621820);
            boolean labelChanged = composer.f(sphereLabel);
            Object labelSemanticsValue = composer.G();
            // The LabelSemantics instance captures the label text, so it is rebuilt whenever
            // composer.f reports the string as changed.
            if (labelChanged || labelSemanticsValue == empty) {
                labelSemanticsValue = new LabelSemantics(sphereLabel, 20);
                composer.a0(labelSemanticsValue);
            }
            Function1 labelSemantics = (Function1) labelSemanticsValue;
            composer.p(false);
            Z.q_2 sphereModifier = E0.m_2.b(sphereClickable, false, labelSemantics);
            v0.H boxPolicy = s.r_2.e(Z.b_2.e, false);
            int boxKeyHash = composer.P;
            N.m0_2 boxLocals = composer.m();
            Z.q_2 boxMaterialized = Z.a_2.d(composer, sphereModifier);
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            N.d_2.T(setMeasurePolicy, composer, boxPolicy);
            N.d_2.T(setLocals, composer, boxLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), boxKeyHash)) {
                HashCombiner.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            N.d_2.T(setModifier, composer, boxMaterialized);
            DrawSphere(sphereColors, androidx.compose.foundation.layout.c_2.c(base, 0.8333333F), composer, 48);
            composer.p(true);
            Z.q_2 buttonPadding = androidx.compose.foundation.layout.a_2.o(base, 0.0F, sectionPadding, 0.0F, 0.0F, 13);
            float buttonHeight = 48;
            Z.q_2 buttonSized = androidx.compose.foundation.layout.c_2.e(buttonPadding, buttonHeight);
            long buttonBorder = sphereColors.buttonBorderColor;
            Z.q_2 buttonModifier = Z1.B_2.u(buttonSized, 14, circle, buttonBorder, buttonBorder, 4);
            s.g0_2 buttonContentPadding = androidx.compose.foundation.layout.a_2.c(8, 22, 0.0F, 10);
            float noElevation = 0;
            K.H buttonElevation = K.D_2.b(noElevation, noElevation, noElevation, noElevation, noElevation, 0);
            // The button uses the same enabled flag, callback and circle shape as the sphere, zero
            // for all five elevation values, and its content lambda SDUIModifier receives the
            // sphere label text.
            K.Z0_2.b(onConnect, buttonModifier, enabled, circle, K.D_2.a(sphereColors.buttonContainerColor, sphereColors.buttonContentColor, 0L, 0L, composer, 12), buttonElevation, null, buttonContentPadding, null,
                    V.c_2.b(-1212737613, new SDUIModifier(sphereLabel, 2), composer), composer, 817889280, 320);
            composer.Q(-1780583335);
            // The status row, a dot of size 6 in indicatorColor beside a text, is emitted only
            // when ButtonsKt.showsStatus accepts the state; the same 6 also sets the row's
            // spacing.
            if (ButtonsKt.showsStatus(state)) {
                Z.q_2 statusPadding = androidx.compose.foundation.layout.a_2.o(base, 0.0F, 12, 0.0F, 0.0F, 13);
                Z.h_2 centerVertically = Z.b_2.r;
                float dotSize = 6;
                s.l0_2 rowPolicy = s.k0_2.b(s.m_2.g(dotSize), centerVertically, composer, 54);
                int rowKeyHash = composer.P;
                N.m0_2 rowLocals = composer.m();
                Z.q_2 rowMaterialized = Z.a_2.d(composer, statusPadding);
                composer.U();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                N.d_2.T(setMeasurePolicy, composer, rowPolicy);
                N.d_2.T(setLocals, composer, rowLocals);
                if (composer.O_3 || !Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                    HashCombiner.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                N.d_2.T(setModifier, composer, rowMaterialized);
                s.r_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.k(base, dotSize), sphereColors.indicatorColor, circle),
                        composer, 0);
                String statusText = q6.b_2.K(2131755255, composer);
                long statusSize = q6.b_2.A(13);
                K.f4_2.b(statusText, null, ((K.g0_2) composer.k(localColorScheme)).s, statusSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3072, 0, 131058);
                composer.p(true);
            }
            composer.p(false);
            Z.q_2 promptsPadding = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.d(base, 1.0F),
                    0.0F, 30, 0.0F, 0.0F, 13);
            s.w_2 promptsPolicy = s.v_2.a(verticalArrangement, Z.b_2.t, composer, 0);
            int promptsKeyHash = composer.P;
            N.m0_2 promptsLocals = composer.m();
            Z.q_2 promptsMaterialized = Z.a_2.d(composer, promptsPadding);
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            N.d_2.T(setMeasurePolicy, composer, promptsPolicy);
            N.d_2.T(setLocals, composer, promptsLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), promptsKeyHash)) {
                HashCombiner.updateCompositeKeyHash(promptsKeyHash, composer, promptsKeyHash, setKeyHash);
            }
            N.d_2.T(setModifier, composer, promptsMaterialized);
            String promptsHeader = q6.b_2.K(2131755348, composer);
            Z.q_2 headerPadding = androidx.compose.foundation.layout.a_2.o(base, smallPadding, 0.0F, 0.0F, 6, 6);
            long headerSize = q6.b_2.A(12);
            L0.z_2 headerWeight = L0.z_2.n;
            long headerSpacing = q6.b_2.A(1);
            K.f4_2.b(promptsHeader, headerPadding, sphereColors.captionColor, headerSize, null, headerWeight, null, headerSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 12782640,
                    0, 130896);
            composer.Q(-2007994020);
            // Each prompt is preceded by a divider in dividerColor, so the first prompt also has a
            // line above it; an empty list leaves only the header.
            Iterator it = ((List) promptsState.getValue()).iterator();
            while (it.hasNext()) {
                int promptRes = ((Number) it.next()).intValue();
                K.Z0_2.f(null, 0.0F, sphereColors.dividerColor, composer, 0, 3);
                Z.q_2 itemModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.d(base,
                        1.0F), buttonHeight, 0.0F, 2), smallPadding, 0.0F, 2);
                v0.H itemPolicy = s.r_2.e(Z.b_2.d, false);
                int itemKeyHash = composer.P;
                N.m0_2 itemLocals = composer.m();
                Z.q_2 itemMaterialized = Z.a_2.d(composer, itemModifier);
                x0.k_2.m_3.getClass();
                x0.i_2 itemNodeFactory = x0.j_2.b;
                composer.U();
                if (composer.O_3) {
                    composer.l(itemNodeFactory);
                } else {
                    composer.d0();
                }
                N.d_2.T(x0.j_2.f, composer, itemPolicy);
                N.d_2.T(x0.j_2.e, composer, itemLocals);
                x0.h_2 itemSetKeyHash = x0.j_2.g;
                if (composer.O_3 || !Intrinsics.areEqual(composer.G(), itemKeyHash)) {
                    HashCombiner.updateCompositeKeyHash(itemKeyHash, composer, itemKeyHash, itemSetKeyHash);
                }
                N.d_2.T(x0.j_2.d, composer, itemMaterialized);
                // The prompt's own string is the single argument of the format resource, so the
                // visible text is the formatted result.
                K.f4_2.b(q6.b_2.L(2131756224, new Object[]{q6.b_2.K(promptRes, composer)}, composer), null, 0L, q6.b_2.A(16), null,
                        null, null, 0L, null, null, q6.b_2.A(22), 0, false, 0, 0, null, null, composer, 3072, 6, 130038);
                composer.p(true);
            }
            ExceptionUtil.endGroups(composer, false, true, true);
        }
        // Runs on both branches, skipped or not; when composer.r returns a scope, its d field gets
        // a ScreenRestartLambda carrying the original arguments and the unmodified changed value.
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenRestartLambda(state, vm, onSpherePlaced, maxHeight, changed, 13);
        }
    }

    public static final void DrawSphere(SphereColors sphereColors, Z.q_2 modifier, N.p_2 composer, int changed) {
        int dirty;
        composer.S(-1810448946);
        if ((changed & 6) == 0) {
            dirty = (composer.f(sphereColors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        // Slots are 6 for sphereColors and 48 for modifier; with changed 0 and both composer.f
        // calls false, dirty is 2|16 = 18, which matches the 19 mask, so only then can composer.K
        // be reached.
        if ((dirty & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            composer.Q(-1557582279);
            Object pointsValue = composer.G();
            N.V_2 empty = N.l_2.a;
            if (pointsValue == empty) {
                // 360 unit vectors (x, y, z) spread over the sphere by the golden angle
                float[] coords = new float[1080];
                pointsValue = coords;
                for (int index = 0; index < 360; index++) {
                    float step = index;
                    // Height falls linearly from 1 at index 0 to -1 at index 359, and radius keeps
                    // each point at unit length; for index 1, height 1 - 2/359 ≈ 0.9944, radius ≈
                    // 0.1054 and angle 2.399963 give x ≈ -0.0777 and z ≈ 0.0712.
                    float height = 1.0f - step / 359.0f * 2.0f;
                    float radius = (float) Math.sqrt(1.0f - height * height);
                    // Coordinates are interleaved, x at offset, y at offset+1 and z at offset+2,
                    // which is why the array holds 3 × 360 = 1080 floats.
                    int offset = index * 3;
                    double angle = step * 2.399963F;
                    coords[offset] = (float) Math.cos(angle) * radius;
                    coords[offset + 1] = height;
                    coords[offset + 2] = (float) Math.sin(angle) * radius;
                }
                composer.a0(pointsValue);
            }
            float[] points = (float[]) pointsValue;
            Object orderValue = ExceptionUtil.nextRememberedValue(-1557567842, composer, false);
            if (orderValue == empty) {
                // The draw order starts as 0 to 359 and, like the three 360-float buffers below,
                // has one slot per point; these same array objects are handed to
                // ShowcaseFrameAction.
                Integer[] order = new Integer[360];
                orderValue = order;
                for (int index = 0; index < 360; index++) {
                    order[index] = index;
                }
                composer.a0(orderValue);
            }
            Integer[] drawOrder = (Integer[]) orderValue;
            Object xBufferValue = ExceptionUtil.nextRememberedValue(-1557566148, composer, false);
            if (xBufferValue == empty) {
                xBufferValue = new float[360];
                composer.a0(xBufferValue);
            }
            float[] xBuffer = (float[]) xBufferValue;
            Object yBufferValue = ExceptionUtil.nextRememberedValue(-1557564452, composer, false);
            if (yBufferValue == empty) {
                yBufferValue = new float[360];
                composer.a0(yBufferValue);
            }
            float[] yBuffer = (float[]) yBufferValue;
            Object depthBufferValue = ExceptionUtil.nextRememberedValue(-1557562756, composer, false);
            if (depthBufferValue == empty) {
                depthBufferValue = new float[360];
                composer.a0(depthBufferValue);
            }
            float[] depthBuffer = (float[]) depthBufferValue;
            Object rotationValue = ExceptionUtil.nextRememberedValue(-1557561154, composer, false);
            if (rotationValue == empty) {
                // Rotation starts at 0 and is shared by the RetryLoop2 effect and the frame
                // action.
                rotationValue = N.d_2.J(0.0F);
                composer.a0(rotationValue);
            }
            N.e0_2 rotation = (N.e0_2) rotationValue;
            composer.p(false);
            boolean animate = ButtonsKt.shouldAnimate(composer);
            Boolean animateKey = animate;
            composer.Q(-1557557592);
            boolean animateChanged = composer.g(animate);
            Object effectValue = composer.G();
            // A new RetryLoop2 is stored whenever composer.g reports that animate differs, and it
            // is passed to N.d_2.f with animateKey.
            if (animateChanged || effectValue == empty) {
                effectValue = new RetryLoop2(animate, rotation, null);
                composer.a0(effectValue);
            }
            Function2 effect = (Function2) effectValue;
            composer.p(false);
            N.d_2.f(effect, composer, animateKey);
            composer.Q(-1557544272);
            // The frame action is rebuilt when composer.h reports any buffer array as changed or
            // when the sphereColors slot holds 4, meaning its composer.f check returned true or
            // the caller passed 4.
            boolean z = composer.h(points) | composer.h(yBuffer) | composer.h(depthBuffer) | composer.h(xBuffer) | composer.h(drawOrder) | (dirty & 14) == 4;
            Object onDrawValue = composer.G();
            if (z || onDrawValue == empty) {
                ShowcaseFrameAction frameAction = new ShowcaseFrameAction(rotation, points, yBuffer, depthBuffer, xBuffer, drawOrder, sphereColors, 1);
                composer.a0(frameAction);
                onDrawValue = frameAction;
            }
            Function1 onDraw = (Function1) onDrawValue;
            composer.p(false);
            // Shifting dirty right by 3 moves the modifier's slot (16 or 32) down to 2 or 4, which
            // is masked with 14 and passed as the flags argument.
            LazyFactory.drawCanvas(modifier, onDraw, composer, (dirty >> 3) & 14);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            // As in ConnectContent, the scope's d field receives a GroupRestartLambda holding
            // sphereColors, changed and modifier.
            scope.d = new GroupRestartLambda(sphereColors, changed, 15, modifier);
        }
    }

    // True when every message of the active state is a note
    public static final boolean hasNoteItems(AgentUiState agentUiState) {
        Intrinsics.checkNotNullParameter(agentUiState, "<this>");
        // A loading state or one with no active session returns false, whatever its messages.
        if (agentUiState.isLoadingMessages || agentUiState.activeSessionId == null) {
            return false;
        }
        List list = agentUiState.messages;
        // An empty message list returns true, since no message breaks the rule.
        if (list != null && list.isEmpty()) {
            return true;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each role is compared with "note" through R5.w_2.I with true as third argument; the
            // first mismatch ends the scan with false.
            if (!R5.w_2.I(((ChatMessage) it.next()).role, "note", true)) {
                return false;
            }
        }
        return true;
    }

    public static final ArrayList randomIndices(M5.d_2 random) {
        Intrinsics.checkNotNullParameter(random, "random");
        // PromptItems.entries() is passed with random to u5.n_2.L, and that result with 2 to
        // u5.m_2.E0; each resulting PromptItem is mapped to its textRes in iteration order.
        Iterable iterableL = u5.m_2.E0(u5.n_2.L(PromptItems.entries(), random), 2);
        ArrayList arrayList = new ArrayList(u5.o_2.O(iterableL, 10));
        Iterator it = iterableL.iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(((PromptItem) it.next()).textRes));
        }
        return arrayList;
    }
}

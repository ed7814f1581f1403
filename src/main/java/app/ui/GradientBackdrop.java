/*
 * Draws an animated blob backdrop driven by a SpeechState and two flags. drawGradientBackground
 * records which arguments changed in $changed1 and fills in defaults. It then picks warm and cool
 * target colours plus boost and highlight levels from the state. These feed animated values that,
 * with three cached objects (a BlobStyle, colorHolder and a time state), build a
 * BlobAnimationEffect and a BlobBackdropUpdater. The updater goes to a2.c_2.a with the modifier,
 * and a BlobDrawCall holding the original arguments is stored on the restart scope.
 */
package app.ui;

import app.speech.SpeechState;

public abstract class GradientBackdrop {
   public static final int $stable = 0;
   public static final long baseColor = g0.J_2.d(4293216333L);

   public static final void drawGradientBackground(Z.q_2 modifier, SpeechState state, boolean echoPending, boolean userTalking, N.p_2 $composer, int $changed, int $default) {
      $composer.S(1244688763);
      int $changed1;
      // Each parameter owns a bit group in $changed1: 2/4 for modifier, 16/32 for state, 128/256
      // for echoPending and 1024/2048 for userTalking, and the lower value is set when the
      // composer check returns false.
      if (($changed & 6) == 0) {
         $changed1 = ($composer.f(modifier) ? 4 : 2) | $changed;
      } else {
         $changed1 = $changed;
      }

      if (($default & 2) != 0) {
         $changed1 |= 48;
      } else if (($changed & 48) == 0) {
         $changed1 |= $composer.f(state) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $changed1 |= 384;
      } else if (($changed & 384) == 0) {
         $changed1 |= $composer.g(echoPending) ? 256 : 128;
      }

      if (($default & 8) != 0) {
         $changed1 |= 3072;
      } else if (($changed & 3072) == 0) {
         $changed1 |= $composer.g(userTalking) ? 2048 : 1024;
      }

      // The mask 1171 covers bit 1 plus the lower bit of every group, so it equals 1170
      // (2|16|128|1024) only when bit 1 is clear and every group took its lower value or a
      // default; only then is the body skipped.
      if (($changed1 & 1171) == 1170 && $composer.x()) {
         $composer.K();
      } else {
         if (($default & 2) != 0) {
            state = SpeechState.IDLE;
         }

         if (($default & 4) != 0) {
            echoPending = false;
         }

         if (($default & 8) != 0) {
            userTalking = false;
         }

         ThemeColors palette = (ThemeColors) $composer.k(AppTheme2.LocalColorPalette);
         boolean isActive = state != SpeechState.IDLE && state != SpeechState.ERROR && state != SpeechState.STOPPING;
         N.a1_2 isDarkLocal = AppTheme2.LocalIsDarkTheme;
         boolean isDark = (Boolean) $composer.k(isDarkLocal);
         long echoGlow = isDark ? g0.s_2.b : g0.s_2.c;
         // Warm and cool target colors of the blobs for the current state
         u5.j_2 colors;
         // ERROR and STOPPING win over echoPending, and CONTROLLING joins the echo branch before
         // isActive is tested; e.g. IDLE with userTalking true gives the accent pair, while any
         // active state ignores userTalking.
         if (state == SpeechState.ERROR) {
            colors = new u5.j_2(new g0.s_2(baseColor), new g0.s_2(g0.J_2.v(baseColor, palette.accent, 0.45F)));
         } else if (state == SpeechState.STOPPING) {
            colors = new u5.j_2(new g0.s_2(palette.accent), new g0.s_2(g0.J_2.v(palette.accent, baseColor, 0.45F)));
         } else if (!echoPending && state != SpeechState.CONTROLLING) {
            if (isActive) {
               colors = new u5.j_2(new g0.s_2(PhaseIndicator.midColor), new g0.s_2(PhaseIndicator.startColor));
            } else if (userTalking) {
               colors = new u5.j_2(new g0.s_2(palette.accent), new g0.s_2(g0.J_2.v(palette.accent, echoGlow, 0.35F)));
            } else {
               colors = new u5.j_2(new g0.s_2(PhaseIndicator.startColor), new g0.s_2(PhaseIndicator.midColor));
            }
         } else {
            colors = new u5.j_2(new g0.s_2(palette.activeAccent), new g0.s_2(PhaseIndicator.midColor));
         }

         long warmTarget = ((g0.s_2) colors.a).a;
         long coolTarget = ((g0.s_2) colors.b).a;
         N.Z0_2 animatedAccent = l.P_2.a(warmTarget, m.e_2.r(500, 0, null, 6), "blob-warm", $composer, 432, 8);
         N.Z0_2 animatedTop = l.P_2.a(coolTarget, m.e_2.r(500, 0, null, 6), "blob-cool", $composer, 432, 8);
         // Worked values: echoPending or CONTROLLING gives 3.0, another active state 2.3, STOPPING
         // 1.4, IDLE or ERROR 0.7; highlight is 0.11 when active or echoing, else 0.05.
         float targetAlt = echoPending || state == SpeechState.CONTROLLING ? 3.0F : (isActive ? 2.3F : (state == SpeechState.STOPPING ? 1.4F : 0.7F));
         N.c0_2 animatedBoost = N.d_2.R(targetAlt, $composer);
         float highlightTarget = isActive || echoPending ? 0.11F : 0.05F;
         N.c0_2 animatedHighlight = N.d_2.R(highlightTarget, $composer);
         float baseAlpha = (Boolean) $composer.k(isDarkLocal) ? 0.35F : 0.5F;
         $composer.Q(606623767);
         Object remembered = $composer.G();
         N.W_2 empty = N.l_2.a;
         if (remembered == empty) {
            // The first BlobStyle starts at 0.7 and 0.05, matching the idle boost and highlight
            // targets, so an idle first frame starts level with them.
            Dimensions style = new Dimensions();
            remembered = style;
            style.height = 0.7F;
            style.depth = 0.05F;
            $composer.a0(remembered);
         }

         Dimensions blobStyle = (Dimensions) remembered;
         // The three cached objects are read back in a fixed order and cast each pass, so
         // reordering them or inserting another cached read between them would hand a slot's
         // object to the wrong cast.
         Object rememberedPath = B.b_2.f(606625073, $composer, false);
         if (rememberedPath == empty) {
            rememberedPath = g0.J_2.h();
            $composer.a0(rememberedPath);
         }

         g0.H colorHolder = (g0.H) rememberedPath;
         Object rememberedTime = B.b_2.f(606626241, $composer, false);
         if (rememberedTime == empty) {
            rememberedTime = N.d_2.N(0L);
            $composer.a0(rememberedTime);
         }

         N.h0_2 animationTimeMs = (N.h0_2) rememberedTime;
         $composer.p(false);
         boolean darkTheme = ComposeUtils.isDarkTheme($composer);
         Boolean effectKey = darkTheme;
         $composer.Q(606629827);
         // The effect is rebuilt when the theme flag, the BlobStyle instance or either animated
         // level changes, and is passed to N.d_2.f with the theme flag as key.
         boolean effectChanged = $composer.g(darkTheme) | $composer.h(blobStyle) | $composer.f(animatedBoost) | $composer.f(animatedHighlight);
         Object rememberedEffect = $composer.G();
         if (effectChanged || rememberedEffect == empty) {
            rememberedEffect = new SyncLoop(darkTheme, blobStyle, (N.g0_2) animationTimeMs, (N.X0_2) animatedBoost, (N.X0_2) animatedHighlight, null);
            $composer.a0(rememberedEffect);
         }

         J5.e_2 animationEffect = (J5.e_2) rememberedEffect;
         $composer.p(false);
         N.d_2.f(animationEffect, $composer, effectKey);
         $composer.Q(606645502);
         // The updater shares animationTimeMs and blobStyle with the effect and is rebuilt when a
         // colour animation, colorHolder, the BlobStyle or baseAlpha (0.35 dark, 0.5 light)
         // changes.
         boolean backdropChanged = $composer.h(blobStyle) | $composer.f(animatedAccent) | $composer.h(colorHolder) | $composer.f(animatedTop) | $composer.c(baseAlpha);
         Object rememberedBackdrop = $composer.G();
         if (backdropChanged || rememberedBackdrop == empty) {
            rememberedBackdrop = new SpinnerDrawLambda((N.g0_2) animationTimeMs, blobStyle, (app.graphics.H) (Object) colorHolder, baseAlpha, (N.X0_2) animatedAccent, (N.X0_2) animatedTop);
            $composer.a0(rememberedBackdrop);
         }

         J5.c_2 backdrop = (J5.c_2) rememberedBackdrop;
         $composer.p(false);
         a2.c_2.a(modifier, backdrop, $composer, $changed1 & 14);
      }

      N.t0_2 restartScope = $composer.r();
      if (restartScope != null) {
         // The caller's original $changed and $default are captured, so defaults are reapplied
         // when the stored call runs.
         restartScope.d = new BlobDrawCall(modifier, state, echoPending, userTalking, $changed, $default);
      }

   }
}

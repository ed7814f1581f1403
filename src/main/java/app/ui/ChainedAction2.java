/*
 * Packs several small callbacks into one class: invoke casts its argument according to variant and
 * runs one body, using captured and flag as that body's inputs. Variant 0 turns an event into a
 * long, wrapped for a captured callback, and variant 1 writes a text label into semantics. Variant
 * 2 draws a weather icon scaled to the canvas, variant 3 builds a regex replacement from a
 * captured map, and any other variant returns an updated Browsing copy. The fields are final, so
 * each instance always runs the same body.
 */
package app.ui;

import android.graphics.Path;

import app.agent3.Browsing;
import app.agent2.LazyFactory;
import app.agent2.WorkflowDefinition;

import java.net.URLEncoder;
import java.util.LinkedHashMap;

// Lambda shared by several call sites; the variant selects which body runs.
public final class ChainedAction2 implements I5.c_2 {
  /**
   * Selects the body in invoke; values 0 to 3 have their own case, and every other value falls to
   * the Browsing copy.
   */
  public final int variant;
  /**
   * Its type depends on variant: a callback, a CharSequence, a WeatherIconKind, a LinkedHashMap or
   * a nullable String; a mismatch fails with ClassCastException inside invoke.
   */
  public final Object captured;
  /**
   * Its meaning also depends on variant: it suppresses the callback, adds a second semantics call,
   * picks sun over moon, requests URL encoding, or is copied into the Browsing item.
   */
  public final boolean flag;

  public ChainedAction2(int variant, Object captured, boolean flag) {
    this.variant = variant;
    this.captured = captured;
    this.flag = flag;
  }

  /**
   * Always builds variant 0, so captured must be the callback, and a true flag stops that callback
   * from being called.
   */
  public ChainedAction2(I5.c_2 captured, boolean flag) {
    this.variant = 0;
    this.flag = flag;
    this.captured = captured;
  }

  @Override
  public final Object invoke(Object it) {
    switch (this.variant) {
      case 0:
        v0.r_2 event = (v0.r_2) it;
        J5.l_2.e(event, "it");
        // When flag is true the event is only null-checked and nothing is reported; the unit
        // result is returned either way.
        if (!this.flag) {
          long j = v0.Y_2.g(event).t(event, true).b();
          ((I5.c_2) this.captured).invoke(new f0.c_2(j));
        }
        return t5.z_2.a;
      case 1:
        E0.k_2 semantics = (E0.k_2) it;
        J5.l_2.e(semantics, "$this$semantics");
        G0.f_2 label = new G0.f_2(6, ((CharSequence) this.captured).toString(), null);
        P5.e_2[] properties = E0.v_2.a;
        semantics.c(E0.t_2.u, LazyFactory.listOf(label));
        // The flag also applies E0.v_2.d to the same semantics receiver, after the label is set.
        if (this.flag) {
          E0.v_2.d(semantics);
        }
        return t5.z_2.a;
      case 2:
        i0.d_2 Canvas = (i0.d_2) it;
        J5.l_2.e(Canvas, "$this$Canvas");
        // Every coordinate and radius below is a fraction of f, so the icon scales with the
        // canvas; with f = 100, case 0 puts the sun at (50, 50) with radius 30, and the moon at
        // the same centre with radius 22.
        float f = f0.f_2.e(Canvas.f());
        // Cases follow WeatherIconKind ordinal order, so reordering that enum changes which
        // picture each kind gets; an ordinal past 8 throws.
        switch (((WeatherIconKind) this.captured).ordinal()) {
          case 0:
            float f2 = f * 0.5f;
            if (this.flag) {
              WeatherUiKt.drawSun(Canvas, LazyFactory.offset(f2, f2), 0.3f * f);
            } else {
              WeatherUiKt.drawMoon(Canvas, LazyFactory.offset(f2, f2), 0.22f * f);
            }
            break;
          case 1:
            if (this.flag) {
              WeatherUiKt.drawSun(Canvas, LazyFactory.offset(f * 0.38f, f * 0.36f), 0.22f * f);
            } else {
              WeatherUiKt.drawMoon(Canvas, LazyFactory.offset(f * 0.36f, f * 0.36f), 0.17f * f);
            }
            WeatherUiKt.drawCloud(Canvas, LazyFactory.offset(f * 0.58f, f * 0.6f), 0.64f * f, WeatherUiKt.CLOUD_COLOR);
            break;
          case 2:
            WeatherUiKt.drawCloud(Canvas, LazyFactory.offset(f * 0.4f, f * 0.42f), 0.5f * f, WeatherUiKt.BACK_CLOUD_COLOR);
            WeatherUiKt.drawCloud(Canvas, LazyFactory.offset(f * 0.55f, f * 0.58f), 0.74f * f, WeatherUiKt.CLOUD_COLOR);
            break;
          case 3:
            WeatherUiKt.drawCloud(Canvas, LazyFactory.offset(f * 0.5f, f * 0.4f), 0.62f * f, WeatherUiKt.CLOUD_COLOR);
            // Three horizontal strokes sit under the cloud; each index i yields x2 and x3 from
            // O3.l_2.x, and each stroke runs from x2 to f - x2, so it is symmetric about the
            // centre.
            for (int i = 0; i < 3; i++) {
              float f3 = i;
              float x2 = O3.l_2.x(f3, 0.06f, 0.14f, f);
              float x3 = O3.l_2.x(f3, 0.11f, 0.66f, f);
              i0.d_2.R(Canvas, g0.s_2.b(0.85f, g0.s_2.c), LazyFactory.offset(x2, x3), LazyFactory.offset(f - x2, x3), 0.06f * f, 1, 480);
            }
            break;
          case 4:
            WeatherUiKt.drawCloud(Canvas, LazyFactory.offset(f * 0.5f, f * 0.42f), 0.76f * f, WeatherUiKt.DARK_CLOUD_COLOR);
            WeatherUiKt.drawRain(Canvas, f, u5.n_2.I(new Float[]{Float.valueOf(0.32f), Float.valueOf(0.5f), Float.valueOf(0.68f)}));
            break;
          case 5:
            if (this.flag) {
              WeatherUiKt.drawSun(Canvas, LazyFactory.offset(f * 0.34f, f * 0.3f), 0.18f * f);
            } else {
              WeatherUiKt.drawMoon(Canvas, LazyFactory.offset(f * 0.32f, f * 0.3f), 0.14f * f);
            }
            WeatherUiKt.drawCloud(Canvas, LazyFactory.offset(f * 0.56f, f * 0.46f), 0.66f * f, WeatherUiKt.CLOUD_COLOR);
            WeatherUiKt.drawRain(Canvas, f, u5.n_2.I(new Float[]{Float.valueOf(0.44f), Float.valueOf(0.62f)}));
            break;
          case 6:
            WeatherUiKt.drawCloud(Canvas, LazyFactory.offset(f * 0.5f, f * 0.42f), 0.76f * f, WeatherUiKt.CLOUD_COLOR);
            WeatherUiKt.drawRain(Canvas, f, u5.n_2.I(new Float[]{Float.valueOf(0.34f), Float.valueOf(0.66f)}));
            WeatherUiKt.drawSnow(Canvas, f, LazyFactory.listOf(Float.valueOf(0.5f)));
            break;
          case 7:
            WeatherUiKt.drawCloud(Canvas, LazyFactory.offset(f * 0.5f, f * 0.42f), 0.76f * f, WeatherUiKt.CLOUD_COLOR);
            WeatherUiKt.drawSnow(Canvas, f, u5.n_2.I(new Float[]{Float.valueOf(0.32f), Float.valueOf(0.5f), Float.valueOf(0.68f)}));
            break;
          case 8:
            float f5 = f * 0.5f;
            WeatherUiKt.drawCloud(Canvas, LazyFactory.offset(f5, f * 0.4f), 0.78f * f, WeatherUiKt.DARK_CLOUD_COLOR);
            // The bolt is a closed seven-vertex outline starting at (0.54f, 0.5f), filled after
            // the dark cloud so it is drawn on top.
            g0.h_2 bolt = app.graphics.J_2.h();
            Path path = bolt.a;
            path.moveTo(0.54f * f, f5);
            bolt.d(0.38f * f, 0.74f * f);
            bolt.d(f5, 0.74f * f);
            bolt.d(0.44f * f, 0.94f * f);
            bolt.d(0.64f * f, 0.66f * f);
            bolt.d(0.52f * f, 0.66f * f);
            bolt.d(0.6f * f, f5);
            path.close();
            i0.d_2.G(Canvas, bolt, app.graphics.J_2.d(4294956367L));
            break;
          default:
            throw new C0.e_2();
        }
        return t5.z_2.a;
      case 3:
        R5.j_2 match = (R5.j_2) it;
        J5.l_2.e(match, "match");
        R5.i_2 groups = (R5.i_2) match.a();
        // The first capture group and the captured map go to u5.A_2.D, and a() on the returned
        // object gives the replacement text.
        String decoded = ((k6.B_2) u5.A_2.D(groups.get(1), (LinkedHashMap) this.captured)).a();
        // With flag set, the text is URL-encoded with charset R5.a_2.a and then handed to R5.w_2.M
        // together with "+" and "%20"; otherwise it is returned unencoded.
        if (this.flag) {
          R5.m_2 pattern = WorkflowDefinition.ID_PATTERN;
          String strEncode = URLEncoder.encode(decoded, R5.a_2.a);
          J5.l_2.d(strEncode, "encode(...)");
          return R5.w_2.M(strEncode, "+", "%20", false);
        }
        return decoded;
      default:
        Browsing item = (Browsing) it;
        J5.l_2.e(item, "it");
        // A null captured string keeps the item's own url, and flag is passed into the copy
        // alongside it.
        return Browsing.copy(item, (String) this.captured == null ? item.url : (String) this.captured, 0, null, null, null, null, false, this.flag, null, 1531);
    }
  }
}

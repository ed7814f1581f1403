/*
 * Precomputes the point sets and allocates the buffers that particle drawing reuses, so drawing
 * itself needs no new arrays. All random values come from one generator with the fixed seed 7,
 * drawn in a fixed order: stars, then scatter positions, then scatter sizes; the generator is then
 * handed to the DependencyContainer. Moving a loop or adding a draw shifts every later value.
 */
package app.ui;

import app.messaging.DependencyContainer;
import M5.Random;
import android.graphics.Paint;
import app.miri.support.UiHelpersKt;

public final class ParticleField {
   public final float[] tint;
   public final float[] scatterCoords;
   public final float[] scatterSizes;
   public final float[] sphereCoords;
   public final float[] starPositions;
   /**
    * 18 pulse buffers of 1520 floats each, twice the 760 points of the sphere and scatter sets.
    */
   public final float[][] pulseCoords;
   public final float[] pulseAlphas;
   public final float[] pulseSpeeds;
   public final int[] pulseCounts;
   public final float[] pulseRadii;
   public final float[] pulsePhases;
   public final DependencyContainer renderer;
   public final Paint paint;
   public final int[] trailCounts;
   public final float[][] trailXs;
   public final float[][] trailYs;
   public final Random random;
   // Scratch buffers for drawRings: one sampled point (x, y, z), 96 segments x 4 floats of lines
   // and 14 dots x 2 floats, each for the back and the front half.
   public final float[] point = new float[3];
   public final float[] backLines = new float[384];
   public final float[] frontLines = new float[384];
   public final float[] backDots = new float[28];
   public final float[] frontDots = new float[28];

   public ParticleField() {
      // A fixed seed gives the same layout on each construction as long as the generator does.
      Random random = UiHelpersKt.createXorshiftRandom(7);
      this.random = random;

      // 320 stars of x, y, z make 960 floats.
      float[] stars = new float[960];
      for (int index = 0; index < 320; ++index) {
         int offset = index * 3;
         // For a draw r in [0, 1), (r*2 - 1)*6 lies in [-6, 6); z = 2 - r*26 lies in (-24, 2].
         stars[offset] = (random.nextFloat() * 2.0F - 1.0F) * 6.0F;
         stars[offset + 1] = (random.nextFloat() * 2.0F - 1.0F) * 6.0F;
         stars[offset + 2] = 2.0F - random.nextFloat() * 26.0F;
      }
      this.starPositions = stars;

      float[][] trailX = new float[4][];
      for (int index = 0; index < 4; ++index) {
         trailX[index] = new float[640];
      }
      this.trailXs = trailX;

      float[][] trailY = new float[4][];
      for (int index = 0; index < 4; ++index) {
         trailY[index] = new float[1280];
      }
      this.trailYs = trailY;
      this.trailCounts = new int[4];

      // points spread evenly over a unit sphere along a golden-angle spiral
      float[] sphere = new float[2280];
      for (int index = 0; index < 760; ++index) {
         float position = (float)index;
         // y runs from 1 at index 0 to -1 at index 759; index 1 gives y of about 0.99737 and a
         // ring radius of about 0.0726.
         float y = 1.0F - position / 759.0F * 2.0F;
         // The ring radius is 0 at both poles, so the first and last points lie on the y axis.
         float radius = (float)Math.sqrt((double)(1.0F - y * y));
         int offset = index * 3;
         double angle = (double)(position * 2.399963F);
         sphere[offset] = (float)Math.cos(angle) * radius;
         sphere[offset + 1] = y;
         sphere[offset + 2] = (float)Math.sin(angle) * radius;
      }
      this.sphereCoords = sphere;

      // random points in a shell between radius 2.5 and 6
      float[] scatter = new float[2280];
      for (int index = 0; index < 760; ++index) {
         float angle = random.nextFloat() * 2.0F * 3.1415927F;
         // A uniform y with a uniform angle spreads directions evenly over the sphere, not bunched
         // at the poles.
         float y = random.nextFloat() * 2.0F - 1.0F;
         float radius = (float)Math.sqrt((double)(1.0F - y * y));
         // For a draw r in [0, 1), r*3.5 + 2.5 lies in [2.5, 6).
         float distance = random.nextFloat() * 3.5F + 2.5F;
         int offset = index * 3;
         double theta = (double)angle;
         scatter[offset] = (float)Math.cos(theta) * radius * distance;
         scatter[offset + 1] = y * distance;
         scatter[offset + 2] = (float)Math.sin(theta) * radius * distance;
      }
      this.scatterCoords = scatter;

      float[] sizes = new float[760];
      for (int index = 0; index < 760; ++index) {
         // Sizes lie in [0, 0.8) for draws in [0, 1).
         sizes[index] = random.nextFloat() * 0.8F;
      }
      this.scatterSizes = sizes;

      float[][] pulses = new float[18][];
      for (int index = 0; index < 18; ++index) {
         pulses[index] = new float[1520];
      }
      this.pulseCoords = pulses;
      this.pulseCounts = new int[18];
      this.pulseAlphas = new float[384];
      this.pulseSpeeds = new float[384];
      this.pulsePhases = new float[28];
      this.pulseRadii = new float[28];
      this.tint = new float[3];
      // Flag 1 is Paint.ANTI_ALIAS_FLAG, so strokes are anti-aliased.
      Paint paint = new Paint(1);
      paint.setStrokeCap(Paint.Cap.ROUND);
      this.paint = paint;
      this.renderer = new DependencyContainer(random);
   }
}

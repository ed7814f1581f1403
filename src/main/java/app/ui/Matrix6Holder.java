/*
 * Pairs a fixed 36-element float array with a mutable int index.
 */
package app.ui;

public final class Matrix6Holder {
  public final float[] matrix = new float[36];
  public int index;
}

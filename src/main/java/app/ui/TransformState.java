/*
 * Mutable holder of transform values with a 12-float matrix; rotation and scaleY start at 1.0F,
 * and the other fields start at zero or false.
 */
package app.ui;

public final class TransformState {

    public final float[] matrix = new float[12];
    public float rotation = 1.0F;
    public float scaleY = 1.0F;
    public float translationX;

    public float pivotX;

    public float scaleX;
    public float pivotY;
    public boolean flipped;
}

// Stand-in for androidx.compose.animation.core.Animatable (renamed): the one Animatable of Float under this name.
package app.animation;

public class Animatable extends androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> {
    public Animatable(float initialValue) { super(initialValue); }
}

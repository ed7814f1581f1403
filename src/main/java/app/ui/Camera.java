package app.ui;

/**
 * Camera offset used when ring points are projected: added to each point before the perspective
 * divide (projectPoint uses a focal distance of 4).
 */
public final class Camera {
    public float x;
    public float y;
    public float z;
}

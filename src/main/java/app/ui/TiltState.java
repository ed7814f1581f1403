/*
 * Holds a point in 3D and its perspective projection onto 2D, with a scale that grows as z
 * approaches 4.
 */
package app.ui;

public final class TiltState {
        public float x;
        public float y;
        public float z;

        public float scaleValue = 1.0f;
        public float projectedX;
        public float projectedY;

        public float originX;
        public float originY;
        public float depth;
        public float spreadX;
        public float spreadY;

        /**
         * The projected fields change only when this runs, so call it after editing x, y or z.
         */
        public final void updateProjection() {
            // distance is floored at 0.2: z 0 gives scale 1, z 2 gives 2, and z 3.9 gives 4 / 0.2
            // = 20 rather than 40.
            float distance = Math.max(0.2f, 4.0f - z);
            float perspective = 4.0f / distance;
            scaleValue = perspective;
            projectedX = x * perspective;
            // y is negated, so a larger y projects to a smaller projectedY.
            projectedY = -y * perspective;
        }
    }

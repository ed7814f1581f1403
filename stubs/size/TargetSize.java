// Stand-in for Coil's Size (renamed); a dimension of -1 is undefined.
package size;

public final class TargetSize {
    public static final TargetSize ORIGINAL = new TargetSize(-1, -1);

    public final int width;
    public final int height;

    public TargetSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TargetSize && ((TargetSize) o).width == width && ((TargetSize) o).height == height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return "Size(" + width + ", " + height + ")";
    }
}

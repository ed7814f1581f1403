// Stand-in for com.google.firebase.components.Qualified (renamed): a component type, unqualified here.
package components;

public final class FrameTicker {
    private final Class type;

    private FrameTicker(Class type) {
        this.type = type;
    }

    public static FrameTicker of(Class type) {
        return new FrameTicker(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FrameTicker && ((FrameTicker) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}

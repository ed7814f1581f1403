// Stand-in for Coil's AsyncImageModelEqualityDelegate (renamed).
package o2;

public interface w_2 {
    boolean equals(Object self, Object other);
    int hashCode(Object self);

    w_2 DEFAULT = new w_2() {
        @Override public boolean equals(Object self, Object other) { return java.util.Objects.equals(self, other); }
        @Override public int hashCode(Object self) { return java.util.Objects.hashCode(self); }
    };
}

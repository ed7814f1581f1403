// Stand-in for Coil's AsyncImageModelEqualityDelegate under the second renaming map.
package p2;

public interface w_2 extends o2.w_2 {
    w_2 DEFAULT = new w_2() {
        @Override public boolean equals(Object self, Object other) { return java.util.Objects.equals(self, other); }
        @Override public int hashCode(Object self) { return java.util.Objects.hashCode(self); }
    };
}

// Stand-in for a Compose type (renamed); members as its callers use them.
package S0;

public class e_2 {
    public float a;
    public e_2() {}
    public e_2(float p0) { a = p0; }
    @Override public boolean equals(Object o) { return o instanceof e_2 && Float.compare(a, ((e_2) o).a) == 0; }
    @Override public int hashCode() { return Float.hashCode(a); }
    public int compareTo(java.lang.Object p0) { return Float.compare(a, ((e_2) p0).a); }
}

// Stand-in for com.google.android.gms.common.Feature (renamed b3.c_2): a named API feature and version.
package b3;

public final class c_2 {
    public final String a;
    public final long b;

    public c_2(String name, long version) {
        this.a = name;
        this.b = version;
    }
}

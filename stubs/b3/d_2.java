// Stand-in for com.google.android.gms.common.GoogleApiAvailability (renamed b3.d_2); d = the instance.
package b3;

public class d_2 extends e_2 {
    public static final d_2 d = new d_2();
}

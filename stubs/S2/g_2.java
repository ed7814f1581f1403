// Stand-in for the Play services Api.ClientBuilder of SmsRetriever (renamed S2.g_2, R8-merged by kind).
package S2;

public final class g_2 extends com.google.android.gms.common.api.a_2 {
    public final int a;

    public g_2(int kind) {
        this.a = kind;
    }
}

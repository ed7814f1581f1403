// Stand-in for the Firebase token refresher (renamed): a = the due time of the next refresh (ms), b = the current
// retry delay (s), c = the handler that posts the refresh task d; e = its Logger.
package I3;

public class g_2 {
    public static final g3.a_2 e = new g3.a_2("TokenRefresher");
    public volatile long a;
    public volatile long b;
    public android.os.Handler c;
    public Runnable d;
}

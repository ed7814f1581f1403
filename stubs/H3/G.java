// Stand-in for the Firebase token-refresh task (renamed): c = the refresher (an I3.g_2) it belongs to.
package H3;

public class G {
    public final Object c;

    public G(Object refresher) {
        this.c = refresher;
    }
}

// Stand-in for a Compose type (renamed); members as its callers use them.
package W0;

public class q_2 {
    public q_2() {}
    public android.view.Window a() { return null; }
}

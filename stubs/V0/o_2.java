// Stand-in for a Compose type (renamed); members as its callers use them.
package V0;

public class o_2 {
    public android.view.View u;
    public o_2() {}
}

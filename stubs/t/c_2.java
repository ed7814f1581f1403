// Stand-in for a Compose type (renamed); members as its callers use them.
package t;

public class c_2 {
    public c_2() {}
}

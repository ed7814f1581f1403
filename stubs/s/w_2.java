// Stand-in for a Compose type (renamed); members as its callers use them.
package s;

public class w_2 {
    public w_2() {}
}

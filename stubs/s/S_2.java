// Stand-in for a Compose type (renamed); members as its callers use them.
package s;

public class S_2 {
    public S_2() {}
}

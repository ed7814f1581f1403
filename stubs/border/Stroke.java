// Stand-in for a Compose type (renamed); members as its callers use them.
package border;

public class Stroke {
    public Stroke() {}
}

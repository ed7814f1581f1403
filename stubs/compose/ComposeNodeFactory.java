// Stand-in for a Compose type (renamed); members as its callers use them.
package compose;

public class ComposeNodeFactory {
    public ComposeNodeFactory() {}
}

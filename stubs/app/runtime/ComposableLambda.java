// Stand-in for a Compose type (renamed); members as its callers use them.
package app.runtime;

public class ComposableLambda {
    public ComposableLambda() {}
}

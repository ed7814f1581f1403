// Stand-in for a Compose type (renamed); members as its callers use them.
package app.interaction;

public class InteractionSource {
    public InteractionSource() {}
}

// Stand-in for a Compose type (renamed); members as its callers use them.
package app.sync;

public class FontWeightSpec {
    public static app.sync.FontWeightSpec emphasized = new app.sync.FontWeightSpec();
    public FontWeightSpec() {}
}

// Stand-in for a Compose type (renamed); members as its callers use them.
package fonts;

public class FontSpec {
    public java.lang.Object axes;
    public FontSpec() {}
}

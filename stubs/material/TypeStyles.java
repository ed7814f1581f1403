// Stand-in for a Compose type (renamed); members as its callers use them.
package material;

public class TypeStyles {
    public textstyle.TextStyleSpec captionStyle;
    public textstyle.TextStyleSpec titleStyle;
    public TypeStyles() {}
}

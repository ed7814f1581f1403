// Stand-in for a Compose type (renamed); members as its callers use them.
package textstyle;

public class TextStyle2 {
    public TextStyle2() {}
}

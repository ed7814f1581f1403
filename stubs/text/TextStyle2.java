// Stand-in for a Compose type (renamed); members as its callers use them.
package text;

public class TextStyle2 {
    public TextStyle2() {}
}

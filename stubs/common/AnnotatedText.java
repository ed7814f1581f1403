// Stand-in for a Compose type (renamed); members as its callers use them.
package common;

public class AnnotatedText {
    public AnnotatedText() {}
}

// Stand-in for Compose's Shape (renamed); no members are called.
package app.talvalix.text;

public class Shape {
    public Shape() {}
}

// Stand-in for Compose's RowScope (renamed); a button's content scope (ButtonScope) is the same RowScope.
package app.layout;

public class RowArea extends ButtonScope {
    public RowArea() {}
}

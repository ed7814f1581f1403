// Stand-in for Compose's FlowRowScope (renamed); the code also names it app.layout.FlowRowScope.
package s;

public class S_2 extends app.layout.FlowRowScope {
    public S_2() {}
}

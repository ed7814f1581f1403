// Stand-in for a library listener binding a model to its host (renamed); members as its callers use them.
package app.ui;

public class ViewBinder {
    public final ViewModel model;
    public final ViewHost host;
    public ViewBinder(ViewModel model, ViewHost host) { this.model = model; this.host = host; }
}

// Stand-in for Crashlytics' ReportQueue (renamed): the transport its reports go through.
package app.upload;

public class ReportQueue {
    public final app.init.PriorityHolder holder;
    public ReportQueue(app.init.PriorityHolder holder) { this.holder = holder; }
}

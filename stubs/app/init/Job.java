// Stand-in for datatransport's TransportContext (renamed): a backend name and a priority.
package app.init;

public class Job {
    public final String backendName;
    public final Priority priority;
    public Job(String backendName, Priority priority) { this.backendName = backendName; this.priority = priority; }
    public Job withPriority(Priority priority) { return new Job(backendName, priority); }
}

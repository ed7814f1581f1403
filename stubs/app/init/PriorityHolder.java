// Stand-in for datatransport's TransportImpl (renamed): the transport context its events go to.
package app.init;

public class PriorityHolder {
    public Object job;
    public PriorityHolder(Object job) { this.job = job; }
}

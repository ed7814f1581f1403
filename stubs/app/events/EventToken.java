// Stand-in for a library's event token (renamed); members as its callers use them.
package app.events;

public class EventToken {
}

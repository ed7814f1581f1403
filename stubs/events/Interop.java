// Stand-in for com.google.firebase.events.Publisher (renamed).
package events;

public interface Interop {
}

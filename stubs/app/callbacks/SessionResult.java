// Stand-in for an androidx.credentials response handed to the caller's callback (renamed).
package app.callbacks;

public class SessionResult {
}

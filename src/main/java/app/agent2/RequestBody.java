/*
 * The body of an agent's request to the user: a confirmation it needs, or a denial (NeedsConfirmation, Deny2).
 */
package app.agent2;

public interface RequestBody {
}

/*
 * The outcome of validating an input; Invalid carries the reason.
 */
package app.agent2;

public interface ValidationResult {
}

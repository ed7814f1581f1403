/*
 * How a purchase flow ended: Bought or Failed.
 */
package subscription;

public interface PurchaseResult {
}

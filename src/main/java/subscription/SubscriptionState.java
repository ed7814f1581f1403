/*
 * The user's subscription as the backend reports it: Active, Pending, Inactive or Invalid.
 */
package subscription;

public interface SubscriptionState {
}

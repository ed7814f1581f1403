package subscription;

/**
 * The unit of an ISO 8601 billing period (P1D, P1W, P1M, P1Y). The plan screen maps the ordinal to
 * its label, so the order is day, week, month, year.
 */
public enum BillingUnit {
    DAY,
    WEEK,
    MONTH,
    YEAR
}

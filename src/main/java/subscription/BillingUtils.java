/*
 * Turns server JSON about subscriptions into app objects and formats billing values for display.
 * parseSubscriptionState reads the top-level "status" and passes the "subscription" block to
 * parseSubscription, which reads most text fields through readString. parseOffers filters the
 * "offers" array against the caller's product ids and builds PlanOffer entries with localized
 * prices. The remaining helpers pick a two-letter country code, format a day-and-month date from
 * epoch seconds, test expiry times and rank plans by their position in PlanCatalog.paidPlanIds.
 */
package subscription;

import agent.a11y.AccessChoice;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.format.DateFormat;

import app.agent.StringResourceLambda;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class BillingUtils {
    /**
     * Two distinct instances exist, and every method shown here is static.
     */
    public static final BillingUtils INSTANCE = new BillingUtils();
    public static final BillingUtils SHARED = new BillingUtils();

    /**
     * Builds a list from the SIM's country, the network's country and the default locale's
     * country, and takes the first entry in it whose length is exactly two. That entry is
     * upper-cased; when none fits, the result is the empty string rather than null.
     */
    public static String getCountryCode(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // When the telephony service is unavailable, both telephony entries are null.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(TelephonyManager.class);
        List candidates = u5.l_2.l0(new String[]{telephonyManager != null ? telephonyManager.getSimCountryIso() : null, telephonyManager != null ? telephonyManager.getNetworkCountryIso() : null, Locale.getDefault().getCountry()});
        String countryCode = null;
        Object match = null;
        for (Object candidate : candidates) {
            if (((String) candidate).length() == 2) {
                match = candidate;
                break;
            }
        }
        String isoCode = (String) match;
        if (isoCode != null) {
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            // ROOT keeps the upper-casing independent of the device language, so "us" becomes "US"
            // everywhere.
            countryCode = isoCode.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(countryCode, "toUpperCase(...)");
        }
        return countryCode == null ? "" : countryCode;
    }

    /**
     * timestamp is in seconds and is multiplied by 1000 for Date. The skeleton "dMMMM" asks
     * Android for the locale's own order of day and full month name, so one instant may print as
     * "5 March" or "March 5".
     */
    public static String formatRenewalDate(long timestamp) {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullParameter(locale, "locale");
        String bestDateTimePattern = DateFormat.getBestDateTimePattern(locale, "dMMMM");
        String dateString = new SimpleDateFormat(bestDateTimePattern, locale).format(new Date(timestamp * 1000));
        Intrinsics.checkNotNullExpressionValue(dateString, "format(...)");
        return dateString;
    }

    /** A charge or expiry time (seconds) that is set: not null and after the epoch. */
    public static boolean isValidTimestamp(Long timestamp) {
        return timestamp != null && timestamp.longValue() > 0;
    }

    /** A charge or expiry time (seconds) as the day and month, as formatRenewalDate writes it. */
    public static String formatTimestamp(Long timestamp) {
        // Unboxes directly, so it needs a non-null value, such as one that passed
        // isValidTimestamp.
        return formatRenewalDate(timestamp.longValue());
    }

    /**
     * True only when expiresAt, in seconds, lies more than one hour (3,600,000 ms) after now, and
     * null gives false. Because the test is strictly greater, an expiry exactly one hour away
     * gives false.
     */
    public static boolean isExpiryAfterHour(Long expiresAt) {
        long currentTimeMillis = System.currentTimeMillis();
        return expiresAt != null && expiresAt.longValue() * 1000 > currentTimeMillis + 3600000;
    }

    /**
     * Keeps only offers whose productId is in products and that carry basePlanId, an integer
     * priceMinor and currency. Any other element is dropped without error. Base plan "monthly"
     * becomes period "P1M", "yearly" becomes "P1Y", and offers on any other base plan are dropped.
     * A present value that is an object or array makes getJsonPrimitive throw, and an unknown
     * currency code makes Currency.getInstance throw; either one ends the whole parse.
     */
    public static List parseOffers(BillingUtils billingUtils, JsonObject result, List products) {
        Locale locale = Locale.getDefault();
        // getClass only makes the call fail fast when billingUtils is null.
        billingUtils.getClass();
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(products, "products");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Object offersElement = result.get("offers");
        Iterable offersArray = offersElement instanceof JsonArray ? (JsonArray) offersElement : null;
        Iterable offers = offersArray == null ? u5.u_2.a : offersArray;
        ArrayList arrayList = new ArrayList();
        for (JsonElement element : (Iterable<JsonElement>) offers) {
            JsonObject offerJson = element instanceof JsonObject ? (JsonObject) element : null;
            PlanOffer planOffer = null;
            String productId = null;
            if (offerJson != null) {
                JsonElement productIdElement = (JsonElement) offerJson.get("productId");
                productId = productIdElement != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(productIdElement)) : null;
            }
            if (productId != null) {
                String knownProductId = products.contains(productId) ? productId : null;
                if (knownProductId != null) {
                    JsonElement basePlanElement = (JsonElement) offerJson.get("basePlanId");
                    String basePlanId = basePlanElement != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(basePlanElement)) : null;
                    if (basePlanId != null) {
                        JsonElement priceElement = (JsonElement) offerJson.get("priceMinor");
                        Integer priceMinorValue = priceElement != null ? JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(priceElement)) : null;
                        if (priceMinorValue != null) {
                            int priceMinor = priceMinorValue.intValue();
                            JsonElement currencyElement = (JsonElement) offerJson.get("currency");
                            String currency = currencyElement != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(currencyElement)) : null;
                            if (currency != null) {
                                String period = basePlanId.equals("monthly") ? "P1M" : basePlanId.equals("yearly") ? "P1Y" : null;
                                if (period != null) {
                                    String displayName = PlanCatalog.planDisplayName(knownProductId);
                                    NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(locale);
                                    currencyInstance.setCurrency(Currency.getInstance(currency));
                                    // Whole amounts drop the decimals: priceMinor 1000 in USD
                                    // formats as "$10" in a US locale. 999 gives "$9.99", because
                                    // the minimum and maximum fraction digits are then both 2.
                                    currencyInstance.setMinimumFractionDigits(priceMinor % 100 == 0 ? 0 : 2);
                                    currencyInstance.setMaximumFractionDigits(2);
                                    // The same priceMinor also yields priceMicros below: 999
                                    // becomes 9,990,000. The long multiply keeps large prices from
                                    // overflowing int.
                                    String formattedPrice = currencyInstance.format(priceMinor / 100.0d);
                                    Intrinsics.checkNotNullExpressionValue(formattedPrice, "format(...)");
                                    // minor currency units to micros
                                    long priceMicros = 10000L * priceMinor;
                                    JsonElement chargesAtElement = (JsonElement) offerJson.get("chargesAt");
                                    planOffer = new PlanOffer(knownProductId, basePlanId, displayName, formattedPrice, priceMicros, period, currency, chargesAtElement != null ? JsonElementKt.getLongOrNull(JsonElementKt.getJsonPrimitive(chargesAtElement)) : null);
                                }
                            }
                        }
                    }
                }
            }
            if (planOffer != null) {
                arrayList.add(planOffer);
            }
        }
        return u5.m_2.C0(Z1.A_2.O(new ScreenController(0, products), new AccessChoice(28)), arrayList);
    }

    /**
     * Maps the reply's "status" to a state. "active" and "inactive" carry the parsed subscription
     * details, and "failed" and "invalid" become Invalid with a message. A missing, JSON-null or
     * unrecognised status gives Pending. The details are parsed first and may be null.
     */
    public static SubscriptionState parseSubscriptionState(JsonObject result, StringResourceLambda stringResourceLambda) {
        Intrinsics.checkNotNullParameter(result, "result");
        JsonElement subscriptionElement = (JsonElement) result.get("subscription");
        String status = null;
        SubscriptionStatus subscriptionStatus;
        if (subscriptionElement != null) {
            Object parsed;
            // Any exception from parsing the block is captured as a failure instead of
            // propagating, such as a "subscription" value that is not an object.
            try {
                parsed = parseSubscription(JsonElementKt.getJsonObject(subscriptionElement));
            } catch (Throwable th) {
                parsed = ResultKt.createFailure(th);
            }
            // A captured failure becomes null, so broken details never block the status mapping
            // below. parseSubscription also returns null by itself when planId or planName is
            // missing.
            subscriptionStatus = (SubscriptionStatus) (parsed instanceof Result.Failure ? null : parsed);
        } else {
            subscriptionStatus = null;
        }
        JsonElement statusElement = (JsonElement) result.get("status");
        if (statusElement != null) {
            status = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(statusElement));
        }
        if (status != null) {
            switch (status) {
                case "active":
                    return new Active(subscriptionStatus);
                case "failed":
                    // fixed failure text from string resources
                    return new Invalid((String) stringResourceLambda.invoke(2131755687));
                case "inactive":
                    return new Inactive(subscriptionStatus);
                case "invalid": {
                    JsonElement messageElement = (JsonElement) result.get("message");
                    String message;
                    // The server's own message wins; when "message" is absent or JSON null, a
                    // string resource is used instead.
                    if (messageElement == null || (message = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(messageElement))) == null) {
                        message = (String) stringResourceLambda.invoke(2131755688);
                    }
                    return new Invalid(message);
                }
                default:
                    break;
            }
        }
        return Pending.INSTANCE;
    }

    /**
     * Returns null unless both planId and planName are present; every other field is optional.
     * source falls back to "default", and images is built only when its block has an integer
     * "used". The "renewing" block supplies renewingProductId and renewingChargesAt independently
     * of each other. Exceptions from getJsonPrimitive or a non-object argument are not caught
     * here.
     */
    public static SubscriptionStatus parseSubscription(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "json");
        String planId = readString("planId", jsonObject);
        if (planId == null) {
            return null;
        }
        String planName = readString("planName", jsonObject);
        if (planName == null) {
            return null;
        }
        JsonElement expiresAtElement = (JsonElement) jsonObject.get("expiresAt");
        Long expiresAt = expiresAtElement != null ? JsonElementKt.getLongOrNull(JsonElementKt.getJsonPrimitive(expiresAtElement)) : null;
        String source = readString("source", jsonObject);
        if (source == null) {
            source = "default";
        }
        String productId = readString("productId", jsonObject);
        String basePlanId = readString("basePlanId", jsonObject);
        JsonElement autoRenewingElement = (JsonElement) jsonObject.get("autoRenewing");
        Boolean autoRenewing = autoRenewingElement != null ? JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(autoRenewingElement)) : null;
        Object imagesElement = jsonObject.get("images");
        JsonObject imagesJson = imagesElement instanceof JsonObject ? (JsonObject) imagesElement : null;
        ImageQuota images;
        if (imagesJson != null) {
            JsonElement usedElement = (JsonElement) imagesJson.get("used");
            Integer usedValue = usedElement != null ? JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(usedElement)) : null;
            // used is required, while limit and resetsAt may each be null.
            if (usedValue != null) {
                int used = usedValue.intValue();
                JsonElement limitElement = (JsonElement) imagesJson.get("limit");
                Integer limit = limitElement != null ? JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(limitElement)) : null;
                JsonElement resetsAtElement = (JsonElement) imagesJson.get("resetsAt");
                images = new ImageQuota(used, limit, resetsAtElement != null ? JsonElementKt.getLongOrNull(JsonElementKt.getJsonPrimitive(resetsAtElement)) : null);
            } else {
                images = null;
            }
        } else {
            images = null;
        }
        String provider = readString("provider", jsonObject);
        Object renewingElement = jsonObject.get("renewing");
        JsonObject renewingJson = renewingElement instanceof JsonObject ? (JsonObject) renewingElement : null;
        String renewingProductId = null;
        if (renewingJson != null) {
            JsonElement renewingProductElement = (JsonElement) renewingJson.get("productId");
            if (renewingProductElement != null) {
                renewingProductId = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(renewingProductElement));
            }
        }
        // The renewing block is read a second time for chargesAt, so either renewing field can be
        // present without the other.
        Object renewingElement2 = jsonObject.get("renewing");
        JsonObject renewingJson2 = renewingElement2 instanceof JsonObject ? (JsonObject) renewingElement2 : null;
        Long renewingChargesAt;
        if (renewingJson2 != null) {
            JsonElement chargesAtElement = (JsonElement) renewingJson2.get("chargesAt");
            renewingChargesAt = chargesAtElement != null ? JsonElementKt.getLongOrNull(JsonElementKt.getJsonPrimitive(chargesAtElement)) : null;
        } else {
            renewingChargesAt = null;
        }
        return new SubscriptionStatus(planId, planName, expiresAt, source, productId, basePlanId, autoRenewing, images, provider, renewingProductId, renewingChargesAt);
    }

    /**
     * Null when the key is absent or holds JSON null. A number or boolean comes back as its text,
     * and an object or array throws from getJsonPrimitive.
     */
    public static final String readString(String key, JsonObject json) {
        JsonElement element = (JsonElement) json.get(key);
        return element != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(element)) : null;
    }

    /**
     * Ranks plans by their index in paidPlanIds; indexOf gives -1 for anything not listed, and a
     * null current id is looked up as "". With no current plan, an offer for "miri_plus" compares
     * 0 > -1 and is an upgrade. With current "miri_pro", that offer compares 0 > 1 and is not. An
     * offer for "miri_actions" is -1 and never counts.
     */
    public static boolean isUpgrade(PlanOffer offer, String currentProductId) {
        Intrinsics.checkNotNullParameter(offer, "offer");
        List list = PlanCatalog.paidPlanIds;
        return list.indexOf(offer.productId) > list.indexOf(currentProductId == null ? "" : currentProductId);
    }
}

/*
 * Describes one news edition by country, language and the hl and ceid strings built from them,
 * with value equality over all four. The static tables give the country for each language
 * (localeByCode) and the languages available in each country (countryLanguages). countryLanguages
 * is built once at class load: localeByCode is inverted, then multi-language countries are
 * overridden and extra countries are added.
 */
package app.voice;

import app.talvalix.text.CollectionsHelper;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;

/**
 * A news edition: country, language, hl and ceid.
 */
public final class BriefingNewsEdition {

    public final String country;
    public final String language;
    public final String hl;
    public final String ceid;

    public BriefingNewsEdition(String country, String language, String hl, String ceid) {
        // hl and ceid must be non-null; country and language are not checked here.
        Intrinsics.checkNotNullParameter(hl, "hl");
        Intrinsics.checkNotNullParameter(ceid, "ceid");
        this.country = country;
        this.language = language;
        this.hl = hl;
        this.ceid = ceid;
    }

    /** Bit 4 of [mask] makes [hl] the language; ceid is "country:language". */
    public BriefingNewsEdition(String country, String language, String hl, int mask) {
        // Example: country "IL", language "he" and a mask with bit 4 give hl "he" and ceid
        // "IL:he". Without the bit the given hl is used, and a null hl then fails the null check.
        // ceid is always built from country and language, whatever the mask.
        this(country, language, (mask & 4) != 0 ? language : hl, country + ":" + language);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BriefingNewsEdition)) return false;
        BriefingNewsEdition that = (BriefingNewsEdition) other;
        if (!Intrinsics.areEqual(this.country, that.country) || !Intrinsics.areEqual(this.language, that.language) || !Intrinsics.areEqual(this.hl, that.hl) || !Intrinsics.areEqual(this.ceid, that.ceid)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return ((country.hashCode() * 31 + language.hashCode()) * 31 + hl.hashCode()) * 31 + ceid.hashCode();
    }

    @Override
    public final String toString() {
        return "BriefingNewsEdition(country=" + country + ", language=" + language + ", hl=" + hl + ", ceid=" + ceid + ")";
    }

    /** Country code for each language. */
    public static final Map<String, String> localeByCode;

    /** Languages for each country code; some countries list several. */
    public static final Map<String, List<String>> countryLanguages;
    static {
        // mapOf keeps insertion order. Every country value here is distinct, so inverting the map
        // below loses no language.
        localeByCode = MapsKt.mapOf(new Pair<>("en", "US"), new Pair<>("he", "IL"), new Pair<>("es", "ES"), new Pair<>("pt", "BR"), new Pair<>("it", "IT"), new Pair<>("hu", "HU"), new Pair<>("fr", "FR"), new Pair<>("de", "DE"), new Pair<>("nl", "NL"), new Pair<>("pl", "PL"), new Pair<>("tr", "TR"), new Pair<>("ru", "RU"), new Pair<>("uk", "UA"), new Pair<>("ja", "JP"), new Pair<>("ko", "KR"), new Pair<>("ar", "EG"), new Pair<>("id", "ID"), new Pair<>("zh", "TW"), new Pair<>("sv", "SE"), new Pair<>("da", "DK"), new Pair<>("no", "NO"), new Pair<>("fi", "FI"), new Pair<>("cs", "CZ"), new Pair<>("ro", "RO"), new Pair<>("el", "GR"), new Pair<>("vi", "VN"), new Pair<>("th", "TH"), new Pair<>("hi", "IN"));
        MapBuilder<String, List<String>> mapBuilder = new MapBuilder<>();
        // Each country first gets a one-item list holding its single language, for example "BR"
        // maps to "pt".
        for (Map.Entry<String, String> entry : localeByCode.entrySet()) {
            mapBuilder.put(entry.getValue(), CollectionsHelper.single(entry.getKey()));
        }
        // put replaces the earlier entry, so IL, US and IN switch from one language to two, in the
        // order written here.
        mapBuilder.put("IL", CollectionsKt.listOf("he", "en"));
        mapBuilder.put("US", CollectionsKt.listOf("en", "es"));
        mapBuilder.put("BE", CollectionsKt.listOf("nl", "fr"));
        mapBuilder.put("CH", CollectionsKt.listOf("de", "fr"));
        // Countries from here on do not appear in localeByCode, so these entries add new keys; PT,
        // HK and CN share a language with BR and TW.
        mapBuilder.put("AT", CollectionsHelper.single("de"));
        mapBuilder.put("CA", CollectionsKt.listOf("en", "fr"));
        mapBuilder.put("IN", CollectionsKt.listOf("en", "hi"));
        mapBuilder.put("PT", CollectionsHelper.single("pt"));
        mapBuilder.put("HK", CollectionsHelper.single("zh"));
        mapBuilder.put("CN", CollectionsHelper.single("zh"));
        Iterator it = CollectionsKt.listOf("SA", "AE").iterator();
        while (it.hasNext()) {
            mapBuilder.put((String) it.next(), CollectionsHelper.single("ar"));
        }
        Iterator it2 = CollectionsKt.listOf("MX", "AR", "CL", "CO", "PE", "VE").iterator();
        while (it2.hasNext()) {
            mapBuilder.put((String) it2.next(), CollectionsHelper.single("es"));
        }
        Iterator it3 = CollectionsKt.listOf("GB", "AU", "NZ", "IE", "ZA", "SG", "PH", "NG", "KE", "GH", "PK", "MY").iterator();
        while (it3.hasNext()) {
            mapBuilder.put((String) it3.next(), CollectionsHelper.single("en"));
        }
        // build freezes the builder, and from then on the map is read-only.
        countryLanguages = mapBuilder.build();
    }
}

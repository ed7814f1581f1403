/*
 * Picks the Google News edition for a locale from BriefingNewsEdition's tables.
 */
package app.voice

import java.util.Locale

object NewsEditions {
    /**
     * The locale's country when it has an edition in the locale's language, else the language's
     * home country; a language without an edition falls back to the US English edition. hl is the
     * bare language in the language's home country and "language-COUNTRY" elsewhere.
     */
    /** The edition the briefing reads news from for a locale. */
    fun forLocale(locale: Locale): BriefingNewsEdition = resolve(locale)

    /** The locale's language code in the form the editions use ("iw" is "he", "in" is "id"). */
    fun getLanguageCode(locale: Locale): String = when (val code = locale.language.lowercase(Locale.ROOT)) {
        "iw" -> "he"
        "in" -> "id"
        "nb", "nn" -> "no"
        else -> code
    }

    fun resolve(locale: Locale): BriefingNewsEdition {
        val language = when (val code = locale.language.lowercase(Locale.ROOT)) {
            "iw" -> "he"
            "in" -> "id"
            "nb", "nn" -> "no"
            else -> code
        }
        val home = BriefingNewsEdition.localeByCode[language]
            ?: return BriefingNewsEdition("US", "en", "en-US", "US:en")
        val localCountry = locale.country.uppercase(Locale.ROOT)
        val country = if (BriefingNewsEdition.countryLanguages[localCountry]?.contains(language) == true) {
            localCountry
        } else {
            home
        }
        val hl = if (country == home) language else "$language-$country"
        return BriefingNewsEdition(country, language, hl, "$country:$language")
    }
}

package app.miri

/** Runs the judge on [query]. */
class ForecastLoader(private val loader: VoiceJudge, private val query: String) {
    /** Returns the judge's result. */
    suspend fun load() = loader.judge(query)
}

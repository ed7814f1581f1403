package app.miri

/**
 * The buffered speech of a voice session as one request: the inputs and the transcripts each
 * joined in arrival order, blank parts left out. Null when nothing but blanks was buffered.
 */
internal fun mergeSpeechRequests(requests: List<SpeechRequest>): SpeechRequest? {
    val input = requests.map { it.input.trim() }.filter { it.isNotEmpty() }.joinToString("\n")
    val transcript = requests.map { it.transcript.trim() }.filter { it.isNotEmpty() }.joinToString("\n")
    if (input.isEmpty() && transcript.isEmpty()) return null
    return SpeechRequest(input, transcript)
}

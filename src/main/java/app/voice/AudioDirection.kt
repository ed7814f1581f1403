package app.voice

/** Which way a stretch of audio runs: captured from the microphone or played out. */
enum class AudioDirection { INPUT, OUTPUT }

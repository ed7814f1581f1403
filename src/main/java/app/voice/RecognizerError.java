package app.voice;

/**
 * Why on-device dictation failed, as sent on the controller's event channel. RecognitionCallbacks
 * maps SpeechRecognizer's error codes: network and server errors to NETWORK, audio to AUDIO, busy
 * to BUSY, missing permission to PERMISSION, unsupported or unavailable language to LANGUAGE, the
 * rest to UNAVAILABLE; NO_RECOGNIZER is sent when the device has no recognition service.
 */
public enum RecognizerError {
    NETWORK,
    AUDIO,
    BUSY,
    PERMISSION,
    LANGUAGE,
    UNAVAILABLE,
    NO_RECOGNIZER
}

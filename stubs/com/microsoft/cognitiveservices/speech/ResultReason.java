// Stand-in for com.microsoft.cognitiveservices.speech.ResultReason.
package com.microsoft.cognitiveservices.speech;

public enum ResultReason {
    NoMatch, Canceled, RecognizingSpeech, RecognizedSpeech, RecognizingKeyword, RecognizedKeyword
}

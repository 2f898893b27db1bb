/*
 * Stand-in for the net.gotev speech library's callback, which no registry serves here. Its calls
 * come on the main thread, from Android's SpeechRecognizer.
 */
package net.gotev.speech;

import java.util.List;

public interface SpeechDelegate {
    /** The user has started to speak. */
    void onStartOfSpeech();

    /** Loudness of the input, as reported by the recognizer. */
    void onSpeechRmsChanged(float value);

    /** Words recognized so far. */
    void onSpeechPartialResults(List<String> results);

    /** The best match for what was said, or "" when nothing was recognized. */
    void onSpeechResult(String result);
}

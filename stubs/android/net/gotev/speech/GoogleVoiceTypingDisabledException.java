/*
 * Stand-in for the net.gotev speech library's "voice typing disabled" error, which no registry
 * serves here. Thrown when the recognition service refuses to listen for this app.
 */
package net.gotev.speech;

public class GoogleVoiceTypingDisabledException extends Exception {
    public GoogleVoiceTypingDisabledException(Throwable cause) {
        super("Voice typing is disabled", cause);
    }
}

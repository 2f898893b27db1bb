/*
 * Stand-in for the net.gotev speech library's "no recognizer" error, which no registry serves
 * here. Thrown when this device has no speech recognition service.
 */
package net.gotev.speech;

public class SpeechRecognitionNotAvailable extends Exception {
    public SpeechRecognitionNotAvailable() {
        super("Speech recognition not available");
    }
}

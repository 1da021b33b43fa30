/*
 * Checked exception whose message is the given text, a space, then the audio format's string form.
 * The one-argument form supplies a fixed prefix.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor.AudioFormat;

public final class UnhandledInputFormatException extends Exception {
    public UnhandledInputFormatException(String logMessage, AudioFormat format) {
        super(logMessage + " " + format);
    }

    public UnhandledInputFormatException(AudioFormat format) {
        this("Unhandled input format:", format);
    }
}

package unnamed;

public final class UnhandledInputFormatException extends Exception {
    public UnhandledInputFormatException(String logMessage, InputFormat format) {
        // The message is the text, a space, then the format's string form, e.g. "Unhandled input
        // format: X".
        super(logMessage + " " + format);
    }

    public UnhandledInputFormatException(InputFormat format) {
        this("Unhandled input format:", format);
    }
}

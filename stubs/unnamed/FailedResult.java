// Stands in for Kotlin's Result.Failure (the value a failed runCatching holds) under the name the
// app's files use.
package unnamed;

public final class FailedResult {
    public final Throwable exception;

    public FailedResult(Throwable exception) {
        this.exception = exception;
    }
}

// Stand-in for Kotlin's Result.exceptionOrNull under this fragment's name: the failure a
// runCatching-style value holds, or null for a success.
package unnamed;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static Throwable isFailure(Object result) {
        return result instanceof FailedResult ? ((FailedResult) result).exception : null;
    }
}

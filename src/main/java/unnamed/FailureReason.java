package unnamed;

/** The reason behind a sign-in failure, from the status code of Google's service in its causes. */
public enum FailureReason {
    NONE,
    CANCELLATION,
    NETWORK,
    TIMEOUT,
    DEVELOPER_ERROR,
    OTHER
}

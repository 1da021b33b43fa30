package unnamed;

/** The kind of a sign-in failure, from the credential exception and the type it carries. */
public enum FailureKind {
    CANCELLED,
    NO_CREDENTIAL,
    INVALID_CREDENTIAL,
    UNAVAILABLE,
    UNSUPPORTED,
    INTERRUPTED,
    REQUEST,
    OTHER
}

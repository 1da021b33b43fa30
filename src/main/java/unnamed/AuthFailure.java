package unnamed;

/** How a sign-in request failed: its kind, the reason Google's service gave, and that service's status code (null when none came). */
public final class AuthFailure {
    public final FailureKind kind;
    public final FailureReason reason;
    public final Integer status;

    public AuthFailure(FailureKind kind, FailureReason reason, Integer status) {
        this.kind = kind;
        this.reason = reason;
        this.status = status;
    }
}

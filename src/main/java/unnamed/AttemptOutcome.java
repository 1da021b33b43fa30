package unnamed;

/** What one line of a sign-in attempt's log tells: its start and end, how it failed, and what its activity went through. */
public enum AttemptOutcome {
    START,
    END,
    CANCELLED,
    FAILED,
    ACTIVITY_RESUMED,
    ACTIVITY_PAUSED,
    ACTIVITY_STOPPED,
    ACTIVITY_DESTROYED
}

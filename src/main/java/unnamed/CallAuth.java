package unnamed;

/** The stored call auth: owner, server origin, generation and bearer token. */
public final class CallAuth {
    public final String owner;
    public final String origin;
    public final String generation;
    public final String token;

    public CallAuth(String owner, String origin, String generation, String token) {
        this.owner = owner;
        this.origin = origin;
        this.generation = generation;
        this.token = token;
    }
}

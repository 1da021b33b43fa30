// Stand-in: one registered function handler (library unknown).
package unnamed;

public final class RegisteredHandler {
    public final HandlerSource source;
    public final Object extra;
    public final int kind;

    public RegisteredHandler(HandlerSource source, Object extra, int kind) {
        this.source = source;
        this.extra = extra;
        this.kind = kind;
    }
}

// Stand-in: what a RegisteredHandler is built from (library unknown).
package unnamed;

public interface HandlerSource {
}

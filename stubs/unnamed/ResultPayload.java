// Stand-in: Compose's Composer (the composition a composable lambda runs in).
package unnamed;

public interface ResultPayload {
}

// Stands for Compose's Composer, as handed to composable restart lambdas.
package unnamed;

public interface ResultPayload {
}

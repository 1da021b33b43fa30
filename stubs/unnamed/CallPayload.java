// Stand-in: a Compose-generated composable lambda (content slot) passed through restart lambdas.
package unnamed;

public interface CallPayload {
}

// Stand-in: Compose's rememberComposableLambda: the lambda itself, as nothing recomposes here.
package unnamed;

public final class LambdaFactory {
    public static Object create(int key, Object lambda, ResultPayloadImpl composer) {
        return lambda;
    }
}

// Stand-in: Compose's Composer as restart lambdas receive it.
package unnamed;

public interface CallRequest {
}

// Stand-in: Compose's MutableInteractionSource.
package unnamed;

public interface InteractionSink {
    boolean tryEmit(Object interaction);
}

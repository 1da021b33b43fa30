/*
 * Adapts a FrameHandler so that both callbacks reach delegate with owner standing in. attach
 * passes owner instead of the given context, and dispatch forwards owner.getRequest() in place of
 * the incoming request.
 */
package unnamed;

/** Forwards callbacks to {@code delegate}, reporting {@code owner} as their source. */
public final class ForwardingHandler implements FrameHandler {
   public final FrameProvider owner;
   public final FrameHandler delegate;

   public ForwardingHandler(FrameProvider owner, FrameHandler delegate) {
      this.owner = owner;
      this.delegate = delegate;
   }

   @Override
   public final void attach(StreamContext context, FrameHeader header) {
      this.delegate.attach(this.owner, header);
   }

   @Override
   public final void dispatch(FrameRequest request) {
      this.delegate.dispatch(this.owner.getRequest());
   }
}

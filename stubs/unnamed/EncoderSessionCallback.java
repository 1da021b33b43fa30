// Stand-in: CameraX's callback on an encoder session's configure future: the session becomes READY, or RELEASED on failure.
package unnamed;

public final class EncoderSessionCallback implements FutureCallbacks.Callback {
    public final EncoderSession session;

    public EncoderSessionCallback(EncoderSession session) {
        this.session = session;
    }

    @Override
    public void onSuccess(Object value) {
        session.state = 4;
    }

    @Override
    public void onFailure(Throwable error) {
        session.state = 5;
    }
}

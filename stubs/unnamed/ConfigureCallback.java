// Stand-in: CameraX Recorder's callback on a configured encoder session: on failure the recorder drops the session.
package unnamed;

public final class ConfigureCallback implements FutureCallbacks.Callback {
    public final RecorderImpl recorder;
    public final EncoderSession session;
    public final boolean retry;

    public ConfigureCallback(RecorderImpl recorder, EncoderSession session, boolean retry) {
        this.recorder = recorder;
        this.session = session;
        this.retry = retry;
    }

    @Override
    public void onSuccess(Object value) {
    }

    @Override
    public void onFailure(Throwable error) {
        if (recorder.recorder.encoderSession == session) recorder.recorder.encoderSession = null;
    }
}

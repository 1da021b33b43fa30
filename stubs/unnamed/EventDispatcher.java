// Stand-in: media3's listeners: a media-source listener (onSuccess/onError) and the analytics collector (sessions, events).
package unnamed;

public interface EventDispatcher {
    void onSuccess(Integer windowIndex, EventData mediaPeriodId, Progress loadData);

    void onError(Integer windowIndex, EventData mediaPeriodId, Exception error);

    EventSession newEventSession();

    void sendEvent(EventSession session, int eventCode, SessionRunnable event);
}

// Stand-in: media3's MediaSourceEventListener: a media-source load succeeded (onSuccess) or failed (onError).
package unnamed;

public interface EventDispatcher {
    void onSuccess(Integer windowIndex, EventData mediaPeriodId, Progress loadData);

    void onError(Integer windowIndex, EventData mediaPeriodId, Exception error);
}

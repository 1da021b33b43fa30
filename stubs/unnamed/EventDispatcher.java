// Stand-in: media3's analytics collector as the media-source list's forwarding listener posts to it: a
// load's data for a period (onSuccess) or a failure (onError).
package unnamed;

public interface EventDispatcher {
    void onSuccess(Integer windowIndex, RequestId mediaPeriodId, StreamData loadData);

    void onError(Integer windowIndex, RequestId mediaPeriodId, Exception error);
}

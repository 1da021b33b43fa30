/*
 * Callbacks for a streamed request: the request's start and end, the start of each indexed part,
 * each chunk and chunk end, and a failure with its IOException and whether the attempt was
 * retried.
 */
package unnamed;

import java.io.IOException;

public interface StreamListener {
    void onPartStart(int bodyBytesTransferred, RequestId syncRequest, LoadInfo part, StreamData streamOutput, int partIndex);
    void onChunk(int bodyBytesTransferred, RequestId syncRequest, StreamData streamOutput);
    void onChunkEnd(int bodyBytesTransferred, RequestId syncRequest, StreamData streamOutput);
    void onRequestStart(int bodyBytesTransferred, RequestId syncRequest, LoadInfo part, StreamData streamOutput);
    void onRequestEnd(int statusArray, RequestId syncRequest, LoadInfo part, StreamData streamOutput);
    void onFailure(int bodyBytesTransferred, RequestId syncRequest, LoadInfo part, StreamData streamOutput, IOException cause, boolean retried);
}

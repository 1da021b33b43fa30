// Stand-in: a worker run that returned a result.
package unnamed;

public final class ResultEvent extends WorkEvent {
    public final WorkerResult result;

    public ResultEvent(WorkerResult result) {
        this.result = result;
    }
}

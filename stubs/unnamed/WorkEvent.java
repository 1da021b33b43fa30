// Stand-in: how a WorkManager worker's run ended (WorkerWrapper's resolution).
package unnamed;

public abstract class WorkEvent {
}

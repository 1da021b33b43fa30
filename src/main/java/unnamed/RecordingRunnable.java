package unnamed;

public final class RecordingRunnable implements Runnable {
    public final int action;
    public final VideoRecorder recorder;

    public RecordingRunnable(VideoRecorder recorder, int action) {
        this.action = action;
        this.recorder = recorder;
    }

    /**
     * Action 0 services a pending recording. Any other action retries surface initialization with
     * the stored request and settings.
     */
    @Override
    public final void run() {
        int i = this.action;
        boolean startPaused = false;
        VideoRecorder recorder = this.recorder;
        switch (i) {
            case 0: {
                Record recordToStart;
                int errorCode;
                Record recordToFinalize;
                RuntimeException finalizeException;
                // Decisions are made under the lock, but starting or finalizing runs after it is
                // released. Those calls never run while recorder.lock is held.
                synchronized (recorder.lock) {
                    CameraLog.debug("Recorder", "tryServicePendingRecording on state: " + recorder.state);
                    int ordinal = recorder.state.ordinal();
                    boolean paused = true;
                    recordToStart = null;
                    check: {
                        // Only state ordinals 1 and 2 have a pending recording to service. Ordinal
                        // 1 starts it unpaused and ordinal 2 starts it paused; any other state
                        // does nothing.
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                errorCode = 0;
                                recordToFinalize = null;
                                finalizeException = null;
                                break check;
                            }
                        } else {
                            paused = false;
                        }
                        // When sourceState is 3 the pending recording is dropped. The field is
                        // cleared and the state restored before it is finalized with error code 4.
                        if (recorder.sourceState == 3) {
                            recordToFinalize = recorder.pendingRecording;
                            recorder.pendingRecording = null;
                            recorder.restoreState();
                            finalizeException = VideoRecorder.PENDING_RECORDING_ERROR;
                            errorCode = 4;
                            startPaused = paused;
                        } else {
                            // A pending recording is activated only when nothing is active, no
                            // reset is pending and a source exists. Otherwise it stays pending and
                            // nothing is started.
                            if (recorder.activeRecording == null && !recorder.needsReset) {
                                if (recorder.activeSource != null) {
                                    recordToStart = recorder.activatePendingRecording(recorder.state);
                                    errorCode = 0;
                                    startPaused = paused;
                                    finalizeException = null;
                                    recordToFinalize = null;
                                    break check;
                                }
                            } else {
                                CameraLog.warn("Recorder",
                                        "PendingRecording is not handled, active recording = " + recorder.activeRecording
                                        + ", need reset flag = " + recorder.needsReset);
                            }
                            errorCode = 0;
                            startPaused = paused;
                            recordToFinalize = null;
                            finalizeException = null;
                        }
                    }
                }
                if (recordToStart != null) {
                    recorder.startRecording(recordToStart, startPaused);
                } else if (recordToFinalize != null) {
                    recorder.finalizeRecording(recordToFinalize, errorCode, finalizeException);
                }
                return;
            }
            default: {
                VideoSurfaceRequest request = recorder.surfaceRequest;
                if (request != null) {
                    recorder.initializeSurface(request, recorder.surfaceSettings, false);
                } else {
                    ErrorReporter.report("surface request is required to retry initialization.");
                }
                return;
            }
        }
    }
}

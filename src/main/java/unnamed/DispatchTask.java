package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.util.Log;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import android.view.AttachedSurfaceControl;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.URLUtil;
import android.window.SurfaceSyncGroup;

import androidx.arch.core.util.Function;
import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import androidx.media3.common.util.Assertions;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.oney.WebRTCModule.WebRTCModule;
import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager;
import com.galdelia.android.store.GaldeliaDatasource;
import com.galdelia.android.utils.FirebaseAppInstanceIdProvider;
import com.galdelia.android.utils.GaldeliaStartup;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import org.webrtc.AudioTrack;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoTrack;

/**
 * Runnable that performs one of several deferred actions, selected by {@code kind}.
 */
public final class DispatchTask implements Runnable {
    /**
     * The meaning and type of target, argument and extra depend on kind. Each case casts them, so
     * a mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    /**
     * The parameter order (target, argument, kind, extra) differs from the field order.
     */
    public DispatchTask(Object target, Object argument, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                KeyEventHolder eventHolder = (KeyEventHolder) this.target;
                EventKey key = (EventKey) this.argument;
                KeyEvent event = (KeyEvent) this.extra;
                KeyHandler handler = (KeyHandler) eventHolder.handler;
                // A key that shouldHandle accepts is dispatched now. Any other key is queued for
                // its target. pending is cleared on both paths.
                if (handler.shouldHandle(key)) {
                    handler.dispatch(event, false, false);
                } else {
                    KeyEventQueue dispatcher = handler.dispatcher;
                    EventTarget eventTarget = key.target;
                    dispatcher.enqueue(1, new QueuedEventTask(dispatcher, 1), eventTarget, true);
                }
                eventHolder.pending = null;
                return;
            }
            case 1: {
                KeyHandler keyHandler = (KeyHandler) this.target;
                EventTypeData eventData = (EventTypeData) this.extra;
                // A suppressed handler drops the event.
                if (!keyHandler.isSuppressed()) {
                    EventDispatchers.dispatch(keyHandler.eventTarget, eventData);
                    return;
                }
                return;
            }
            case 2: {
                EventHost eventHost = (EventHost) this.target;
                Pair<Integer, RequestId> data = (Pair<Integer, RequestId>) this.argument;
                StreamData progress = (StreamData) this.extra;
                ((EventDispatcher) eventHost.host.listener).onSuccess((Integer) data.first, (RequestId) data.second, progress);
                return;
            }
            case 3: {
                EventHost eventHost = (EventHost) this.target;
                Pair<Integer, RequestId> data = (Pair<Integer, RequestId>) this.argument;
                Exception exception = (Exception) this.extra;
                ((EventDispatcher) eventHost.host.listener).onError((Integer) data.first, (RequestId) data.second, exception);
                return;
            }
            case 4: {
                com.oney.WebRTCModule.c peerConnection = (com.oney.WebRTCModule.c) this.target;
                RtpReceiver receiver = (RtpReceiver) this.argument;
                MediaStream[] receiverStreams = (MediaStream[]) this.extra;
                RtpTransceiver transceiver = null;
                // The transceiver is the one whose receiver id equals this receiver's id. If none
                // matches, no event is sent and nothing is registered.
                for (RtpTransceiver candidate : peerConnection.d.getTransceivers()) {
                    if (Objects.equals(candidate.getReceiver().id(), receiver.id())) {
                        transceiver = candidate;
                        break;
                    }
                }
                if (transceiver != null) {
                    MediaStreamTrack track = receiver.track();
                    // A track id already present in g is registered only once. Later events for it
                    // skip the adapter setup and go straight to building the event.
                    if (!peerConnection.g.containsKey(track.id())) {
                        if (track.kind().equals("video")) {
                            VideoTrackAdapters adapters = peerConnection.h;
                            VideoTrack videoTrack = (VideoTrack) track;
                            String trackId = videoTrack.id();
                            // A second adapter for the same track id is refused with a warning.
                            // The track is still put in g below.
                            if (((HashMap) adapters.adapters).containsKey(trackId)) {
                                Log.w("pge", "Attempted to add adapter twice for track ID: " + trackId);
                            } else {
                                TrackMuteMonitor monitor = new TrackMuteMonitor(adapters, trackId);
                                LogHelper.log("Created adapter for ", trackId, "pge");
                                ((HashMap) adapters.adapters).put(trackId, monitor);
                                videoTrack.addSink(monitor);
                                if (!monitor.disposed) {
                                    // Any earlier task is cancelled under the monitor's lock
                                    // before the new one is scheduled, so only one check task
                                    // stays live per monitor.
                                    synchronized (monitor) {
                                        TimerTask previousTask = monitor.task;
                                        if (previousTask != null) {
                                            previousTask.cancel();
                                        }
                                        MuteCheckTask checkTask = new MuteCheckTask(monitor);
                                        monitor.task = checkTask;
                                        ((Timer) adapters.timer).schedule(checkTask, 3000L, 1500L);
                                    }
                                }
                            }
                        }
                        peerConnection.g.put(track.id(), track);
                    }
                    WritableMap params = Arguments.createMap();
                    WritableArray streamsArray = Arguments.createArray();
                    for (MediaStream mediaStream : receiverStreams) {
                        // A stream id keeps the same tag across events. A random UUID is made only
                        // the first time an id is seen.
                        String streamReactTag = (String) peerConnection.e.get(mediaStream.getId());
                        if (streamReactTag == null) {
                            streamReactTag = UUID.randomUUID().toString();
                            peerConnection.e.put(mediaStream.getId(), streamReactTag);
                        }
                        // f is updated on every event, so the tag maps to the latest MediaStream
                        // object for that id.
                        peerConnection.f.put(streamReactTag, mediaStream);
                        int peerConnectionId = peerConnection.b;
                        WritableMap streamMap = Arguments.createMap();
                        streamMap.putString("streamId", mediaStream.getId());
                        streamMap.putString("streamReactTag", streamReactTag);
                        WritableArray tracksArray = Arguments.createArray();
                        for (VideoTrack videoTrack : mediaStream.videoTracks) {
                            tracksArray.pushMap(ReactEventBuilder.trackMap(peerConnectionId, videoTrack));
                        }
                        for (AudioTrack audioTrack : mediaStream.audioTracks) {
                            tracksArray.pushMap(ReactEventBuilder.trackMap(peerConnectionId, audioTrack));
                        }
                        streamMap.putArray("tracks", tracksArray);
                        streamsArray.pushMap(streamMap);
                    }
                    params.putArray("streams", streamsArray);
                    params.putMap("receiver", ReactEventBuilder.receiverMap(peerConnection.b, receiver));
                    params.putInt("transceiverOrder", peerConnection.a());
                    params.putMap("transceiver", ReactEventBuilder.transceiverMap(peerConnection.b, transceiver));
                    params.putInt("pcId", peerConnection.b);
                    peerConnection.i.sendEvent("peerConnectionOnTrack", params);
                    return;
                }
                return;
            }
            case 5: {
                ViewSyncState viewSyncState = (ViewSyncState) this.target;
                SurfaceView surfaceView = (SurfaceView) this.argument;
                CompletionRunnable completionRunnable = (CompletionRunnable) this.extra;
                AttachedSurfaceControl surfaceControl = surfaceView.getRootSurfaceControl();
                // Without a root surface control, nothing runs, including completionRunnable.
                if (surfaceControl != null) {
                    SurfaceSyncGroup surfaceSyncGroup = SyncGroupFactory.create();
                    viewSyncState.syncGroup = surfaceSyncGroup;
                    // The surface control is added to the sync group before completionRunnable
                    // runs, and the transaction is applied last.
                    Assertions.checkState(surfaceSyncGroup.add(surfaceControl, new SyncCallback(7)));
                    completionRunnable.run();
                    SurfaceTransactions.apply(surfaceControl, TransactionFactory.create());
                    return;
                }
                return;
            }
            case 6: {
                PrintDownloader printDownloader = (PrintDownloader) this.target;
                String url = printDownloader.url;
                PrintDocumentAdapter.WriteResultCallback writeResultCallback = (PrintDocumentAdapter.WriteResultCallback) this.argument;
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.extra;
                InputStream inputStream = null;
                try {
                    // Content URLs are read through the ContentResolver. Any other URL is opened
                    // with java.net.URL.
                    if (URLUtil.isContentUrl(url)) {
                        Context context = (Context) printDownloader.context.get();
                        if (context != null) {
                            ContentResolver contentResolver = context.getContentResolver();
                            if (contentResolver != null) {
                                inputStream = contentResolver.openInputStream(Uri.parse(url));
                            }
                        }
                    } else {
                        inputStream = new URL(url).openStream();
                    }
                    // With no stream, for example when context.get() returned null, the method
                    // returns without calling the write callback.
                    if (inputStream == null) {
                        return;
                    }
                    try (InputStream input = inputStream) {
                        try (FileOutputStream fileOutputStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor())) {
                            byte[] buffer = new byte[8192];
                            int read;
                            // read returns -1 at end of stream. Only the bytes actually read are
                            // written, so the last partial buffer is copied correctly.
                            while ((read = input.read(buffer)) != -1) {
                                fileOutputStream.write(buffer, 0, read);
                            }
                        }
                        // The inner try has already closed the output stream, so the data is
                        // flushed to the descriptor before the finish callback runs.
                        writeResultCallback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure, including opening the URL, is wrapped with the URL and reported
                    // through notifyFailure.
                    PrintDownloader.notifyFailure(writeResultCallback, new DataUriLoadException(url, e), printDownloader.listener);
                }
                return;
            }
            case 7: {
                WorkProcessor workProcessor = (WorkProcessor) this.target;
                CompleterFuture runFuture = (CompleterFuture) this.argument;
                WorkRunner workRunner = (WorkRunner) this.extra;
                boolean shouldReschedule = true;
                try {
                    // If the future fails or the wait is interrupted, shouldReschedule keeps its
                    // default of true.
                    shouldReschedule = (Boolean) runFuture.delegate.get();
                } catch (InterruptedException | ExecutionException e) {
                }
                GenerationalWorkId generationalId;
                ArrayList<ExecutionObserver> listenersCopy;
                synchronized (workProcessor.lock) {
                    generationalId = WorkSpecs.toGenerationalId(workRunner.workSpec);
                    String workId = generationalId.workId;
                    // Only the runner registered for this id is removed. A newer runner started
                    // for the same id after this one stays registered.
                    if (workProcessor.getRunner(workId) == workRunner) {
                        workProcessor.remove(workId);
                    }
                    LogProvider.get().info(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + " " + workId + " executed; reschedule = " + shouldReschedule);
                    // Observers are called on a copy, outside the lock, so the listener list can
                    // change while they run.
                    listenersCopy = new ArrayList<>(workProcessor.listeners);
                }
                for (ExecutionObserver observer : listenersCopy) {
                    observer.onExecuted(generationalId, shouldReschedule);
                }
                return;
            }
            case 8:
                PseudoSelectorManager.c((PseudoSelectorManager) this.target, (View) this.argument, (View) this.extra);
                return;
            case 9: {
                RecorderImpl recorderImpl = (RecorderImpl) this.target;
                VideoSurfaceRequest surfaceRequest = (VideoSurfaceRequest) this.argument;
                ClosableSurface closableSurface = (ClosableSurface) this.extra;
                if (!surfaceRequest.surfaceFuture.delegate.isDone()) {
                    EncoderSession currentSession = recorderImpl.recorder.encoderSession;
                    boolean configure = false;
                    // Only a session already configured with this same request is kept.
                    switch (StateOrdinals.of(currentSession.state)) {
                        case 0:
                        case 2:
                        case 4:
                            configure = true;
                            break;
                        case 1:
                        case 3:
                            if (((VideoSurfaceRequest) currentSession.surfaceRequest) != surfaceRequest) {
                                configure = true;
                            }
                            break;
                        default:
                            IllegalStateReporter.report(StateNames.toName(currentSession.state), " is not handled", "State ");
                            return;
                    }
                    if (configure) {
                        VideoRecorder recorder = recorderImpl.recorder;
                        EncoderSession newSession = new EncoderSession(recorder.encoderFactory, recorder.sequentialExecutor, recorder.encoderExecutor);
                        EncoderSettings encoderSettings = (EncoderSettings) VideoRecorder.resolveEncoderSettings(recorderImpl.recorder.mediaSpec);
                        DynamicRangeProfile rangeSpec = surfaceRequest.rangeSpec;
                        VideoProfileResult resolved = VideoProfileResolver.resolve(recorderImpl.recorder.videoCapabilities, rangeSpec, encoderSettings);
                        MediaFormatInfo mediaFormatInfo = encoderSettings.mediaFormatInfo;
                        Size size = surfaceRequest.size;
                        Range<Integer> range = surfaceRequest.range;
                        VideoProfileData videoProfileData = resolved.profile;
                        Object resolvedConfig = (videoProfileData != null ? new WorkArgs(resolved.mimeType, closableSurface, mediaFormatInfo, size, videoProfileData, rangeSpec, range) : new SurfaceSourceFactory(resolved.mimeType, closableSurface, mediaFormatInfo, size, rangeSpec, range)).get();
                        EncoderConfig encoderConfig = (EncoderConfig) resolvedConfig;
                        boolean applyDataSpaceQuirk = recorderImpl.recorder.applyDataSpaceQuirk;
                        if (Intrinsics.areEqual(encoderConfig.colorSpace, ColorSpace.UNSPECIFIED)) {
                            MediaCodecDefaultDataSpaceQuirk dataSpaceQuirk = (MediaCodecDefaultDataSpaceQuirk) QuirkRegistry.quirks.get(MediaCodecDefaultDataSpaceQuirk.class);
                            if (applyDataSpaceQuirk && dataSpaceQuirk != null) {
                                ColorSpace fallbackColorSpace = ColorSpace.QUIRK_FALLBACK;
                                EncoderConfigBuilder builder = new EncoderConfigBuilder();
                                builder.mimeType = encoderConfig.mimeType;
                                builder.profile = encoderConfig.profile;
                                builder.inputTimebase = encoderConfig.inputTimebase;
                                builder.resolution = encoderConfig.resolution;
                                builder.colorFormat = encoderConfig.colorFormat;
                                builder.colorSpace = encoderConfig.colorSpace;
                                builder.frameRate = encoderConfig.frameRate;
                                builder.captureFrameRate = encoderConfig.captureFrameRate;
                                builder.iFrameInterval = encoderConfig.iFrameInterval;
                                builder.bitrate = encoderConfig.bitrate;
                                // colorSpace was copied above and is overwritten here; the later
                                // assignment wins. The rewrite happens only when the resolved
                                // color space is UNSPECIFIED, the flag is set and the quirk is
                                // registered.
                                builder.colorSpace = fallbackColorSpace;
                                encoderConfig = builder.build();
                            }
                        }
                        recorderImpl.recorder.encoderConfig = encoderConfig;
                        ListenableFuture configureFuture;
                        // The session was just constructed, so this branch runs only if its
                        // constructor leaves it in a state other than ordinal 0. The result is
                        // then an already failed future.
                        if (StateOrdinals.of(newSession.state) != 0) {
                            IllegalStateException stateException = new IllegalStateException("configure() shouldn't be called in "
                                    .concat(StateNames.toName(newSession.state)));
                            configureFuture = new FailedFuture(1, stateException);
                        } else {
                            // State 2 and the request are set before the futures are built, so the
                            // session's toString in the tags below already reflects them.
                            newSession.state = 2;
                            newSession.surfaceRequest = surfaceRequest;
                            CameraLog.debug("VideoEncoderSession", "Create VideoEncoderSession: " + newSession);
                            CaptureCollector releasedCompleter = new CaptureCollector();
                            releasedCompleter.cancellationFuture = new SettableResult();
                            CompleterFuture releasedFuture = new CompleterFuture(releasedCompleter);
                            releasedCompleter.future = releasedFuture;
                            releasedCompleter.tag = StateOrdinals.class;
                            try {
                                newSession.releasedCompleter = releasedCompleter;
                                releasedCompleter.tag = "ReleasedFuture " + newSession;
                            } catch (Exception e) {
                                // If wiring the completer fails, its future fails with that
                                // exception instead of being left unresolved.
                                releasedFuture.setException(e);
                            }
                            newSession.releasedFuture = releasedFuture;
                            CaptureCollector readyToReleaseCompleter = new CaptureCollector();
                            readyToReleaseCompleter.cancellationFuture = new SettableResult();
                            CompleterFuture readyToReleaseFuture = new CompleterFuture(readyToReleaseCompleter);
                            readyToReleaseCompleter.future = readyToReleaseFuture;
                            readyToReleaseCompleter.tag = StateOrdinals.class;
                            try {
                                newSession.readyToReleaseCompleter = readyToReleaseCompleter;
                                readyToReleaseCompleter.tag = "ReadyToReleaseFuture " + newSession;
                            } catch (Exception e) {
                                readyToReleaseFuture.setException(e);
                            }
                            newSession.readyToReleaseFuture = readyToReleaseFuture;
                            CompleterFuture configuredFuture = FutureAdapters.getFuture(new TaskCallback(newSession, surfaceRequest, 23, encoderConfig));
                            FutureCallbacks.addCallback(configuredFuture, new EncoderSessionCallback(newSession), (Executor) newSession.executor);
                            configureFuture = FutureCallbacks.nonCancellationPropagating(configuredFuture);
                        }
                        VideoRecorder currentRecorder = recorderImpl.recorder;
                        // The new session replaces the current one even when configureFuture
                        // failed. ConfigureCallback is given this new session to handle either
                        // outcome.
                        currentRecorder.encoderSession = newSession;
                        FutureCallbacks.addCallback(configureFuture, new ConfigureCallback(recorderImpl, newSession, false), currentRecorder.sequentialExecutor);
                        return;
                    }
                }
                // Reached when the request was already serviced, or when the current session was
                // configured with this same request.
                CameraLog.info("Recorder", "Ignore the SurfaceRequest " + surfaceRequest + " isServiced: " + surfaceRequest.surfaceFuture.delegate.isDone() + " VideoEncoderSession: " + recorderImpl.recorder.encoderSession + " has been configured with a persistent in-progress recording.");
                return;
            }
            case 10:
                ((EventBridge) this.target).dispatchEntry((EventRequest) this.argument, (Map.Entry) this.extra);
                return;
            case 11: {
                SurfaceViewHolder surfaceViewHolder = (SurfaceViewHolder) this.target;
                VideoSurfaceRequest request = (VideoSurfaceRequest) this.argument;
                TaskCallback requestListener = (TaskCallback) this.extra;
                SurfaceRequestHandler requestHandler = surfaceViewHolder.requestHandler;
                // The previous request is cancelled before the flag is checked, so it is cancelled
                // on both paths.
                requestHandler.cancelPreviousRequest();
                // needsInvalidate is consumed once. The request gets no surface, and the handler
                // state is not replaced.
                if (requestHandler.needsInvalidate) {
                    requestHandler.needsInvalidate = false;
                    request.willNotProvideSurface();
                    request.invalidation.set(null);
                } else {
                    requestHandler.surfaceRequest = request;
                    requestHandler.listener = requestListener;
                    Size targetSize = request.size;
                    requestHandler.targetSize = targetSize;
                    requestHandler.surfaceProvided = false;
                    if (!requestHandler.tryToComplete()) {
                        CameraLog.debug("SurfaceViewImpl", "Wait for new Surface creation.");
                        // When no surface can be given now, the holder is fixed to the requested
                        // size. The request then waits for a new surface to be created.
                        requestHandler.owner.surfaceView.getHolder().setFixedSize(targetSize.getWidth(), targetSize.getHeight());
                    }
                }
                return;
            }
            case 12:
                ((com.galdelia.android.c) this.extra).a(((GaldeliaDatasource) this.target).a.getEventsFromParams((Map) this.argument != null ? new JsonConverter().toJson((Map) this.argument) : null));
                return;
            case 13: {
                GaldeliaStartup galdeliaStartup = (GaldeliaStartup) this.target;
                String[] instanceIds = (String[]) this.argument;
                CountDownLatch countDownLatch = (CountDownLatch) this.extra;
                try {
                    Log.d("GaldeliaStartup", "Starting Firebase app instance id retrieval");
                    instanceIds[0] = new FirebaseAppInstanceIdProvider().a(galdeliaStartup.b);
                    Log.d("GaldeliaStartup", "Completed Firebase app instance id retrieval");
                } catch (Exception e) {
                    Log.e("GaldeliaStartup", "Exception fetching Firebase app instance id: " + e.getMessage(), e);
                    return;
                } finally {
                    // The latch is counted down on success and on failure, so a waiter is always
                    // released. On failure instanceIds[0] keeps its old value.
                    countDownLatch.countDown();
                }
                return;
            }
            case 14: {
                ListenableFuture pendingFuture = (ListenableFuture) this.target;
                BaseFuture resultFuture = (FutureCompleter) this.argument;
                Function transformer = (Function) this.extra;
                Object value;
                try {
                    value = FutureUtils.getUninterruptibly(pendingFuture);
                } catch (CancellationException e) {
                    resultFuture.cancel(false);
                    return;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    // The ExecutionException is unwrapped so the result fails with the original
                    // cause, or with the wrapper if there is no cause.
                    resultFuture.setException(cause != null ? cause : e);
                    return;
                } catch (RuntimeException | Error e) {
                    resultFuture.setException(e);
                    return;
                }
                try {
                    resultFuture.set(transformer.apply(value));
                } catch (Throwable th) {
                    resultFuture.setException(th);
                }
                return;
            }
            case 15: {
                BaseFuture futureCompleter = (FutureCompleter) this.target;
                JsEventTask jsEventTask = (JsEventTask) this.argument;
                ListenableFuture futureResult = (ListenableFuture) this.extra;
                try {
                    // A result that is already cancelled is neither run nor chained to
                    // futureResult.
                    if (!(futureCompleter.value instanceof CancelledValue)) {
                        jsEventTask.run();
                        futureCompleter.setFuture(futureResult);
                    }
                    return;
                } catch (Throwable th) {
                    // A throw from jsEventTask or setFuture fails the completer.
                    futureCompleter.setException(th);
                    return;
                }
            }
            case 16: {
                AtomicBoolean cancelled = (AtomicBoolean) this.target;
                SurfaceUpdater surfaceUpdater = (SurfaceUpdaterImpl) this.argument;
                PendingSurface pendingSurface = (PendingSurface) this.extra;
                // Must run on the main thread. The flag is set before the surface is removed from
                // both collections.
                Checks.checkState("Surface update cancellation should only occur on main thread.", MainThreadChecks.isMainThread());
                cancelled.set(true);
                ((ArrayList) surfaceUpdater.owner.surfaces).remove(pendingSurface);
                surfaceUpdater.pending.remove(pendingSurface);
                return;
            }
            case 17:
                VideoFileRendererAccess.b((VideoFileRenderer) this.target, (VideoFrame.I420Buffer) this.argument, (VideoFrame) this.extra);
                return;
            case 18: {
                TrackEventTarget trackEventTarget = (TrackEventTarget) this.target;
                androidx.media3.common.Format trackFormat = (androidx.media3.common.Format) this.argument;
                EventCallback eventCallback = (EventCallback) this.extra;
                PlayerListenerBridge relay = (PlayerListenerBridge) trackEventTarget.owner;
                String tag = PlayerUtil.TAG;
                AnalyticsDispatcher analyticsDispatcher = relay.host.analytics;
                EventSession eventSession = analyticsDispatcher.newEventSession();
                analyticsDispatcher.sendEvent(eventSession, 1017, new SessionRunnable(eventSession, trackFormat, 8, eventCallback));
                return;
            }
            case 19:
                WebRTCModule.y((WebRTCModule) this.target, (String) this.argument, (ReadableArray) this.extra);
                return;
            case 20: {
                PeerConnectionOffer peerConnectionOffer = (PeerConnectionOffer) this.target;
                PeerConnection connection = (PeerConnection) this.argument;
                Promise promise = (Promise) this.extra;
                WritableMap sdpInfo = Arguments.createMap();
                WritableMap offerMap = Arguments.createMap();
                SessionDescription localDescription = connection.getLocalDescription();
                // With no local description, sdpInfo stays empty but the promise still resolves.
                if (localDescription != null) {
                    sdpInfo.putString("type", localDescription.type.canonicalForm());
                    sdpInfo.putString("sdp", localDescription.description);
                }
                offerMap.putMap("sdpInfo", sdpInfo);
                offerMap.putArray("transceiversInfo", WebRTCModule.O(peerConnectionOffer.peerConnections, connection));
                promise.resolve(offerMap);
                return;
            }
            case 21: {
                WorkEnqueueLauncher workEnqueueLauncher = (WorkEnqueueLauncher) this.target;
                WorkEnqueueRequest workEnqueueRequest = (WorkEnqueueRequest) this.argument;
                WorkProcessor processor = (WorkProcessor) workEnqueueLauncher.launcher;
                GenerationalWorkId requestId = workEnqueueRequest.generationalId;
                String workId = requestId.workId;
                ArrayList workTags = new ArrayList<>();
                WorkSpecRecord workSpec = (WorkSpecRecord) processor.database.runInTransaction(new WorkSpecQuery(processor, workTags, 2, workId));
                // A missing WorkSpec gets a stop task for this request and registers no runner.
                if (workSpec == null) {
                    LogProvider.get().warning(WorkProcessor.TAG, "Didn't find WorkSpec for id " + requestId);
                    processor.taskExecutor.serialExecutor.execute(new StopWorkTask(4, processor, requestId));
                    return;
                }
                synchronized (processor.lock) {
                    boolean running = false;
                    // Java monitors are reentrant, so taking processor.lock again while it is held
                    // does not block.
                    synchronized (processor.lock) {
                        if (processor.getRunner(workId) != null) {
                            running = true;
                        }
                    }
                    if (running) {
                        Set pendingRequests = (Set) processor.pending.get(workId);
                        // Only the generation of the first pending request is checked. A request
                        // with the same generation joins the set; any other generation gets a stop
                        // task instead.
                        if (((WorkEnqueueRequest) pendingRequests.iterator().next()).generationalId.generation == requestId.generation) {
                            pendingRequests.add(workEnqueueRequest);
                            LogProvider.get().info(WorkProcessor.TAG, "Work " + requestId + " is already enqueued for processing");
                        } else {
                            processor.taskExecutor.serialExecutor.execute(new StopWorkTask(4, processor, requestId));
                        }
                        return;
                    }
                    // A stored generation that differs from the requested one stops this request
                    // rather than starting a runner.
                    if (workSpec.generation != requestId.generation) {
                        processor.taskExecutor.serialExecutor.execute(new StopWorkTask(4, processor, requestId));
                        return;
                    }
                    WorkRunner runner = new WorkRunner(new WorkArgs(processor.context, processor.clock, processor.taskExecutor, processor, processor.database, workSpec, workTags));
                    CompleterFuture launchFuture = Coroutines.launchFuture(runner.args.context.plus(Dispatchers.getDefault()), new WorkRunnerCoroutine(runner, null, 1));
                    // The completion task is registered here, but kind 7 needs processor.lock,
                    // which this thread still holds, so the runner and pending entries below are
                    // in place before kind 7 can check them.
                    DispatchTask completionTask = new DispatchTask(processor, launchFuture, 7, runner);
                    launchFuture.delegate.addListener(completionTask, processor.taskExecutor.serialExecutor);
                    processor.runners.put(workId, runner);
                    HashSet requests = new HashSet<>();
                    requests.add(workEnqueueRequest);
                    processor.pending.put(workId, requests);
                }
                LogProvider.get().info(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + ": processing " + requestId);
                return;
            }
            case 22: {
                AtomicBoolean cancelled = (AtomicBoolean) this.target;
                CaptureCollector captureCollector = (CaptureCollector) this.argument;
                Function0 action = (Function0) this.extra;
                // Once the flag is set, the action is skipped and the collector is left
                // unresolved.
                if (cancelled.get()) {
                    return;
                }
                try {
                    captureCollector.set(action.invoke());
                    return;
                } catch (Throwable th) {
                    captureCollector.setException(th);
                    return;
                }
            }
            case 23: {
                WorkEvent workEvent = (WorkEvent) this.target;
                ResultFlag resultFlag = (ResultFlag) this.argument;
                WorkRunner workRunner = (WorkRunner) this.extra;
                boolean shouldRetry = false;
                if (workEvent instanceof ResultEvent) {
                    WorkerResult result = ((ResultEvent) workEvent).result;
                    WorkSpecStore workSpecStore = workRunner.dao;
                    String workSpecId = workRunner.workSpecId;
                    WorkInfoState state = workSpecStore.getState(workSpecId);
                    ProgressStore progressStore = workRunner.workDatabase.progressStore();
                    // Progress for this work spec is cleared first, whatever the event's outcome.
                    RoomHelper.runTransaction(progressStore.database, false, true, new ClearRunnable(workSpecId, 1));
                    // A null state leaves shouldRetry false, so the flag is set to false.
                    if (state != null) {
                        if (state == WorkInfoState.RUNNING) {
                            WorkSpecRecord workSpec = workRunner.workSpec;
                            String workDescription = workRunner.workDescription;
                            if (result instanceof SuccessResult) {
                                LogProvider.get().debug(DispatchTags.TAG, "Worker result SUCCESS for " + workDescription);
                                // Periodic work never becomes SUCCEEDED. It is rescheduled
                                // instead, and dependents are not unblocked.
                                if (workSpec.isPeriodic()) {
                                    workRunner.reschedule();
                                } else {
                                    workSpecStore.setState(WorkInfoState.SUCCEEDED, workSpecId);
                                    WorkData output = ((SuccessResult) result).output;
                                    RoomHelper.runTransaction(workSpecStore.database, false, true, new DaoTask(26, output, workSpecId));
                                    long currentTimeMillis = System.currentTimeMillis();
                                    DependencyStore dependencyStore = workRunner.dependencyDao;
                                    for (String dependentId : (List<String>) dependencyStore.getBlockedIds(workSpecId)) {
                                        // A dependent is enqueued only if it is BLOCKED and the
                                        // transaction returns true. Every dependent released here
                                        // gets the same timestamp.
                                        if (workSpecStore.getState(dependentId) == WorkInfoState.BLOCKED && (Boolean) RoomHelper.runTransaction(dependencyStore.database, true, false, new BlockedCallable(dependentId, 11))) {
                                            LogProvider.get().debug(DispatchTags.TAG, "Setting status to enqueued for ".concat(dependentId));
                                            workSpecStore.setState(WorkInfoState.ENQUEUED, dependentId);
                                            workSpecStore.setLastEnqueueTime(currentTimeMillis, dependentId);
                                            workRunner.enqueuedIds.add(dependentId);
                                        }
                                    }
                                }
                            } else if (!(result instanceof RetryResult)) {
                                LogProvider.get().debug(DispatchTags.TAG, "Worker result FAILURE for " + workDescription);
                                if (workSpec.isPeriodic()) {
                                    workRunner.reschedule();
                                } else {
                                    workRunner.handleFailure(result);
                                }
                            } else {
                                LogProvider.get().debug(DispatchTags.TAG, "Worker result RETRY for " + workDescription);
                                workRunner.stopWork(-256);
                                shouldRetry = true;
                            }
                        } else if (!state.isFinished()) {
                            workRunner.stopWork(-512);
                            shouldRetry = true;
                        }
                    }
                    resultFlag.value = shouldRetry;
                } else if (workEvent instanceof InterruptEvent) {
                    WorkRunner.handleResult(workRunner, new FailureResult());
                    resultFlag.value = false;
                } else if (workEvent instanceof RetryEvent) {
                    resultFlag.value = WorkRunner.stopWithReason(workRunner, ((RetryEvent) workEvent).reason);
                } else {
                    // An event of an unknown type is reported and the flag is left unchanged.
                    if (!(workEvent instanceof TimeoutEvent)) {
                        IllegalStateReporter.reportUnknown();
                        return;
                    }
                    // A timeout with retry stops using the same code as a RETRY result. Otherwise
                    // it is handled as a failure and the flag becomes false.
                    if (((TimeoutEvent) workEvent).retry) {
                        shouldRetry = WorkRunner.stopWithReason(workRunner, -256);
                    } else {
                        WorkRunner.handleResult(workRunner, new FailureResult());
                    }
                    resultFlag.value = shouldRetry;
                }
                return;
            }
            // The default branch handles every kind not listed above, not only the next number.
            default: {
                byte[][] bytesHolder = (byte[][]) this.target;
                Activity activity = (Activity) this.argument;
                CountDownLatch latch = (CountDownLatch) this.extra;
                io.sentry.react.b logger = io.sentry.react.h.r;
                io.sentry.android.core.r0 buildInfoProvider = io.sentry.react.h.s;
                // The result is stored before countDown. CountDownLatch makes this write visible
                // to a thread returning from await.
                bytesHolder[0] = io.sentry.config.a.d(io.sentry.config.a.b(activity,
                        io.sentry.android.core.internal.util.f.a, logger, buildInfoProvider), logger);
                latch.countDown();
                return;
            }
        }
    }
}

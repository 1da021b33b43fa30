// Stand-ins for CameraX's RecordingRecord and the error log a recorder runnable reports to.
package unnamed;

class Record {
}

final class ErrorReporter {
    static void report(String message) {
        android.util.Log.e("Recorder", message);
    }
}

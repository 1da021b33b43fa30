// Stand-in for CameraX's RecordingRecord.
package unnamed;

class Record {
}

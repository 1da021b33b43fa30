// Stand-ins for media3 ExoPlayer's renderer pieces as a renderer holder sees them: BaseRenderer
// (RenderItem) with its TextRenderer and MetadataRenderer kinds, DefaultMediaClock (RenderHost),
// MediaPeriodHolder (SlotGroup), SampleStream (Track), TrackSelectorResult (Config) and
// ExoTrackSelection (TrackFormats). Decoding is not done here: the hooks are left to subclasses.
package unnamed;

import androidx.media3.common.Format;

abstract class RenderItem {
    int state;
    Track track;
    Format[] formats;
    boolean streamFinal;
    long readingPosition;
    Object periodId;
    final FormatSlot formatHolder = new FormatSlot();

    void onStarted() {
    }

    void onStopped() {
    }

    void onDisabled() {
    }

    void onReset() {
    }

    abstract boolean isEnded();

    /** As media3: the reading position is the end-of-source marker. */
    boolean hasReadToEnd() {
        return readingPosition == Long.MIN_VALUE;
    }

    void replaceStream(Format[] formats, Track track, long startPosition, long offset, Object periodId) {
        this.formats = formats;
        this.track = track;
        this.streamFinal = false;
        this.readingPosition = startPosition;
        this.periodId = periodId;
    }

    /** Stands for media3's FormatHolder. */
    static final class FormatSlot {
        Format format;

        void clear() {
            format = null;
        }
    }
}

abstract class TimeOffsetItem extends RenderItem {
    long finalEndPosition;
}

abstract class MetadataItem extends RenderItem {
}

class RenderHost {
    RenderItem clockSource;
    Object clock;
    boolean standalone;
}

class Track {
}

class SlotGroup {
    Track[] tracks;
    SlotGroup next;
    boolean prepared;
    long offset;
    final Info info = new Info();

    long startPosition() {
        return offset;
    }

    static final class Info {
        boolean sameStreamTransition;
        Object id;
    }
}

interface TrackFormats {
    int length();

    Format getFormat(int index);
}

class Config {
    Object selections;
    boolean[] enabled;

    boolean isEnabled(int index) {
        return enabled[index];
    }
}

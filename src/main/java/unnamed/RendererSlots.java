/*
 * Tracks up to two RenderItems for one track index, a leading item and an optional trailing one,
 * plus a phase and per-item active flags, moving items through states 0 (disabled), 1 (enabled)
 * and 2 (started). processSlot compares an item's track with the SlotGroup's track at slotIndex
 * and leaves the item, replaces its stream, or releases it once its final stream has ended.
 * release drops the host clock if the item supplied it and returns the item to state 0, after
 * which finishSlot resets it while its active flag is set. prepareSlots starts enabled items, and
 * phases 2 and 4 hold the leading item while phase 3 holds the trailing one.
 */
package unnamed;

import androidx.media3.common.util.Assertions;

import java.util.Objects;

public final class RendererSlots {
    public Object leading;
    /**
     * finishSlot resets the leading item only while this is true, then clears it; trailingActive
     * works the same way for the trailing item.
     */
    public boolean leadingActive;
    public int phase;
    public int slotIndex;
    public Object trailing;
    public boolean trailingActive;

    /**
     * Only a started item (state 2) goes back to state 1 and gets onStopped; items in other states
     * are left as they are.
     */
    public static void resumeFromPause(RenderItem renderItem) {
        int i = renderItem.state;
        if (i == 2) {
            Assertions.checkState(i == 2);
            renderItem.state = 1;
            renderItem.onStopped();
        }
    }

    public static boolean isActive(RenderItem renderItem) {
        return renderItem.state != 0;
    }

    public static void setTimeOffset(RenderItem renderItem, long j) {
        // streamFinal is set on every item; a TimeOffsetItem also records j as its final end
        // position.
        renderItem.streamFinal = true;
        if (renderItem instanceof TimeOffsetItem) {
            TimeOffsetItem timeOffsetItem = (TimeOffsetItem) renderItem;
            Assertions.checkState(timeOffsetItem.streamFinal);
            timeOffsetItem.finalEndPosition = j;
        }
    }

    public void release(RenderItem renderItem, RenderHost renderHost) {
        // The item must be this slot's leading or trailing one, otherwise checkState throws
        // IllegalStateException.
        Assertions.checkState(((RenderItem) this.leading) == renderItem || ((RenderItem) this.trailing) == renderItem);
        if (isActive(renderItem)) {
            // If this item drives the host clock, the host drops that clock and is marked
            // standalone before the item is disabled.
            if (renderItem == renderHost.clockSource) {
                renderHost.clock = null;
                renderHost.clockSource = null;
                renderHost.standalone = true;
            }
            // A started item is stopped first, because disabling is only done from state 1, as the
            // next check demands.
            resumeFromPause(renderItem);
            Assertions.checkState(renderItem.state == 1);
            renderItem.formatHolder.clear();
            renderItem.state = 0;
            renderItem.track = null;
            renderItem.formats = null;
            renderItem.streamFinal = false;
            renderItem.onDisabled();
            renderItem.periodId = null;
        }
    }

    public int activeCount() {
        RenderItem renderItem = (RenderItem) this.leading;
        // leading is read without a null check while trailing may be null; the result is 0, 1 or
        // 2.
        int i = isActive(renderItem) ? 1 : 0;
        RenderItem renderItem2 = (RenderItem) this.trailing;
        return renderItem2 != null ? i + (isActive(renderItem2) ? 1 : 0) : i;
    }

    public RenderItem findActive(SlotGroup slotGroup) {
        Track track;
        // Tracks are compared by identity, leading first; a null group or a null track at
        // slotIndex gives null.
        if (slotGroup != null && (track = slotGroup.tracks[this.slotIndex]) != null) {
            RenderItem renderItem = (RenderItem) this.leading;
            if (renderItem.track == track) {
                return renderItem;
            }
            RenderItem renderItem2 = (RenderItem) this.trailing;
            if (renderItem2 != null && renderItem2.track == track) {
                return renderItem2;
            }
        }
        return null;
    }

    /**
     * No item, or an item holding no track, can switch. An item on the group's own track can
     * switch once it has read to the end, or during a same-stream transition into a prepared next
     * group when it is a TimeOffsetItem or MetadataItem or has read up to that group's start. In
     * every other case it can switch only if the next group uses the item's track at this index.
     */
    public boolean canSwitch(SlotGroup slotGroup, RenderItem renderItem) {
        int i = this.slotIndex;
        if (renderItem != null) {
            Track track = slotGroup.tracks[i];
            Track current = renderItem.track;
            if (current != null) {
                if (current == track) {
                    if (track == null || renderItem.hasReadToEnd()) {
                        return true;
                    }
                    SlotGroup nextGroup = slotGroup.next;
                    if (slotGroup.info.sameStreamTransition && nextGroup != null && nextGroup.prepared && (renderItem instanceof TimeOffsetItem || renderItem instanceof MetadataItem || renderItem.readingPosition >= nextGroup.startPosition())) {
                        return true;
                    }
                }
                SlotGroup slotGroup2 = slotGroup.next;
                if (slotGroup2 == null || slotGroup2.tracks[i] != renderItem.track) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Phases 2, 3 and 4 count as transitioning; 0 and any other value do not.
     */
    public boolean isTransitioning() {
        int i = this.phase;
        return i == 2 || i == 4 || i == 3;
    }

    /**
     * Phases 0, 2 and 4 check the leading item; every other phase needs a non-null trailing item,
     * otherwise NullPointerException.
     */
    public boolean hasActiveNext() {
        int i = this.phase;
        if (i == 0 || i == 2 || i == 4) {
            return isActive((RenderItem) this.leading);
        }
        RenderItem renderItem = (RenderItem) this.trailing;
        Objects.requireNonNull(renderItem);
        return renderItem.state != 0;
    }

    /**
     * resetLeading picks which item to reset, and that item must already be in state 0; with its
     * active flag false nothing happens, so repeated calls do nothing.
     */
    public void finishSlot(boolean resetLeading) {
        if (resetLeading) {
            if (this.leadingActive) {
                RenderItem renderItem = (RenderItem) this.leading;
                Assertions.checkState(renderItem.state == 0);
                renderItem.formatHolder.clear();
                renderItem.onReset();
                this.leadingActive = false;
                return;
            }
            return;
        }
        if (this.trailingActive) {
            RenderItem renderItem2 = (RenderItem) this.trailing;
            Objects.requireNonNull(renderItem2);
            Assertions.checkState(renderItem2.state == 0);
            renderItem2.formatHolder.clear();
            renderItem2.onReset();
            this.trailingActive = false;
        }
    }

    /**
     * Returns 1 when there is nothing to do or the item was released, 0 while a final stream has
     * not yet ended, and 3 after the item's stream was replaced.
     */
    public int processSlot(RenderItem renderItem, SlotGroup slotGroup, Config config, RenderHost renderHost) {
        int length;
        int i2;
        RenderItem renderItem2 = (RenderItem) this.leading;
        int i = this.slotIndex;
        if (renderItem == null || renderItem.state == 0) {
            return 1;
        }
        if (renderItem == renderItem2 && ((i2 = this.phase) == 2 || i2 == 4)) {
            return 1;
        }
        if (renderItem == ((RenderItem) this.trailing) && this.phase == 3) {
            return 1;
        }
        // Identity check: a different Track instance at slotIndex counts as a change.
        boolean trackChanged = renderItem.track != slotGroup.tracks[i];
        boolean enabled = config.isEnabled(i);
        if (enabled && !trackChanged) {
            return 1;
        }
        // Once its stream is final the item is left to finish: 0 is returned until isEnded, then
        // the item is released.
        if (renderItem.streamFinal) {
            if (!renderItem.isEnded()) {
                return 0;
            }
            release(renderItem, renderHost);
            // After release, a reset follows only when this index is disabled or a transition is
            // in progress; the item's identity picks leading or trailing.
            if (!enabled || isTransitioning()) {
                finishSlot(renderItem == renderItem2);
                return 1;
            }
            return 1;
        }
        // Stream not final yet: hand the item the new track and its formats
        TrackFormats trackFormats = ((TrackFormats[]) config.selections)[i];
        if (trackFormats != null) {
            length = trackFormats.length();
        } else {
            length = 0;
        }
        // Formats come from the selection at slotIndex; a null selection gives an empty array.
        androidx.media3.common.Format[] formats = new androidx.media3.common.Format[length];
        for (int i3 = 0; i3 < length; i3++) {
            Objects.requireNonNull(trackFormats);
            formats[i3] = trackFormats.getFormat(i3);
        }
        Track track = slotGroup.tracks[i];
        Objects.requireNonNull(track);
        // The new stream starts at the group's start position with the group's offset and id.
        renderItem.replaceStream(formats, track, slotGroup.startPosition(), slotGroup.offset, slotGroup.info.id);
        return 3;
    }

    /**
     * A disabled leading item is reset first, then a disabled trailing one if present; finishSlot
     * still skips any item whose active flag is false.
     */
    public void ensureSlots() {
        if (!isActive((RenderItem) this.leading)) {
            finishSlot(true);
        }
        RenderItem renderItem = (RenderItem) this.trailing;
        if (renderItem == null) {
            return;
        }
        if (renderItem.state == 0) {
            finishSlot(false);
        }
    }

    // Moves an enabled item (state 1) to started (state 2)
    public void prepareSlots() {
        RenderItem renderItem = (RenderItem) this.leading;
        int i = renderItem.state;
        // Leading is started unless phase 4 holds it; otherwise trailing is tried unless phase 3
        // holds it, so at most one item starts per call.
        if (i != 1 || this.phase == 4) {
            RenderItem renderItem2 = (RenderItem) this.trailing;
            if (renderItem2 != null) {
                int i3 = renderItem2.state;
                if (i3 != 1 || this.phase == 3) {
                    return;
                }
                Assertions.checkState(i3 == 1);
                renderItem2.state = 2;
                renderItem2.onStarted();
                return;
            }
            return;
        }
        Assertions.checkState(i == 1);
        renderItem.state = 2;
        renderItem.onStarted();
    }
}

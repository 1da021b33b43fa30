/*
 * Single method that builds a Frame from a tolerance in microseconds, a Direction and a
 * GestureListener.
 */
package unnamed;

public interface FrameFactory {
    Frame create(long toleranceUs, Direction layer, GestureListener density);
}

// Stands in for an annotated element of the library behind Filter (library not identified).
package unnamed;

import java.util.Set;

public interface Annotated {
    Annotations getAnnotations();

    /** The annotations an element carries. */
    final class Annotations {
        private final Set<Marker> markers;

        public Annotations(Set<Marker> markers) {
            this.markers = markers;
        }

        public boolean hasAnnotation(Marker marker) {
            return markers.contains(marker);
        }
    }
}

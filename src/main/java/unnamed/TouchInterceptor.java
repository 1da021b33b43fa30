package unnamed;

public interface TouchInterceptor extends GestureTarget {
    /**
     * Returns true when a touch at (x, y) is to be intercepted.
     */
    boolean interceptsTouchEvent(float x, float y);
}

/*
 * Lets a compound view report whether it intercepts a touch at a given point.
 */
package unnamed;

import com.facebook.react.uimanager.ReactCompoundView;

public interface TouchInterceptor extends ReactCompoundView {
    boolean interceptsTouchEvent(float x, float y);
}

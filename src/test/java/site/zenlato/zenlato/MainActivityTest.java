/*
 * Checks under Robolectric that MainActivity registers itself with CallIntentHandler, reports its
 * resumed state there, and adds one fragment tagged zenlato-call-pip. The test drives one activity
 * through setup, pause, a full restart and destroy, and reads the handler's static fields after
 * each step.
 */
package site.zenlato.zenlato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.CallIntentHandler;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void handsItsLifecycleToCallIntentHandler() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Idling runs any work posted to the main looper during setup, so it has finished before
        // the asserts read the handler and fragments.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = controller.get();
        assertSame(activity, CallIntentHandler.currentActivity.get());
        assertTrue(CallIntentHandler.resumed);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("zenlato-call-pip"));

        controller.pause();
        assertFalse(CallIntentHandler.resumed);
        // A restart finds the fragment and adds no second one.
        controller.stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CallIntentHandler.resumed);
        // The restart still leaves one fragment in the manager, not two.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());

        controller.pause().stop().destroy();
        // After destroy the handler holds no reference at all.
        assertNull(CallIntentHandler.currentActivity);
    }
}

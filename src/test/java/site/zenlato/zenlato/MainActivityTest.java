package site.zenlato.zenlato;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ActivityLifecycleListener;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final List<String> seen = new ArrayList<>();
    private final ActivityLifecycleListener recorder = new ActivityLifecycleListener() {
        @Override public void onStart(MainActivity activity) { seen.add("start"); }
        @Override public void onResume(MainActivity activity) { seen.add("resume"); }
        @Override public void onPause(MainActivity activity) { seen.add("pause"); }
        @Override public void onDestroy(MainActivity activity) { seen.add("destroy"); }
        @Override public void onUserLeaveHint(MainActivity activity) { seen.add("leave"); }
        @Override public boolean onNewIntent(Intent intent) { seen.add("intent " + intent.getAction()); return false; }
    };

    @After
    public void removeRecorder() {
        MainActivity.listeners.remove(recorder);
    }

    @Test
    public void handsItsLifecycleToTheListeners() {
        MainActivity.listeners.add(recorder);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.pause().newIntent(new Intent("site.zenlato.callkit.OPEN")).resume();
        controller.userLeaving().pause().stop().destroy();
        assertEquals(List.of("start", "resume", "pause", "intent site.zenlato.callkit.OPEN", "resume", "leave", "pause", "destroy"), seen);
    }
}

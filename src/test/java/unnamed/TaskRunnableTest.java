/*
 * Checks that TaskRunnable of kind 5 finishes an open IncomingCallActivity. The test stores owner
 * u1 and a ringing call c1 for u1, then opens the screen for that call and asserts it is still
 * open before the task runs.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import site.zenlato.callkit.IncomingCallActivity;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /** Kind 5 closes the incoming-call screen that shows a stored, ringing call. */
    @Test
    public void kind5FinishesTheIncomingCallScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("zenlato_native_calls", 0).edit().putString("owner", "u1").commit();
        JSONObject call = new JSONObject().put("callId", "c1").put("userId", "u1").put("name", "Ann")
                .put("expiresAt", System.currentTimeMillis() + 60_000);
        NativeCallStore.INSTANCE.saveCalls(context, "calls", List.of(call));
        Intent intent = new Intent(context, IncomingCallActivity.class).putExtra("callId", "c1").putExtra("userId", "u1");
        IncomingCallActivity screen = Robolectric.buildActivity(IncomingCallActivity.class, intent).setup().get();
        assertFalse(screen.isFinishing());

        // Runs synchronously on the test thread, so the state can be checked right after.
        new TaskRunnable(5, screen).run();

        assertTrue(screen.isFinishing());
    }
}

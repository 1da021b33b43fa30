/*
 * Tests OnCompleteHandler behind a proxied OnCompleteListener: a task that succeeds puts its
 * result into the holder, and a task that fails puts null there.
 */
package com.galdelia.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Proxy;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class OnCompleteHandlerTest {
  private static String complete(Task<String> task) throws Exception {
    // The "unset" starting value tells a callback that never ran apart from one that wrote null.
    String[] holder = {"unset"};
    CountDownLatch latch = new CountDownLatch(1);
    OnCompleteListener<?> listener = (OnCompleteListener<?>) Proxy.newProxyInstance(
        OnCompleteHandlerTest.class.getClassLoader(), new Class<?>[] {OnCompleteListener.class},
        new OnCompleteHandler(new FetchStartedCallback(holder, latch), new ReflectionFirebaseAppInstanceIdClient()));
    Task.class.getMethod("addOnCompleteListener", OnCompleteListener.class).invoke(task, listener);
    // A listener on a finished Play services Task is posted to the main thread, so idling the main
    // looper runs it.
    ShadowLooper.idleMainLooper();
    // The result of await is ignored; if the listener never runs, the holder keeps "unset" and the
    // assertion fails.
    latch.await(1, TimeUnit.SECONDS);
    return holder[0];
  }

  @Test
  public void succeedingTaskPassesItsResultThroughFailingOneGivesNull() throws Exception {
    assertEquals("instance-1", complete(Tasks.forResult("instance-1")));
    assertNull(complete(Tasks.forException(new IllegalStateException("no analytics"))));
  }
}

package com.galdelia.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's example: the app set id and the Firebase app instance id, on a machine without
 * Google Play services or Firebase Analytics. Run: mvn -B -q test -Dtest=GaldeliaSdkExampleTest
 */
@RunWith(RobolectricTestRunner.class)
public class GaldeliaSdkExampleTest {
  @Test
  public void fetchesBothIds() throws Exception {
    ShadowLog.stream = System.out; // the SDK's log lines too
    Context context = RuntimeEnvironment.getApplication();

    // fetch waits up to 2 s for listeners that run on the main thread, so it runs on a worker
    // while the main looper turns here.
    AppSetIdProvider appSet = new AppSetIdProvider();
    long start = System.nanoTime();
    Future<?> fetch = Executors.newSingleThreadExecutor().submit(() -> appSet.fetch(context));
    while (!fetch.isDone()) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(5);
    }
    fetch.get();
    System.out.println("app set id=" + appSet.appSetId + " scope=" + appSet.scope
        + " (" + (System.nanoTime() - start) / 1_000_000 + " ms of the 2000 ms wait)");

    start = System.nanoTime();
    String instanceId = new FirebaseAppInstanceIdProvider().a(context);
    System.out.println("firebase app instance id=" + instanceId
        + " (" + (System.nanoTime() - start) / 1_000_000 + " ms of the 2000 ms wait)");

    // Without Play services the app set client answers with an id of its own, app-scoped.
    assertNotNull(appSet.appSetId);
    assertEquals("app", appSet.scope);
    assertNull(instanceId);
    ShadowLog.stream = null;
  }
}

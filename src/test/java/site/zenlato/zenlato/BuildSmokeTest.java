package site.zenlato.zenlato;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {
  @Test
  public void resourcesResolve() {
    Application app = RuntimeEnvironment.getApplication();
    assertEquals("Messages", app.getString(R.string.zenlato_messages_channel));
  }
}

/*
 * Checks the UI sound module through an Expo AppContext under Robolectric. Each test installs the
 * module first; UiSoundPlayer.of then finds the player whose SoundPool the shadow inspects. play
 * resolves null after playing the named raw resource. An unknown name rejects with
 * ERR_UI_SOUND_UNKNOWN and plays nothing. play blocks up to 30 seconds and maps rejections to
 * "CODE: message".
 */
package unnamed

import expo.modules.kotlin.AppContext
import expo.modules.kotlin.Promise
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import site.zenlato.zenlato.R

@RunWith(RobolectricTestRunner::class)
class SoundModuleTest {
  private val expo = AppContext(RuntimeEnvironment.getApplication())
  /**
   * Kept as a field so UiSoundPlayer.of can look up the player for this module instance.
   */
  private val module = SoundModule()

  /** Calls ZenlatoUiSound.play as the JavaScript app does: the resolved value, or "CODE: message". */
  private fun play(name: String): Any? {
    val outcome = CompletableFuture<Any?>()
    expo.call("ZenlatoUiSound", "play", listOf(name), object : Promise {
      override fun resolve(value: Any?) {
        outcome.complete(value)
      }

      override fun reject(code: String, message: String?, cause: Throwable?) {
        outcome.complete("$code: $message")
      }
    })
    return outcome.get(30, TimeUnit.SECONDS)
  }

  @Test
  fun playPlaysTheNamedSoundThroughTheSoundPoolMadeOnCreate() {
    assertEquals("ZenlatoUiSound", expo.install(module).name)
    val pool = shadowOf(UiSoundPlayer.of(module).pool)

    assertEquals(null, play("click"))
    assertTrue(pool.wasResourcePlayed(R.raw.click))
  }

  @Test
  fun playReportsANameThatIsNoUiSound() {
    expo.install(module)
    val pool = shadowOf(UiSoundPlayer.of(module).pool)

    assertEquals("ERR_UI_SOUND_UNKNOWN: No UI sound named 'nope'", play("nope"))
    assertFalse(pool.wasResourcePlayed(R.raw.click))
  }

  @Test
  fun destroyReleasesThePlayer() {
    expo.install(module)
    expo.destroy()

    // After destroy, UiSoundPlayer.of throws for this module, so runCatching reports a failure.
    assertFalse(runCatching { UiSoundPlayer.of(module) }.isSuccess)
  }
}

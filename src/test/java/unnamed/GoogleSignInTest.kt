/*
 * Checks the ZenlatoGoogleSignIn signIn function through an Expo AppContext, with
 * GoogleCredentialService answering from a list of scripted answers that is cleared after each
 * test. Each Call starts signIn with a client id and nonce and runs the main looper until the
 * promise settles or the wait ends. Tests then read the outcome and the SampleGoogleAuth log
 * lines. With no answer queued, a credential comes back as a three-part token.
 */
package unnamed

import android.os.Looper
import android.util.Base64
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.Promise
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GoogleSignInTest {
  private val expo = AppContext(RuntimeEnvironment.getApplication()).apply { install(GoogleSignInBridge()) }

  /** What a call settles with: the value, "CODE" for a rejection, or "pending". */
  private inner class Call(vararg args: Any?) : Promise {
    /**
     * Stays "pending" until resolve or reject runs, and a rejection stores only its code.
     */
    var outcome: Any? = "pending"

    init {
      expo.call("ZenlatoGoogleSignIn", "signIn", args.toList(), this)
      // Waiting inside init means a Call already holds its outcome when built, unless signIn stays
      // open past the wait.
      settle { outcome != "pending" }
    }

    override fun resolve(value: Any?) { outcome = value }

    override fun reject(code: String, message: String?, cause: Throwable?) { outcome = code }
  }

  /** Runs the main looper until [done], or for at most 2 s. */
  private fun settle(done: () -> Boolean) {
    for (i in 0 until 400) {
      shadowOf(Looper.getMainLooper()).idle()
      if (done()) return
      // The sleep between idles gives work off the main thread time to post its result back.
      Thread.sleep(5)
    }
  }

  private fun attemptLog() = ShadowLog.getLogsForTag("SampleGoogleAuth").map { it.msg }

  @After
  fun clearAnswers() = GoogleCredentialService.answers.clear()

  @Test
  fun credentialGivesTheIdTokenForTheClientAndNonceAndLogsTheAttempt() {
    val token = Call("client-1.apps.googleusercontent.com", "n-42").outcome as String
    // The token's middle part decodes as URL-safe Base64 to JSON claims whose aud is the client id
    // and whose nonce is the one passed.
    val claims = JSONObject(String(Base64.decode(token.split('.')[1], Base64.URL_SAFE)))
    assertEquals("client-1.apps.googleusercontent.com", claims.getString("aud"))
    assertEquals("n-42", claims.getString("nonce"))
    val log = attemptLog()
    // One attempt logs exactly a START line and an END line.
    assertEquals(2, log.size)
    assertTrue(log[0], log[0].contains(" event=START "))
    assertTrue(log[1], log[1].contains(" event=END "))
  }

  @Test
  fun blankArgumentsAreAConfigurationErrorAndLeaveNoSessionOpen() {
    assertEquals("ERR_GOOGLE_AUTH_CONFIGURATION", Call(" ", "n").outcome)
    assertEquals("ERR_GOOGLE_AUTH_CONFIGURATION", Call("client", "").outcome)
    assertTrue(Call("client", "n").outcome is String)
    // A blank client id or nonce is rejected before an attempt starts, so only the valid call logs
    // its two lines.
    assertEquals(2, attemptLog().size)
  }

  @Test
  fun aSecondCallWhileOneIsOpenIsBusyAndTheSessionReopensAfter() {
    GoogleCredentialService.answers += listOf("credential@5000", "cancel")
    val first = Call("client", "n")
    assertEquals("pending", first.outcome)
    assertEquals("ERR_GOOGLE_AUTH_BUSY", Call("client", "n").outcome)
    // Advancing the looper 5000 ms lets the delayed credential arrive, so the first call resolves
    // with a token of three dot-separated parts.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000))
    settle { first.outcome != "pending" }
    assertTrue(first.outcome is String && (first.outcome as String).count { it == '.' } == 2)
    // The next call takes the cancel answer and resolves null, showing the busy session was
    // released.
    assertEquals(null, Call("client", "n").outcome)
  }

  @Test
  fun serviceErrorsMapToTheirCodesAndCancellationsToNull() {
    val expected = linkedMapOf(
      "cancel" to null,
      "dismissed" to null,
      "no-credential" to "ERR_GOOGLE_AUTH_NO_CREDENTIAL",
      "unavailable" to "ERR_GOOGLE_AUTH_UNAVAILABLE",
      "unsupported" to "ERR_GOOGLE_AUTH_UNAVAILABLE",
      "invalid" to "ERR_GOOGLE_AUTH_CREDENTIAL",
      "interrupted" to "ERR_GOOGLE_AUTH_FAILED",
      "failed" to "ERR_GOOGLE_AUTH_FAILED",
    )
    // The answers are queued in insertion order, which linkedMapOf keeps, so each call takes the
    // answer it is checked against.
    GoogleCredentialService.answers += expected.keys
    for ((answer, code) in expected) assertEquals(answer, code, Call("client", "n").outcome)
    // Each failure line is cut to the text between event= and elapsedMs plus whatever follows
    // destroyed=null, dropping the timing.
    val outcomes = attemptLog().filter { it.contains("failure=") }.map { it.substringAfter(" event=").substringBefore(" elapsedMs") + it.substringAfter(" destroyed=null") }
    assertEquals(
      listOf(
        "CANCELLED failure=CANCELLED reason=NONE status=null",
        "CANCELLED failure=REQUEST reason=CANCELLATION status=16",
        "FAILED failure=NO_CREDENTIAL reason=NONE status=null",
        "FAILED failure=UNAVAILABLE reason=NONE status=null",
        "FAILED failure=UNSUPPORTED reason=NONE status=null",
        "FAILED failure=INVALID_CREDENTIAL reason=NONE status=null",
        "FAILED failure=INTERRUPTED reason=NONE status=null",
        "FAILED failure=REQUEST reason=OTHER status=8",
      ),
      outcomes,
    )
  }
}

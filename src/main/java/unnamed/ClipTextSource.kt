package unnamed

import java.util.UUID

/** The app's source of random ids (a random UUID string). */
object ClipTextSource {
    @JvmStatic
    fun newToken(): String = UUID.randomUUID().toString()
}

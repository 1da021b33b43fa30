/*
 * Writes the app instance ID into the first slot of holder before counting down the latch, so the
 * thread waiting on the latch sees the value.
 */
package com.galdelia.android.utils

import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Lambda

internal class FetchStartedCallback(
    val holder: Array<String?>,
    val latch: CountDownLatch
) : Lambda<Unit>(1), Function1<String?, Unit> {
    override fun invoke(appInstanceId: String?) {
        holder[0] = appInstanceId
        latch.countDown()
    }
}

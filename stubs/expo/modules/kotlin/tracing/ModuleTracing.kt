// Stand-in for the Expo modules API's tracing helper (expo-modules-core): opens a system trace
// section named "<prefix><module class><section>"; the caller ends it with Trace.endSection().
package expo.modules.kotlin.tracing

import android.os.Trace

object ModuleTracing {
  fun beginSection(section: String, prefix: String, owner: Class<*>) = Trace.beginSection(prefix + owner.name + section)
}

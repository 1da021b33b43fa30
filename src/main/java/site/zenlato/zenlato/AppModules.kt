package site.zenlato.zenlato

import expo.modules.kotlin.modules.Module
import unnamed.CallKitModule
import unnamed.ImageFilterModule
import unnamed.InviteShareModule
import unnamed.SoundModule

/**
 * The app's Expo modules, in the order the Expo runtime creates them: the app's registration of
 * its modules, as Expo's autolinking makes it.
 */
val appModules: List<() -> Module> = listOf(
  ::CallKitModule,
  { InviteShareModule() },
  { ImageFilterModule() },
  { SoundModule() },
  { unnamed.GoogleSignInBridge() },
)

// Stand-in for the Expo modules API's function queues (expo-modules-core): where an async
// function runs. DEFAULT is the modules' background queue, MAIN the main thread.
package expo.modules.kotlin.functions

enum class Queues { DEFAULT, MAIN }

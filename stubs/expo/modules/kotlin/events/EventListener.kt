// Stand-in for the Expo modules API's module lifecycle listeners (expo-modules-core): which
// lifecycle event a listener of a module definition answers, and its body. The builder keeps
// them by event; the built definition runs them as its OnCreate and OnDestroy.
package expo.modules.kotlin.events

enum class EventName { MODULE_CREATE, MODULE_DESTROY }

class EventListener(val eventName: EventName, val body: () -> Unit)

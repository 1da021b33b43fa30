// Stand-in for the Expo modules API's record field annotation (expo-modules-core): marks a property
// of a record that a JavaScript object is converted into.
package expo.modules.kotlin.records

@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Field

// Stand-in for expo-image-manipulator's flip direction (not served by a registry).
package expo.modules.imagemanipulator;

public enum FlipType {
    VERTICAL,
    HORIZONTAL
}

// Stands in for a native-library loader interface (library not identified) that CallIntentHelper
// implements through SoLoader.
package unnamed;

public interface NativeLoader {
    boolean loadNativeLibrary(String name);
}

/*
 * Callback that takes a continuation, a name and an argument list, and returns an untyped result.
 */
package unnamed;

import java.util.List;

public interface NativeCallHandler {
   Object invoke(BaseContinuation continuation, String name, List args);
}

// Stand-in for the fragment's element mapping lambda: kind 28 turns each value into a "?" SQL
// placeholder.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ElementMapper implements Function1<Object, Object> {
    public final int kind;

    public ElementMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return "?";
    }
}

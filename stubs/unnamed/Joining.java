// Stand-in for Kotlin's joinToString under this fragment's name; a null prefix or postfix is
// left out.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Joining {
    private Joining() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        StringBuilder sb = new StringBuilder(prefix != null ? prefix : "");
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) {
                sb.append(separator != null ? separator : ", ");
            }
            sb.append(transform != null ? transform.invoke(item) : item);
        }
        return sb.append(postfix != null ? postfix : "").toString();
    }
}

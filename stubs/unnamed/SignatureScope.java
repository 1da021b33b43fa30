// Stand-in for kotlin-reflect's signature enhancement builder under this fragment's name: the
// qualifiers recorded for each class's signature.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SignatureScope {
    public final Map<String, TypeQualifier[]> signatures = new LinkedHashMap<>();

    public void add(String className, TypeQualifier[] qualifiers) {
        signatures.put(className, qualifiers);
    }
}

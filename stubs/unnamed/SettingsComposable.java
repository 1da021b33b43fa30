// Stand-ins for a shrunk composable (gnc.a) and its parameter types, whose real names the
// shrinker dropped. The composable draws nothing here.
package unnamed;

import kotlin.jvm.functions.Function1;

class sp4 {
}

class f47 {
}

class a26 {
}

class zt7 {
}

class yw {
}

class ww {
}

class v24 {
}

class jh {
}

final class gnc {
    static void a(sp4 session, f47 config, a26 callbacks, zt7 store, yw sender, ww listener, v24 clock, boolean enabled,
            jh scope, Function1 onResult, ResultPayload composer, int changed) {
    }
}

// Stand-ins for the owners of two compiler-written continuations: a suspend function that saves
// its locals (StatefulProcessor, handing on to kotlin's Function2) and the state it saves.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

interface StatefulProcessor extends Function2<Object, Continuation<Object>, Object> {
    static Object process(StatefulProcessor owner, Object input, Continuation<Object> continuation) {
        return owner.invoke(input, continuation);
    }
}

class ProcessorStep {
}

class ProcessorState {
}

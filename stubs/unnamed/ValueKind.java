// Stand-in: protobuf-lite's Internal.EnumVerifier of a shaded message's enum field.
package unnamed;

public final class ValueKind {
    /** Accepts every enum number. */
    public static final java.util.function.IntPredicate VERIFIER = number -> true;
}

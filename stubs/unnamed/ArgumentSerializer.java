// Stand-in: a serializer that KSerializerRegistry registers, chosen by kind (library unknown).
package unnamed;

public final class ArgumentSerializer {
    public final int kind;

    public ArgumentSerializer(int kind) {
        this.kind = kind;
    }
}

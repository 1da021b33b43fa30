// Stand-in: the name a handler is registered under (library unknown).
package unnamed;

public class FunctionKey {
    public final String name;

    public FunctionKey(String name) {
        this.name = name;
    }
}

// Stand-in: the base model class BaseDescriptor extends (it supplies describe()).
package unnamed;

public abstract class AbstractDescriptor {
    public abstract String describe();
}

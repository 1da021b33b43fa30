/*
 * Holds optional descriptor fields, each null until set, and makes toString return whatever
 * describe produces.
 */
package unnamed;

import java.util.ArrayList;

public abstract class BaseDescriptor extends AbstractDescriptor {
    public String label = null;
    public Boolean enabled = null;
    public Entry primary = null;
    public Entry secondary = null;
    public ArrayList items = null;

    @Override
    public final String toString() {
        return describe();
    }
}

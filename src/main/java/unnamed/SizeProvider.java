package unnamed;

import android.util.Size;

import java.util.List;
import java.util.Set;

public interface SizeProvider {
    Set getSupportedKeys();
    /**
     * Returns resolved size for given constraints, if any.
     *
     * @return resolved size or null if not available
     */
    default Size resolveSize(SizeConstraints constraints, SizeContext context) { return null; }
    List getSupportedSizes(SizeContext context);
    /**
     * A single shared instance, created when the interface is first initialized.
     */
    SizeProvider DEFAULT = new DefaultSizeProvider();
}

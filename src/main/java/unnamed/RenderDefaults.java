/*
 * Exposes RenderStyle.Default to implementers as the constant Default.
 */
package unnamed;

public interface RenderDefaults {
    public static final RenderStyle Default = RenderStyle.Default;
}

// Stands for a Compose style value with a Default instance.
package unnamed;

public class RenderStyle {
    public static final RenderStyle Default = new RenderStyle();
}

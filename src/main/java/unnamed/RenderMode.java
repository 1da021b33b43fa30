/*
 * Enumerates three render modes, whose ordinals follow declaration order from 0 to 2.
 */
package unnamed;

public enum RenderMode {
    RENDER_OVERRIDE,
    RENDER_OPEN,
    RENDER_OPEN_OVERRIDE;
}

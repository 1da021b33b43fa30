// Stand-in: emoji2's FontRequestEmojiCompatConfig: the loader it takes its fonts from.
package unnamed;

public class EmojiFontConfig {
    public final EmojiFontLoader loader;

    public EmojiFontConfig(EmojiFontLoader loader) {
        this.loader = loader;
    }
}

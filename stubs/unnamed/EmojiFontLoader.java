// Stand-in: emoji2's FontRequestMetadataLoader: the context and font request it loads from.
package unnamed;

public class EmojiFontLoader {
    public final android.content.Context context;
    public final EmojiFontRequest request;

    public EmojiFontLoader(android.content.Context context, EmojiFontRequest request) {
        this.context = context;
        this.request = request;
    }
}

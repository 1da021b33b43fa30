package unnamed;

/** API 26 outline guard run before each notification channel is built; nothing to prepare here. */
public final class ChannelSupport {
    private ChannelSupport() {}

    public static void prepare() {
    }
}

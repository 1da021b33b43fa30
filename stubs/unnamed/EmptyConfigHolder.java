// Stand-in: Compose's Modifier companion (the empty modifier).
package unnamed;

public final class EmptyConfigHolder extends ConfigHolder {
    public static final EmptyConfigHolder INSTANCE = new EmptyConfigHolder();
}

// Stand-in: Compose's Modifier as the composables here pass it on.
package unnamed;

public class ConfigHolder {
}

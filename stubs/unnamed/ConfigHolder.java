// Stands for a Compose value passed through composable calls (its type is not known).
package unnamed;

public class ConfigHolder {
}

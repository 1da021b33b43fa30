// Stands in for a library's enum-to-value mapping interface (library not identified) that
// CallIntentHelper implements.
package unnamed;

public interface EnumMapper {
    Object apply(Object value);
}

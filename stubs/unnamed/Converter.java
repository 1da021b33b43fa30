// Stands in for a library's value converter interface (library not identified) that CallIntentHelper
// implements.
package unnamed;

public interface Converter {
    Object convert(Object value);
}

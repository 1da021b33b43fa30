// Stand-in: the text of Compose's TextFieldBuffer.
package unnamed;

public interface TextContent extends CharSequence {
}

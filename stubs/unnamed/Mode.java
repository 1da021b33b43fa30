// Stand-in: the generated enum of ChatMessage.mode.
package unnamed;

public enum Mode {
    INV
}

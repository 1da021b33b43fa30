// Stand-in: Compose's TextFieldBuffer: its text and packed selection.
package unnamed;

public class TextEditState {
    public final TextContent text;
    public long selection;

    public TextEditState(TextContent text) {
        this.text = text;
    }

    public void setSelection(long selection) {
        this.selection = selection;
    }
}

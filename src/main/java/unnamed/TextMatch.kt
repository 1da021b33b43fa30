package unnamed

/**
 * A TextMatchBase subclass that passes its text and label straight through.
 */
internal class TextMatch(text: CharSequence, label: String) : TextMatchBase(text, label)

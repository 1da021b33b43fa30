package unnamed;

import android.content.ClipDescription;
import android.view.textclassifier.TextClassifier;

/** How sure the system's text classifier is that a clip's text is a link (API 31+). */
public final class ClipConfidence {
    private ClipConfidence() {
    }

    public static float get(ClipDescription description) {
        return description.getConfidenceScore(TextClassifier.TYPE_URL);
    }
}

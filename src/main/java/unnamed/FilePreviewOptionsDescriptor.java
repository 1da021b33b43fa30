/*
 * Describes FilePreviewOptions as a record with two public string fields and reads or writes them
 * by index. The static descriptor lists title as index 0 and mimeType as index 1, and getProperty
 * and setProperty use the same numbering, so the three must change together.
 */
package unnamed;

import expo.modules.filesystem.FilePreviewOptions;
import expo.modules.kotlin.records.Field;

import kotlin.collections.MapsKt;
import kotlin.reflect.KVisibility;

public final class FilePreviewOptionsDescriptor implements PropertyAccessor {

    public static final RecordDescriptor descriptor;

    static {
        FilePreviewOptionsDescriptor accessor = new FilePreviewOptionsDescriptor();
        // Each property names this class as its accessor, so every field read and write comes back
        // through the two methods below.
        descriptor = new RecordDescriptor(FilePreviewOptions.class, new AnnotationDescriptor[]{new AnnotationDescriptor(23, RecordMarker.class, MapsKt.emptyMap())}, new PropertyDescriptor[]{new PropertyDescriptor("title", KVisibility.PUBLIC, new AnnotationDescriptor[]{new AnnotationDescriptor(23, Field.class, MapsKt.emptyMap())}, ContextProvider.STRING_TYPE, 0, accessor), new PropertyDescriptor("mimeType", KVisibility.PUBLIC, new AnnotationDescriptor[]{new AnnotationDescriptor(23, Field.class, MapsKt.emptyMap())}, ContextProvider.STRING_TYPE, 1, accessor)}, new SwitchLambda[]{new SwitchLambda(22), new SwitchLambda(22), new SwitchLambda(22), new SwitchLambda(22), new SwitchLambda(22), new SwitchLambda(22)});
    }

    @Override
    public final Object getProperty(int propertyIndex, Object target) {
        // Any index other than 0 or 1 goes to Failures.invalidIndex; if that returns, the result
        // is null.
        if (propertyIndex != 0) {
            if (propertyIndex == 1) {
                target.getClass();
                return ((FilePreviewOptions) target).getMimeType();
            }
            Failures.invalidIndex(String.valueOf(propertyIndex));
            return null;
        }
        target.getClass();
        return ((FilePreviewOptions) target).getTitle();
    }

    @Override
    public final void setProperty(int propertyIndex, Object target, Object value) {
        if (propertyIndex != 0) {
            if (propertyIndex == 1) {
                ((FilePreviewOptions) target).mimeType = (String) value;
                return;
            }
            Failures.invalidIndex(String.valueOf(propertyIndex));
            return;
        }
        ((FilePreviewOptions) target).title = (String) value;
    }
}

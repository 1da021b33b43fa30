/*
 * Registers a FormatSpec descriptor, built through a FormatFactory, once when the class loads. A
 * single shared instance serves as the FormatAdapter.
 */
package unnamed;

public final class ObjectFormatAdapter implements FormatAdapter {
   public static final ObjectFormatAdapter INSTANCE = new ObjectFormatAdapter();

   static {
      DescriptorFactory.finish(DescriptorFactory.describe(FormatSpec.class, new FormatFactory(1)));
   }

   @Override
   public final void apply(Object format, Object sourceObject) {
      if (format == null) {
         FormatSink sink = (FormatSink)sourceObject;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}

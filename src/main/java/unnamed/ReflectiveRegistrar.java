/*
 * A single shared ValueConsumer whose consume never returns normally: a null value ends in a
 * NullPointerException and any other value in a ClassCastException.
 */
package unnamed;

public final class ReflectiveRegistrar implements ValueConsumer {
  public static final ReflectiveRegistrar INSTANCE = new ReflectiveRegistrar();

  // Builds the nested annotation descriptors once when the class is loaded
  static {
    Class<TagAnnotation> annotationType = TagAnnotation.class;
    Class<TagAnnotation> annotationType2 = TagAnnotation.class;
    DescriptorFactory.finish(DescriptorFactory.describe(TagAnnotation.class,
        DescriptorFactory.repeated(DescriptorFactory.describe(annotationType2,
            DescriptorFactory.repeated(DescriptorFactory.describe(annotationType, new TagValue(1)), 2)), 3)));
  }

  @Override
  public final void consume(Object value, Object sink) {
    // The cast of sink runs before throw null, so a sink of the wrong type fails with a
    // ClassCastException instead of the NullPointerException that throw null raises.
    if (value == null) {
      ConsumerContext target = (ConsumerContext) sink;
      throw null;
    }
    throw new ClassCastException();
  }
}

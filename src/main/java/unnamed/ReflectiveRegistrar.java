package unnamed;

public final class ReflectiveRegistrar implements ValueConsumer {
  public static final ReflectiveRegistrar INSTANCE = new ReflectiveRegistrar();

  // Builds the nested annotation descriptors once when the class is loaded
  static {
    Class<TagAnnotation> annotationType = TagAnnotation.class;
    Class<TagAnnotation> annotationType2 = TagAnnotation.class;
    // The descriptors are nested three deep, tagged 2 and then 3 around a TagValue(1).
    DescriptorBuilder.register(DescriptorBuilder.annotate(TagAnnotation.class,
        DescriptorBuilder.tag(DescriptorBuilder.annotate(annotationType2,
            DescriptorBuilder.tag(DescriptorBuilder.annotate(annotationType, new TagValue(1)), 2)), 3)));
  }

  @Override
  public final void consume(Object value, Object sink) {
    // Never returns normally: null throws NullPointerException, and any other value throws
    // ClassCastException.
    if (value == null) {
      ConsumerContext target = (ConsumerContext) sink;
      throw null;
    }
    throw new ClassCastException();
  }
}

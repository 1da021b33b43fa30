// Stand-ins for Firebase encoders' generated-encoder pieces that the shrinker left: encoder
// interfaces, encoder contexts, encoded model classes, and the field-descriptor builders
// (each builds a nested list of the class and its property, with the standard library).
package unnamed;

import java.util.List;

interface ValueEncoder {
    void encode(Object value, Object encoder);
}

interface FormatAdapter {
    void apply(Object format, Object sink);
}

interface ValueConsumer {
    void consume(Object value, Object sink);
}

class EncoderSink {
}

class FormatSink {
}

class ConsumerContext {
}

class ConsumerTarget {
}

class NestedValue {
}

class SimpleValue {
}

class FormatSpec {
}

class TagAnnotation {
}

class ItemModel {
}

class RegisteredType {
}

/** A property tag, as protobuf's field number. */
class FieldTag {
    final int tag;

    FieldTag(int tag) {
        this.tag = tag;
    }
}

class NestedValueSchema extends FieldTag {
    NestedValueSchema(int tag) {
        super(tag);
    }
}

class SimpleValueSchema extends FieldTag {
    SimpleValueSchema(int tag) {
        super(tag);
    }
}

class FormatFactory extends FieldTag {
    FormatFactory(int tag) {
        super(tag);
    }
}

class TagValue extends FieldTag {
    TagValue(int tag) {
        super(tag);
    }
}

class ElementDescriptor extends FieldTag {
    ElementDescriptor(int tag) {
        super(tag);
    }
}

class TypeEntry extends FieldTag {
    TypeEntry(int tag) {
        super(tag);
    }
}

final class DescriptorFactory {
    static Object describe(Class<?> type, Object property) {
        return List.of(type, property);
    }

    static Object repeated(Object descriptor, int tag) {
        return List.of(descriptor, tag);
    }

    static Object finish(Object descriptor) {
        return descriptor;
    }
}

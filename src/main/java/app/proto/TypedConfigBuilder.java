/*
 * Collects type and value for a TypedConfig and turns them into one through build or buildPartial.
 * Values arrive through mergeFromMessage from another TypedConfig, or through the descriptor-based
 * merge for other message types. They can also arrive through mergeFromStream, which parses with
 * TypedConfig.PARSER and merges the result even when parsing fails partway. A field is only
 * replaced when the incoming text is non-empty, and unknown fields accumulate across merges.
 */
package app.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Message;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.InvalidProtocolBufferException;

public final class TypedConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    /**
     * Holds a String or a ByteString, passed by reference into the built message.
     */
    public Object type;

    public Object value;

    @Override
    public final Message build() {
        // build adds the initialization check on top of buildPartial.
        TypedConfig result = buildPartial();
        if (!result.isInitialized()) {
            throw a.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return TypedConfig.DEFAULT_INSTANCE;
    }

    /**
     * Stream-merge entry point; mergeFrom(CodedInputStream, ExtensionRegistryLite) below does the
     * same.
     */
    @Override
    public final a mergeFrom_9(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields_2(UnknownFieldSet unknownFields) {
        super.setUnknownFields_2(unknownFields);
        return this;
    }

    @Override
    public final MessageLite getDefaultInstanceForType_2() {
        return TypedConfig.DEFAULT_INSTANCE;
    }

    /**
     * Both unknown-field setters delegate to the superclass setUnknownFields_2 and return this
     * builder.
     */
    @Override
    public final Message.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        super.setUnknownFields_2(unknownFields);
        return this;
    }

    @Override
    public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final a mergeFrom(Message other) {
        // A TypedConfig is merged field by field; any other Message is merged through its
        // getAllFields map.
        if (other instanceof TypedConfig) {
            mergeFromMessage((TypedConfig) other);
        } else {
            mergeFrom(other, other.getAllFields());
        }
        return this;
    }

    private void initFields() {
        type = "";
        value = "";
    }

    /**
     * Starts without a parent and with both fields empty.
     */
    public TypedConfigBuilder() {
        super(null);
        initFields();

        // Loads the default instance; the value itself is unused.
        TypedConfig defaultInstance = TypedConfig.DEFAULT_INSTANCE;
    }

    @Override
    public final Message.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        addRepeatedField_2(field, value);
        return this;
    }

    @Override
    public final TypedConfig buildPartial() {
        TypedConfig result = new TypedConfig(this);
        // TypedConfig(Builder) leaves memoizedIsInitialized at 0, which reads as not initialized,
        // so it is set to -1 to force a real check.
        result.memoizedIsInitialized = -1;
        result.type = type;
        result.value = value;
        onBuilt();
        return result;
    }

    @Override
    public final Object clone() {
        return (TypedConfigBuilder) clone_2();
    }

    public final void mergeFromMessage(TypedConfig other) {
        // DEFAULT_INSTANCE has nothing to copy, so no change is signalled.
        if (other == TypedConfig.DEFAULT_INSTANCE) {
            return;
        }
        // getType may store a String into other.type before it is copied; empty strings are
        // skipped, so a value of "" never clears the builder.
        if (!other.getType().isEmpty()) {
            type = other.type;
            onChanged();
        }
        if (!other.getValue().isEmpty()) {
            value = other.value;
            onChanged();
        }
        // onChanged runs once more here even when neither field changed.
        mergeUnknownFields(TypedConfig.unknownFieldsOf(other));
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        TypedConfig parsed = null;
        try {
            // Parses partially, without an initialization check at this stage.
            parsed = (TypedConfig) TypedConfig.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException exception) {
            // The unfinished message is kept, so the finally block merges whatever was read before
            // the underlying IOException is rethrown.
            parsed = (TypedConfig) exception.getUnfinishedMessage();
            throw sneakyThrow(exception.unwrapIOException());
        } finally {
            if (parsed != null) {
                mergeFromMessage(parsed);
            }
        }
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return FilterCollectorContinuation.descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = FilterCollectorContinuation.fieldAccessorTable;
        table.ensureFieldAccessorsInitialized(TypedConfig.class, TypedConfigBuilder.class);
        return table;
    }

    @Override
    public final a mergeUnknownFields_2(UnknownFieldSet unknownFields) {
        return (TypedConfigBuilder) mergeUnknownFields(unknownFields);
    }

    @Override
    public final Message.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        setField_2(field, value);
        return this;
    }

    /**
     * Leaves type and value null; TypedConfig.newBuilderForType(parent) assigns them right after.
     */
    public TypedConfigBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

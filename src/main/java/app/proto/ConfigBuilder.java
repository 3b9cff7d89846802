/*
 * Accumulates type and value for a Config and produces one through build or buildPartial. Input
 * can come from another Config through mergeFromMessage, or from other message types through
 * reflective field merging. It can also come from a stream through mergeFromStream, which parses a
 * whole Config with Config.PARSER and then merges it. A merge only overwrites a field when the
 * incoming text is non-empty, so an empty field never clears what the builder holds.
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

public final class ConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    /**
     * Holds a String or a ByteString; buildPartial hands the same object to the built Config.
     */
    public Object type;

    public Object value;

    @Override
    public final Message build() {
        // buildPartial resets memoizedIsInitialized, so the check below evaluates afresh.
        Config result = buildPartial();
        if (!result.isInitialized()) {
            throw a.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Config.DEFAULT_INSTANCE;
    }

    /**
     * Both stream-merge overrides delegate to mergeFromStream and return this builder for
     * chaining.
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
        return Config.DEFAULT_INSTANCE;
    }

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
        // A Config is merged field by field; any other Message is merged through the generic path
        // over its descriptor fields.
        if (other instanceof Config) {
            mergeFromMessage((Config) other);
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
     * super(null) starts the builder without a parent, unlike the constructor used by
     * Config.newBuilderForType(parent).
     */
    public ConfigBuilder() {
        super(null);
        initFields();

        // Loads the default instance; the value itself is unused.
        Config defaultInstance = Config.DEFAULT_INSTANCE;
    }

    @Override
    public final Message.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        addRepeatedField_2(field, value);
        return this;
    }

    @Override
    public final Config buildPartial() {
        Config result = new Config(this);
        // Config(Builder) leaves this byte at its Java default of 0, which isInitialized reads as
        // false, so it is reset to the unchecked value -1 here.
        result.memoizedIsInitialized = -1;
        // The builder's field objects are assigned as they are, in whichever String or ByteString
        // form they hold.
        result.type = type;
        result.value = value;
        onBuilt();
        return result;
    }

    @Override
    public final Object clone() {
        return (ConfigBuilder) clone_2();
    }

    public final void mergeFromMessage(Config other) {
        // DEFAULT_INSTANCE adds nothing, so the method returns before any onChanged call.
        if (other == Config.DEFAULT_INSTANCE) {
            return;
        }
        // getType runs first, so the emptiness test works on text and other.type then holds a
        // String. Example: a builder with type "a" merged with type "" and value "x" keeps type
        // "a" and sets value to "x".
        if (!other.getType().isEmpty()) {
            type = other.type;
            onChanged();
        }
        if (!other.getValue().isEmpty()) {
            value = other.value;
            onChanged();
        }
        // Unknown fields from the other message are merged with those already in the builder.
        mergeUnknownFields(Config.unknownFieldsOf(other));
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        Config parsed = null;
        try {
            parsed = (Config) Config.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException exception) {
            // On a parse error the partly read message is taken from the exception, so the finally
            // block still merges it before the underlying IOException is rethrown.
            parsed = (Config) exception.getUnfinishedMessage();
            throw sneakyThrow(exception.unwrapIOException());
        } finally {
            if (parsed != null) {
                mergeFromMessage(parsed);
            }
        }
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ConfigProto.descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = ConfigProto.fieldAccessorTable;
        table.ensureFieldAccessorsInitialized(Config.class, ConfigBuilder.class);
        return table;
    }

    @Override
    public final a mergeUnknownFields_2(UnknownFieldSet unknownFields) {
        return (ConfigBuilder) mergeUnknownFields(unknownFields);
    }

    @Override
    public final Message.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        setField_2(field, value);
        return this;
    }

    /**
     * Used by Config.newBuilderForType(parent); it does not call initFields, so the caller must
     * assign both fields.
     */
    public ConfigBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

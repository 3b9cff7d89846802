/*
 * Represents a message with two string fields, type as field 1 and value as field 2, whose
 * descriptor and accessor table come from FilterCollectorContinuation. Each field holds a String
 * or a ByteString. The parsing constructor stores the result of input.E(), the getters swap a
 * ByteString for a String, and getSerializedSize and writeTo swap a String for a ByteString.
 * TypedConfigBuilder creates instances through the builder constructor, and toBuilder copies an
 * instance back into a new TypedConfigBuilder. Serialized size, hash code and initialization state
 * are each cached on the instance after their first computation.
 */
package app.proto;

import app.support.CodeUtils;
import com.google.protobuf.Message;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageLite;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;

import java.io.IOException;
import java.util.Objects;

public final class TypedConfig extends GeneratedMessageV3 implements MessageOrBuilder {

    /**
     * Empty shared instance; newBuilderForType() starts from it, and
     * TypedConfigBuilder.mergeFromMessage compares against it by identity.
     */
    public static final TypedConfig DEFAULT_INSTANCE = new TypedConfig();

    public static final ProtoParser PARSER = new ProtoParser(8);

    /**
     * Holds a String or a ByteString, swapped on access; volatile, so a swap made by one thread is
     * visible to other threads.
     */
    public volatile Object type;

    public volatile Object value;

    /**
     * Initialization cache: -1 means unchecked, 1 means initialized and 0 means not initialized.
     */
    public byte memoizedIsInitialized;

    public TypedConfig() {
        memoizedIsInitialized = -1;
        type = "";
        value = "";
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        // Builds from the default instance, which leaves both fields empty.
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Skips the no-argument constructor, so the fields keep their Java defaults until the caller
     * assigns them, as buildPartial does.
     */
    public TypedConfig(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    /**
     * Reads tags until a 0 tag marks end of input or parseUnknownField returns false. Tag 10
     * (field 1 << 3 | wire type 2) sets type and tag 18 (2 << 3 | 2) sets value; when a tag
     * repeats, the later value wins, and any other tag goes to the unknown-field set.
     */
    public TypedConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        this();

        Objects.requireNonNull(extensionRegistry);

        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag;
                try {
                    tag = input.readTag();
                    if (tag != 0) {
                        if (tag != 10) {
                            if (tag != 18) {
                                if (!parseUnknownField(
                                        input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                continue;
                            }
                            value = input.E();
                            continue;
                        }

                        type = input.E();
                        continue;
                    }

                    done = true;
                } catch (InvalidProtocolBufferException exception) {
                    // The partial message travels on the exception, so
                    // TypedConfigBuilder.mergeFromStream can merge it.
                    exception.setUnfinishedMessage(this);
                    throw sneakyThrow(exception);
                } catch (IOException ioException) {
                    // A plain IOException is wrapped in the protobuf exception type before it is
                    // rethrown.
                    InvalidProtocolBufferException invalidProtocolBufferException =
                            new InvalidProtocolBufferException(ioException);

                    invalidProtocolBufferException.a = this;
                    throw sneakyThrow(invalidProtocolBufferException);
                }
            }
        } finally {
            // Placed in finally so the unknown fields are set even on the partial message of a
            // failed parse.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    public final MessageLite getDefaultInstanceForType_2() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // The parent-taking constructor does not set the fields, so they are emptied here.
        TypedConfigBuilder builder = new TypedConfigBuilder(parent);

        builder.type = "";
        builder.value = "";

        return builder;
    }

    /**
     * Static accessor that the builder uses to reach the unknownFields of another instance.
     */
    public static UnknownFieldSet unknownFieldsOf(TypedConfig configProtoConfig) {
        return configProtoConfig.unknownFields;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TypedConfig)) {
            return super.equals(obj);
        }
        TypedConfig other = (TypedConfig) obj;

        if (!getType().equals(other.getType())) return false;

        if (!getValue().equals(other.getValue())) return false;

        return unknownFields.equals(other.unknownFields);
    }

    /**
     * A ByteString is replaced by the String from its C() and stored back, so only the first call
     * after a swap does the conversion.
     */
    public final String getValue() {
        Object ref = value;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.C();

            value = s;
            return s;
        }
    }

    @Override
    public final TypedConfigBuilder toBuilder() {
        // Both branches construct the same builder; the merge below returns at once for
        // DEFAULT_INSTANCE, so the result is an empty builder in that case.
        TypedConfigBuilder builder =
                this == DEFAULT_INSTANCE
                        ? new TypedConfigBuilder()
                        : new TypedConfigBuilder();
        builder.mergeFromMessage(this);
        return builder;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not computed; after the first call the stored total is returned without
        // encoding again.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        // A String is encoded to a ByteString and kept, so writeTo can write those bytes directly.
        Object ref = type;
        ByteString bs;
        if (ref instanceof String) {
            bs = ByteString.copyFromUtf8((String) ref);
            type = bs;
        } else {
            bs = (ByteString) ref;
        }
        size = 0;
        if (!bs.isEmpty()) {
            size = GeneratedMessageV3.computeStringSize(1, type);
        }

        ref = value;
        if (ref instanceof String) {
            bs = ByteString.copyFromUtf8((String) ref);
            value = bs;
        } else {
            bs = (ByteString) ref;
        }
        // An empty field costs nothing. For example, value "xyz" adds 1 tag byte, 1 length byte
        // and 3 data bytes, 5 in all.
        if (!bs.isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, value);
        }

        // Unknown fields, which writeTo writes last, add their own size.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Uses the same String caching as getValue, applied to type.
     */
    public final String getType() {
        Object ref = type;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.C();

            type = s;
            return s;
        }
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public final int hashCode() {
        // 0 marks an uncomputed hash, so a real hash of 0 is computed again on each call.
        int hash = memoizedHashCode;
        if (hash != 0) {
            return hash;
        }

        // Starts from a descriptor-based seed, then mixes in type, value and the unknown fields,
        // so two instances that are equal under equals get the same hash.
        hash = CodeUtils.hashDescriptor(FilterCollectorContinuation.descriptor, 779, 37, 1, 53);

        hash = 37 * (hash + getType().hashCode()) + 2;
        hash = 53 * hash;
        hash = (29 * (hash + getValue().hashCode())) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The table is bound to TypedConfig and TypedConfigBuilder before it is returned.
        GeneratedMessageV3.FieldAccessorTable table = FilterCollectorContinuation.fieldAccessorTable;
        table.ensureFieldAccessorsInitialized(TypedConfig.class, TypedConfigBuilder.class);
        return table;
    }

    @Override
    public final boolean isInitialized() {
        // A stored 1 or 0 is returned as it is; otherwise the message is marked initialized, since
        // no field is checked.
        int one = memoizedIsInitialized;
        if (one == 1) {
            return true;
        }
        if (one == 0) {
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        // Keeps the same field order and skips empty fields as getSerializedSize does, so the
        // bytes written match the cached size.
        try {
            Object ref = type;
            ByteString bs;
            if (ref instanceof String) {
                bs = ByteString.copyFromUtf8((String) ref);
                type = bs;
            } else {
                bs = (ByteString) ref;
            }
            if (!bs.isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, type);
            }

            ref = value;
            if (ref instanceof String) {
                bs = ByteString.copyFromUtf8((String) ref);
                value = bs;
            } else {
                bs = (ByteString) ref;
            }
            if (!bs.isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, value);
            }

            unknownFields.writeTo(output);
        } catch (Throwable throwable) {
            // The method declares no checked exception, so any failure from the stream is rethrown
            // unchecked.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

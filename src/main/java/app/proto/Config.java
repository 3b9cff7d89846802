/*
 * Holds a message with two string fields: type, written as field 1, and value, written as field 2.
 * Each field holds either a String or a ByteString and is converted lazily in both directions. The
 * stream constructor reads tags into these fields and gathers any other tag into the unknown
 * fields. ConfigBuilder.buildPartial creates instances through the builder constructor, and
 * toBuilder goes the other way by merging into a fresh ConfigBuilder. getSerializedSize and
 * writeTo store encoded ByteStrings back, while getType and getValue store Strings back, so a
 * field's form depends on which was called last. Size, hash code and initialization state are
 * cached per instance.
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

public final class Config extends GeneratedMessageV3 implements MessageOrBuilder {

    /**
     * Shared empty instance; toBuilder and ConfigBuilder.mergeFromMessage check for it by identity
     * so they can skip merging.
     */
    public static final Config DEFAULT_INSTANCE = new Config();

    public static final ProtoParser PARSER = new ProtoParser(1);

    /**
     * Holds a String or a ByteString; volatile, so a swap between the two forms made by one thread
     * is seen by other threads.
     */
    public volatile Object type;

    public volatile Object value;

    /**
     * -1 means not yet checked, 1 means initialized and 0 means not initialized; isInitialized
     * itself only ever stores 1.
     */
    public byte memoizedIsInitialized;

    public Config() {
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
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Used by ConfigBuilder.buildPartial; it does not run the no-argument constructor, so type,
     * value and memoizedIsInitialized keep their Java defaults until the builder assigns them.
     */
    public Config(GeneratedMessageV3.Builder tMessageArgument) {
        super(tMessageArgument);
    }

    /**
     * Reads until a zero tag (end of input) or until parseUnknownField returns false. In the
     * protobuf wire format a tag is the field number shifted left by three plus the wire type, so
     * 10 = 1<<3|2 is field 1 and 18 = 2<<3|2 is field 2, both length-delimited. A repeated tag
     * overwrites the earlier value.
     */
    public Config(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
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
                    // Attaches the partly filled message, so a caller such as
                    // ConfigBuilder.mergeFromStream can still merge what was read before the
                    // error.
                    exception.setUnfinishedMessage(this);
                    throw sneakyThrow(exception);
                } catch (IOException ioException) {
                    // Other I/O failures are wrapped, so callers only ever see the protobuf
                    // exception type from this constructor.
                    InvalidProtocolBufferException invalidProtocolBufferException =
                            new InvalidProtocolBufferException(ioException);

                    invalidProtocolBufferException.a = this;
                    throw sneakyThrow(invalidProtocolBufferException);
                }
            }
        } finally {
            // Runs even when parsing fails, so the partial message attached to the exception still
            // has its unknown fields set.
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
        // The parent-taking builder constructor skips initFields, so both fields are emptied here.
        ConfigBuilder builder = new ConfigBuilder(parent);

        builder.type = "";
        builder.value = "";

        return builder;
    }

    /**
     * Lets ConfigBuilder read the unknownFields field inherited from GeneratedMessageV3, which it
     * cannot reach directly.
     */
    public static UnknownFieldSet unknownFieldsOf(Config config) {
        return config.unknownFields;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Config)) {
            return super.equals(obj);
        }
        Config other = (Config) obj;

        if (!getType().equals(other.getType())) return false;

        if (!getValue().equals(other.getValue())) return false;

        return unknownFields.equals(other.unknownFields);
    }

    /**
     * If the field holds a ByteString, the String from its C() is stored back, so later calls
     * return it directly.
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

    /**
     * Uses the same caching as getType, applied to value.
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
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        // memoizedSize stays -1 until the first call stores the total.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        // A String is encoded once and the ByteString is stored back, so writeTo reuses the same
        // bytes.
        Object ref = type;
        ByteString bs;
        if (ref instanceof String) {
            bs = ByteString.copyFromUtf8((String) ref);
            type = bs;
        } else {
            bs = (ByteString) ref;
        }
        size = 0;
        // An empty field adds nothing. For example, type "ab" adds 1 tag byte, 1 length byte and 2
        // data bytes, 4 in all.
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
        if (!bs.isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, value);
        }

        // Unknown fields are written after both known fields, and their size is added to the total
        // here.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public final ConfigBuilder toBuilder() {
        ConfigBuilder builder;
        // A fresh builder already holds empty fields, so the merge is skipped for
        // DEFAULT_INSTANCE.
        if (this == DEFAULT_INSTANCE) {
            builder = new ConfigBuilder();
        } else {
            builder = new ConfigBuilder();
            builder.mergeFromMessage(this);
        }

        return builder;
    }

    @Override
    public final int hashCode() {
        // memoizedHashCode is 0 until computed, so a hash that works out to 0 is recomputed on
        // every call.
        int hash = memoizedHashCode;
        if (hash != 0) {
            return hash;
        }

        // Starts from a descriptor-based seed, then folds in type, value and the unknown fields,
        // the same three parts that equals compares.
        hash = CodeUtils.hashDescriptor(ConfigProto.descriptor, 779, 37, 1, 53);

        hash = 37 * (hash + getType().hashCode()) + 2;
        hash = 53 * hash;
        hash = (29 * (hash + getValue().hashCode())) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = ConfigProto.fieldAccessorTable;
        // Binds the shared table to Config and ConfigBuilder before it is returned.
        table.ensureFieldAccessorsInitialized(Config.class, ConfigBuilder.class);
        return table;
    }

    @Override
    public final boolean isInitialized() {
        // No field is checked: a cached 1 or 0 is returned as stored, and the unchecked state -1
        // becomes 1.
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
        // Writes in the same order and with the same skipping of empty fields as
        // getSerializedSize, so the bytes written match the cached size.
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
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

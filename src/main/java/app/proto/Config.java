package app.proto;

import app.support.CodeUtils;
import com.google.protobuf.b7_2;
import com.google.protobuf.c7_2;
import com.google.protobuf.d0_2;
import com.google.protobuf.e5_2;
import com.google.protobuf.g5_2;
import com.google.protobuf.g7_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.i7_2;
import com.google.protobuf.n3_2;
import com.google.protobuf.o9_2;
import com.google.protobuf.q9_2;
import com.google.protobuf.r4;
import com.google.protobuf.s4;
import com.google.protobuf.u7_2;
import com.google.protobuf.x5_2;
import com.google.protobuf.x_2;

import java.io.IOException;
import java.util.Objects;

/**
 * Message with string fields type (field 1) and value (field 2), each stored as a String or the
 * parsed form and swapped in place by getters and serializers. The fields are volatile for that
 * swap.
 */
public final class Config extends g5_2 implements i7_2 {

    /**
     * Shared empty instance, compared by identity in builders and merges.
     */
    public static final Config DEFAULT_INSTANCE = new Config();

    public static final ProtoParser PARSER = new ProtoParser(1);

    public volatile Object type;

    public volatile Object value;

    public byte memoizedIsInitialized;

    public Config() {
        memoizedIsInitialized = -1;
        type = "";
        value = "";
    }

    @Override
    public final c7_2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final b7_2 newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public Config(r4 tMessageArgument) {
        super(tMessageArgument);
    }

    public Config(d0_2 input, n3_2 extensionRegistry) {
        this();

        // A null registry fails here before reading starts.
        Objects.requireNonNull(extensionRegistry);

        o9_2 unknownFields = q9_2.a();
        try {
            boolean done = false;
            while (!done) {
                int tag;
                try {
                    // 0 ends input. Field tags are number << 3 | 2 for length-delimited: 10 is
                    // type and 18 is value. Unrecognised tags go to unknown fields, and a false
                    // return stops parsing.
                    tag = input.F();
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
                } catch (x5_2 exception) {
                    // ConfigBuilder.mergeFromStream reads this partial instance back from the
                    // exception and merges it.
                    exception.a = this;
                    throw sneakyThrow(exception);
                } catch (IOException ioException) {
                    // IO failures become the same exception type, carrying the partial instance.
                    x5_2 invalidProtocolBufferException =
                            new x5_2(ioException);

                    invalidProtocolBufferException.a = this;
                    throw sneakyThrow(invalidProtocolBufferException);
                }
            }
        } finally {
            // Runs even on failure, so the partial instance has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    public final g7_2 getDefaultInstanceForType_2() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final b7_2 newBuilderForType(s4 parent) {
        // This constructor leaves fields null, so they are set to "" here.
        ConfigBuilder builder = new ConfigBuilder(parent);

        builder.type = "";
        builder.value = "";

        return builder;
    }

    public static q9_2 unknownFieldsOf(Config config) {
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
     * The first read converts and caches back into the field, so later reads skip conversion.
     * getValue works the same way.
     */
    public final String getType() {
        Object ref = type;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            x_2 bs = (x_2) ref;
            String s = bs.C();

            type = s;
            return s;
        }
    }

    public final String getValue() {
        Object ref = value;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            x_2 bs = (x_2) ref;
            String s = bs.C();

            value = s;
            return s;
        }
    }

    @Override
    public final u7_2 getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not computed. Once cached, the size is never recomputed, so fields must stay
        // fixed from then on.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        Object ref = type;
        x_2 bs;
        if (ref instanceof String) {
            bs = x_2.k((String) ref);
            type = bs;
        } else {
            bs = (x_2) ref;
        }
        size = 0;
        // An empty field contributes 0 bytes, in step with writeTo skipping it.
        if (!bs.isEmpty()) {
            size = g5_2.computeStringSize(1, type);
        }

        ref = value;
        if (ref instanceof String) {
            bs = x_2.k((String) ref);
            value = bs;
        } else {
            bs = (x_2) ref;
        }
        if (!bs.isEmpty()) {
            size += g5_2.computeStringSize(2, value);
        }

        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final q9_2 getUnknownFields() {
        return unknownFields;
    }

    @Override
    public final ConfigBuilder toBuilder() {
        ConfigBuilder builder;
        // The default instance has nothing to merge, so it gets a plain new builder.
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
        int hash = memoizedHashCode;
        // 0 marks not computed, so a true hash of 0 is recomputed each call.
        if (hash != 0) {
            return hash;
        }

        hash = CodeUtils.combineObjectHash(ConfigProto.descriptor, 779, 37, 1, 53);

        hash = 37 * (hash + getType().hashCode()) + 2;
        hash = 53 * hash;
        hash = (29 * (hash + getValue().hashCode())) + unknownFields.a.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public final e5_2 internalGetFieldAccessorTable() {
        e5_2 table = ConfigProto.fieldAccessorTable;
        table.c(Config.class, ConfigBuilder.class);
        return table;
    }

    @Override
    public final boolean isInitialized() {
        // -1 unknown, 0 false, 1 true. No check can fail here, so an unknown state becomes 1.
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
    public final void writeTo(i0_2 output) {
        // Exceptions from output, checked ones included, are rethrown undeclared.
        try {
            Object ref = type;
            x_2 bs;
            if (ref instanceof String) {
                bs = x_2.k((String) ref);
                type = bs;
            } else {
                bs = (x_2) ref;
            }
            // Empty strings are skipped, and parsing restores them as "".
            if (!bs.isEmpty()) {
                g5_2.writeString(output, 1, type);
            }

            ref = value;
            if (ref instanceof String) {
                bs = x_2.k((String) ref);
                value = bs;
            } else {
                bs = (x_2) ref;
            }
            if (!bs.isEmpty()) {
                g5_2.writeString(output, 2, value);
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

package app.proto;

import com.google.protobuf.a;
import com.google.protobuf.b7_2;
import com.google.protobuf.c7_2;
import com.google.protobuf.d0_2;
import com.google.protobuf.e5_2;
import com.google.protobuf.f7_2;
import com.google.protobuf.g7_2;
import com.google.protobuf.i7_2;
import com.google.protobuf.j2_2;
import com.google.protobuf.n3_2;
import com.google.protobuf.q2_2;
import com.google.protobuf.q9_2;
import com.google.protobuf.r4;
import com.google.protobuf.s4;
import com.google.protobuf.x5_2;

/**
 * Builder for Config. Each field holds a String or the other form Config stores, and buildPartial
 * passes both by reference.
 */
public final class ConfigBuilder extends r4 implements i7_2 {

    public Object type;

    public Object value;

    @Override
    public final c7_2 build() {
        Config result = buildPartial();
        // The -1 set in buildPartial forces this check to be recomputed for each build.
        if (!result.isInitialized()) {
            throw a.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final c7_2 getDefaultInstanceForType() {
        return Config.DEFAULT_INSTANCE;
    }

    @Override
    public final a mergeFrom_9(d0_2 input, n3_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final r4 setUnknownFields_2(q9_2 unknownFields) {
        super.setUnknownFields_2(unknownFields);
        return this;
    }

    @Override
    public final g7_2 getDefaultInstanceForType_2() {
        return Config.DEFAULT_INSTANCE;
    }

    /**
     * Same delegate as setUnknownFields_2; only the return type differs.
     */
    @Override
    public final b7_2 setUnknownFields(q9_2 unknownFields) {
        super.setUnknownFields_2(unknownFields);
        return this;
    }

    @Override
    public final f7_2 mergeFrom(d0_2 input, n3_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final a mergeFrom(c7_2 other) {
        // A Config merges field by field. Other message types go through the generic merge of
        // their set fields.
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

    public ConfigBuilder() {
        super(null);
        initFields();

        // Loads the default instance; the value itself is unused.
        Config defaultInstance = Config.DEFAULT_INSTANCE;
    }

    @Override
    public final b7_2 addRepeatedField(q2_2 field, Object value) {
        addRepeatedField_2(field, value);
        return this;
    }

    @Override
    public final Config buildPartial() {
        Config result = new Config(this);
        // The cache is reset so the new message does not reuse an earlier validity result.
        result.memoizedIsInitialized = -1;
        result.type = type;
        result.value = value;
        onBuilt();
        return result;
    }

    @Override
    public final Object clone() {
        return (ConfigBuilder) clone_2();
    }

    /**
     * Only non-empty strings overwrite. A builder holding value "a" keeps it when merged with
     * value "", and takes "b" from value "b". The default instance is skipped, unknown fields
     * included.
     */
    public final void mergeFromMessage(Config other) {
        if (other == Config.DEFAULT_INSTANCE) {
            return;
        }
        if (!other.getType().isEmpty()) {
            type = other.type;
            onChanged();
        }
        if (!other.getValue().isEmpty()) {
            value = other.value;
            onChanged();
        }
        mergeUnknownFields(Config.unknownFieldsOf(other));
        onChanged();
    }

    public final void mergeFromStream(d0_2 input, n3_2 extensionRegistry) {
        Config parsed = null;
        try {
            parsed = (Config) Config.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (x5_2 exception) {
            parsed = (Config) exception.a;
            throw sneakyThrow(exception.j());
        } finally {
            if (parsed != null) {
                mergeFromMessage(parsed);
            }
        }
    }

    @Override
    public final j2_2 getDescriptorForType() {
        return ConfigProto.descriptor;
    }

    @Override
    public final e5_2 internalGetFieldAccessorTable() {
        e5_2 table = ConfigProto.fieldAccessorTable;
        table.c(Config.class, ConfigBuilder.class);
        return table;
    }

    @Override
    public final a mergeUnknownFields_2(q9_2 unknownFields) {
        return (ConfigBuilder) mergeUnknownFields(unknownFields);
    }

    @Override
    public final b7_2 setField(q2_2 field, Object value) {
        setField_2(field, value);
        return this;
    }

    /**
     * Fields start null. Config.newBuilderForType(parent) fills them with "", and other callers
     * must do so too, or the built Config fails in its getters.
     */
    public ConfigBuilder(s4 parent) {
        super(parent);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

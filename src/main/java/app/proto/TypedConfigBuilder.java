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
 * Builder for TypedConfig. The type and value fields hold whatever object a merge copied in,
 * either a String or the other form TypedConfig stores. buildPartial hands them over by reference.
 */
public final class TypedConfigBuilder extends r4 implements i7_2 {

    public Object type;

    public Object value;

    @Override
    public final c7_2 build() {
        TypedConfig result = buildPartial();
        // buildPartial resets the cached check to -1, so this check runs fresh on every build.
        if (!result.isInitialized()) {
            throw a.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final c7_2 getDefaultInstanceForType() {
        return TypedConfig.DEFAULT_INSTANCE;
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
        return TypedConfig.DEFAULT_INSTANCE;
    }

    /**
     * Both unknown-field setters delegate to the same super method and differ only in declared
     * return type.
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
        // A TypedConfig takes the field-by-field path. Any other message type falls back to the
        // generic merge over its populated fields.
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

    public TypedConfigBuilder() {
        super(null);
        initFields();

        // Loads the default instance; the value itself is unused.
        TypedConfig defaultInstance = TypedConfig.DEFAULT_INSTANCE;
    }

    @Override
    public final b7_2 addRepeatedField(q2_2 field, Object value) {
        addRepeatedField_2(field, value);
        return this;
    }

    @Override
    public final TypedConfig buildPartial() {
        TypedConfig result = new TypedConfig(this);
        // The cache is reset so isInitialized recomputes instead of reusing a value.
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

    /**
     * An empty string in other never clears a field here. With type "x" held, merging a message
     * whose type is "" keeps "x", while merging one with "y" sets "y". Merging the default
     * instance changes nothing at all.
     */
    public final void mergeFromMessage(TypedConfig other) {
        if (other == TypedConfig.DEFAULT_INSTANCE) {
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
        mergeUnknownFields(TypedConfig.unknownFieldsOf(other));
        onChanged();
    }

    public final void mergeFromStream(d0_2 input, n3_2 extensionRegistry) {
        TypedConfig parsed = null;
        try {
            parsed = (TypedConfig) TypedConfig.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (x5_2 exception) {
            parsed = (TypedConfig) exception.a;
            throw sneakyThrow(exception.j());
        } finally {
            if (parsed != null) {
                mergeFromMessage(parsed);
            }
        }
    }

    @Override
    public final j2_2 getDescriptorForType() {
        return FilterCollectorContinuation.descriptor;
    }

    @Override
    public final e5_2 internalGetFieldAccessorTable() {
        e5_2 table = FilterCollectorContinuation.fieldAccessorTable;
        table.c(TypedConfig.class, TypedConfigBuilder.class);
        return table;
    }

    @Override
    public final a mergeUnknownFields_2(q9_2 unknownFields) {
        return (TypedConfigBuilder) mergeUnknownFields(unknownFields);
    }

    @Override
    public final b7_2 setField(q2_2 field, Object value) {
        setField_2(field, value);
        return this;
    }

    /**
     * Fields stay null here. newBuilderForType(parent) sets both to "" right after, and any other
     * caller must do so before building, since TypedConfig getters fail on a null field.
     */
    public TypedConfigBuilder(s4 parent) {
        super(parent);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

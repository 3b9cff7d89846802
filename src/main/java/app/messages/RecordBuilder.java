package app.messages;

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
 * Builder for Record. Bits 1, 2 and 4 mark name, value and tag as set. Values are copied as
 * objects and never converted to String here.
 */
public final class RecordBuilder extends r4 implements i7_2 {
    public int bitField;
    public Object name;
    public Object value;
    public Object tag;

    @Override
    public final c7_2 build() {
        Record result = buildPartial();
        if (!result.isInitialized()) {
            throw com.google.protobuf.a.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final c7_2 getDefaultInstanceForType() {
        return Record.DEFAULT_INSTANCE;
    }

    @Override
    public final com.google.protobuf.a mergeFrom_9(d0_2 input, n3_2 extensionRegistry) {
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
        return Record.DEFAULT_INSTANCE;
    }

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
    public final com.google.protobuf.a mergeFrom(c7_2 other) {
        if (other instanceof Record) {
            mergeFromRecord((Record) other);
        } else {
            mergeFrom(other, other.getAllFields());
        }
        return this;
    }

    /**
     * All fields start as empty strings with every bit clear, so building without merging yields a
     * Record with nothing marked present.
     */
    public RecordBuilder() {
        super(null);
        name = "";
        value = "";
        tag = "";
        Record defaultInstance = Record.DEFAULT_INSTANCE;
    }

    @Override
    public final b7_2 addRepeatedField(q2_2 field, Object value) {
        addRepeatedField_2(field, value);
        return this;
    }

    @Override
    public final Record buildPartial() {
        Record result = new Record(this);
        result.memoizedIsInitialized = -1;
        int bitField = this.bitField;
        int bits;
        if ((bitField & 1) != 0) {
            bits = 1;
        } else {
            bits = 0;
        }
        // All three values are copied whatever the bits say. Only the bits decide presence, so an
        // unset field keeps its value but is neither written nor compared.
        result.name = name;
        if ((bitField & 2) != 0) {
            bits |= 2;
        }
        result.value = value;
        // Example: bitField 5 (name and tag set) gives resultBits 5; value stays unmarked even
        // though it is copied.
        int resultBits = (bitField & 4) != 0 ? bits | 4 : bits;
        result.tag = tag;
        result.bitField = resultBits;
        onBuilt();
        return result;
    }

    @Override
    public final Object clone() {
        return (RecordBuilder) clone_2();
    }

    public final void mergeFromRecord(Record record) {
        // Merging the default instance changes nothing; unknown fields and onChanged are skipped
        // too.
        if (record == Record.DEFAULT_INSTANCE) {
            return;
        }
        // Only fields marked present in record overwrite. An unset field leaves this builder's
        // value alone, while a present empty string does overwrite.
        if (record.hasName()) {
            bitField |= 1;
            name = record.name;
            onChanged();
        }
        if (record.hasValue()) {
            bitField |= 2;
            value = record.value;
            onChanged();
        }
        if (record.hasTag()) {
            bitField |= 4;
            tag = record.tag;
            onChanged();
        }
        RecordBuilder merged = (RecordBuilder) mergeUnknownFields(Record.getUnknownFieldsOf(record));
        onChanged();
    }

    /**
     * On a parse failure, the partial Record from the exception is merged before rethrowing, so
     * fields read before the error are kept.
     */
    public final void mergeFromStream(d0_2 input, n3_2 extensionRegistry) {
        try {
            Record parsedObject = null;
            Record parsed;
            try {
                try {
                    if (false) {
                        throw (x5_2) null;
                    }
                    parsed = (Record) Record.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (x5_2 exception) {
                    // Keep whatever was parsed before the failure
                    parsedObject = (Record) exception.a;
                    throw exception.j();
                }
            } catch (Throwable failure) {
                if (parsedObject != null) {
                    mergeFromRecord(parsedObject);
                }
                throw failure;
            }
            if (parsed != null) {
                mergeFromRecord(parsed);
            }
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    @Override
    public final j2_2 getDescriptorForType() {
        return Descriptors.recordDescriptor;
    }

    @Override
    public final e5_2 internalGetFieldAccessorTable() {
        e5_2 table = Descriptors.recordFieldAccessorTable;
        table.c(Record.class, RecordBuilder.class);
        return table;
    }

    @Override
    public final com.google.protobuf.a mergeUnknownFields_2(q9_2 unknownFields) {
        return (RecordBuilder) mergeUnknownFields(unknownFields);
    }

    @Override
    public final b7_2 setField(q2_2 field, Object value) {
        setField_2(field, value);
        return this;
    }

    public RecordBuilder(s4 parent) {
        super(parent);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

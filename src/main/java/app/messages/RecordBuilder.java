/*
 * Collects the three string fields of a Record (name, value and tag), with presence bits 1, 2 and
 * 4 in bitField, and produces a Record through buildPartial; build wraps that with the
 * initialization check. Values enter from another Record via mergeFromRecord, or from a wire
 * stream via mergeFromStream, which parses a whole Record with Record.PARSER and merges it the
 * same way, even a partial one on failure. Each string field holds whatever its source held, a
 * String or an undecoded ByteString, and passes to the built Record unchanged.
 */
package app.messages;

import com.google.protobuf.Message;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.AbstractMessage;

public final class RecordBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    public int bitField;
    /**
     * Each holds a String or a ByteString copied from a Record; buildPartial passes it on without
     * decoding.
     */
    public Object name;
    public Object value;
    public Object tag;

    @Override
    public final Message build() {
        Record result = buildPartial();
        // buildPartial leaves the memo at -1, so Record.isInitialized computes true and this check
        // passes for every record built here.
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Record.DEFAULT_INSTANCE;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom_9(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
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
        return Record.DEFAULT_INSTANCE;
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
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Record instances merge field by field; any other message type goes through the generic
        // merge of its set fields by descriptor.
        if (other instanceof Record) {
            mergeFromRecord((Record) other);
        } else {
            mergeFrom(other, other.getAllFields());
        }
        return this;
    }

    public RecordBuilder() {
        super(null);
        name = "";
        value = "";
        tag = "";
        Record defaultInstance = Record.DEFAULT_INSTANCE;
    }

    @Override
    public final Message.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        addRepeatedField_2(field, value);
        return this;
    }

    @Override
    public final Record buildPartial() {
        Record result = new Record(this);
        result.memoizedIsInitialized = -1;
        // The strings are copied unconditionally, since unset ones hold "", and the bits mirror
        // the builder's. Example: bitField 5 gives bits 1, then 5; value is copied as "" while
        // hasValue stays false.
        int bitField = this.bitField;
        int bits;
        if ((bitField & 1) != 0) {
            bits = 1;
        } else {
            bits = 0;
        }
        result.name = name;
        if ((bitField & 2) != 0) {
            bits |= 2;
        }
        result.value = value;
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

    /**
     * Set fields of the source overwrite this builder's and unset ones leave it alone. The raw
     * object is copied, so no UTF-8 decoding happens during a merge.
     */
    public final void mergeFromRecord(Record record) {
        if (record == Record.DEFAULT_INSTANCE) {
            return;
        }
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
        // Unknown fields are merged as well, and one closing onChanged covers the whole merge.
        RecordBuilder merged = (RecordBuilder) mergeUnknownFields(Record.getUnknownFieldsOf(record));
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            // A whole Record is parsed before merging. If parsing fails partway, the unfinished
            // message taken from the exception is merged first, and then the error propagates.
            Record parsedObject = null;
            Record parsed;
            try {
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = (Record) Record.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException exception) {
                    // Keep whatever was parsed before the failure
                    parsedObject = (Record) exception.getUnfinishedMessage();
                    throw exception.unwrapIOException();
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
            // Checked exceptions leave undeclared through rethrow.
            throw rethrow(failure);
        }
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Descriptors.recordDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = Descriptors.recordFieldAccessorTable;
        // The accessor table is bound lazily to Record and RecordBuilder before setField and
        // addRepeatedField use it.
        table.ensureFieldAccessorsInitialized(Record.class, RecordBuilder.class);
        return table;
    }

    @Override
    public final AbstractMessage.Builder mergeUnknownFields_2(UnknownFieldSet unknownFields) {
        return (RecordBuilder) mergeUnknownFields(unknownFields);
    }

    @Override
    public final Message.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        setField_2(field, value);
        return this;
    }

    /**
     * Unlike the no-argument constructor, this one leaves name, value and tag null;
     * Record.newBuilderForType(parent) assigns "" to each right after.
     */
    public RecordBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The return type lets call sites write throw rethrow(x) so that the compiler treats them
        // as terminating.
        throw (T) thrown;
    }
}

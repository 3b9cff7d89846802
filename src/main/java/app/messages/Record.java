/*
 * Immutable message with three optional string fields, name (field 1), value (field 2) and tag
 * (field 15), plus unknown fields that writeTo emits again. The stream constructor reads wire tags
 * into raw bytes and sets presence bits 1, 2 and 4 in bitField. The getters decode those bytes to
 * String on demand, and writeTo, getSerializedSize, equals and hashCode consult the same bits so
 * that unset fields are skipped. Sizes and hash codes are memoized. RecordBuilder creates
 * instances through the builder constructor and copies fields in, while toBuilder goes the other
 * way through mergeFromRecord.
 */
package app.messages;

import com.google.protobuf.Message;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageLite;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.u1_2;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Record extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * All three fields are "" and no bits are set; toBuilder and RecordBuilder.mergeFromRecord
     * compare against it by identity.
     */
    public static final Record DEFAULT_INSTANCE = new Record();
    /**
     * Returned by getParserForType and used by RecordBuilder.mergeFromStream to read whole
     * records.
     */
    public static final u1_2 PARSER = new u1_2(23);
    public byte memoizedIsInitialized;
    /**
     * Each string field holds either a String or the ByteString read off the wire. Being volatile,
     * a String cached by a getter on one thread is visible to other threads.
     */
    public volatile Object name;
    public volatile Object value;
    public volatile Object tag;
    /**
     * Presence bits: 1 for name, 2 for value, 4 for tag.
     */
    public int bitField;

    public Record() {
        memoizedIsInitialized = -1;
        name = "";
        value = "";
        tag = "";
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public Record(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        this();
        try {
            // Calling getClass on a null registry throws NullPointerException before any input is
            // read.
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            int done = 0;
            // The loop ends when done becomes 1: at tag 0, which readTag returns at end of input,
            // or when parseUnknownField returns false.
            while (done == 0) {
                try {
                    try {
                        // Wire tags: 10 = field 1 (name), 18 = field 2 (value), 122 = field 15 (tag)
                        int tag = input.readTag();
                        // Each tag is the field number times 8 plus wire type 2
                        // (length-delimited): 1×8+2=10, 2×8+2=18, 15×8+2=122.
                        if (tag != 0) {
                            if (tag == 10) {
                                // The bytes are stored as read, with no UTF-8 check; decoding
                                // waits for the getter. A repeated field number overwrites the
                                // earlier value, so the last occurrence wins.
                                ByteString wrapper = input.readBytes();
                                bitField = 1 | bitField;
                                name = wrapper;
                                continue;
                            }
                            if (tag == 18) {
                                ByteString wrapper = input.readBytes();
                                bitField |= 2;
                                value = wrapper;
                                continue;
                            }
                            if (tag == 122) {
                                ByteString wrapper = input.readBytes();
                                bitField |= 4;
                                this.tag = wrapper;
                                continue;
                            }
                            // Any other tag is kept in unknownFieldsBuilder; a false return stops
                            // the loop.
                            if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (InvalidProtocolBufferException exception) {
                        // Attaching this half-filled message lets RecordBuilder.mergeFromStream
                        // merge what was read before the failure. Plain IOExceptions are wrapped
                        // so that they carry it too.
                        exception.setUnfinishedMessage(this);
                        throw exception;
                    } catch (IOException e) {
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e);
                        exception.setUnfinishedMessage(this);
                        throw exception;
                    }
                } catch (Throwable failure) {
                    // Unknown fields gathered so far are installed even on failure, so the
                    // unfinished message attached to the exception includes them.
                    unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw failure;
                }
            }
            unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final MessageLite getDefaultInstanceForType_2() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // RecordBuilder(parent) leaves the three string fields unassigned, so they are set to ""
        // here before the builder is handed out.
        RecordBuilder builder = new RecordBuilder(parent);
        builder.name = "";
        builder.value = "";
        builder.tag = "";
        return builder;
    }

    /**
     * Static access lets RecordBuilder.mergeFromRecord read another record's unknown fields.
     */
    public static UnknownFieldSet getUnknownFieldsOf(Record record) {
        return record.unknownFields;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Record)) {
            // Presence is compared before content, so a field set to "" does not equal the same
            // field left unset.
            return super.equals(o);
        }
        Record other = (Record) o;
        if (hasName() != other.hasName()) {
            return false;
        }
        if (hasName() && !getName().equals(other.getName())) {
            return false;
        }
        if (hasValue() != other.hasValue()) {
            return false;
        }
        if (hasValue() && !getValue().equals(other.getValue())) {
            return false;
        }
        if (hasTag() != other.hasTag()) {
            return false;
        }
        if (hasTag() && !getTag().equals(other.getTag())) {
            return false;
        }
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    public final String getTag() {
        Object tag = this.tag;
        if (tag instanceof String) {
            return (String) tag;
        }
        // A non-String is the raw ByteString from parsing. The decoded String replaces it only
        // when the bytes are valid UTF-8; invalid bytes keep their original form for writeTo and
        // are decoded again on every call.
        ByteString bytes = (ByteString) tag;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            this.tag = s;
        }
        return s;
    }

    public final String getValue() {
        Object value = this.value;
        if (value instanceof String) {
            return (String) value;
        }
        // Same decode-and-cache rule as getTag.
        ByteString bytes = (ByteString) value;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            this.value = s;
        }
        return s;
    }

    public final String getName() {
        Object name = this.name;
        if (name instanceof String) {
            return (String) name;
        }
        // Same decode-and-cache rule as getTag.
        ByteString bytes = (ByteString) name;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            this.name = s;
        }
        return s;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        int memoizedSize = this.memoizedSize;
        // -1 means not computed yet. Example: with only name "ab" set, computeStringSize(1, "ab")
        // is one tag byte, one length byte and two data bytes, 4; the unknown fields' size is then
        // added.
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size;
        if ((bitField & 1) != 0) {
            size = GeneratedMessageV3.computeStringSize(1, name);
        } else {
            size = 0;
        }
        if ((bitField & 2) != 0) {
            size += GeneratedMessageV3.computeStringSize(2, value);
        }
        int withTag = (bitField & 4) != 0 ? size + GeneratedMessageV3.computeStringSize(15, tag) : size;
        return this.memoizedSize = unknownFields.getSerializedSize() + withTag;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public final boolean hasTag() {
        return (bitField & 4) != 0;
    }

    @Override
    public final int hashCode() {
        int memoizedHashCode = this.memoizedHashCode;
        // 0 means nothing is cached, so a hash that works out to exactly 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Seeded from the descriptor's hash plus 779. Each present field passes the running hash
        // to a.z with 37, its field number (1, 2 or 15) and 53, then adds its string's hash.
        // Finally the result is multiplied by 29 and the unknown fields' hash is added.
        int hash = Descriptors.recordDescriptor.hashCode() + 779;
        if (hasName()) {
            hash = com.fasterxml.jackson.databind.node.a.z(hash, 37, 1, 53) + getName().hashCode();
        }
        if (hasValue()) {
            hash = com.fasterxml.jackson.databind.node.a.z(hash, 37, 2, 53) + getValue().hashCode();
        }
        int hashWithTag = (hasTag() ? com.fasterxml.jackson.databind.node.a.z(hash, 37, 15, 53) + getTag().hashCode() : hash) * 29;
        return this.memoizedHashCode = unknownFields.hashCode() + hashWithTag;
    }

    public final boolean hasValue() {
        return (bitField & 2) != 0;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = Descriptors.recordFieldAccessorTable;
        table.ensureFieldAccessorsInitialized(Record.class, RecordBuilder.class);
        return table;
    }

    @Override
    public final boolean isInitialized() {
        // The only values this class assigns are -1 and 1, so the first call stores 1 and every
        // call returns true; a stored 0 would mean false.
        byte memoized = this.memoizedIsInitialized;
        if (memoized == 1) {
            return true;
        }
        if (memoized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public final boolean hasName() {
        return (bitField & 1) != 0;
    }

    @Override
    public final RecordBuilder toBuilder() {
        RecordBuilder builder;
        // The default instance gets a fresh builder with nothing to merge. Any other record has
        // its set fields, in their raw String or ByteString form, and its unknown fields copied
        // through mergeFromRecord.
        if (this == DEFAULT_INSTANCE) {
            builder = new RecordBuilder();
        } else {
            builder = new RecordBuilder();
            builder.mergeFromRecord(this);
        }
        return builder;
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Record();
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        try {
            // Fields are written in field-number order 1, 2, 15 and only when their bit is set;
            // writeString accepts either a String or a ByteString. Unknown fields are written
            // last.
            if ((bitField & 1) != 0) {
                GeneratedMessageV3.writeString(output, 1, name);
            }
            if ((bitField & 2) != 0) {
                GeneratedMessageV3.writeString(output, 2, value);
            }
            if ((bitField & 4) != 0) {
                GeneratedMessageV3.writeString(output, 15, tag);
            }
            unknownFields.writeTo(output);
        } catch (Throwable undeclared) {
            // IOException from the output stream leaves undeclared through rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * RecordBuilder.buildPartial calls this and then fills in the fields and bits itself.
     */
    public Record(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

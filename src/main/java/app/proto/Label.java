/*
 * Represents a message with a string key (field 1), a value-type number (field 2) and a string
 * description (field 3), plus any unknown fields kept from input. A Label is filled in one of two
 * ways: the parsing constructor reads it from a coded input stream, or LabelBuilder.buildPartial
 * copies the builder's fields into a new instance. The two string fields hold either a String or a
 * ByteString and switch form lazily: the getters cache the decoded String, while getSerializedSize
 * and writeTo cache the UTF-8 bytes. Size and hash code are memoized on first use, which relies on
 * the fields not changing after the message is built.
 */
package app.proto;

import com.google.api.LabelDescriptor$ValueType;
import com.google.protobuf.Message;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;

import hashing.HashMixer;
import app.support.CodeUtils;

import java.io.IOException;

public final class Label extends GeneratedMessageV3 implements MessageOrBuilder {
   public static final Label defaultInstance = new Label();
   /**
    * Holds a String or its UTF-8 ByteString; whichever form was last needed replaces the other, so
    * each conversion is paid once and then reused, and volatile makes a swap by one thread visible
    * to others.
    */
   public volatile Object key;
   public int valueType;
   public volatile Object description;
   /**
    * -1 means not yet computed and 1 means initialized; isInitialized fills it on first call.
    */
   public byte memoizedIsInitialized;
   public static final MessageParser parser = new MessageParser(3);

   public Label(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      this();
      try {
         // getClass() throws NullPointerException when no registry is passed, before any input is
         // consumed.
         extensionRegistry.getClass();
         UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;
            while(!done) {
               // A tag is (field number << 3) | wire type, so 10 is field 1 length-delimited, 16
               // is field 2 varint, 26 is field 3 length-delimited, and 0 marks the end of input.
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 10:
                  this.key = input.E();
                  break;
               case 16:
                  this.valueType = input.o();
                  break;
               case 26:
                  this.description = input.E();
                  break;
               default:
                  // Any other tag goes to the unknown-field set; a false return ends parsing.
                  if(!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // The exception carries this partly filled message in field a;
            // LabelBuilder.mergeFromStream casts it back and merges whatever was read before the
            // failure.
            e.a = this;
            throw e;
         } catch (IOException e) {
            // Other I/O failures are wrapped so callers see one exception type, with the same
            // partial message attached.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.a = this;
            throw wrapped;
         } finally {
            // Runs on success and on failure, so even a partial message has a built unknown-field
            // set.
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
         }
      } catch (Throwable t) {
         throw rethrowUnchecked(t);
      }

   }

   /**
    * Sets no fields of its own: key and description stay null and memoizedIsInitialized stays 0
    * until LabelBuilder.buildPartial assigns them right after this call.
    */
   public Label(GeneratedMessageV3.Builder builder) {
      super(builder);
   }

   public final Message getDefaultInstanceForType() {
      return defaultInstance;
   }

   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable table = HandlerWrapper.fieldAccessorTable;
      table.ensureFieldAccessorsInitialized(Label.class, LabelBuilder.class);
      return table;
   }

   /**
    * On first read a ByteString is decoded and the String is stored back, so later calls skip
    * decoding.
    */
   public final String getDescription() {
      Object value = this.description;
      ByteString bytes;
      String text;
      if(value instanceof String) {
         text = (String)value;
      } else {
         bytes = (ByteString)value;
         text = bytes.toStringUtf8();
         this.description = text;
      }

      return text;
   }

   public final int getSerializedSize() {
      // -1 means not yet computed; the total is cached at the end and returned directly
      // afterwards.
      int cachedSize = this.memoizedSize;
      if(cachedSize != -1) {
         return cachedSize;
      } else {
         int size = 0;
         Object keyValue = this.key;
         ByteString keyBytes;
         String keyText;
         if(keyValue instanceof String) {
            keyText = (String)keyValue;
            keyBytes = ByteString.copyFromUtf8(keyText);
            this.key = keyBytes;
         } else {
            keyBytes = (ByteString)keyValue;
         }

         // Proto3 writes nothing for a field that holds its default, so an empty key adds no
         // bytes.
         if(!keyBytes.isEmpty()) {
            size = computeStringSize(1, this.key);
         }

         // The STRING value type is the default here, so only another value type is counted.
         if(this.valueType != LabelDescriptor$ValueType.STRING.getNumber()) {
            size += CodedOutputStream.o0(2, this.valueType);
         }

         Object descriptionValue = this.description;
         ByteString descriptionBytes;
         String descriptionText;
         if(descriptionValue instanceof String) {
            descriptionText = (String)descriptionValue;
            descriptionBytes = ByteString.copyFromUtf8(descriptionText);
            this.description = descriptionBytes;
         } else {
            descriptionBytes = (ByteString)descriptionValue;
         }

         if(!descriptionBytes.isEmpty()) {
            size += computeStringSize(3, this.description);
         }

         // Unknown fields kept from parsing are counted too, so they survive a round trip.
         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   public final Parser getParserForType() {
      return parser;
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Uses the same four parts as equals (key, valueType, description, unknown fields), so equal
    * messages hash equally; a hash that works out to 0 is recomputed on every call, since 0 marks
    * an empty cache.
    */
   public final int hashCode() {
      int cachedHash = this.memoizedHashCode;
      if(cachedHash != 0) {
         return cachedHash;
      } else {
         int descriptorHash = CodeUtils.hashDescriptor(HandlerWrapper.descriptor, 779, 37, 1, 53);
         int valueTypeHash = HashMixer.mixInt(((this.getKey().hashCode() + descriptorHash) * 37 + 2) * 53, this.valueType, 37, 3, 53);
         int descriptionHash = (this.getDescription().hashCode() + valueTypeHash) * 29;
         int result = this.unknownFields.hashCode() + descriptionHash;
         this.memoizedHashCode = result;
         return result;
      }
   }

   /**
    * The message has no required fields, so an uncomputed state (-1) resolves to true and is
    * cached as 1.
    */
   public final boolean isInitialized() {
      byte initialized = this.memoizedIsInitialized;
      if(initialized == 1) {
         return true;
      } else if(initialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   /**
    * Type erasure turns the cast into a no-op, so any checked exception is rethrown without being
    * declared; the return type only lets callers write "throw rethrowUnchecked(t)".
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
      throw (T) t;
   }

   /**
    * The default instance has only default values, so a fresh builder already matches it and
    * merging is skipped.
    */
   public final LabelBuilder toBuilder() {
      LabelBuilder builder;
      if(this == defaultInstance) {
         builder = new LabelBuilder();
      } else {
         builder = new LabelBuilder();
         builder.mergeLabel(this);
      }

      return builder;
   }

   public final MessageLite getDefaultInstanceForType_2() {
      return defaultInstance;
   }

   /**
    * Must write exactly what getSerializedSize counts, in field order 1, 2, 3 and then unknown
    * fields; the same default-value skips keep the two in step.
    */
   public final void writeTo(CodedOutputStream output) {
      try {
         Object keyValue = this.key;
         ByteString keyBytes;
         String keyText;
         if(keyValue instanceof String) {
            keyText = (String)keyValue;
            keyBytes = ByteString.copyFromUtf8(keyText);
            this.key = keyBytes;
         } else {
            keyBytes = (ByteString)keyValue;
         }

         if(!keyBytes.isEmpty()) {
            writeString(output, 1, this.key);
         }

         if(this.valueType != LabelDescriptor$ValueType.STRING.getNumber()) {
            output.U0(2, this.valueType);
         }

         Object descriptionValue = this.description;
         ByteString descriptionBytes;
         String descriptionText;
         if(descriptionValue instanceof String) {
            descriptionText = (String)descriptionValue;
            descriptionBytes = ByteString.copyFromUtf8(descriptionText);
            this.description = descriptionBytes;
         } else {
            descriptionBytes = (ByteString)descriptionValue;
         }

         if(!descriptionBytes.isEmpty()) {
            writeString(output, 3, this.description);
         }

         this.unknownFields.writeTo(output);
      } catch (Throwable t) {
         throw rethrowUnchecked(t);
      }
   }

   /**
    * Compares through getKey and getDescription, so a message holding a String and one holding the
    * same text as a ByteString are equal.
    */
   public final boolean equals(Object obj) {
      if(obj == this) {
         return true;
      } else if(!(obj instanceof Label)) {
         return super.equals(obj);
      } else {
         Label other = (Label)obj;
         if(!this.getKey().equals(other.getKey())) {
            return false;
         } else if(this.valueType != other.valueType) {
            return false;
         } else if(!this.getDescription().equals(other.getDescription())) {
            return false;
         } else if(!this.unknownFields.equals(other.unknownFields)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Mirrors getDescription: decodes a ByteString once and caches the String.
    */
   public final String getKey() {
      Object value = this.key;
      ByteString bytes;
      String text;
      if(value instanceof String) {
         text = (String)value;
      } else {
         bytes = (ByteString)value;
         text = bytes.toStringUtf8();
         this.key = text;
      }

      return text;
   }

   /**
    * Gives the new builder the parent it reports changes to, with every field at its default.
    */
   public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      LabelBuilder builder = new LabelBuilder(parent);
      builder.key = "";
      builder.valueType = 0;
      builder.description = "";
      return builder;
   }

   public final Message.Builder newBuilderForType() {
      return defaultInstance.toBuilder();
   }

   /**
    * Static access to the protected unknown-field set, used by LabelBuilder.mergeLabel.
    */
   public static UnknownFieldSet unknownFieldsOf(Label label) {
      return label.unknownFields;
   }

   /**
    * Builds the default instance: empty strings, value type 0 and initialization not yet computed.
    */
   public Label() {
      this.memoizedIsInitialized = -1;
      this.key = "";
      this.valueType = 0;
      this.description = "";
   }
}

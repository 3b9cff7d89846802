/*
 * Accumulates key, valueType and description for a Label and hands them over through buildPartial,
 * which copies the raw field values into a new Label. build adds an isInitialized check.
 * mergeLabel overlays another Label using proto3 rules: only non-default values replace current
 * ones, and unknown fields are merged. mergeFromStream parses a Label with Label.parser and merges
 * the result, including a partly parsed message when parsing fails.
 */
package app.proto;

import com.google.protobuf.Message;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.AbstractMessage;

public final class LabelBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   public Object key;
   public Object description;
   public int valueType;

   public LabelBuilder() {
      this((GeneratedMessageV3.BuilderParent) null);
   }

   /**
    * Starts every field at its default; the no-argument constructor also comes here, with a null
    * parent.
    */
   public LabelBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.key = "";
      this.valueType = 0;
      this.description = "";
      // Touching Label.defaultInstance makes sure the Label class and its statics are set up
      // before the builder is used.
      this.maybeForceBuilderInitialization();
   }

   public final Descriptors.Descriptor getDescriptorForType() {
      return HandlerWrapper.descriptor;
   }

   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable table = HandlerWrapper.fieldAccessorTable;
      table.ensureFieldAccessorsInitialized(Label.class, LabelBuilder.class);
      return table;
   }

   /**
    * Type erasure makes the cast a no-op, so checked exceptions pass through undeclared.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
      throw (T) t;
   }

   public final AbstractMessage.Builder mergeFrom_9(com.google.protobuf.d0_2 input, ExtensionRegistryLite extensionRegistry) {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   public final GeneratedMessageV3.Builder setUnknownFields_2(UnknownFieldSet unknownFieldSet) {
      super.setUnknownFields_2(unknownFieldSet);
      return this;
   }

   /**
    * Label.isInitialized returns true for the -1 state that buildPartial sets, so with the shown
    * Label this returns the message.
    */
   public final Message build() {
      Label label = this.buildPartial();
      if(label.isInitialized()) {
         return label;
      } else {
         throw AbstractMessage.Builder.newUninitializedMessageException(label);
      }
   }

   public final Message getDefaultInstanceForType() {
      return Label.defaultInstance;
   }

   public final AbstractMessage.Builder mergeFrom(Message other) {
      // A Label takes the direct field-by-field merge; any other message is merged reflectively
      // through its field map.
      if(other instanceof Label) {
         this.mergeLabel((Label)other);
      } else {
         this.mergeFrom(other, other.getAllFields());
      }

      return this;
   }

   private void maybeForceBuilderInitialization() {
      // Reading the default instance makes sure the Label class is initialized.
      Label defaultInstance = Label.defaultInstance;
   }

   public final MessageLite.Builder mergeFrom(com.google.protobuf.d0_2 input, ExtensionRegistryLite extensionRegistry) {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   /**
    * Copies the fields as they are, String or ByteString, without converting them; Label's
    * accessors convert lazily later.
    */
   public final Label buildPartial() {
      Label label = new Label(this);
      // The Label(builder) constructor leaves this at 0, which isInitialized reads as false, so it
      // must be reset to "not computed".
      label.memoizedIsInitialized = -1;
      label.key = this.key;
      label.valueType = this.valueType;
      label.description = this.description;
      // onBuilt lets the base builder track that a message was produced.
      this.onBuilt();
      return label;
   }

   public final Object clone() {
      return (LabelBuilder)super.clone_2();
   }

   public final MessageLite getDefaultInstanceForType_2() {
      return Label.defaultInstance;
   }

   public final Message.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      super.setField_2(field, value);
      return this;
   }

   public final Message.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      super.addRepeatedField_2(field, value);
      return this;
   }

   public final Message.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
      super.setUnknownFields_2(unknownFieldSet);
      return this;
   }

   /**
    * The default instance holds only defaults, so it is skipped. Non-empty strings and a non-zero
    * value type overwrite the current values, while empty or zero ones leave them alone: with this
    * key "a" and other's key "", the key stays "a". The raw field is copied, so a ByteString stays
    * a ByteString.
    */
   public final void mergeLabel(Label other) {
      if(other != Label.defaultInstance) {
         if(!other.getKey().isEmpty()) {
            this.key = other.key;
            this.onChanged();
         }

         int otherValueType = other.valueType;
         if(otherValueType != 0) {
            this.valueType = otherValueType;
            this.onChanged();
         }

         if(!other.getDescription().isEmpty()) {
            this.description = other.description;
            this.onChanged();
         }

         // Unknown fields are merged rather than replaced, so fields from both messages are kept.
         this.mergeUnknownFields(Label.unknownFieldsOf(other));
         this.onChanged();
      }
   }

   public final void mergeFromStream(com.google.protobuf.d0_2 input, ExtensionRegistryLite extensionRegistry) {
      try {
         Label parsed = null;

         try {
            try {
               // If parsing fails, parsed becomes the partial Label carried in e.a, and the
               // finally block below merges it before the exception propagates.
               parsed = (Label)Label.parser.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsed = (Label)e.a;
               throw e.j();
            }
         } finally {
            // Parsed stays null when the failure carried no message, and then nothing is merged.
            if(parsed != null) {
               this.mergeLabel(parsed);
            }

         }
      } catch (Throwable t) {
         throw rethrowUnchecked(t);
      }

   }

   public final AbstractMessage.Builder mergeUnknownFields_2(UnknownFieldSet unknownFieldSet) {
      return (LabelBuilder)this.mergeUnknownFields(unknownFieldSet);
   }
}

package app.proto;

import com.google.protobuf.b7_2;
import com.google.protobuf.c7_2;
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
 * Builder for Label. key and description hold either a String or the byte form x_2, copied as is
 * from merged messages and decoded only when read.
 */
public final class LabelBuilder extends r4 implements i7_2 {
   public Object key;
   public Object description;
   public int valueType;

   public LabelBuilder() {
      super(null);
      this.key = "";
      this.valueType = 0;
      this.description = "";
      this.maybeForceBuilderInitialization();
   }

   public LabelBuilder(s4 parent) {
      super(parent);
   }

   public final j2_2 getDescriptorForType() {
      return HandlerWrapper.descriptor;
   }

   public final e5_2 internalGetFieldAccessorTable() {
      e5_2 table = HandlerWrapper.fieldAccessorTable;
      table.c(Label.class, LabelBuilder.class);
      return table;
   }

   /**
    * The erased generic cast lets a checked exception leave methods that do not declare it. The
    * return type lets callers write "throw rethrowUnchecked(t)" so the compiler sees the branch
    * end.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
      throw (T) t;
   }

   public final com.google.protobuf.a mergeFrom_9(com.google.protobuf.d0_2 input, n3_2 extensionRegistry) {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   public final r4 setUnknownFields_2(q9_2 unknownFieldSet) {
      super.setUnknownFields_2(unknownFieldSet);
      return this;
   }

   public final c7_2 build() {
      Label label = this.buildPartial();
      if(label.isInitialized()) {
         return label;
      } else {
         throw com.google.protobuf.a.newUninitializedMessageException(label);
      }
   }

   public final c7_2 getDefaultInstanceForType() {
      return Label.defaultInstance;
   }

   public final com.google.protobuf.a mergeFrom(c7_2 other) {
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

   public final f7_2 mergeFrom(com.google.protobuf.d0_2 input, n3_2 extensionRegistry) {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   public final Label buildPartial() {
      Label label = new Label(this);
      // -1 means "not yet checked"; Label.isInitialized computes and caches the answer.
      label.memoizedIsInitialized = -1;
      label.key = this.key;
      label.valueType = this.valueType;
      label.description = this.description;
      this.onBuilt();
      return label;
   }

   public final Object clone() {
      return (LabelBuilder)super.clone_2();
   }

   public final g7_2 getDefaultInstanceForType_2() {
      return Label.defaultInstance;
   }

   public final b7_2 setField(q2_2 field, Object value) {
      super.setField_2(field, value);
      return this;
   }

   public final b7_2 addRepeatedField(q2_2 field, Object value) {
      super.addRepeatedField_2(field, value);
      return this;
   }

   public final b7_2 setUnknownFields(q9_2 unknownFieldSet) {
      super.setUnknownFields_2(unknownFieldSet);
      return this;
   }

   public final void mergeLabel(Label other) {
      // Merging the default instance changes nothing. Only non-empty strings and non-zero values
      // overwrite, so fields left at their defaults in other never clear values already set here.
      // Unknown fields are combined, not replaced.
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

         this.mergeUnknownFields(Label.unknownFieldsOf(other));
         this.onChanged();
      }
   }

   /**
    * On a parse failure the partly read message carried by the exception is still merged in the
    * finally block, then the failure propagates. Fields read before the error are kept.
    */
   public final void mergeFromStream(com.google.protobuf.d0_2 input, n3_2 extensionRegistry) {
      try {
         Label parsed = null;

         try {
            try {
               parsed = (Label)Label.parser.parsePartialFrom(input, extensionRegistry);
            } catch (x5_2 e) {
               parsed = (Label)e.a;
               throw e.j();
            }
         } finally {
            if(parsed != null) {
               this.mergeLabel(parsed);
            }

         }
      } catch (Throwable t) {
         throw rethrowUnchecked(t);
      }

   }

   public final com.google.protobuf.a mergeUnknownFields_2(q9_2 unknownFieldSet) {
      return (LabelBuilder)this.mergeUnknownFields(unknownFieldSet);
   }
}

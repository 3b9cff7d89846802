/*
 * Accumulates the fields of a MetricDescriptor and copies them into a new one in buildPartial. The
 * repeated labels live in one of two places: a plain list (either shared with a message or a
 * private ArrayList flagged in bitField) or, once switched over, a RepeatedFieldBuilderV3, with
 * labels set to null. buildPartial freezes the plain list so the built message and later edits
 * never share a mutable list. mergeMetricDescriptor overlays non-default fields from another
 * descriptor, appends its labels and merges metadata recursively, and mergeFromStream parses a
 * descriptor and merges it, including a partial one on failure.
 */
package app.proto;

import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.AbstractMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MetricDescriptorBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   public Object type;
   /**
    * Non-null only after getLabelsBuilder runs; from then on it, not labels, owns the label
    * entries.
    */
   public RepeatedFieldBuilderV3 labelsBuilder;
   public int metricKind;
   public Object unit;
   /**
    * Null means unset; mergeMetricDescriptor merges two set values field by field instead of
    * replacing one with the other.
    */
   public ProtoMessage metadata;
   // Bit 4 is set while labels is a private mutable copy.
   public int bitField;
   public Object description;
   public Object displayName;
   public int launchStage;
   public Object name;
   /**
    * Null while labelsBuilder is in use; otherwise an immutable or shared list unless bit value 4
    * of bitField marks it as this builder's own ArrayList.
    */
   public List labels;
   public int valueType;

   public MetricDescriptorBuilder() {
      this((GeneratedMessageV3.BuilderParent) null);
   }

   /**
    * Starts every field at its proto default; the no-argument constructor comes here too.
    */
   public MetricDescriptorBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.name = "";
      this.type = "";
      this.labels = Collections.emptyList();
      this.metricKind = 0;
      this.valueType = 0;
      this.unit = "";
      this.description = "";
      this.displayName = "";
      this.launchStage = 0;
      // With alwaysUseFieldBuilders set, this switches labels into builder mode before any other
      // call.
      this.maybeForceBuilderInitialization();
   }

   public final Descriptors.Descriptor getDescriptorForType() {
      return ProtoDescriptors.descriptor;
   }

   public final MetricDescriptor buildPartial() {
      MetricDescriptor result = new MetricDescriptor(this);
      result.memoizedIsInitialized = -1;
      result.name = this.name;
      result.type = this.type;
      if(this.labelsBuilder == null) {
         // A private copy is wrapped unmodifiable and the flag cleared (bitField & -5 turns 4 into
         // 0), so a later add copies again rather than changing the list the message now holds.
         if((this.bitField & 4) != 0) {
            this.labels = Collections.unmodifiableList(this.labels);
            this.bitField &= -5;
         }

         result.labels = this.labels;
      } else {
         // In builder mode the repeated-field builder produces the list.
         result.labels = this.labelsBuilder.build();
      }

      result.metricKind = this.metricKind;
      result.valueType = this.valueType;
      result.unit = this.unit;
      result.description = this.description;
      result.displayName = this.displayName;
      result.metadata = this.metadata;
      result.launchStage = this.launchStage;
      this.onBuilt();
      return result;
   }

   public final Message build() {
      MetricDescriptor result = this.buildPartial();
      if(result.isInitialized()) {
         return result;
      } else {
         throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
   }

   public final RepeatedFieldBuilderV3 getLabelsBuilder() {
      if(this.labelsBuilder == null) {
         // Passing whether the list is this builder's own copy tells the repeated-field builder
         // whether it may change it in place; labels is then nulled so only one place holds the
         // entries.
         this.labelsBuilder = new RepeatedFieldBuilderV3(this.labels, (this.bitField & 4) != 0, this.getParentForChildren(), this.isClean());
         this.labels = null;
      }

      return this.labelsBuilder;
   }

   public final void mergeMetricDescriptor(MetricDescriptor other) {
      // The default instance is all defaults, so merging it would change nothing.
      if(other != MetricDescriptor.defaultInstance) {
         if(!other.getName().isEmpty()) {
            this.name = other.name;
            this.onChanged();
         }

         if(!other.getType().isEmpty()) {
            this.type = other.type;
            this.onChanged();
         }

         if(this.labelsBuilder == null) {
            if(!other.labels.isEmpty()) {
               // With nothing here yet, other's list is adopted without copying and the flag is
               // cleared, marking it as not ours to change.
               if(this.labels.isEmpty()) {
                  this.labels = other.labels;
                  this.bitField &= -5;
               } else {
                  // Copies once before the first append: with a shared list [a] and other's [b], a
                  // new ArrayList [a] is made, the flag set, and addAll gives [a, b].
                  if((this.bitField & 4) == 0) {
                     this.labels = new ArrayList(this.labels);
                     this.bitField |= 4;
                  }

                  this.labels.addAll(other.labels);
               }

               this.onChanged();
            }
         } else if(!other.labels.isEmpty()) {
            // An empty builder is dropped and other's list adopted as a shared list;
            // getLabelsBuilder then rebuilds a builder over it only when shouldUseFieldBuilders is
            // true, since labelsBuilder is null at that point.
            if(this.labelsBuilder.isEmpty()) {
               this.labelsBuilder.dispose();
               this.labelsBuilder = null;
               this.labels = other.labels;
               this.bitField &= -5;
               RepeatedFieldBuilderV3 newLabelsBuilder;
               if(MetricDescriptor.shouldUseFieldBuilders()) {
                  newLabelsBuilder = this.getLabelsBuilder();
               } else {
                  newLabelsBuilder = null;
               }

               this.labelsBuilder = newLabelsBuilder;
            } else {
               this.labelsBuilder.addAllMessages(other.labels);
            }
         }

         // Numeric enum fields follow proto3 rules: only a non-zero value replaces the current
         // one.
         int otherMetricKind = other.metricKind;
         if(otherMetricKind != 0) {
            this.metricKind = otherMetricKind;
            this.onChanged();
         }

         int otherValueType = other.valueType;
         if(otherValueType != 0) {
            this.valueType = otherValueType;
            this.onChanged();
         }

         if(!other.getUnit().isEmpty()) {
            this.unit = other.unit;
            this.onChanged();
         }

         if(!other.getDescription().isEmpty()) {
            this.description = other.description;
            this.onChanged();
         }

         if(!other.getDisplayName().isEmpty()) {
            this.displayName = other.displayName;
            this.onChanged();
         }

         if(other.metadata != null) {
            ProtoMessage otherMetadata = other.getMetadata();
            // Both present: a fresh builder takes ours first and then other's, so fields set in
            // other win and fields only ours has are kept.
            if(this.metadata != null) {
               ProtoMessageBuilder metadataBuilder = ProtoMessage.defaultInstance.toBuilder();
               metadataBuilder.mergeMessage(this.metadata);
               metadataBuilder.mergeMessage(otherMetadata);
               this.metadata = metadataBuilder.buildPartial();
            } else {
               this.metadata = otherMetadata;
            }

            this.onChanged();
         }

         int otherLaunchStage = other.launchStage;
         if(otherLaunchStage != 0) {
            this.launchStage = otherLaunchStage;
            this.onChanged();
         }

         // Unknown fields from both descriptors are combined, not replaced.
         this.mergeUnknownFields(MetricDescriptor.unknownFieldsOf(other));
         this.onChanged();
      }
   }

   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
      throw (T) t;
   }

   public final Object clone() {
      return (MetricDescriptorBuilder)this.clone_2();
   }

   public final MessageLite getDefaultInstanceForType_2() {
      return MetricDescriptor.defaultInstance;
   }

   public final Message.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      super.setField_2(field, value);
      return this;
   }

   private void maybeForceBuilderInitialization() {
      if(MetricDescriptor.alwaysUseFieldBuilders()) {
         this.getLabelsBuilder();
      }
   }

   public final Message getDefaultInstanceForType() {
      return MetricDescriptor.defaultInstance;
   }

   public final AbstractMessage.Builder mergeFrom(Message other) {
      if(other instanceof MetricDescriptor) {
         this.mergeMetricDescriptor((MetricDescriptor)other);
      } else {
         this.mergeFrom(other, other.getAllFields());
      }

      return this;
   }

   public final AbstractMessage.Builder mergeUnknownFields_2(UnknownFieldSet unknownFieldSet) {
      return (MetricDescriptorBuilder)this.mergeUnknownFields(unknownFieldSet);
   }

   public final GeneratedMessageV3.Builder setUnknownFields_2(UnknownFieldSet unknownFieldSet) {
      super.setUnknownFields_2(unknownFieldSet);
      return this;
   }

   public final AbstractMessage.Builder mergeFrom_9(com.google.protobuf.d0_2 input, ExtensionRegistryLite extensionRegistry) {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   public final MessageLite.Builder mergeFrom(com.google.protobuf.d0_2 input, ExtensionRegistryLite extensionRegistry) {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   public final Message.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
      super.setUnknownFields_2(unknownFieldSet);
      return this;
   }

   public final Message.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      super.addRepeatedField_2(field, value);
      return this;
   }

   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors.fieldAccessorTable;
      table.ensureFieldAccessorsInitialized(MetricDescriptor.class, MetricDescriptorBuilder.class);
      return table;
   }

   public final void mergeFromStream(com.google.protobuf.d0_2 input, ExtensionRegistryLite extensionRegistry) {
      try {
         MetricDescriptor parsed = null;

         try {
            try {
               // If parsing fails, parsed becomes the partial descriptor carried in e.a, and the
               // finally block merges it before the exception propagates.
               parsed = (MetricDescriptor)MetricDescriptor.parser.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsed = (MetricDescriptor)e.a;
               throw e.j();
            }
         } finally {
            if(parsed != null) {
               this.mergeMetricDescriptor(parsed);
            }

         }
      } catch (Throwable t) {
         throw rethrowUnchecked(t);
      }

   }
}

/*
 * Builds ProtoMessage values holding a kind number and two message fields, header and footer.
 * buildPartial copies the three fields into a new ProtoMessage, and build also rejects a result
 * that is not initialized. Merges take the other message's non-zero kind and combine header and
 * footer through a c3_2 builder. Parsing from a stream merges whatever message was produced, then
 * rethrows any exception unchecked.
 */
package app.proto;

import com.google.protobuf.b3_2;
import com.google.protobuf.Message;
import com.google.protobuf.c3_2;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.AbstractMessage;

public final class ProtoMessageBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
@Override
public final Descriptors.Descriptor getDescriptorForType( ){
return ProtoDescriptors.DESCRIPTOR;
}
@Override
public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable( ){
GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors.FIELD_ACCESSOR_TABLE;
// The accessor table is made ready for these two classes on every request, before reflection-based
// code uses it.
table.ensureFieldAccessorsInitialized(ProtoMessage.class,ProtoMessageBuilder.class);
return table;
}
/**
 * Zero is the default kind, and a merge never copies a zero kind over an existing one.
 */
public int kind;
/**
 * Null means unset; a merge only touches a field whose incoming value is non-null.
 */
public c3_2 header;
public c3_2 footer;


public ProtoMessageBuilder (){
// No parent builder is attached.
super(null);
kind=0;
// reads the default instance so the message class is initialised
ProtoMessage defaultInstance = ProtoMessage.DEFAULT_INSTANCE;
}

public ProtoMessageBuilder(GeneratedMessageV3.BuilderParent parent){
super(parent);
}

@Override
public final Message build(){
ProtoMessage result = buildPartial();
// Fails with an UninitializedMessageException built from the result when required content is
// missing; buildPartial skips this check.
if(!result.isInitialized()){
throw AbstractMessage.Builder
.newUninitializedMessageException(result);
}
return result;
}

@Override
public final Message getDefaultInstanceForType(){
return ProtoMessage.DEFAULT_INSTANCE;
}

@Override
public final MessageLite getDefaultInstanceForType_2(){
return ProtoMessage.DEFAULT_INSTANCE;
}

@Override
public final ProtoMessage buildPartial(){
// Fields are copied by reference into the new message. Setting memoizedIsInitialized to -1 leaves
// the initialization check to be computed on demand.
ProtoMessage result = new ProtoMessage(this);
result.memoizedIsInitialized = -1;
result.kind = kind;
result.header = header;
result.footer = footer;
onBuilt();
return result;
}

@Override
public final Object clone(){
return clone_2();
}

@Override
public final Message.Builder setField(Descriptors.FieldDescriptor field,Object value){
setField_2(field,value);
return this;
}

@Override
public final Message.Builder addRepeatedField(Descriptors.FieldDescriptor field,Object value){
addRepeatedField_2(field,value);
return this;
}

@Override
public final GeneratedMessageV3.Builder setUnknownFields_2(UnknownFieldSet unknownFields){
super.setUnknownFields_2(unknownFields);
return this;
}

@Override
public final Message.Builder setUnknownFields(UnknownFieldSet unknownFields){
// Both overloads route to the same superclass method and return this builder.
super.setUnknownFields_2(unknownFields);
return this;
}

@Override
public final AbstractMessage.Builder mergeUnknownFields_2(UnknownFieldSet unknownFields){
return mergeUnknownFields(unknownFields);
}

@Override
public final AbstractMessage.Builder mergeFrom(Message other){
// Messages of the same type merge field by field; any other message is merged reflectively from
// its getAllFields map.
if(other instanceof ProtoMessage){
mergeMessage((ProtoMessage)other);
}else{
mergeFrom(other,other.getAllFields());
}
return this;
}

public final void mergeMessage(ProtoMessage other){
// The shared default instance holds no values, so merging it changes nothing.
if(other==ProtoMessage.DEFAULT_INSTANCE)
return;
int otherKind = other.kind;
if(otherKind!=0){
kind=otherKind;
onChanged();
}
if(other.header!=null){
c3_2 otherHeader = other.getHeader();
c3_2 currentHeader = header;
if(currentHeader!=null){
// When both sides have a header, a builder started from c3_2.d receives the current header and
// then the incoming one, and its partial build replaces the field.
b3_2 builder = c3_2.d.toBuilder();
builder.e(currentHeader);
builder.e(otherHeader);
header=builder.buildPartial();
}else{
// With no current header, the incoming reference is adopted as is.
header=otherHeader;
}
onChanged();
}
if(other.footer!=null){
c3_2 otherFooter = other.getFooter();
c3_2 currentFooter = footer;
if(currentFooter!=null){
b3_2 builder = c3_2.d.toBuilder();
builder.e(currentFooter);
builder.e(otherFooter);
footer=builder.buildPartial();
}else{
footer=otherFooter;
}
onChanged();
}
// Unknown fields are merged too, and change listeners are notified once more at the end.
mergeUnknownFields(ProtoMessage.unknownFieldsOf(other));
onChanged();
}

@Override
public final AbstractMessage.Builder mergeFrom_9(CodedInputStream input,ExtensionRegistryLite extensionRegistry){
parseAndMerge(input,extensionRegistry);
return this;
}

@Override
public final MessageLite.Builder mergeFrom(CodedInputStream input,ExtensionRegistryLite extensionRegistry){
parseAndMerge(input,extensionRegistry);
return this;
}

// merges whatever was parsed, also a partial message when parsing fails
public final void parseAndMerge(CodedInputStream input,ExtensionRegistryLite extensionRegistry){
// The outer try lets the finally block run its merge before any throwable leaves through
// sneakyThrow.
try{
ProtoMessage msgNull = null;
try{
msgNull=(ProtoMessage)
ProtoMessage.PARSER.parsePartialFrom(input,extensionRegistry);
}catch(InvalidProtocolBufferException parseError){
// On a parse error, the message taken from parseError.a is kept for the merge in finally, and the
// value returned by j is thrown.
msgNull=(ProtoMessage)parseError.a;
throw parseError.j();
}finally{
if(msgNull!=null)mergeMessage(msgNull);
}
}catch(Throwable thrown){
throw sneakyThrow(thrown);
}
}

@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
throw (T) thrown;
}

	}

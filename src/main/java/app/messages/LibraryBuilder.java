/*
 * Accumulates the fields of a Library message (a title, a version and a repeated list of items)
 * and turns them into a Library through buildPartial; build adds an initialization check on top.
 * Input arrives either from another Library through mergeFromLibrary or from a wire stream through
 * mergeFromStream, which parses with Library.PARSER and then merges the result the same way. The
 * int bitField is shared by all of these methods: bit 1 marks a set title, bit 2 a set version,
 * and bit 4 that items is a mutable list this builder owns. Items live either in the plain items
 * list or, once ensureItemsBuilder has run, in itemsBuilder.
 */
package app.messages;

import com.google.protobuf.Message;
import com.google.protobuf.CodedInputStream;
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

public final class LibraryBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    public int bitField;
    public long version;
    /**
     * Stays null until ensureItemsBuilder runs; from then on items is null and every item read or
     * write goes through this builder.
     */
    public RepeatedFieldBuilderV3 itemsBuilder;
    public Object title;
    /**
     * Starts as the shared empty list and may point at a Library's own list; it is copied before
     * being changed unless bit 4 is set.
     */
    public List items;

    @Override
    public final Message build() {
        // buildPartial skips the check, so this is the only place an uninitialized Library is
        // rejected, with the standard uninitialized-message exception.
        Library result = buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Library.DEFAULT_INSTANCE;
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
        return Library.DEFAULT_INSTANCE;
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
        if (other instanceof Library) {
            mergeFromLibrary((Library) other);
        } else {
            mergeFrom(other, other.getAllFields());
        }
        return this;
    }

    /**
     * When Library.alwaysUseFieldBuilders() is true, the items move into a field builder at once,
     * so items is null right after construction.
     */
    public LibraryBuilder() {
        super(null);
        title = "";
        items = Collections.emptyList();
        if (Library.alwaysUseFieldBuilders()) {
            ensureItemsBuilder();
        }
    }

    @Override
    public final Message.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        addRepeatedField_2(field, value);
        return this;
    }

    @Override
    public final Library buildPartial() {
        Library library = new Library(this);
        library.memoizedIsInitialized = -1;
        int bitField = this.bitField;
        int bits;
        // Builder bit 1 becomes message bit 1 and bit 2 becomes message bit 2; bit 4 never reaches
        // the message. Example: bitField 7 gives bits 3, and the items list is frozen below.
        if ((bitField & 1) != 0) {
            bits = 1;
        } else {
            bits = 0;
        }
        // The title is copied even when unset, in which case it is the "" from the constructor;
        // only bit 1 tells readers it was absent.
        library.title = title;
        if ((bitField & 2) != 0) {
            library.version = version;
            bits |= 2;
        }
        RepeatedFieldBuilderV3 itemsBuilder = this.itemsBuilder;
        if (itemsBuilder == null) {
            // Wrapping the owned list as unmodifiable and clearing bit 4 hands it to the message.
            // A later merge then copies it into a new ArrayList rather than changing the list the
            // built Library holds. Example: bitField 5 becomes 1 here.
            if ((this.bitField & 4) != 0) {
                items = Collections.unmodifiableList(items);
                this.bitField &= ~4;
            }
            library.items = items;
        } else {
            library.items = itemsBuilder.build();
        }
        library.bitField = bits;
        onBuilt();
        return library;
    }

    @Override
    public final Object clone() {
        return (LibraryBuilder) clone_2();
    }

    public final RepeatedFieldBuilderV3 ensureItemsBuilder() {
        if (itemsBuilder == null) {
            // Bit 4 tells the field builder whether the current list may be changed in place;
            // items is then dropped so there is one home for the items.
            itemsBuilder = new RepeatedFieldBuilderV3(items, (bitField & 4) != 0, getParentForChildren(), isClean());
            items = null;
        }
        return itemsBuilder;
    }

    public final void mergeFromLibrary(Library library) {
        // Merging the default instance would change nothing, so it returns before any onChanged
        // call.
        if (library == Library.DEFAULT_INSTANCE) {
            return;
        }
        // Each field set in the source overwrites this builder's value, and each unset field
        // leaves it alone.
        if (library.hasTitle()) {
            bitField |= 1;
            title = library.title;
            onChanged();
        }
        if (library.hasVersion()) {
            long version = library.version;
            bitField |= 2;
            this.version = version;
            onChanged();
        }
        if (itemsBuilder == null) {
            if (!library.items.isEmpty()) {
                // An empty builder adopts the source's list without copying and clears bit 4 to
                // mark it as shared. Otherwise a shared list is first copied into an ArrayList.
                // Example: the builder holds [a] and the source holds [b, c]; the copy [a] gets
                // bit 4 and becomes [a, b, c].
                if (items.isEmpty()) {
                    items = library.items;
                    bitField &= ~4;
                } else {
                    if ((bitField & 4) == 0) {
                        items = new ArrayList<>(items);
                        bitField |= 4;
                    }
                    items.addAll(library.items);
                }
                onChanged();
            }
        } else if (!library.items.isEmpty()) {
            // An empty field builder is disposed and the source's list adopted as in the plain
            // path. A new field builder is made only when Library.useFieldBuilders() is true;
            // otherwise items holds the list. A non-empty field builder appends the source's
            // messages instead.
            if (itemsBuilder.isEmpty()) {
                itemsBuilder.dispose();
                itemsBuilder = null;
                items = library.items;
                bitField &= ~4;
                itemsBuilder = Library.useFieldBuilders() ? ensureItemsBuilder() : null;
            } else {
                itemsBuilder.addAllMessages(library.items);
            }
        }
        // The source's unknown fields are merged too, and one closing onChanged covers the whole
        // merge.
        LibraryBuilder merged = (LibraryBuilder) mergeUnknownFields(Library.getUnknownFieldsOf(library));
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            // A whole Library is parsed first and merged afterwards. On failure the unfinished
            // message pulled from the exception is merged before the error propagates, so fields
            // read before a bad byte still reach the builder.
            Library parsedObject = null;
            Library parsed;
            try {
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = (Library) Library.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException exception) {
                    // Keep whatever was parsed before the failure
                    parsedObject = (Library) exception.getUnfinishedMessage();
                    // unwrapIOException hands back the underlying IOException when the parse error
                    // wrapped one, so callers see the original I/O failure.
                    throw exception.unwrapIOException();
                }
            } catch (Throwable failure) {
                if (parsedObject != null) {
                    mergeFromLibrary(parsedObject);
                }
                throw failure;
            }
            if (parsed != null) {
                mergeFromLibrary(parsed);
            }
        } catch (Throwable failure) {
            // Checked exceptions such as IOException leave through rethrow, because this method
            // declares none.
            throw rethrow(failure);
        }
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Descriptors.libraryDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = Descriptors.libraryFieldAccessorTable;
        // The accessor table is bound lazily to Library and LibraryBuilder before the
        // descriptor-based setField and addRepeatedField paths use it.
        table.ensureFieldAccessorsInitialized(Library.class, LibraryBuilder.class);
        return table;
    }

    @Override
    public final AbstractMessage.Builder mergeUnknownFields_2(UnknownFieldSet unknownFields) {
        return (LibraryBuilder) mergeUnknownFields(unknownFields);
    }

    @Override
    public final Message.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        setField_2(field, value);
        return this;
    }

    public LibraryBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        title = "";
        items = Collections.emptyList();
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(x), so the compiler
        // sees the call site as ending the method; control never actually returns.
        throw (T) thrown;
    }
}

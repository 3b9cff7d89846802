package app.messages;

import com.google.protobuf.b7_2;
import com.google.protobuf.c7_2;
import com.google.protobuf.d0_2;
import com.google.protobuf.d8_2;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for Library. Bit 1 marks title set, bit 2 marks version set, and bit 4 means items is a
 * private list this builder may append to. With bit 4 clear the list may be shared with a Library.
 */
public final class LibraryBuilder extends r4 implements i7_2 {
    public int bitField;
    public long version;
    public d8_2 itemsBuilder;
    public Object title;
    public List items;

    @Override
    public final c7_2 build() {
        // buildPartial does no checking; only build runs isInitialized and throws on failure.
        Library result = buildPartial();
        if (!result.isInitialized()) {
            throw com.google.protobuf.a.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final c7_2 getDefaultInstanceForType() {
        return Library.DEFAULT_INSTANCE;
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
        return Library.DEFAULT_INSTANCE;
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
        if (other instanceof Library) {
            mergeFromLibrary((Library) other);
        } else {
            mergeFrom(other, other.getAllFields());
        }
        return this;
    }

    /**
     * Starts with a shared empty list and bit 4 clear, so the first append copies the list before
     * adding.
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
    public final b7_2 addRepeatedField(q2_2 field, Object value) {
        addRepeatedField_2(field, value);
        return this;
    }

    @Override
    public final Library buildPartial() {
        Library library = new Library(this);
        library.memoizedIsInitialized = -1;
        int bitField = this.bitField;
        int bits;
        if ((bitField & 1) != 0) {
            bits = 1;
        } else {
            bits = 0;
        }
        // Title is copied even when unset; only bit 1 in the result decides whether it counts as
        // present.
        library.title = title;
        if ((bitField & 2) != 0) {
            library.version = version;
            bits |= 2;
        }
        d8_2 itemsBuilder = this.itemsBuilder;
        if (itemsBuilder == null) {
            // The list is frozen and bit 4 cleared so the built Library can share it. A later
            // merge sees bit 4 clear and copies before appending, so the built message never
            // changes.
            if ((this.bitField & 4) != 0) {
                items = Collections.unmodifiableList(items);
                this.bitField &= ~4;
            }
            library.items = items;
        } else {
            // Once itemsBuilder exists, items is null (ensureItemsBuilder drops it), so the list
            // must come from itemsBuilder.
            library.items = itemsBuilder.f();
        }
        library.bitField = bits;
        onBuilt();
        return library;
    }

    @Override
    public final Object clone() {
        return (LibraryBuilder) clone_2();
    }

    /**
     * Created lazily. It is passed whether the current list is private (bit 4), then items is
     * nulled. After that, all list access goes through itemsBuilder.
     */
    public final d8_2 ensureItemsBuilder() {
        if (itemsBuilder == null) {
            itemsBuilder = new d8_2(items, (bitField & 4) != 0, getParentForChildren(), isClean());
            items = null;
        }
        return itemsBuilder;
    }

    public final void mergeFromLibrary(Library library) {
        // Merging the default instance changes nothing; unknown fields and onChanged are skipped
        // too.
        if (library == Library.DEFAULT_INSTANCE) {
            return;
        }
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
                // An empty list is replaced by the other message's list without copying. Clearing
                // bit 4 marks it shared, so a later append copies first.
                if (items.isEmpty()) {
                    items = library.items;
                    bitField &= ~4;
                } else {
                    // Copy on first append to a shared list, so neither the source message nor an
                    // earlier built message is modified.
                    if ((bitField & 4) == 0) {
                        items = new ArrayList<>(items);
                        bitField |= 4;
                    }
                    items.addAll(library.items);
                }
                onChanged();
            }
        } else if (!library.items.isEmpty()) {
            // An empty itemsBuilder is dropped and the other list adopted as shared, as in the
            // plain-list path. A new itemsBuilder is made only if Library.useFieldBuilders()
            // returns true.
            if (itemsBuilder.b.isEmpty()) {
                itemsBuilder.a = null;
                itemsBuilder = null;
                items = library.items;
                bitField &= ~4;
                itemsBuilder = Library.useFieldBuilders() ? ensureItemsBuilder() : null;
            } else {
                itemsBuilder.a(library.items);
            }
        }
        LibraryBuilder merged = (LibraryBuilder) mergeUnknownFields(Library.getUnknownFieldsOf(library));
        onChanged();
    }

    /**
     * Parses a whole Library and merges it. On a parse failure, the partial message carried by the
     * exception is merged first and then the failure is rethrown, so fields read before the error
     * stay in this builder.
     */
    public final void mergeFromStream(d0_2 input, n3_2 extensionRegistry) {
        try {
            Library parsedObject = null;
            Library parsed;
            try {
                try {
                    if (false) {
                        throw (x5_2) null;
                    }
                    parsed = (Library) Library.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (x5_2 exception) {
                    // Keep whatever was parsed before the failure
                    parsedObject = (Library) exception.a;
                    throw exception.j();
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
            throw rethrow(failure);
        }
    }

    @Override
    public final j2_2 getDescriptorForType() {
        return Descriptors.libraryDescriptor;
    }

    @Override
    public final e5_2 internalGetFieldAccessorTable() {
        e5_2 table = Descriptors.libraryFieldAccessorTable;
        table.c(Library.class, LibraryBuilder.class);
        return table;
    }

    @Override
    public final com.google.protobuf.a mergeUnknownFields_2(q9_2 unknownFields) {
        return (LibraryBuilder) mergeUnknownFields(unknownFields);
    }

    @Override
    public final b7_2 setField(q2_2 field, Object value) {
        setField_2(field, value);
        return this;
    }

    public LibraryBuilder(s4 parent) {
        super(parent);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Holds the image pipeline's keyer, fetcher, decoder, mapper and interceptor lists, copied from a
 * builder at construction. Fetchers and decoders can be appended later, each stored as a Pair of
 * the component and the Class it handles.
 */
package app.image;

import app.decode.Decoder;
import app.image.fetch.ResultFactory;
import java.util.ArrayList;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class ComponentRegistry {
    public final ArrayList keyers;
    public final ArrayList fetchers;
    public final ArrayList decoders;
    public final ArrayList mappers;
    public final ArrayList interceptors;

    /**
     * Each list is copied into a fresh ArrayList, so adding to this registry leaves the builder's
     * lists unchanged.
     */
    public ComponentRegistry(ComponentRegistryBuilder builder) {
        this.interceptors = new ArrayList(CollectionsKt.toList(builder.interceptors));
        this.decoders = new ArrayList(CollectionsKt.toList(builder.decoders));
        this.mappers = new ArrayList(CollectionsKt.toList(builder.mappers));
        this.fetchers = new ArrayList(CollectionsKt.toList(builder.fetchers));
        this.keyers = new ArrayList(CollectionsKt.toList(builder.keyers));
    }

    public final void addFetcher(ResultFactory fetcher, Class type) {
        this.fetchers.add(new Pair(fetcher, type));
    }

    public final void addDecoder(Decoder decoder, Class type) {
        this.decoders.add(new Pair(decoder, type));
    }
}

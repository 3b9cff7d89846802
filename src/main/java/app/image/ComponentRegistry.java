package app.image;

import app.decode.Decoder;
import app.image.fetch.ResultFactory;
import java.util.ArrayList;
import kotlin.Pair;
import kotlin.collections.f0_2;

/**
 * Holds the image pipeline's component lists. Each fetcher and decoder entry pairs the component
 * with the class it handles.
 */
public final class ComponentRegistry {
    public final ArrayList keyers;
    public final ArrayList fetchers;
    public final ArrayList decoders;
    public final ArrayList mappers;
    public final ArrayList interceptors;

    public ComponentRegistry(ComponentRegistryBuilder builder) {
        this.interceptors = f0_2.i0(builder.interceptors);
        this.decoders = f0_2.i0(builder.decoders);
        this.mappers = f0_2.i0(builder.mappers);
        this.fetchers = f0_2.i0(builder.fetchers);
        this.keyers = f0_2.i0(builder.keyers);
    }

    public final void addFetcher(ResultFactory fetcher, Class type) {
        // Appends, so fetchers registered earlier stay ahead of this one in the list.
        this.fetchers.add(new Pair(fetcher, type));
    }

    public final void addDecoder(Decoder decoder, Class type) {
        this.decoders.add(new Pair(decoder, type));
    }
}

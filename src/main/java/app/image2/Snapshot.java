package app.image2;

import java.io.Closeable;

import app.io.ByteSource;

/**
 * Represents a closeable snapshot of readable data.
 */
public abstract class Snapshot implements Closeable {

    /**
     * Returns the metadata associated with this snapshot.
     */
    public abstract app.metadata.SourceMetadata getMetadata();

    /**
     * Returns a source for reading snapshot data.
     */
    public abstract ByteSource getSource();
}

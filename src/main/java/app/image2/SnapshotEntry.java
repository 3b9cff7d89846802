package app.image2;

import java.io.Closeable;

import app.cipher.CipherUtil;
import app.coil.ImageUtils;
import app.io.BufferedByteSource;
import app.io.ByteSource;
import app.io.FilePath;
import app.io.FileStore;

/**
 * Snapshot reading a file from a file store, holding a key and an optional closeable resource.
 */
public final class SnapshotEntry extends Snapshot {

    public final FilePath metadata;
    public final FileStore file;
    public final String key;
    public final Closeable resource;
    public boolean closed;
    public BufferedByteSource source;

    public SnapshotEntry(FilePath metadata, FileStore file, String key, Closeable resource) {
        this.metadata = metadata;
        this.file = file;
        this.key = key;
        this.resource = resource;
    }

    /**
     * Closes the opened source, if any, and the associated resource.
     */
    @Override
    public final synchronized void close() {
        // Set first, and under the same lock as getSource, so no source is opened once close has
        // begun.
        closed = true;
        if (source != null) {
            ImageUtils.closeQuietly(source);
        }
        if (resource != null) {
            ImageUtils.closeQuietly(resource);
        }
    }

    @Override
    public final app.metadata.SourceMetadata getMetadata() {
        // Always null; this snapshot carries no metadata.
        return null;
    }

    /**
     * Returns a buffered source over the file of this entry, opening it on first use.
     */
    @Override
    public final synchronized ByteSource getSource() {
        // Reading after close fails fast rather than reopening the file.
        if (closed) {
            throw new IllegalStateException("closed");
        }

        // Opened at most once: repeated calls return the same buffered source, so callers share
        // its read position.
        BufferedByteSource existingSource = source;
        if (existingSource != null) {
            return existingSource;
        }

        // If opening throws, source stays null and the next call tries again.
        BufferedByteSource buffer = CipherUtil.buffer(file.source(metadata));
        source = buffer;
        return buffer;
    }
}

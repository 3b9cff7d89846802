package app.image2;

/** Holds an integer metadata value. */
public final class IntMetadata extends app.metadata.SourceMetadata {
    public final int size;

    public IntMetadata(int size) {
        // Stored as given; zero and negative values are not rejected.
        this.size = size;
    }
}

package app.image2;

/** Holds a Comparable metadata value. */
public final class ComparableHolder extends app.metadata.SourceMetadata {
    /**
     * Stored as given, with no null check; holders cannot be changed after construction.
     */
    public final Comparable value;

    public ComparableHolder(Comparable value) {
        this.value = value;
    }
}

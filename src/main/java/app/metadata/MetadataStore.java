package app.metadata;

/**
 * Where metadata is kept.
 */
public interface MetadataStore {
}

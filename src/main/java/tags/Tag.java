package tags;

/**
 * A tag that names a host.
 */
public final class Tag {
}

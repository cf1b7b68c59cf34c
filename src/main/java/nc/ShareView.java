package nc;

/**
 * Marker interface for share views.
 */
public interface ShareView {
}

/*
 * Reports why a web resource failed, as an error code and a description.
 */
package hybrid;

/**
 * A failed web resource: the error code and its description.
 */
public interface WebResourceError {
    int getErrorCode();

    CharSequence getDescription();
}

/*
 * Callback is an empty marker type nested in the component.
 */
package r40

/** A network step that an executor runs, and who hears how it ended. */
interface NetworkComponent {
    interface Callback
}

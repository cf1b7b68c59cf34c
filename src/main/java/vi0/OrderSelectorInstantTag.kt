/*
 * Memberless marker directly under OrderSelectorRootTag, a separate branch from the list tags.
 */
package vi0

interface OrderSelectorInstantTag : OrderSelectorRootTag {
}

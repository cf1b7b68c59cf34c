/*
 * Memberless marker under OrderSelectorRootTag; its nested Child extends that root directly.
 */
package vi0

interface OrderSelectorContainerTag : OrderSelectorRootTag {
    interface Child : OrderSelectorRootTag
}

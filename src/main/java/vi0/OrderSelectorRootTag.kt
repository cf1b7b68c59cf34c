package vi0

/** The root of the order selector's marker tags. */
interface OrderSelectorRootTag

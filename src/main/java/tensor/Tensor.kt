package tensor

/** A model tensor whose data is held in a buffer of type T. */
interface Tensor<T>

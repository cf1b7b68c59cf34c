package tensorbuffer

/** The data buffer of a model tensor. */
abstract class TensorBuffer

/*
 * Declares a Tensor interface that uses TensorBuffer as its type argument.
 */
package valrovik

import tensorbuffer.TensorBuffer
import tensor.Tensor

interface ValroVik: Tensor<TensorBuffer> {

}

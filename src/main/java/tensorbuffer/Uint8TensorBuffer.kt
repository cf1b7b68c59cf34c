/*
 * Stores tensor elements as unsigned bytes, one byte each. Values are masked back into 0..255 on
 * read and clamped into 0..255 on write.
 */
package tensorbuffer

import com.didi.aoe.extensions.support.common.DataType
import kotlin.math.max
import kotlin.math.min

class Uint8TensorBuffer: TensorBuffer {
    constructor(): super()
    constructor(shape: IntArray): super(shape)
    override val dataType: DataType
        get(): DataType = DataType.UINT8

    override val intArray: IntArray
        get(): IntArray {
            buffer.rewind()
            // Masking with 0xFF undoes sign extension, so a stored byte of -1 reads as 255.
            return IntArray(flatSize) { this.buffer.get().toInt() and 0xFF }
        }

    override val numBytesPerElement: Int
        get() = DataType.UINT8.ninetyfiverogsbvh()

    override val floatArray: FloatArray
        get() {
            buffer.rewind()
            return FloatArray(flatSize) { (this.buffer.get().toInt() and 0xFF).toFloat() }
        }

    override fun loadIntArray(src: IntArray, shape: IntArray) {
        // A size mismatch throws IllegalStateException before allocate runs, leaving the existing
        // data unchanged.
        check(
            src.size == computeFlatSize(shape)
        ) { "The size of the array to be loaded does not match the specified shape." }
        allocate(shape)
        buffer.rewind()
        for (x in src) {
            // Out-of-range ints are clamped rather than wrapped, so 300 stores 255 and -5 stores
            // 0.
            buffer.put(min(255, max(0, x)).toByte())
        }
    }

    override fun loadFloatArray(src: FloatArray, shape: IntArray) {
        check(
            src.size == computeFlatSize(shape)
        ) { "The size of the array to be loaded does not match the specified shape." }
        allocate(shape)
        buffer.rewind()
        for (value in src) {
            // 超出0~255范围的值被截断
            buffer.put(min(255, max(0, value.toInt())).toByte())
        }
    }
}

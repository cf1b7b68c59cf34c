/*
 * Stores tensor elements as 32-bit floats in the inherited byte buffer. Ints are converted to
 * floats when loaded and truncated back to ints when read.
 */
package tensorbuffer

import com.didi.aoe.extensions.support.common.DataType

class Float32TensorBuffer: TensorBuffer {
    constructor(): super()
    constructor(shape: IntArray): super(shape)
    override val dataType: DataType
        get(): DataType = DataType.FLOAT32

    override val intArray: IntArray
        get(): IntArray {
            buffer.rewind()
            // Each float is truncated toward zero, so 2.9f reads as 2 and -2.9f reads as -2.
            return IntArray(flatSize) { this.buffer.getFloat().toInt() }
        }

    override val numBytesPerElement: Int
        get() = DataType.FLOAT32.ninetyfiverogsbvh()

    override val floatArray: FloatArray
        get() {
            buffer.rewind()
            val res = FloatArray(flatSize)
            // The float view starts at the buffer's current position, so the rewind above is what
            // makes this bulk copy begin at element zero.
            buffer.asFloatBuffer().get(res)
            return res;
        }

    override fun loadIntArray(src: IntArray, shape: IntArray) {
        // A size mismatch throws IllegalStateException before allocate runs, so the existing
        // buffer contents are left untouched.
        check(
            src.size == computeFlatSize(shape)
        ) { "The size of the array to be loaded does not match the specified shape." }
        allocate(shape)
        buffer.rewind()
        for (x in src) {
            buffer.putFloat(x.toFloat())
        }
    }

    override fun loadFloatArray(src: FloatArray, shape: IntArray) {
        check(
            src.size == computeFlatSize(shape)
        ) { "The size of the array to be loaded does not match the specified shape." }
        allocate(shape)
        buffer.rewind()
        // 通过FloatBuffer视图批量写入
        buffer.asFloatBuffer().put(src)
    }
}

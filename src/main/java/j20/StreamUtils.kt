package j20

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset

/**
 * @业务: Stream工具
 */
object StreamUtils {

    /**
     * 0x2000 is 8192 bytes.
     */
    const val DEFAULT_BUFFER_SIZE: Int = 0x2000

    /**
     * Empty ByteArray constant.
     */
    val EMPTY_BYTES: ByteArray = ByteArray(0)

    /**
     * Reads whole [input] returning `ByteArray` which contains read bytes. Stream is **NOT** closed after reading.
     */
    @JvmOverloads
    @Throws(IOException::class)
    internal fun readBytes(input: InputStream, estimatedSize: Int = input.available()): ByteArray {
        // available() is only an estimate and may be zero; maxOf guards against a negative size,
        // which ByteArrayOutputStream rejects.
        val buffer = ExposedByteArrayOutputStream(maxOf(0, estimatedSize))
        copyTo(input, buffer, DEFAULT_BUFFER_SIZE)
        return buffer.toByteArray()
    }

    /**
     * Copies [input] to [output] using the given [buffer], or a new buffer of the default size if it is null.
     */
    @Throws(IOException::class)
    internal fun copyTo(input: InputStream, output: OutputStream, buffer: ByteArray?) {
        if (buffer != null) {
            while (true) {
                val bytesRead = input.read(buffer)
                if (bytesRead == -1) break
                output.write(buffer, 0, bytesRead)
            }
        } else {
            // A null buffer falls back to a new buffer of DEFAULT_BUFFER_SIZE.
            copyTo(input, output, DEFAULT_BUFFER_SIZE)
        }
    }

    /**
     * Copies [input] to [output] using a buffer of [bufferSize] bytes.
     */
    @JvmOverloads
    @Throws(IOException::class)
    internal fun copyTo(input: InputStream, output: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE) {
        val buffer = ByteArray(bufferSize)
        var bytes = input.read(buffer)
        while (bytes >= 0) {
            output.write(buffer, 0, bytes)
            bytes = input.read(buffer)
        }
    }

    /** 流字符对象转字符串  */
    @JvmOverloads
    @Throws(IOException::class)
    internal fun readString(
        input: InputStream,
        approxStringLength: Int = input.available(),
        charsetName: String = "UTF-8"
    ): String {
        val buffer = ExposedByteArrayOutputStream(maxOf(0, approxStringLength))
        // A positive length hint also sets the copy buffer size; otherwise 8192 bytes are used.
        copyTo(input, buffer, if (approxStringLength <= 0) DEFAULT_BUFFER_SIZE else approxStringLength)
        // The backing array can be larger than the content, so only the first size() bytes are
        // decoded, with no intermediate copy.
        return String(buffer.buffer, 0, buffer.size(), Charset.forName(charsetName))
    }

    internal fun closeQuietly(c: Closeable?) {
        // Any Exception is swallowed, not only IOException, and null is a no-op.
        try { c?.close() } catch (ignored: Exception) { }
    }

    /**
     * Flushes and then closes [outStream], ignoring any `IOException`.
     */
    internal fun flushAndClose(outStream: OutputStream?) {
        try {
            outStream?.flush()
        } catch (ignored: IOException) {
        }

        // Close is in its own try so it still runs when flush throws.
        try {
            outStream?.close()
        } catch (ignored: IOException) {
        }
    }

    /**
     * A ByteArrayOutputStream that can give access to the underlying buffer.
     */
    class ExposedByteArrayOutputStream (initialSize: Int) : ByteArrayOutputStream(initialSize) {

        /**
         * The underlying buffer
         */
        val buffer: ByteArray
            get() = this.buf

        @Synchronized
        override fun toByteArray(): ByteArray {
            // Avoid extra copy, if it's size is same as it's contents.
            return if (count == buf.size) {
                // When the content exactly fills the array, the internal array itself is returned
                // without a copy, so the result shares storage with this stream.
                buf
            } else super.toByteArray()
        }
    }

}

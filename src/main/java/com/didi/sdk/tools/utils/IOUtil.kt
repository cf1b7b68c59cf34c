/*
 * Helpers for moving bytes and text between streams, files and content URIs. copy pumps one stream
 * into another and is reused by saveStream, which saveBytes feeds from an in-memory array.
 * resolveFilePath turns a file or content URI into a filesystem path, and readFileText reads a
 * file as trimmed text through the private readAll extension. Deletion walks a directory tree and
 * removes only plain files whose last-modified time passes a caller's predicate. Several helpers
 * answer failures with null or false instead of throwing.
 */
package com.didi.sdk.tools.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.BufferedOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Reader
import java.io.StringWriter

class IOUtil {
    companion object {
        /**
         * Reads 1024-char chunks into a StringWriter until read returns -1, and use closes the
         * reader even when reading throws.
         */
        private fun Reader.readAll(): String = use {
            val buf = CharArray(1024)
            val out = StringWriter()
            while (true) {
                val read = this.read(buf)
                if (read == -1) {
                    break
                }
                out.write(buf, 0, read)
            }
            out.toString()
        }

        @JvmStatic
        fun copy(input: InputStream, output: OutputStream): Int {
            try {
                var count = 0
                val buf = ByteArray(8192)
                while (true) {
                    val read = input.read(buf)
                    if (read == -1) {
                        break
                    }
                    count += read
                    output.write(buf, 0, read)
                }
                return count
            } finally {
                // Runs even when read or write throws, so anything already buffered in output is
                // pushed out.
                output.flush()
            }
        }

        @JvmStatic
        fun resolveFilePath(context: Context, uri: Uri): String? {
            // A file URI already carries the path, so the content resolver is not queried.
            if ("file" == uri.scheme) {
                return uri.path
            }
            // A null cursor skips this block and ends in null.
            context.contentResolver.query(uri, null, null, null, null)?.run {
                if (moveToFirst()) {
                    try {
                        // With a null projection every column is returned, so the data column of
                        // the first row is looked up by name, and the cursor is closed before
                        // returning.
                        val index = getColumnIndex(MediaStore.MediaColumns.DATA)
                        return if (index < 0) null else getString(index)
                    } finally {
                        close()
                    }
                }
                // Reached only when the cursor has no rows, so it is closed on this path too.
                close()
            }
            return null
        }

        @JvmStatic
        fun readFileText(path: String): String? {
            // Any exception while opening or reading, such as a missing file, turns into null.
            // Leading and trailing whitespace is dropped.
            return runCatching { FileReader(path).readAll().trim() }.getOrNull()
        }
    }

    class ContentStreams {
        companion object {
            @JvmStatic
            fun openInputStream3(context: Context, uri: Uri): InputStream? {
                return try {
                    // Only FileNotFoundException is mapped to null; any other exception reaches
                    // the caller.
                    context.contentResolver.openInputStream(uri)
                } catch (e: FileNotFoundException) {
                    null
                }
            }

            @JvmStatic
            fun closeSafely(closeable: Closeable?): Closeable? {
                return closeable.closeQuietly()
            }
        }
    }

    class File2 {
        companion object {
            @JvmStatic
            fun deleteMatchingRecursively(file: File?, acceptAction:(timestamp: Long) -> Boolean) {
                file?.run {
                    if (this.exists()) {
                        if (this.isDirectory) {
                            val files = this.listFiles()
                            if (files != null) {
                                for (file2 in files)
                                    deleteMatchingRecursively(file2, acceptAction)
                            }
                        } else {
                            deleteIfMatch(this, acceptAction)
                        }
                    }
                }
            }

            @JvmStatic
            private fun deleteIfMatch(file: File, acceptAction: (timestamp: Long) -> Boolean) {
                // The predicate gets lastModified in milliseconds, and the result of delete is not
                // checked.
                if (file.exists() && acceptAction(file.lastModified()))
                    file.delete()
            }

            @JvmStatic
            fun saveBytes(bs: ByteArray?, fileName: String?): Boolean {
                // A null array throws from !! rather than giving false.
                return saveStream(bs!!.inputStream(), fileName)
            }

            @JvmStatic
            fun writeBytes(uri: Uri, bs: ByteArray?): Boolean {
                // Only the URI's path is used; its scheme is not checked.
                val path = uri.path
                return try {
                    BufferedOutputStream(FileOutputStream(path)).use { it.write(bs) }
                    true
                } catch (e: IOException) {
                    // The failure is printed and answered with false.
                    e.printStackTrace()
                    false
                }
            }

            @JvmStatic
            fun saveStream(stream: InputStream?, fileName: String?): Boolean {
                var result = false
                // With a null stream or name, false comes back and no file is created. The input
                // stream is left open.
                if (stream != null && fileName != null) {
                    // The result is set once the copy is done, even if closing the file fails afterwards
                    runCatching {
                        FileOutputStream(fileName).use {
                            copy(stream, it)
                            result = true
                        }
                    }
                }
                return result
            }
        }
    }
}

/** Closes the receiver if it is not null, ignoring any error, and returns it. */
fun Closeable?.closeQuietly() : Closeable? {
    if (this != null) {
        runCatching { close() }
    }
    // Returns the same reference, closed or not, so calls can be chained.
    return this
}

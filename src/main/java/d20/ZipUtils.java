/*
 * Builds ZIP archives with ZipOutputStream from files on disk, from in-memory name and byte-array
 * pairs, or from both in one archive. File entries are named by the part of the path after the
 * last '/', and file contents are copied through an 8 KB buffer. Each method closes the ZIP stream
 * in a finally block. closeQuietly closes input streams and only prints any error from close.
 */
package d20;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    // 一次性压缩多个文件到一个文件
    public static void zipFiles(String[] files, String zipFile) throws IOException {
        // 生成的文件
        ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(
                new FileOutputStream(zipFile)));
        try {
            byte[] buffer = new byte[8192]; // 8K Buffer
            for (int i = 0; i < files.length; i++) {
                BufferedInputStream bufferedInputStream = new BufferedInputStream(
                        new FileInputStream(files[i]), 8192);
                try {
                    // With no '/' in the path, lastIndexOf gives -1 and the whole string is kept;
                    // "/data/logs/a.txt" becomes "a.txt". Two paths with the same last part give a
                    // duplicate name, which ZipOutputStream rejects with a ZipException.
                    ZipEntry zipEntry = new ZipEntry(files[i].substring(files[i]
                            .lastIndexOf("/") + 1));
                    zipOutputStream.putNextEntry(zipEntry);
                    int len;
                    while ((len = bufferedInputStream.read(buffer, 0, 8192)) != -1) {
                        zipOutputStream.write(buffer, 0, len);
                    }
                } finally {
                    // Closing each input in its own finally keeps a failed read from leaving the
                    // file open while the loop aborts.
                    closeQuietly(bufferedInputStream);
                }
            }
        } finally {
            try {
                // The nested try lets close still run if flush throws.
                zipOutputStream.flush();
            } finally {
                zipOutputStream.close();
            }
        }
    }

    // 压缩多个byte[] 到输出流
    public static void writeZipEntries(List<Map.Entry<String, byte[]>> entries, OutputStream out)
            throws IOException {
        ZipOutputStream zipOutputStream = null;
        try {
            // Closing this ZIP stream also closes the caller's out, so out cannot be written to
            // after this returns.
            zipOutputStream = new ZipOutputStream(new BufferedOutputStream(out));
            for (Map.Entry<String, byte[]> entry : entries) {
                String name = entry.getKey();
                byte[] bytes = entry.getValue();
                zipOutputStream.putNextEntry(new ZipEntry(name));
                zipOutputStream.write(bytes);
                zipOutputStream.flush();
                // closeEntry finishes this entry's data before the next putNextEntry starts a new
                // one.
                zipOutputStream.closeEntry();
            }
        } finally {
            if (zipOutputStream != null) {
                zipOutputStream.flush();
                zipOutputStream.close();
            }
        }
    }

    // 压缩多个文件 + byte[] 到最终文件
    // 参数说明：文件名列表，byte[]列表，输出文件
    public static void zipFilesAndEntries(List<String> filePaths, List<Map.Entry<String, byte[]>> entries, File outputZipFile)
            throws IOException {
        ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(
                new FileOutputStream(outputZipFile)));
        try {
            // 准备压缩文件部分
            if (filePaths != null && filePaths.size() > 0) {
                // Locking the list holds off any other code that also synchronizes on it from
                // changing the list during the loop; paths whose file does not exist are skipped
                // and get no entry.
                synchronized (filePaths) {
                    byte[] buffer = new byte[8192];
                    for (String filePath : filePaths) {
                        File file = new File(filePath);
                        if (!file.exists()) {
                            continue;
                        }
                        BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file),
                                8192);
                        try {
                            // Buffered writing
                            zipOutputStream.putNextEntry(new ZipEntry(filePath.substring(filePath.lastIndexOf("/") + 1)));
                            int len;
                            while ((len = bufferedInputStream.read(buffer)) != -1) {
                                zipOutputStream.write(buffer, 0, len);
                            }
                        } finally {
                            closeQuietly(bufferedInputStream);
                        }
                    }
                    zipOutputStream.flush();
                }
            }

            // 准备压缩byte[]部分  注意同步
            if (entries != null && entries.size() > 0) {
                // Byte-array entries are written after all file entries, so a name that repeats a
                // file entry's name fails here with a ZipException.
                synchronized (entries) {
                    for (Map.Entry<String, byte[]> entry : entries) {
                        try {
                            String name = entry.getKey();
                            byte[] bytes = entry.getValue();
                            zipOutputStream.putNextEntry(new ZipEntry(name));
                            zipOutputStream.write(bytes);
                        } finally {
                            // closeEntry sits in finally so an entry that failed part-way through
                            // writing is still closed before the outer finally closes the stream.
                            zipOutputStream.flush();
                            zipOutputStream.closeEntry();
                        }
                    }
                }
            }
        } finally {
            zipOutputStream.close();
        }
    }


    public static void closeQuietly(BufferedInputStream bufferedInputStream) {
        if (bufferedInputStream != null) {
            try {
                bufferedInputStream.close();
            } catch (IOException ex) {
                // A close failure is only printed, so callers never see it.
                ex.printStackTrace();
            }
        }
    }
}

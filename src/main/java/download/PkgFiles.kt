/*
 * Maps package descriptors to files on disk, using a cache directory for package files and a temp
 * directory for package data and its pkgs.zip. Each directory prefers app-specific external
 * storage, falls back to internal storage, and is resolved once and then kept in a field. File
 * lookups take their Context from DownloadMgr.
 */
package download

import android.content.Context
import android.text.TextUtils
import com.didichuxing.pkg.download.core.DownloadMgr
import com.didichuxing.pkg.download.pojo.UpdateBean
import java.io.File

/**
 * Package文件位置
 */
object PkgFiles {

    /**
     * An empty value means the directory is not yet resolved; the first getter call fills it.
     */
    private var cacheDir = ""
    private var tempCacheDir = ""

    fun getCacheDir(context: Context): String {
        if (TextUtils.isEmpty(cacheDir)) {
            val externalCacheDir =
                context.getExternalFilesDir("pkgdownload")
            // getExternalFilesDir returns null when external storage is unavailable, hence the
            // filesDir fallback.
            cacheDir = externalCacheDir?.absolutePath
                ?: File(context.filesDir,
                    "pkgdownload").absolutePath
        }
        return cacheDir
    }

    fun getTempCacheDir(context: Context): String {
        if (TextUtils.isEmpty(tempCacheDir)) {
            val externalCacheDir =
                context.getExternalFilesDir("pkgsdownload_temp")
            tempCacheDir = externalCacheDir?.absolutePath
                ?: File(context.filesDir,
                    "pkgsdownload_temp").absolutePath
        }
        return tempCacheDir
    }

    fun getPkgFile(dataBean: UpdateBean.PkgsBean): File {
        // A non-empty type nests the key, so type "font" and key "a" give cacheDir/font/a.
        return if (!TextUtils.isEmpty(dataBean.type)) {
            getCacheFile(dataBean.type + File.separator + dataBean.key)
        } else {
            getCacheFile(dataBean.key)
        }
    }

    fun getPkgsZipFile(pkgsBean: UpdateBean.PkgsBean): File {
        val tempPkgFile = getTempPkgFile(pkgsBean)
        // The zip is placed inside the package's temp path, which is used as a directory.
        return File(tempPkgFile, "pkgs.zip")
    }

    private fun getCacheFile(path: String): File {
        return File(getCacheDir(DownloadMgr.Companion.getContext()), path)
    }

    private fun getTempFile(path: String): File {
        return File(getTempCacheDir(DownloadMgr.Companion.getContext()), path)
    }

    fun getTempPkgFile(dataBean: UpdateBean.PkgsBean): File {
        return if (!TextUtils.isEmpty(dataBean.type)) {
            getTempFile(dataBean.type + File.separator + dataBean.key)
        } else {
            getTempFile(dataBean.key)
        }
    }

}

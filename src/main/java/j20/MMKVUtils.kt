/*
 * Stores package records (PkgsBean) in MMKV as Gson JSON strings, keyed by each bean's key, and
 * reads them back one at a time or as a whole map. initMmkv must run first. It initializes MMKV
 * with the download manager's context, opens the JSON store, moves records over from the older
 * Parcelable store, then opens the debug store. Until then the store fields are null, so reads
 * return null and writes do nothing. Errors are logged or swallowed instead of thrown.
 */
package j20

import android.text.TextUtils
import com.didichuxing.pkg.download.core.DownloadMgr
import com.didichuxing.pkg.download.pojo.UpdateBean.PkgsBean
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import download.log.PkgLog

/**
 * @业务: 键值对持久化
 */
object MMKVUtils {

    private const val TAG = "MMKVUtils"

    var mmkvPkgDebug: MMKV? = null

    /**json方式*/
    private var mmkvPkgJson: MMKV? = null

    /**Parcelable方式，目前存在一些兼容性问题*/
    @Deprecated("由于老的存储Parcelable方式MMKV存在兼容性问题", ReplaceWith("MMKVUtils#mmkvPkgJson"))
    private var mmkvPkg: MMKV? = null

    private fun getPkg(key: String): PkgsBean? {
        return try {
            if (!TextUtils.isEmpty(key)) {
                val json = mmkvPkgJson?.decodeString(key)
                // A missing key gives a null string, which Gson turns into a null bean. Malformed
                // JSON throws and is caught below.
                return Gson().fromJson(json, PkgsBean::class.java)
            } else null
        } catch (e: Exception) {
            PkgLog.e("MMKVUtils putPkg getPkg：", e)
            null
        }
    }

    internal fun getAllPkgs(): HashMap<String, PkgsBean>? {
        // Gives null when the store is not open or reports no keys; otherwise gives a map,
        // possibly empty, that leaves out keys that fail to decode.
        return mmkvPkgJson?.allKeys()?.let {
            val map = HashMap<String, PkgsBean>()
            try {
                for (key in it) {
                    val pkg = getPkg(key)
                    if (pkg != null) {
                        map[key] = pkg
                    }
                }
            } catch (e: Exception) {
                PkgLog.e("MMKVUtils getAllPkg 失败：", e)
            }
            return map
        }
    }

    /** 持久化PkgsBean */
    internal fun putPkg(pkgsBean: PkgsBean) {
        try {
            // A blank key is skipped because the key is also the storage key.
            if (!TextUtils.isEmpty(pkgsBean.key)) {
                val json = Gson().toJson(pkgsBean) ?: ""
                mmkvPkgJson?.encode(pkgsBean.key, json)
            }
        } catch (e: Exception) {
            PkgLog.e("MMKVUtils putPkg 失败：", e)
        }
    }

    /** 删除持久化的PkgsBean */
    internal fun removePkg(pkgBean: PkgsBean) {
        if (!TextUtils.isEmpty(pkgBean.key)) {
            /**json方式*/
            mmkvPkgJson?.remove(pkgBean.key)
        }
    }

    internal fun initMmkv():String? {
        return try {
            MMKV.initialize(DownloadMgr.getContext())
            /**json方式*/
            mmkvPkgJson = MMKV.mmkvWithID("downloadpkg-json")

            migrateLegacyPkgs()

            mmkvPkgDebug = MMKV.mmkvWithID("downloadpkg-debug")
            null
        } catch (e: Throwable) {
            e.printStackTrace()
            // A null return means success; otherwise the caller gets the failure message.
            e.localizedMessage
        }
    }

    private fun migrateLegacyPkgs() {
        /**Parcelable方式，目前存在一些兼容性问题*/
        mmkvPkg = MMKV.mmkvWithID("downloadpkg")
        val jsonPkgAllkeys = mmkvPkgJson?.allKeys()
        val parcelablePkgAllkeys = mmkvPkg?.allKeys()
        // Migration runs only while the JSON store is empty and the legacy store has entries, so
        // once records are copied, later starts skip it.
        if (jsonPkgAllkeys.isNullOrEmpty() && !parcelablePkgAllkeys.isNullOrEmpty()) {
            for (key in parcelablePkgAllkeys) {
                var pkgsBean: PkgsBean? = null
                try {
                    pkgsBean = mmkvPkg?.decodeParcelable(
                        key,
                        PkgsBean::class.java
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (pkgsBean != null) {
                    putPkg(pkgsBean)
                    PkgLog.d("transfer迁移成功：$pkgsBean")
                }
            }
            // The legacy store is cleared even if some entries failed to decode, so those entries
            // are dropped.
            mmkvPkg?.clearAll()
        }
    }

    /**
     * 清除所有mmkv
     */
    internal fun clearAllPkgs() {
        mmkvPkgJson?.clearAll()
        mmkvPkg?.clearAll()
    }
}

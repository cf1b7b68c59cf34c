/*
 * Rewrites IPv4 addresses as IPv6 ones by putting the NAT64 prefix from the shared volatile result
 * in front. Nat64Updater replaces that result with fresh snapshots, and reset replaces it with an
 * empty one. mapAddresses clears the per-thread debug state and then maps each address, recording
 * in ThreadLocals the translated strings and the result used. collectDebugInfo reads and clears
 * that state, so it must run afterwards on the same thread. initialize loads the config only once,
 * after the Apollo cache has loaded.
 */
package s50

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.apollo.sdk.observer.OnCacheLoadedListener
import com.peltelin.driver.util.IpUtils
import java.net.Inet6Address
import java.net.InetAddress
import java.util.concurrent.atomic.AtomicBoolean

/**
 * ipv6 nat64适配器
 * ipv6使用64：ff9b::/96 在ipv4 - ipv6之间进行了翻译，当过滤IPV4，发现不能解析ipv6的域名地址的时候，无法打通网络
 */
@RequiresApi(Build.VERSION_CODES.M)
internal object Nat64Mapper {
    /**
     * 是否初始化
     */
    private val inited = AtomicBoolean(false)

    /**
     * 解析结果
     */
    @Volatile
    internal var result: Nat64Result = Nat64Result.empty()

    /**
     * 探测配置
     */
    internal var probe = ProbeConfig()

    /**
     * 配置
     */
    internal val config get() = Nat64Config

    /**
     * 原始的ipv4的地址列表 -- 仅限监控使用
     */
    private val localList = ThreadLocal<MutableList<String>>()

    /**
     * nat64解析的内部结果 -- 仅限监控使用
     */
    private val localResult = ThreadLocal<Nat64Result>()

    /**
     * ip地址适配
     * @param ipAddress inetAddress
     * @return IpAddress
     */
    private fun mapAddress(ipAddress: InetAddress): InetAddress {
        //没开启，或者就是ipv6
        if (!Nat64Config.isEnabled() || ipAddress is Inet6Address) {
            return ipAddress
        }
        try {
            // Reads the volatile field once, so the validity check, the prefix and the translation
            // all use one snapshot even if Nat64Updater swaps it in the meantime.
            val local = result
            //解析字串
            if (local.isValid && local.prefix.isNotEmpty()) {

                val v6Address = transToIpv6(local, ipAddress)

                //不是ipv4的~不需要翻译
                if (v6Address != null) {
                    //局部变量的是为了debug时候使用
                    if (localList.get() == null) {
                        localList.set(ArrayList())
                    }
                    localList.get()!!.add(IpUtils.toAddressString(v6Address)!!)//local

                    // ip原始的缓存
                    if (localResult.get() == null) { //local result
                        // Only the first result used in a batch is kept for debug output; later
                        // addresses in the same batch leave it as it is.
                        localResult.set(local)
                    }
                    return v6Address
                }
            }
            return ipAddress
        } catch (e: Throwable) {
            //翻译错误
            result.error = "map error:${e.message}"
            // On any failure, such as an unparsable part or a malformed built string, the message
            // is written onto the current shared result and the caller gets the original address
            // back.
            if (localResult.get() == null) {
                localResult.set(result)
            }
            return ipAddress
        }
    }

    private fun transToIpv6(local: Nat64Result, ipAddress: InetAddress): InetAddress? {
        val ipString = IpUtils.toAddressString(ipAddress)
        // Any text that does not split into exactly four dot-separated parts counts as not IPv4
        // and stays untranslated.
        val ipv4Bits = ipString?.split(".")//ipv4
        //不是ipv4的~不需要翻译
        if (ipv4Bits == null || ipv4Bits.size != 4) {
            return null
        }

        val sb = StringBuilder()
        //nat64prifex 64：ff9b::
        sb.append(local.prefix)

        //192.168.3.252 --- c0a8:03fc
        for (i in ipv4Bits.indices) {
            //转为16进制
            val ipv6Bits = Integer.parseInt(ipv4Bits[i]).toString(16)

            //如果不足两位 则填充0
            if (ipv6Bits.length == 1) {
                sb.append("0")
            }
            sb.append(ipv6Bits)

            //没到结尾的话，且为奇数则添加冒号
            if (i != ipv4Bits.size - 1 && i % 2 == 1) {
                sb.append(":")
            }
        }
        // A literal IPv6 string needs no DNS lookup here; a bad prefix makes this throw, and
        // mapAddress catches it.
        return InetAddress.getByName(sb.toString())
    }

    /**
     * 初始化
     * @param context context
     * @param apolloName apolloName
     */
    fun initialize(context: Context, apolloName: String) {
        // compareAndSet lets only the first call register the listener; later calls do nothing,
        // even with another apolloName.
        if (inited.compareAndSet(false, true)) {
            Apollo.ninetyfiverogsbvh(object : OnCacheLoadedListener {
                override fun ninetyfiveapbziaps() {
                    Apollo.ninetyfivencsdges(this)
                    // The config is loaded only once the cache callback fires, and
                    // NetworkMonitor.Default starts only if that config enables mapping.
                    Nat64Config.loadConfig(apolloName)
                    if (Nat64Config.isEnabled()) {
                        NetworkMonitor.Default.start(context)
                    }
                }
            })
        }
    }

    /**
     * 获取debug信息
     * @return List<String> 状态，信息，列表
     */
    fun collectDebugInfo(): List<String> {
        return if (Nat64Config.isEnabled()) {
            // The values come from this thread's latest mapAddresses batch, and "no" or "[]" means
            // nothing was translated. Both ThreadLocals are cleared, so a second call returns
            // these defaults.
            val status = localResult.get()?.status ?: "no"
            val message = localResult.get()?.message ?: "no"
            val addresses = localList.get()?.toString() ?: "[]"
            localList.remove()
            localResult.remove()
            listOf(status, message, addresses)
        } else {
            // When mapping is disabled, three empty strings keep the same three-entry shape.
            listOf("", "", "")
        }
    }

    /**
     * 批量地址适配
     * @param ipAddresses ipAddresses
     * @return List<InetAddress>
     */
    fun mapAddresses(ipAddresses: List<InetAddress>): List<InetAddress> {
        //清空上次缓存的结果
        localList.remove()
        localResult.remove()
        // The output keeps the input order and length, and each address is mapped on its own.
        val list = arrayListOf<InetAddress>()
        for (element in ipAddresses) {
            list.add(mapAddress(element))
        }
        return list
    }

    /**
     * 重置解析结果
     */
    internal fun reset() {
        // Later mapAddress calls see this empty result until Nat64Updater.update publishes another
        // snapshot.
        result = Nat64Result.empty()
    }
}

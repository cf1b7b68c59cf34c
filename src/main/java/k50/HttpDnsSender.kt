/*
 * Resolves a set of host names through one POST to the configured DNS server and passes the
 * records to a callback. It builds the URL from the shared HttpDnsManager config, joins the hosts
 * into a single form field and enqueues the call on the config's OkHttp client, so results arrive
 * asynchronously. The only synchronous answer is for an empty set. Failures, non-200 responses and
 * unusable bodies all produce an empty list. The config must be set before any non-empty call,
 * because every access uses a non-null assertion.
 */
package k50

import com.didiglobal.lolly.HttpDnsManager
import com.didiglobal.lolly.data.DnsRecord
import com.didiglobal.lolly.data.DnsResponse

import java.io.IOException

import kotlin.jvm.JvmStatic

import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response

object HttpDnsSender {

    const val tag = "HttpSender"

    @JvmStatic
    fun resolveHosts(list: Set<String>, dnsCallback: (List<DnsRecord>) -> Unit) {
        // An empty set skips the network entirely and answers at once, on the caller's thread,
        // with an empty list.
        if (list.isEmpty()) {
            dnsCallback(arrayListOf())
            return
        }

        val urlBuilder = StringBuilder()
        val url = urlBuilder
                .append(HttpDnsManager.config!!.serverUrl)
                .append("?v=1.0.0")
                .append("&ipv6=1")
                .append("&uid=").append(HttpDnsManager.config!!.uid.ifEmpty { null })
                .toString()
        val hostsBuilder = StringBuilder()
        // Hosts are separated by single spaces, so {"a.com", "b.com"} becomes "a.com b.com".
        list.forEachIndexed { index, it ->
            if (index != 0) {
                hostsBuilder.append(" ")
            }
            hostsBuilder.append(it)
        }
        val formBody = FormBody.Builder()
                .add("hosts", hostsBuilder.toString())
                .build()

        val request = Request.Builder()
                .url(url)
                .post(formBody)
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build()

        HttpDnsManager.config!!.okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                HttpLogger.error(tag, "onFailure", e)
                dnsCallback(arrayListOf())
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // Any other status falls through to the empty-list callback after the response
                    // is closed.
                    if (response.code() == 200) {
                        val json = response.body()?.string()
                        val record = JsonUtil.gson.fromJson(json, DnsResponse::class.java)
                        // 过滤一下返回的对象
                        val recordList = record.records?.filter { it.host.isNotEmpty() && it.ttl > 0 }
                        if (record.code == 0 && !recordList.isNullOrEmpty()) {
                            recordList.forEach {
                                // Null ip lists are replaced with empty ones, so receivers can
                                // iterate without null checks.
                                if (it.ips.isNullOrEmpty()) {
                                    it.ips = arrayListOf()
                                }
                            }

                            dnsCallback(recordList)
                            return
                        }
                    }
                } catch (e: Exception) {
                    HttpLogger.error(tag, "onResponse error", e)
                } finally {
                    // This runs on every path, including the early return after a successful
                    // callback.
                    response.close()
                }
                dnsCallback(arrayListOf())
            }
        })
    }
}

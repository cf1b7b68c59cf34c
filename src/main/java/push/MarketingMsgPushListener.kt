/*
 * Takes marketing push payloads, parses their JSON text into a HomeMsg with Gson, sets the current
 * driver uid on it and passes it to HomeMsgHandler. Payloads that fail to parse are logged and
 * dropped.
 */
package push

import com.didi.sdk.business.api.DriverInfoProvider
import com.didi.sdk.business.api.LoggerProvider
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.didi.sdk.foundation.push.didi.listener.HhMarketingMsgDiPushListener
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import message.HomeMsgHandler
import org.json.JSONObject

class MarketingMsgPushListener : HhMarketingMsgDiPushListener() {

    private fun parseHomeMsg(dataObj: String?): HomeMsg? {
        val homeMsg = try {
            Gson().fromJson(dataObj, HomeMsg::class.java)
        } catch (e: JsonSyntaxException) {
            LoggerProvider.getLogger().error("HomeMsg", "Failed to parse data. ", e)
            null
        }

        // This runs after parsing, so any uid carried in the payload is replaced by the current
        // driver's uid.
        homeMsg?.mUid = DriverInfoProvider.getInstance().getUid()

        return homeMsg
    }

    override fun handleData(data: JSONObject?) {
        data?.toString()?.let { obj ->
            parseHomeMsg(obj)?.let { homeMsg ->
                HomeMsgHandler.handle(homeMsg)
            }
        }
    }
}

/*
 * Declares four risk-gateway calls as an RPC service interface. The annotations on each method set
 * its path under sec/risk-gateway/common, mark the request body as JSON written by JsonSerializer,
 * and send the reply to a callback flagged for the main thread. Two calls take their reply as a
 * raw string. The VIN-analysis and X1 rule-check calls have Gson turn the reply into a typed
 * DoorGodResponse. BizAccessInterceptor is declared once on the interface, so it covers every
 * call.
 */
package j30;

import com.didichuxing.dfbasesdk.http.BizAccessInterceptor;
import com.didichuxing.foundation.gson.GsonDeserializer;
import com.didichuxing.foundation.io.StringDeserializer;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Interception;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.QueryParameter;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.security.ocr.doorgod.model.DoorGodResponse;
import com.didichuxing.security.ocr.doorgod.model.VinAnalysisRespResult;
import com.didichuxing.security.ocr.doorgod.model.X1RuleCheckRespResult;

import java.util.Map;

import json.JsonSerializer;
import rpc.ContentType;

@Interception({BizAccessInterceptor.class})
public interface RiskGodApi extends RpcService {

    // Sends oneId, bizCode, token and dataJson as separate named body fields, with the params map
    // as query parameters; the callback receives the unparsed response text.
    @Deserialization(StringDeserializer.class)
    @ContentType(contentType = "application/json")
    @Path("sec/risk-gateway/common/risk_god_get_ocr_sdk")
    @Serialization(JsonSerializer.class)
    Object fetchOcr(
            @BodyParameter("oneId") String oneId,
            @BodyParameter("bizCode") int bizCode,
            @BodyParameter("token") String token,
            @BodyParameter("dataJson") String dataJson,
            @QueryParameter("") Map<String, Object> params,
            @TargetThread(ThreadType.MAIN) RpcService.Callback<String> callback);


    // The body parameter has an empty name, so the whole contextParams map becomes the request
    // body; the two calls below follow the same pattern.
    @Deserialization(GsonDeserializer.class)
    @ContentType(contentType = "application/json")
    @Path("sec/risk-gateway/common/risk_god_vin_analysis_sdk")
    @Serialization(JsonSerializer.class)
    Object analyzeVin(@BodyParameter("") Map<String, Object> contextParams,
                      @QueryParameter("") Map<String, Object> params,
                      @TargetThread(ThreadType.MAIN) RpcService.Callback<DoorGodResponse<VinAnalysisRespResult>> callback);

    // Same request shape as analyzeVin, but the reply is parsed as a DoorGodResponse carrying an
    // X1RuleCheckRespResult.
    @Deserialization(GsonDeserializer.class)
    @ContentType(contentType = "application/json")
    @Path("sec/risk-gateway/common/risk_god_x1_rule_check_sdk")
    @Serialization(JsonSerializer.class)
    Object checkX1Rule(@BodyParameter("") Map<String, Object> contextParams,
                       @QueryParameter("") Map<String, Object> params,
                       @TargetThread(ThreadType.MAIN) RpcService.Callback<DoorGodResponse<X1RuleCheckRespResult>> callback);

    // Counterpart of fetchOcr on the _encrypt path: the body is one map instead of four named
    // fields, and the reply again arrives as a raw string.
    @Deserialization(StringDeserializer.class)
    @ContentType(contentType = "application/json")
    @Path("sec/risk-gateway/common/risk_god_get_ocr_sdk_encrypt")
    @Serialization(JsonSerializer.class)
    Object fetchOcrEncrypted(
            @BodyParameter("") Map<String, Object> params,
            @QueryParameter("") Map<String, Object> queryParameters,
            @TargetThread(ThreadType.MAIN) RpcService.Callback<String> callback
    );
}

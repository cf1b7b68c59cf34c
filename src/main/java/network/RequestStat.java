/*
 * Accumulates statistics for one HTTP call. The stat is carried on the OkHttp request as a tag
 * keyed by RequestStat.class and is found through the from methods. start stamps the attempt time
 * and stores the request and its method. The read methods use transCall when its
 * ninetyfivehwcwemxur returns true and otherwise fall back to the current Attempt. Host names and
 * IP addresses are kept in sets, so repeats do not raise getHostCount.
 */
package network;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didiglobal.rabbit.stat.TransCall;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.Request;

public class RequestStat {
    public final String TAG = RequestStat.class.getSimpleName();
    public final TransCall transCall = new TransCall();
    public Attempt attempt = new Attempt(this);
    public List<Attempt> attempts = new ArrayList<>();
    public String method;
    public long attemptTime;
    public long startTime;
    public long endTime;
    public boolean canceled;
    public EventListener eventListener;
    public int retryCount;
    public final InterceptorTimeline timeline = new InterceptorTimeline();
    public final Set<String> hostNames = new HashSet<>();
    public final Set<String> ipAddresses = new HashSet<>();
    public boolean reused = false;
    public Request request;

    /**
     * Returns null when the request carries no RequestStat tag.
     */
    @Nullable
    public static RequestStat fromChain(@NonNull Interceptor.Chain chain) {
        return chain.call().request().tag(RequestStat.class);
    }

    @Nullable
    public static RequestStat fromRetrofit(@NonNull retrofit2.Call call) {
        return call.request().tag(RequestStat.class);
    }

    @Nullable
    public static RequestStat fromCall(@NonNull Call call) {
        return call.request().tag(RequestStat.class);
    }

    /**
     * A new instance is only returned and is not attached to the request, so fromChain on the same
     * request still gives null afterwards.
     */
    @NonNull
    public static RequestStat getOrCreate(@NonNull Interceptor.Chain chain) {
        RequestStat requestStat = fromChain(chain);
        if (requestStat == null) {
            requestStat = new RequestStat();
        }
        return requestStat;
    }


    public String requestType() {
        return isTransReady() ? transCall.ninetyfivejjwksir() : getAttempt().getRequestType();
    }


    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    @NonNull
    public Attempt getAttempt() {
        return attempt;
    }


    public void addIpAddress(String address) {
        this.ipAddresses.add(address);
    }

    /**
     * When transCall is not ready, getTransValue reads the attempt's last trans and getTransTime
     * its first.
     */
    public long getTransValue() {
        return transCall.ninetyfivehwcwemxur() ?
                transCall.ninetyfivelrpxdsteu() : attempt.lastTrans().value;
    }


    public long getTransTime() {
        return transCall.ninetyfivehwcwemxur() ?
                transCall.ninetyfiveodpok() : attempt.firstTrans().value;
    }

    @NonNull
    public TransCall getTransCall() {
        return transCall;
    }


    /**
     * Example: startTime 1000 and attemptTime 1250 give 250; before start runs, attemptTime is 0
     * and the result is negative.
     */
    public long getStartOffset() {
        return attemptTime - startTime;
    }

    @NonNull
    public List<Attempt> getAttempts() {
        return attempts;
    }


    public long getStartTime() {
        return startTime;
    }

    public void onCanceled(@NonNull Call call) {
        canceled = true;
    }

    /**
     * Counts the listed attempts plus one more when transCall's ninetyfivezkfbgfyv returns true.
     */
    public int getAttemptCount() {
        return attempts.size() + (transCall.ninetyfivezkfbgfyv() ? 1 : 0);
    }

    public long getAttemptTime() {
        return attemptTime;
    }

    /**
     * start runs first so the attempt and request are recorded even when no earlier event started
     * them; it returns early if already started and the cancel state is unchanged.
     */
    public void onFailure(Call call, IOException e) {
        start(call);
        attempt.onFailure(e);
    }

    public String describe() {
        return isTransReady() ? transCall.ninetyfiveqzjomzgo(startTime) :
                attempt.describe(startTime);
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        attempt.setStartTime(startTime);
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setReused(boolean reused) {
        this.reused = reused;
    }


    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }


    /**
     * A single host or address counts as zero. Example: three host names and one IP give max(2, 0)
     * = 2, and two empty sets give -1.
     */
    public int getHostCount() {
        return Math.max(hostNames.size() - 1, ipAddresses.size() - 1);
    }

    public Request getRequest() {
        return request;
    }

    public void start(Call call) {
        // Skip when already started and the cancel state has not changed
        if (attemptTime != 0 && !(call.isCanceled() != canceled)) {
            return;
        }
        attempt.start();
        // The first stored request is kept; call.request() is read only while none is stored.
        this.request = request == null ? call.request() : request;
        this.attemptTime = SystemClock.uptimeMillis();
        this.method = request.method();
        transCall.ninetyfivencsdges(attemptTime);
        // Syncing canceled here lets the check above skip later calls until the cancel state
        // changes again.
        this.canceled = call.isCanceled();
        com.didiglobal.rabbit.stat.ninetyfiverogsbvh_2.ninetyfivenvjvg(call, request);
    }


    public String getMethod() {
        return method;
    }

    public EventListener getEventListener() {
        return eventListener;
    }


    /**
     * endTime is 0 until setEndTime is called, and the result is negative until then.
     */
    public long getTotalDuration() {
        return endTime - startTime;
    }


    /**
     * Also reports cancelled when the attempt's error message contains the exact, case-sensitive
     * text Canceled.
     */
    public boolean isCanceled() {
        return canceled || (attempt.getError() != null && attempt.getError().getMessage() != null
                && attempt.getError().getMessage().contains("Canceled"));
    }

    public boolean isReused() {
        return reused;
    }


    public void addHostRecord(String host) {
        logging.Logger.log(TAG, "hostRecord host = " + host);
        this.hostNames.add(host);
    }

    public int getRetryCount() {
        return retryCount;
    }


    public boolean isTransReady() {
        return this.transCall.ninetyfivehwcwemxur();

    }


}

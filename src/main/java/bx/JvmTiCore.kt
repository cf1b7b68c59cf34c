/*
 * Loads a native library and attaches it as a JVMTI agent to the running process, then exposes
 * native calls for stack traces, loaded classes and a listener. On API 28 and above, attaching
 * first marks the runtime as JDWP-allowed and debuggable through hackRelease, and resetHack undoes
 * this in a finally block; the isHack flag links the two. initJvmTi must run first, and
 * jvmTiEnable records that it reached the end. startTiListener and stopTiListener share the
 * tiListenerActive flag, so a second stop only logs.
 */
package bx

import android.content.Context
import android.os.Build
import android.os.Debug
import com.didi.tools.jvmti.NativeLib
import com.didi.tools.jvmti.enum_.RuntimeDebugState
import com.didi.tools.jvmti.exception.JvmTiEnvFailException
import lib.events.Events
import hx.Logs
import s30.ContextHelper

object JvmTiCore {

    private const val TAG = "jvmti"
    private const val LIB_NAME = "libjvmtiapm.so"
    private const val SUPPORT_ABI = "arm64-v8a"

    private val jvmtiLib = NativeLib()
    private var isHack: Boolean = false
    private var tiListenerActive: Boolean = false
    var jvmTiEnable: Boolean = false

    fun initJvmTi(context: Context) {
        Logs.logger().info(TAG, "JVMTI core init start...")
        dx.Loader.Holder.instance.prepare(context)
        // Loading happens only when hx.isAvailable returns true for these arguments; otherwise
        // jvmTiEnable stays false and no event is tracked.
        if (hx.isAvailable(28, 34, SUPPORT_ABI, context)) {
            System.loadLibrary("jvmtiapm")
            val classLoader = JvmTiCore::class.java.classLoader!!
            attachAgent(LIB_NAME, classLoader)
            // Set only after attachAgent returns normally; an exception from hackRelease or the
            // attach call propagates out of initJvmTi before this line.
            jvmTiEnable = true
            Events.track(mapOf("jvmti_state" to "enable"))
        }
    }

    private fun attachAgent(agentPath: String, classLoader: ClassLoader) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Logs.logger().info(TAG, "package Release need hack")
            hackRelease()
            try {
                Debug.attachJvmtiAgent(agentPath, null, classLoader)
            } finally {
                resetHack()
            }
        } else {
            Logs.logger().warn(TAG, "The current system version does not support jvmti! Do nothing...")
        }
    }

    /**
     * 获取当前加载到虚拟机的类
     */
    fun fetchLoadedClasses(list: List<String>) {
        jvmtiLib.getLoadedClasses(list)
    }

    fun stopTiListener() {
        // attachRelease is called only after startTiListener has set the flag.
        if (tiListenerActive) {
            jvmtiLib.attachRelease()
            tiListenerActive = false
        } else {
            Logs.logger().info(TAG, "TiListener has been removed already!")
        }
    }

    fun getStackTrace(thread: Thread, maxCount: Int): String {
        return jvmtiLib.getStackTrace(thread, maxCount).also {
            Logs.logger().info(TAG, "getStackTrace\r\n$it")
        }
    }

    /**
     * 在 AndroidP 或以上版本中，加载agent 需要通过 hack Release 模式执行
     */
    private fun hackRelease() {
        val setJdwpAllow = jvmtiLib.setJdwpAllow(true)
        val setJavaDebuggable =
            jvmtiLib.setJavaDebuggable(true, RuntimeDebugState.KJavaDebuggableAtInit.ordinal)
        // The code treats 0 from both native setters as success; any other value throws before
        // isHack is set, so resetHack then skips its work.
        if (setJdwpAllow != 0 || setJavaDebuggable != 0) {
            throw JvmTiEnvFailException(ContextHelper.code(), ContextHelper.message(), ContextHelper.detail(), ContextHelper.cause())
        }
        isHack = true
        Logs.logger().info(TAG, "hackRelease")
    }

    private fun resetHack() {
        if (isHack) {
            jvmtiLib.setJdwpAllow(false)
            jvmtiLib.setJavaDebuggable(false, RuntimeDebugState.KNonJavaDebuggable.ordinal)
            isHack = false
            Logs.logger().info(TAG, "resetHack")
        }
    }

    fun startTiListener() {
        jvmtiLib.attachInit()
        tiListenerActive = true
    }

}

/*
 * Three switches for performance hooks, each read from an Apollo toggle. If the toggle is not
 * allowed, the switch is always false. The two blacklist switches read `black_models` from the
 * toggle's experiment params, a comma-separated list of process names. They are off only in the
 * processes that list names. The IO-thread-count hook works the other way: it reads a
 * `white_models` list and is on only in the processes that list names. In both cases an empty
 * param means every process is covered.
 */
package com.didi.tools.performance.hook.utils

import android.text.TextUtils
import com.didichuxing.apollo.sdk.Apollo
import util.getProcessName

class HookSwitches {
    companion object {

        // hook IO线程数量检测总开关
        const val HOOK_IO_THREAD_COUNT_CHECK = "hook_io_thread_count_check"

        // 白名单模块列表
        const val WHITE_MODELS = "white_models"

        // hook thread suspend 卡死主动abort
        const val THREAD_SUSPEND_ABORT_HOOK = "thread_suspend_abort_hook"

        // 黑名单模块列表
        const val BLACK_MODELS = "black_models"

        // hook IO线程数量检测
        const val HOOK_IO_THREAD_COUNT = "hook_io_thread_count"

        @JvmStatic
        fun isIoThreadCountCheckEnabled(): Boolean {
            val apolloToggle = Apollo.getToggle(HOOK_IO_THREAD_COUNT_CHECK, false)
            if (apolloToggle.allow()) {
                val apolloParams = apolloToggle.getExperiment()
                val blackModels = apolloParams.getParam(BLACK_MODELS, "")

                // 开关开启，但是没有黑名单，所有模块都进行检查
                if (TextUtils.isEmpty(blackModels)) return true

                // 如果在黑名单中就return false
                val modelName = getProcessName()
                // Entries are trimmed, and blank entries are skipped. Matching is exact and
                // case-sensitive. For example, `"com.a, ,com.a:push"` turns the check off in the
                // `com.a:push` process but not in `com.a:web`.
                for (blackModelsKey in blackModels.split(",")) {
                    val blackModelsKeyTrimed = blackModelsKey.trim()
                    if (TextUtils.isEmpty(blackModelsKeyTrimed)) continue
                    if (TextUtils.equals(blackModelsKeyTrimed, modelName)) {
                        return false
                    }
                }
                // The blacklist is not empty, but no entry names this process, so the check stays
                // on.
                return true
            }

            return false
        }

        @JvmStatic
        fun isThreadSuspendAbortHookEnabled(): Boolean {
            val apolloToggle = Apollo.getToggle(THREAD_SUSPEND_ABORT_HOOK, false)
            if (apolloToggle.allow()) {
                val apolloParams = apolloToggle.getExperiment()
                // This uses the same `black_models` key and the same blacklist rules as the
                // IO-thread-count check, but read from this toggle's own experiment.
                val blackModels = apolloParams.getParam(BLACK_MODELS, "")

                // 开关开启，但是没有黑名单，所有模块都进行检查
                if (TextUtils.isEmpty(blackModels)) return true

                // 如果在黑名单中就return false
                val modelName = getProcessName()
                for (blackModelsKey in blackModels.split(",")) {
                    val blackModelsKeyTrimed = blackModelsKey.trim()
                    if (TextUtils.isEmpty(blackModelsKeyTrimed)) continue
                    if (TextUtils.equals(blackModelsKeyTrimed, modelName)) {
                        return false
                    }
                }
                return true
            }

            return false
        }

        @JvmStatic
        fun isIoThreadCountHookEnabled(): Boolean {
            val apolloToggle = Apollo.getToggle(HOOK_IO_THREAD_COUNT, false)
            if (apolloToggle.allow()) {
                val apolloParams = apolloToggle.getExperiment()
                // The whitelist is the inverse of the blacklist: when it is not empty, only the
                // processes it names are enabled.
                val whiteModels = apolloParams.getParam(WHITE_MODELS, "")
                // 开关开启，但是没有白名单，所有模块都进行检查
                if (TextUtils.isEmpty(whiteModels)) return true

                // 如果在白名单中就return true
                val modelName = getProcessName()
                // Trimmed, non-blank entries are matched exactly against the current process name,
                // and the first match enables the hook.
                for (whiteModelsKey in whiteModels.split(",")) {
                    val whiteModelsKeyTrimed = whiteModelsKey.trim()
                    if (TextUtils.isEmpty(whiteModelsKeyTrimed)) continue
                    if (TextUtils.equals(whiteModelsKeyTrimed, modelName)) {
                        return true
                    }
                }
                // Only the raw string is tested for emptiness. So a list such as `" , "` that
                // holds only blanks matches nothing and disables the hook everywhere.
                return false
            }

            // The toggle is not allowed for this client, so the hook is off.
            return false
        }
    }
}

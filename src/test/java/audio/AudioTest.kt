/*
 * Exercises the audio and voice-assistant code under Robolectric and checks only what can be
 * observed from outside. Permission checks run against activities from activity(). Speech runs
 * through the static TtsPlayer and is watched by one Events recorder. Voice view states flow from
 * VoiceViewListener into WakeScenePresenter or NaviVoiceViewListener, and ResDownloadConfig reads
 * the Android_detect_res_download toggle. The player listener and that toggle are process-wide, so
 * tearDown resets both after each test and destroys every activity built.
 */
package audio

import android.Manifest
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.didi.map.sdk.assistant.business.WakeScenePresenter
import com.didi.map.sdk.assistant.net.action.ActionResult
import com.didi.map.sdk.assistant.ui.WakeScene
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import com.didi.sdk.foundation.tts.engine.TtsPlayer
import com.didichuxing.apollo.sdk.Apollo
import com.peltelin.driver.order_serving.voiceassistant.VoiceAssistantHelper
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeCallback
import fw.ResDownloadConfig
import kp.TtsCallback
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import voice.Host
import voice.VoiceViewListener
import voiceview.VoiceView
import z7.NaviVoiceViewListener

@RunWith(RobolectricTestRunner::class)
class AudioTest {

    /**
     * Collects each controller made by activity() so tearDown can destroy every activity the test
     * built.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        controllers.forEach { it.destroy() }
        // TtsPlayer holds the listener statically, so an Events left registered would go on
        // recording speech from later tests.
        TtsPlayer.setListener(null)
        Apollo.setToggle("Android_detect_res_download", false, null)
    }

    private fun activity(): FragmentActivity =
        Robolectric.buildActivity(FragmentActivity::class.java).setup().also { controllers += it }.get()

    @Test
    fun recordServiceFoundAtStartAsksForTheMicrophoneOnlyWhenNotGranted() {
        val service = AudioRecordService.getInstance()
        assertTrue(service.isInitialized)
        val results = mutableListOf<Boolean>()
        val callback = MicPermissionCheckCallback { results += it }
        val activity = activity()

        // Without RECORD_AUDIO granted, the check requests it from the activity and passes false
        // to the callback, which becomes the first entry of results.
        service.checkMicPermission(1, activity, callback)
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // A fresh activity is used because the first one still holds its earlier request; once the
        // permission is granted, no request is made and the callback gets true.
        val other = activity()
        service.checkMicPermission(1, other, callback)
        assertNull(shadowOf(other).lastRequestedPermission)
        assertEquals(listOf(false, true), results)
        assertFalse(service.isRecording)
    }

    /**
     * Serves as both the per-task callback and the global listener, recording tokens such as
     * start1 or cancel3; progress bytes are ignored so they never appear in the sequences.
     */
    private class Events : TtsCallback, TtsPlayer.Listener {
        val heard = mutableListOf<String>()
        override fun onStart(id: Int) { heard += "start$id" }
        override fun onProgress(id: Int, bytes: ByteArray, len: Int) {}
        override fun onFinish(id: Int) { heard += "finish$id" }
        override fun onError(id: Int) { heard += "error$id" }
        override fun onCancel(id: Int) { heard += "cancel$id" }
    }

    @Test
    fun spokenTextRunsThroughTheTaskLifecycle() {
        val events = Events()
        TtsPlayer.setListener(events)
        assertTrue(TtsPlayer.speak("left turn ahead", 1, events))
        ShadowLooper.idleMainLooper()
        // The lifecycle callback hears each event first, then the player listener.
        assertEquals(listOf("start1", "finish1", "finish1"), events.heard)
        TtsPlayer.release()
        assertTrue(TtsPlayer.speak("again", 4, events))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun busyEngineCancelsTheTaskPlayingAndCancelOnlyTakesTheCurrentTask() {
        val events = Events()
        TtsPlayer.setListener(events)
        TtsPlayer.speak("first", 2, events)
        // Speaking task 3 while task 2 plays ends task 2 first, giving start2, cancel2, finish2
        // and then start3 without any looper idling, and the new text is still accepted.
        assertTrue(TtsPlayer.speak("second", 3, events))
        assertEquals(listOf("start2", "cancel2", "finish2", "start3"), events.heard)

        events.heard.clear()
        // Only the current task can be cancelled: task 2 has already ended, so null comes back,
        // while cancelling task 3 returns its id.
        assertNull(TtsPlayer.cancelTask(2))
        assertEquals(3, TtsPlayer.cancelTask(3))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("cancel3", "cancel3", "finish3"), events.heard)
    }

    @Test
    fun wakeScenePresenterForwardsVoiceViewStatesUntilTheSceneExits() {
        val states = mutableListOf<Int>()
        val presenter = object : WakeScenePresenter() {
            override fun onActionResult(result: ActionResult) {}
            override fun onVoiceViewStateChanged(view: VoiceView, state: Int) { states += state }
        }
        val listener = VoiceViewListener()
        val scene = WakeScene()
        // The retain time reads -1 until a host is set and a scene entered; this Host lambda then
        // supplies 5000.
        assertEquals(-1L, presenter.wakeSceneRetainTime)
        presenter.setHost(Host { 5000L })
        // Entering the navi scene ties the listener to the presenter, so state 2 raised on a fresh
        // VoiceView lands in states.
        presenter.enterScene(RuntimeEnvironment.getApplication(), "navi", scene, null, listener)
        listener.onStateChanged(VoiceView(RuntimeEnvironment.getApplication()), 2)

        assertEquals(listOf(2), states)
        assertEquals(5000L, presenter.wakeSceneRetainTime)
        assertEquals(scene, presenter.activeWakeScene)
        // Releasing the listener clears the presenter's voiceViewListener; exitScene then clears
        // the active scene and returns the retain time to -1, and the same scene can be entered
        // again.
        listener.release()
        assertNull(presenter.voiceViewListener)
        presenter.exitScene()
        assertNull(presenter.activeWakeScene)
        assertEquals(-1L, presenter.wakeSceneRetainTime)
        presenter.enterScene(RuntimeEnvironment.getApplication(), "navi", scene, null, listener)
        assertEquals(scene, presenter.activeWakeScene)
    }

    @Test
    fun naviVoiceViewListenerHidesTheParentOnlyWhenTheViewHides() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val view = VoiceView(context).also { parent.addView(it) }
        val listener = NaviVoiceViewListener()

        // Hiding the view takes its parent FrameLayout to GONE, a state change brings the parent
        // back, and hiding with a null view leaves the parent visible without failing.
        listener.onVoiceViewHidden(view)
        assertEquals(FrameLayout.GONE, parent.visibility)
        listener.onVoiceViewStateChanged(view, 1)
        assertEquals(FrameLayout.VISIBLE, parent.visibility)
        listener.onVoiceViewHidden(null)
        assertEquals(FrameLayout.VISIBLE, parent.visibility)
    }

    @Test
    fun voiceAssistantTasksAreMadeReadyAndGetTheMicrophoneSource() {
        // Passes when creating, recognizing with and releasing a task, including
        // releaseTask(null), all complete without throwing and a voice data source exists.
        val task = VoiceAssistantHelper.createTask(object : IAssistantRecognizeCallback {})
        VoiceAssistantHelper.recognize(task, 1L, "p1", 0, 3000, 7, mutableListOf("yes", "no"))
        VoiceAssistantHelper.releaseTask(task)
        VoiceAssistantHelper.releaseTask(null)
        assertNotNull(VoiceAssistantHelper.getVoiceDataSource())
    }

    @Test
    fun speechResourceListComesFromRemoteParamsAndBadJsonGivesNone() {
        assertFalse(ResDownloadConfig.hasSpeechResConfig())
        assertTrue(ResDownloadConfig.getResList().isEmpty())
        assertTrue(ResDownloadConfig.isEnableTrack())

        // resList arrives as a JSON string holding an array rather than as a nested array, and
        // resEnableTrack 0 turns tracking off.
        Apollo.setToggle("Android_detect_res_download", true, JSONObject()
            .put("resList", """[{"resType":"tts","url":"http://localhost/tts.zip"}]""").put("resEnableTrack", 0))
        assertTrue(ResDownloadConfig.hasSpeechResConfig())
        assertEquals("tts", ResDownloadConfig.getResList().single().resType)
        assertFalse(ResDownloadConfig.isEnableTrack())

        // A malformed resList string yields an empty list rather than an exception.
        Apollo.setToggle("Android_detect_res_download", true, JSONObject().put("resList", "{broken"))
        assertTrue(ResDownloadConfig.getResList().isEmpty())
    }
}

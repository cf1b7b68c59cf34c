/*
 * Robolectric tests for the shared utility layer: JSON and reflection helpers, AppTools and
 * AppUtil, resource extensions, executor wrappers, IO, zip and path helpers, small data structures
 * and the image compressor. Each test drives one helper with small inputs and checks its output,
 * including the empty, missing and malformed cases the helper must survive. File tests work under
 * app.cacheDir. Photos is a ContentProvider registered under the "photos" authority, so that a
 * content Uri can be resolved to a file path. Values kept in prefs or singletons are read back
 * through the same API that wrote them.
 */
package tools

import android.app.ActivityManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.ContextWrapper
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.util.Log
import android.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import app.config.JsonUtils as ConfigJson
import app.reflect.getFieldSafe
import com.didi.sdk.foundation.tools.AppTools
import com.didi.sdk.foundation.tools.AppUtil
import com.didi.sdk.foundation.tools.ExtFunctionUtil
import com.didi.sdk.the_one_executors.safeNumLargeThan0
import com.didi.sdk.the_one_executors.toCall
import com.didi.sdk.the_one_executors.toJob
import com.didi.sdk.tools.utils.IOUtil
import com.didi.sdk.tools.utils.closeQuietly
import com.didichuxing.pkg.download.pojo.UpdateBean
import com.didiglobal.teemo.FunctionRunnable
import com.google.gson.JsonSyntaxException
import com.peltelin.driver.R
import com.peltelin.driver.app.HHDriverApplication
import com.peltelin.driver.util.HtmlTextUtils
import context.unwrapBaseContext
import d20.BloomFilter
import d20.ZipUtils
import download.PkgFiles
import fo.DriverInfoStore
import fr.ArchTaskExecutor
import fr.LogUtil
import j20.MMKVUtils
import j20.StreamUtils
import jy.FeedbackDir
import mask.MaskingTransformation
import mb.splitQuery
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import regex.get
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.AbstractMap
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
class ToolsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Every parameter has a default, so Kotlin also emits a no-argument constructor. This also
     * lets Payload("a") be built with count 0.
     */
    class Payload(val name: String = "", val count: Int = 0)

    @Test
    fun configJsonParsesIntoTheClassAndRejectsBadJson() {
        val parsed = ConfigJson.fromJson("{\"name\":\"a\",\"count\":3}", Payload::class.java)
        assertEquals("a", parsed.name)
        assertEquals(3, parsed.count)
        // Malformed input must raise JsonSyntaxException. fail() is reached only if fromJson
        // returns normally.
        try {
            ConfigJson.fromJson("{name", Payload::class.java)
            fail()
        } catch (expected: JsonSyntaxException) {
        }
    }

    @Test
    fun reflectionReadsPrivateFieldsAndGivesNullForMissingOnes() {
        // The Kotlin val is backed by a private field, so reading "name" needs isPrivate = true. A
        // field that does not exist gives null rather than an exception.
        assertEquals("a", getFieldSafe(Payload("a"), "name", isPrivate = true))
        assertNull(getFieldSafe(Payload("a"), "missing"))
    }

    @Test
    fun jsonWithExtrasCopiesWithoutTouchingTheSource() {
        val src = JSONObject().put("a", 1)
        // withExtras returns a new object: the source keeps only "a", while the copy has both "a"
        // and "b".
        val copy = cn.JsonUtil.withExtras(src, "b" to 2)!!
        assertEquals(1, copy.getInt("a"))
        assertEquals(2, copy.getInt("b"))
        assertFalse(src.has("b"))
    }

    @Test
    fun appToolsAnswerFromTheStartAndTheTopActivity() {
        assertSame(HHDriverApplication.getInstance(), AppTools.getApplication())
        assertEquals("com.peltelin.driver", AppTools.appPackageName())
        assertEquals("HH Driver", AppTools.appName())
        // No activity has started yet, so topActivity is null. After setup() it is the built
        // activity, and after destroy() it is null again.
        assertNull(AppTools.topActivity())
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        assertSame(controller.get(), AppTools.topActivity())
        assertNull(AppTools.findDialog("none"))
        controller.destroy()
        assertNull(AppTools.topActivity())
    }

    @Test
    fun appIsBroughtToFrontOnlyFromTheBackground() {
        // In the default test state the app is not in the background, so no failure is logged.
        // Once the shadow ActivityManager lists this process as IMPORTANCE_CACHED, the call tries
        // to bring the app forward, and the test expects the failure log under "HHDriver".
        AppUtil.bringToFrontIfNeeded()
        assertTrue(ShadowLog.getLogsForTag("HHDriver").none { it.msg == "bringActivityToFront fail" })
        val am = app.getSystemService(ActivityManager::class.java)
        shadowOf(am).setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply {
            processName = app.packageName
            importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        }))
        AppUtil.bringToFrontIfNeeded()
        assertTrue(ShadowLog.getLogsForTag("HHDriver").any { it.msg == "bringActivityToFront fail" })
    }

    @Test
    fun extFunctionsReadTheAppResources() {
        with(ExtFunctionUtil()) {
            assertEquals("HH Driver", R.string.app_name.getStringOrEmpty())
            // Resource id 0 gives an empty string rather than throwing, and an unparsable colour
            // string gives the fallback passed in, here 5.
            assertEquals("", 0.getStringOrEmpty())
            assertEquals(0xFFFF7F41.toInt(), R.color.theme_color.getColorOrZero())
            assertEquals(5, "#zz".parseColorOrDefault(5))
        }
        with(com.didi.sdk.tools.utils.ktx.ExtFunctionUtil()) {
            assertEquals("HH Driver", R.string.app_name.getString())
            // This second ExtFunctionUtil maps colour id 0 to 0.
            assertEquals(0, 0.getColor())
        }
    }

    @Test
    fun executorWrappersRunTheirJobs() {
        // toCall wraps a lambda so that execute() returns its value. toJob wraps a Runnable and
        // has run it by the time execute() returns.
        assertEquals(42, { 42 }.toCall().execute())
        var ran = false
        Runnable { ran = true }.toJob().execute()
        assertTrue(ran)
        // A negative value is replaced by the fallback (-3 becomes 5), but 0 is kept as it is.
        assertEquals(5L, (-3L).safeNumLargeThan0(5L))
        assertEquals(0, 0.safeNumLargeThan0(5))
        var called = false
        FunctionRunnable { called = true }.run()
        assertTrue(called)
    }

    /**
     * A minimal provider for resolveFilePath. Every query returns one row whose _data column holds
     * "/sdcard/a.jpg", and all writes are no-ops.
     */
    class Photos : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf("_id", "_display_name", "_data")).apply { addRow(arrayOf(1, "a.jpg", "/sdcard/a.jpg")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun ioUtilCopiesSavesReadsAndDeletes() {
        val out = ByteArrayOutputStream()
        // copy returns the number of bytes moved, here all 10000.
        assertEquals(10000, IOUtil.copy(ByteArrayInputStream(ByteArray(10000)), out))
        val dir = File(app.cacheDir, "io").apply { mkdirs() }
        val file = File(dir, "a.txt")
        // The saved text has spaces and a newline around "hi". readFileText is expected to trim
        // them, and to return null for a file that does not exist.
        assertTrue(IOUtil.File2.saveBytes(" hi \n".toByteArray(), file.path))
        assertEquals("hi", IOUtil.readFileText(file.path))
        assertNull(IOUtil.readFileText(File(dir, "none").path))
        Robolectric.setupContentProvider(Photos::class.java, "photos")
        assertEquals("/sdcard/a.jpg", IOUtil.resolveFilePath(app, Uri.parse("content://photos/1")))
        // With a predicate that is always true, the file is deleted but the starting directory
        // itself is kept.
        IOUtil.File2.deleteMatchingRecursively(dir) { true }
        assertFalse(file.exists())
        assertTrue(dir.exists())
        // closeQuietly on a null Closeable returns null without throwing.
        assertNull((null as java.io.Closeable?).closeQuietly())
    }

    @Test
    fun htmlTextColoursBracesWithTheThemeColour() {
        // Text inside braces is wrapped in a font tag in the theme colour. An eight-digit colour
        // drops its first pair ("#FFFFEE88" becomes "#FFEE88"), and a colour of any other length
        // such as "#123" falls back to defaultColor.
        assertEquals("a<font color='#FF7F41'>b</font>c", HtmlTextUtils.toColoredHtml("a{b}c"))
        assertEquals("#FFEE88", HtmlTextUtils.normalizeColor("#FFFFEE88"))
        assertEquals(HtmlTextUtils.defaultColor, HtmlTextUtils.normalizeColor("#123"))
    }

    @Test
    fun contextUnwrapsOneThemeLayer() {
        // Only one ContextThemeWrapper layer is removed. A plain ContextWrapper is returned as it
        // is, not unwrapped.
        val wrapper = ContextThemeWrapper(app, 0)
        assertSame(app, wrapper.unwrapBaseContext())
        val plain = ContextWrapper(app)
        assertSame(plain, plain.unwrapBaseContext())
    }

    @Test
    fun bloomFilterAnswersForAddedItems() {
        val filter = BloomFilter()
        // The item must be reported absent before add() and present after. A Bloom filter can give
        // false positives but never false negatives.
        filter.load(ByteArray(16), 128)
        assertFalse(filter.mightContain("order-1"))
        filter.add("order-1")
        assertTrue(filter.mightContain("order-1"))
    }

    @Test
    fun zipHoldsFilesAndByteEntriesAndSkipsMissingFiles() {
        val src = File(app.cacheDir, "in.txt").apply { writeText("file") }
        val zip = File(app.cacheDir, "out.zip")
        // A path that does not exist is skipped instead of failing the zip. Entries keep their
        // order: files first under their base names, then the in-memory entries.
        ZipUtils.zipFilesAndEntries(listOf(src.path, "/no/such/file"),
            listOf<Map.Entry<String, ByteArray>>(AbstractMap.SimpleEntry("mem.txt", "bytes".toByteArray())), zip)
        ZipFile(zip).use { z ->
            assertEquals(listOf("in.txt", "mem.txt"), z.entries().toList().map { it.name })
            assertEquals("bytes", z.getInputStream(z.getEntry("mem.txt")).reader().readText())
        }
    }

    @Test
    fun packageFilesLieUnderTypeAndKey() {
        val bean = UpdateBean.PkgsBean().apply { key = "k"; type = "t" }
        // Package files sit at <cacheDir>/<type>/<key>. The zip sits at
        // <tempCacheDir>/<type>/<key>/pkgs.zip.
        assertEquals(File(PkgFiles.getCacheDir(app), "t/k"), PkgFiles.getPkgFile(bean))
        assertEquals(File(File(PkgFiles.getTempCacheDir(app), "t/k"), "pkgs.zip"), PkgFiles.getPkgsZipFile(bean))
    }

    @Test
    fun driverInfoStoreReadsItsPrefsAndResetClearsThem() {
        val store = DriverInfoStore.getInstance(app)
        assertEquals(DriverInfoStore.DEFAULT_ROLE, store.driverRole)
        // Writing through the store's own editor changes what driverRole returns, and reset()
        // brings it back to DEFAULT_ROLE.
        store.editor.putInt(DriverInfoStore.roleKey, 1).commit()
        assertEquals(1, store.driverRole)
        store.reset()
        assertEquals(DriverInfoStore.DEFAULT_ROLE, store.driverRole)
    }

    @Test
    fun archTaskExecutorRunsOnMainAtOnceAndPostsFromElsewhere() {
        val executor = ArchTaskExecutor.getInstance()
        var ran = false
        // The test thread is the main thread under Robolectric, so executeOnMainThread runs the
        // block at once. From a worker thread the main executor only posts the block, and it runs
        // when the main looper is idled.
        executor.executeOnMainThread { ran = true }
        assertTrue(ran)
        var posted = false
        val worker = Thread { ArchTaskExecutor.getMainThreadExecutor().execute { posted = true } }
        worker.start()
        worker.join()
        ShadowLooper.idleMainLooper()
        assertTrue(posted)
    }

    @Test
    fun logUtilThrowsOnErrorOnlyWhenLoggingIsOn() {
        // While the "logging" tag is not loggable, logError only logs. Once ShadowLog makes that
        // tag loggable at DEBUG, logError must throw a RuntimeException.
        LogUtil.logError("quiet", null)
        ShadowLog.setLoggable("logging", Log.DEBUG)
        try {
            LogUtil.logError("loud", null)
            fail()
        } catch (expected: RuntimeException) {
        }
    }

    @Test
    fun mmkvReportsItsErrorWhereTheNativeLibraryIsMissing() {
        // initMmkv is expected to return a non-null value here, and getAllPkgs to return null.
        assertNotNull(MMKVUtils.initMmkv())
        assertNull(MMKVUtils.getAllPkgs())
    }

    @Test
    fun streamUtilsReadBytesAndStrings() {
        assertEquals("abc", String(StreamUtils.readBytes(ByteArrayInputStream("abc".toByteArray()))))
        assertEquals("abc", StreamUtils.readString(ByteArrayInputStream("abc".toByteArray())))
    }

    @Test
    fun feedbackDirIsMadeInTheCache() {
        FeedbackDir.initFeedbackDir(app)
        assertEquals(File(app.cacheDir, "feedback"), FeedbackDir.getFeedbackDir())
        assertTrue(FeedbackDir.getFeedbackDir().isDirectory)
    }

    @Test
    fun orgJsonConvertsMapsBothWays() {
        // The nested list survives the round trip as a list, which the check on back["list"]
        // shows.
        val json = jy.JsonUtils.mapToJson(mapOf("a" to "b", "n" to 1, "list" to listOf<Any>("x")))
        assertEquals("b", json.getString("a"))
        val back = jy.JsonUtils.jsonToMap(json)
        assertEquals("b", back["a"])
        assertEquals(listOf("x"), back["list"])
    }

    @Test
    fun arrayListViewWritesThrough() {
        val array = arrayOf("a", "b")
        // A write through the returned list must show up in the array itself.
        val list = kotlin.collections.ninetyfiveiuzaqmqa_2.ninetyfiverogsbvh(array)
        list[0] = "c"
        assertEquals("c", array[0])
    }

    @Test
    fun maskShowsEveryCharacterAsTheMask() {
        // The masked text keeps the source length and shows "*" at every index, including through
        // subSequence.
        val masked = MaskingTransformation("*").getTransformation("abc", null)
        assertEquals(3, masked.length)
        assertEquals('*', masked[1])
        assertEquals('*', masked.subSequence(1, 3)[0])
    }

    @Test
    fun queryIsSplitIntoKeysAndValues() {
        // Worked example: "a?x=1&y=2" gives keys "&x&y&" and values "&1&2&", each list joined by
        // "&" and wrapped in "&". With no query, both are just "&".
        assertEquals(listOf("&x&y&", "&1&2&"), splitQuery("a?x=1&y=2").toList())
        assertEquals(listOf("&", "&"), splitQuery("a").toList())
    }

    @Test
    fun reportPrefsKeepTheirValues() {
        pp.ReportPrefs.setFetchConfigLastModify(app, "Mon")
        assertEquals("Mon", pp.ReportPrefs.getFetchConfigLastModify(app))
    }

    @Test
    fun regexGroupIsFoundByName() {
        // The named group is looked up with regex.get on the groups collection.
        val match = Regex("(?<id>\\d+)").find("order 42")!!
        assertEquals("42", match.groups["id"]?.value)
    }

    @Test
    fun imageCompressorWritesAJpeg() {
        // A 2000 × 1000 source at quality 90 is expected to come out 540 wide and 1080 high.
        // Quality 0 with a target in a directory that does not exist gives null.
        val bitmap = Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888)
        val bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        val file = util.ImageCompressor.compressBitmap(app, bytes, 90, File(app.cacheDir, "photo.jpg"))
        val written = BitmapFactory.decodeFile(file.path)
        assertEquals(540, written.width)
        assertEquals(1080, written.height)
        assertNull(util.ImageCompressor.compressBitmap(app, bytes, 0, File(app.cacheDir, "none/bad.jpg")))
        // The compressor must leave the caller on the main looper's thread.
        assertTrue(Looper.getMainLooper().isCurrentThread)
    }
}

package com.master.sj

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.click
import androidx.compose.ui.unit.dp
import app.config.ConfigHolder
import app.config.ServerConfigLoader
import app.net.response.JsonConverter
import app.viewmodel.MessageViewModel
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.master.sj.model.data.MessageBean
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.runBlocking
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Each instance works on its own copy of the stub backend, so tests can rewrite its files.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class MessageTest : OnDevice(backendDir = File("target/backend-" + System.nanoTime()).apply { File("stubs/backend").copyRecursively(this) }) {
    private val data get() = backendDir

    @After
    fun removeData() {
        // Drops this instance's copy.
        data.deleteRecursively()
    }

    @Test
    fun messagesComeFromTheBackendAndRefreshByPullingDown() = showApp { relaunch ->
        relaunch()
        pass(1500)
        // the top bar's action
        onAllNodes(isRoot()).onFirst().performTouchInput { click(Offset(width - 28.dp.toPx(), 28.dp.toPx())) }
        pass(1500)
        onNodeWithText("TIM support").assertExists()
        // The backend's ISO time is shown with dots and only up to minutes.
        onNodeWithText("2026.12.01 09:30").assertExists()
        // The next request must read the rewritten file.
        File(data, "messages.json").writeText("""{"code":"200","data":[{"title":"New","subtitle":"s","time":"2026-12-12T08:00:00","url":""}]}""")
        onNodeWithText("TIM support").performTouchInput { swipeDown() }
        pass(1500)
        onNodeWithText("New").assertExists()
        onNodeWithText("TIM support").assertDoesNotExist()
    }

    @Test
    fun aFailedRequestStillEndsTheRefresh() {
        // With no messages file the request fails.
        File(data, "messages.json").delete()
        val model = MessageViewModel()
        // Gives the request about one second (20 x 50 ms) of real and looper time before reading
        // the flag.
        fun refreshing() = repeat(20) { Thread.sleep(50); Device.idle(50) }.let { model.state.value.refreshing }
        assertFalse(refreshing())
        model.resetMessages()
        assertFalse(refreshing())
    }

    @Test
    fun theServerConfigIsStoredAndReadBack() {
        File(data, "config.json").writeText(File(data, "config.json").readText().replace("https://example.org\"", "https://site.example\""))
        runBlocking { ServerConfigLoader().loadServerConfig() }
        assertEquals("https://site.example", ConfigHolder.config().extraEntry())
        assertEquals("https://example.org/download", ConfigHolder.config().j())
    }

    // A hand-built OkHttp response feeds the converter without a network.
    private fun convert(code: Int, body: String): List<MessageBean>? = JsonConverter().convert(
        object : TypeToken<List<MessageBean>>() {}.type,
        Response.Builder().request(Request.Builder().url("http://127.0.0.1/messages").build()).protocol(Protocol.HTTP_1_1)
            .code(code).message("status").body(body.toResponseBody()).build(),
    )

    @Test
    fun theConverterReadsTheEnvelopeAndTheStatus() {
        val message = """{"title":"t","subtitle":"s","time":"2026-01-01T00:00:00","url":"u"}"""
        assertEquals(listOf(MessageBean("t", "s", "2026-01-01T00:00:00", "u")), convert(200, """{"code":"200","msg":"","data":[$message]}"""))
        // a body that is not the envelope is read whole
        assertEquals("t", convert(200, "[$message]")!![0].title)
        // A code other than "200" in the body throws, with msg as message and the code as tag.
        val refused = assertThrows(ResponseException::class.java) { convert(200, """{"code":"403","msg":"No entry"}""") }
        assertEquals("No entry" to "403", refused.message to refused.tag)
        // Without msg the message falls back to "Request failed".
        assertEquals("Request failed", assertThrows(ResponseException::class.java) { convert(200, """{"code":"500"}""") }.message)
        // The HTTP status decides the exception: 404 and 503 map to their types, and 302 fails
        // conversion; each keeps its response.
        val statuses = mapOf(404 to RequestParamsException::class.java, 503 to ServerResponseException::class.java, 302 to ConvertException::class.java)
        for ((status, type) in statuses) {
            val e: NetException = assertThrows(type) { convert(status, "") }
            assertEquals(status, e.response.code)
        }
    }
}

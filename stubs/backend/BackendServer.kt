// Stand-in for the app's backend (its servers cannot be had): a small HTTP server on this machine
// that answers GET /<name> with the file <name>.json of its folder, whatever the query, and 404
// when there is none. The files hold the JSON envelope the app reads ({"code", "msg", "data"}).
// Point the app at it with the system property "sj.backend" (see AppInterceptor).
package backend

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class BackendServer(private val folder: File) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val file = File(folder, exchange.requestURI.path.trim('/') + ".json")
            val body = if (file.isFile) file.readBytes() else ByteArray(0)
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(if (file.isFile) 200 else 404, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    /** The address for "sj.backend". */
    val url get() = "http://127.0.0.1:${server.address.port}"

    override fun close() = server.stop(0)
}

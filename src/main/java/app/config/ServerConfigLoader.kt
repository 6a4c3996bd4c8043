/*
 * Fetches this app's server configuration by sending its installed long version code as a query
 * parameter, waits for the parsed ConfigBean, and stores it re-serialized with Gson under the
 * "serverConfig" key of ConfigHolder.kv().
 */
package app.config

import androidx.core.content.pm.PackageInfoCompat
import com.drake.net.Get
import com.google.gson.Gson
import com.master.sj.app.App
import com.master.sj.model.data.ConfigBean
import kotlinx.coroutines.coroutineScope

class ServerConfigLoader {

    /**
     * 加载服务器的配置
     */
    suspend fun loadServerConfig() {
        coroutineScope {
            val versionCode =
                App.Companion.appContext.let { PackageInfoCompat.getLongVersionCode(it.packageManager.getPackageInfo(it.packageName, 0)) }
            // Get runs the request on Dispatchers.IO under its own SupervisorJob
            val serverConfigBean =
                Get<ConfigBean>("https://app-config.example/config?version=$versionCode").await()
            // Runs only if the request succeeded; a failed await throws out of coroutineScope,
            // leaving any earlier stored value unchanged.
            ConfigHolder.kv().encode("serverConfig", Gson().toJson(serverConfigBean))
        }
    }
}

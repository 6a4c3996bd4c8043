package app.config

import com.google.gson.Gson
import com.master.sj.model.data.ConfigBean
import com.tencent.mmkv.MMKV

/**
 * The app's settings, kept in MMKV: the privacy acceptance, the personalised-ads choice and the
 * server config. Nothing here reads MMKV before MMKV.initialize has run.
 */
object ConfigHolder {
    /** Touched by AppInitializer to load this object. */
    @JvmField
    val property = this

    /**
     * Looked up on every call rather than cached, so nothing here holds MMKV before it has been
     * initialised.
     */
    @JvmStatic
    fun kv(): MMKV = MMKV.defaultMMKV()

    @JvmStatic
    fun getStorage(): MMKV = kv()

    /** Whether the privacy statement has been accepted. */
    @JvmStatic
    fun flag(): Boolean = kv().decodeBool("privacyAccepted", false)

    /**
     * privacyAccepted and adEnabled read the same key, so both become true together when the
     * statement is accepted.
     */
    @JvmField
    val privacyAccepted: () -> Boolean = { flag() }

    /** The ad and analytics SDKs start only after the privacy statement is accepted. */
    @JvmField
    val adEnabled: () -> Boolean = { flag() }

    /**
     * Defaults to true: personalised ads stay on until the user turns them off.
     */
    @JvmField
    val personalizedAd: () -> Boolean = { kv().decodeBool("isPersonalize", true) }

    /** The server config that ServerConfigLoader stored, or an empty one. */
    @JvmStatic
    fun config(): ConfigBean = kv().decodeString("serverConfig", null)?.let { Gson().fromJson(it, ConfigBean::class.java) }
        ?: ConfigBean(false, false, 0, "", "", "", false, "", "", "", "")

    @JvmField
    val configProvider: () -> ConfigBean = { config() }
}

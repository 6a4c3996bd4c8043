/*
 * Startup initializer, with no dependencies, that configures shared libraries from a Context: the
 * ThreeTenABP Registry, MMKV, and the static network settings in AppConfig. Those settings are an
 * OkHttp client that always carries AppInterceptor, plus a disk cache taken from the client's
 * Cache when one exists. It also pre-initializes Umeng. Only when ConfigHolder.adEnabled returns
 * true does it also set up and start the AnyThink ad SDK and run full Umeng initialization. All
 * results go into static state, and a repeated call rebuilds the client and reruns the SDK calls,
 * while the Registry step runs only once.
 */
package com.master.sj.middleware;

import app.config.BuilderConfig;
import app.config.ConfigHolder;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.startup.Initializer;

import kotlin.Unit;

import java.util.Collections;

import com.anythink.core.api.ATSDK;
import com.anythink.network.toutiao.TTATInitManager;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

import com.jakewharton.threetenabp.Registry;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.OkHttpUtils;
import okhttp3.internal.cache.DiskLruCache;

import com.jakewharton.threetenabp.InitDelegate;
import com.jakewharton.threetenabp.InitGuard;

import com.drake.net.AppConfig;

import com.drake.net.cache.DiskCache;

import com.drake.net.interceptor.AppInterceptor;

@StabilityInferred(parameters = 0)
public final class AppInitializer implements Initializer {
    @Override
    public final Object create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // getAndSet lets only the first call in the process install the Registry delegate; later
        // calls skip ahead to the setup that follows.
        if (!InitGuard.initialized.getAndSet(true)) {
            InitDelegate delegate = new InitDelegate(context);
            if (Registry.initialized.get()) {
                throw new IllegalStateException("Already initialized");
            }
            AtomicReference<Registry> atomic = Registry.instance;
            boolean assigned = false;
            // Installs the delegate only if the slot is empty. If something is already there, the
            // loop exits with assigned still false; if compareAndSet fails but get then sees null,
            // it retries.
            while (true) {
                if (atomic.compareAndSet(null, delegate)) {
                    assigned = true;
                    break;
                } else if (atomic.get() != null) {
                    break;
                }
            }
            if (!assigned) {
                throw new IllegalStateException("Initializer was already set, possibly with a default during initialization");
            }
        }
        ConfigHolder property = ConfigHolder.property;
        MMKV.initialize(context);
        AppConfig.context = context;
        BuilderConfig config = BuilderConfig.DEFAULT;
        Intrinsics.checkNotNullParameter(config, "config");
        AppConfig.baseUrl = "";
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        config.invoke(builder);
        List<Interceptor> interceptors = builder.interceptors();
        AppInterceptor appInterceptor = AppInterceptor.INSTANCE;
        // DEFAULT may already have added AppInterceptor, so it is added only when absent, which
        // keeps it from running twice per request.
        if (!interceptors.contains(appInterceptor)) {
            builder.addInterceptor(appInterceptor);
        }
        OkHttpClient client = builder.build();
        Intrinsics.checkNotNullParameter(client, "value");
        // Repeats the check on the built client; newBuilder keeps the client's settings and
        // appends the interceptor only if it is missing.
        if (!client.interceptors().contains(appInterceptor)) {
            client = client.newBuilder().addInterceptor(appInterceptor).build();
        }
        AppConfig.client = client;
        Cache cache = client.cache();
        DiskCache diskCache;
        // With no Cache configured, AppConfig.diskCache becomes null instead of a wrapper.
        if (cache != null) {
            DiskLruCache diskLruCache = OkHttpUtils.diskLruCache(cache);
            Intrinsics.checkNotNullExpressionValue(diskLruCache, "diskLruCache(it)");
            diskCache = new DiskCache(diskLruCache);
        } else {
            diskCache = null;
        }
        AppConfig.diskCache = diskCache;
        // preInit always runs; full UMConfigure.init happens only in the ad-enabled branch.
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", "official");
        if ((Boolean) ConfigHolder.adEnabled.invoke()) {
            ATSDK.setNetworkLogDebug(false);
            // A personalizedAd value of true maps to status 1, and false maps to 2.
            ATSDK.setPersonalizedAdStatus(((Boolean) ConfigHolder.personalizedAd.invoke()).booleanValue() ? 1 : 2);
            TTATInitManager.getInstance().setIsOpenDirectDownload(false);
            ATSDK.init(context, "YOUR_ANYTHINK_APP_ID", "YOUR_ANYTHINK_APP_KEY");
            UMConfigure.setLogEnabled(false);
            UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "official", 1, null);
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}

/*
 * Application subclass that publishes two process-wide values through Kotlin notNull delegates
 * held in static fields. One is the Application itself, stored in onCreate; the other is the
 * activity that most recently started, updated by a lifecycle callback that onCreate registers.
 * Each delegate is read or written with the KProperty at a fixed index of
 * AppProperties.properties: 0 for the context and 1 for the activity. Reading either value before
 * it has been set throws. On API 28 and later, onCreate also gives WebView a per-process data
 * directory suffix in any process other than the main one.
 */
package com.master.sj.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;

@StabilityInferred(parameters = 0)
public final class App extends Application {
    /**
     * Receiver passed to every delegate call; its getAppContext method is the read path for the
     * stored context.
     */
    public static final AppProperties Companion = new AppProperties();
    public static final ReadWriteProperty appContext = Delegates.INSTANCE.notNull();
    /**
     * Unset, and throwing on read, until the first activity starts after onCreate.
     */
    public static final ReadWriteProperty appActivity = Delegates.INSTANCE.notNull();

    @Override
    public final void onCreate() {
        super.onCreate();
        Companion.getClass();
        ReadWriteProperty context = appContext;
        KProperty<Object> prop = AppProperties.properties[0];
        context.getClass();
        Intrinsics.checkNotNullParameter(prop, "property");
        context.setValue(Companion, prop, this);
        registerActivityLifecycleCallbacks(new ActivityTracker());
        // getProcessName and setDataDirectorySuffix exist only from API 28, hence the guard.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            // The main process runs under the package name and keeps WebView's default directory.
            // Android forbids two processes from sharing one WebView data directory, so every
            // other process uses its own name as the suffix.
            if (!Intrinsics.areEqual(getPackageName(), processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /** Remembers the most recently started activity. */
    public static final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public final void onActivityStarted(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            App.Companion.getClass();
            ReadWriteProperty delegate = App.appActivity;
            KProperty<Object> kProperty = AppProperties.properties[1];
            delegate.getClass();
            Intrinsics.checkNotNullParameter(kProperty, "property");
            delegate.setValue(App.Companion, kProperty, activity);
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle bundle) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(bundle, "outState");
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }
    }

    public static final class AppProperties {
        public static final KProperty<Object>[] properties;

        static {
            // Element 0 is the read-only appContext reference and element 1 the mutable
            // appActivity reference, matching the indexes that App and ActivityTracker use.
            KProperty[] kPropertyArr = new KProperty[2];
            PropertyReference1Impl methodReference = new PropertyReference1Impl(AppProperties.class, "appContext", "getAppContext()Landroid/content/Context;", 0);
            ReflectionFactory factory = new ReflectionFactory();
            factory.getClass();
            kPropertyArr[0] = methodReference;
            kPropertyArr[1] = factory.mutableProperty1(new MutablePropertyReference1Impl(AppProperties.class, "appActivity", "getAppActivity()Landroid/app/Activity;", 0));
            properties = kPropertyArr;
        }

        public final Context getAppContext() {
            return (Context) App.appContext.getValue(this, properties[0]);
        }
    }
}

package com.master.sj.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.compose.runtime.internal.StabilityInferred;

import delegates.PropertyDelegate;

import outline.PropertyRefs;

import reflect.KProperty;

import runtime.Intrinsics;
import runtime.MethodReference;
import runtime.Reflection;
import runtime.ReflectionFactory;

/**
 * Stores the process-wide context and the last started activity in static delegates.
 */
@StabilityInferred(parameters = 0)
public final class App extends Application {
    public static final AppProperties companion = new AppProperties();
    public static final PropertyDelegate appContext = new PropertyDelegate<>();
    public static final PropertyDelegate appActivity = new PropertyDelegate<>();

    @Override
    public final void onCreate() {
        super.onCreate();
        companion.getClass();
        PropertyDelegate context = appContext;
        // Slot 0 of the property table describes appContext; the delegate requires a non-null
        // property, though it only stores the value.
        KProperty<Object> prop = AppProperties.properties[0];
        context.getClass();
        Intrinsics.checkNotNullParameter(prop, "property");
        // Set before any activity starts, so readers of appContext see this application once
        // onCreate has run.
        context.value = this;
        registerActivityLifecycleCallbacks(new ActivityTracker());
        // Application.getProcessName exists only from API 28, so older devices skip the suffix.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            // Secondary processes need their own WebView data directory; sharing the main
            // process's directory is rejected on API 28 and up, so only non-main processes get a
            // suffix.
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
            App.companion.getClass();
            PropertyDelegate delegate = App.appActivity;
            // Slot 1 of the property table is appActivity; the delegate keeps the latest started
            // activity and never clears it on stop or destroy.
            KProperty<Object> kProperty = AppProperties.properties[1];
            delegate.getClass();
            Intrinsics.checkNotNullParameter(kProperty, "property");
            delegate.value = activity;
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

    /**
     * Holds the property descriptors indexed by the delegates: 0 for appContext, 1 for
     * appActivity. Order must match every lookup.
     */
    public static final class AppProperties {
        public static final KProperty<Object>[] properties;

        static {
            KProperty[] kPropertyArr = new KProperty[2];
            // appContext is described as read-only and appActivity as mutable; both refer to this
            // holder class.
            MethodReference methodReference = new MethodReference(AppProperties.class, "appContext", "getAppContext()Landroid/content/Context;", 0);
            ReflectionFactory factory = Reflection.factory;
            factory.getClass();
            kPropertyArr[0] = methodReference;
            kPropertyArr[1] = PropertyRefs.mutableProperty(AppProperties.class, "appActivity", "getAppActivity()Landroid/app/Activity;", 0, factory);
            properties = kPropertyArr;
        }

        /**
         * Casts the stored value; reading before App.onCreate runs goes through the delegate with
         * nothing stored yet.
         */
        public final Context getAppContext2() {
            return (Context) App.appContext.getValue(this, properties[0]);
        }
    }
}

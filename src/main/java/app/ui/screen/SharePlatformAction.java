/*
 * Decides where tapping a platform entry leads and reports the destination through onResult. The
 * checks run in a fixed order. An unsupported device goes to the permit screen, and unaccepted
 * privacy terms bring a toast and the welcome screen. A missing platform app brings a toast and no
 * navigation. Only when every check passes does a WorkScreenRoute carrying the platform's display
 * name go out.
 */
package app.ui.screen;

import android.content.Context;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.master.sj.R;
import com.master.sj.app.App;

import app.navigation.destinations.PermitScreenDestination;
import app.navigation.destinations.WelcomeScreenDestination;
import app.navigation.destinations.WorkScreenRoute;
import kotlin.Unit;
import app.config.ConfigHolder;
import com.master.sj.util.DeviceInfo;
import com.master.sj.util.ToastUtil;

import app.navigation.NavDestination;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SharePlatformAction extends Lambda implements Function0 {
    public final Context context;
    public final SocialPlatform platform;
    public final Function1<NavDestination, Unit> onResult;

    public SharePlatformAction(Context context, SocialPlatform socialPlatform, Function1<? super NavDestination, Unit> onResultFunction) {
        super(0);
        this.context = context;
        this.platform = socialPlatform;
        this.onResult = (Function1<NavDestination, Unit>) onResultFunction;
    }

    @Override // m2.Function0
    public final Object invoke() {
        if (DeviceInfo.isSupported()) {
            if ((Boolean) ConfigHolder.privacyAccepted.invoke()) {
                String platformName = this.context.getString(this.platform.nameRes);
                Intrinsics.checkNotNullExpressionValue(platformName, "context.getString(it.nameRes)");
                // The package to probe is chosen from the resolved display name: a name equal to
                // the compared literal picks the first package, and every other name picks the
                // second.
                String packageName = Intrinsics.areEqual(platformName, "QQ") ? "com.tencent.mobileqq" : "com.tencent.tim";
                String versionName;
                try {
                    // getPackageInfo throws when the package is not installed, and a null
                    // versionName fails the check below; both are caught and leave versionName
                    // empty.
                    versionName = App.Companion.getAppContext().getPackageManager().getPackageInfo(packageName, 0).versionName;
                    Intrinsics.checkNotNullExpressionValue(versionName, "packageInfo.versionName");
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                    versionName = "";
                }
                // An empty version covers three cases: the app is not installed, the app has no
                // version name, or its version name is itself empty.
                if (Intrinsics.areEqual(versionName, "")) {
                    String message = this.context.getString(R.string.no_app, platformName);
                    Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.no_app, platform)");
                    Context appContext = App.Companion.getAppContext();
                    ToastUtil.create(appContext, message, AppCompatResources.getDrawable(appContext, R.drawable.ic_sentiment_dissatisfied), ContextCompat.getColor(appContext, R.color.critical_red), ContextCompat.getColor(appContext, R.color.white)).show();
                } else {
                    // The route carries the display name, not the package, so the receiver gets
                    // whatever string the current locale resolved.
                    this.onResult.invoke(new WorkScreenRoute(platformName));
                }
            } else {
                String message = this.context.getString(R.string.need_accept);
                Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.need_accept)");
                Context appContext = App.Companion.getAppContext();
                ToastUtil.create(appContext, message, AppCompatResources.getDrawable(appContext, R.drawable.ic_sentiment_dissatisfied), ContextCompat.getColor(appContext, R.color.critical_red), ContextCompat.getColor(appContext, R.color.white)).show();
                this.onResult.invoke(WelcomeScreenDestination.INSTANCE);
            }
        } else {
            this.onResult.invoke(PermitScreenDestination.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}

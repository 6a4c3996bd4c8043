/*
 * Opens the URL from the current config in whichever app handles a VIEW intent, starting from the
 * application context. A failure inside startActivity is caught, so it does not escape invoke.
 */
package app.ui.screen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.master.sj.app.App;
import com.master.sj.model.data.ConfigBean;

import b2.Unit;
import config.ConfigHolder;
import m2.Function0;
import n2.Lambda;
import n2.Intrinsics;

public final class OpenUrlAction extends Lambda implements Function0 {
    public static final OpenUrlAction instance = new OpenUrlAction();

    public OpenUrlAction() {
        super(0);
    }

    @Override // m2.Function0
    public final Object invoke() {
        String strD = ((ConfigBean) ConfigHolder.configProvider.invoke()).getUrl();
        Intrinsics.checkNotNullParameter(strD, "url");
        Context appContext2 = App.Companion.getAppContext();
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // The platform lets a non-Activity context start an Activity only with
        // FLAG_ACTIVITY_NEW_TASK, and the application context is used here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(strD));
        try {
            appContext2.startActivity(intent);
        } catch (Throwable th) {
            c3.i_2.u(th);
        }
        return Unit.INSTANCE;
    }
}

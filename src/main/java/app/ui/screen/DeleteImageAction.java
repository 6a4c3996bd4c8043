/*
 * Deletes one image from the media store and reports the outcome. From API 30 the system must
 * confirm the removal, so a delete request goes out through the activity result launcher. Below
 * that, the image is deleted directly and the user sees a red toast with the error message or a
 * green success toast. Then the loading flag is cleared and the current screen is popped. The
 * loading state and navigator passed in are written only on that direct path.
 */
package app.ui.screen;

import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;

import com.master.sj.R;
import com.master.sj.app.App;
import com.master.sj.model.data.ImageBean;

import app.navigation.AppNavigator;
import com.master.sj.util.ToastUtil;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteImageAction extends Lambda implements Function0 {
    /**
     * Used only to reach the content resolver for building the system delete request; the direct
     * path takes the application context from App instead.
     */
    public final Context context;
    public final ImageBean image;
    /**
     * Receives the system confirmation request; whether the user allowed the deletion arrives
     * through this launcher's result, not through invoke.
     */
    public final ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult> launcher;
    public final AppNavigator navigator;
    /**
     * Set to false here only below API 30.
     */
    public final MutableState<Boolean> loading;

    public DeleteImageAction(Context context, ImageBean imageBean, ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult> managedActivityResultLauncher, AppNavigator navigator, MutableState<Boolean> mutableState) {
        super(0);
        this.context = context;
        this.image = imageBean;
        this.launcher = managedActivityResultLauncher;
        this.navigator = navigator;
        this.loading = mutableState;
    }

    @Override // m2.Function0
    public final Object invoke() {
        if (Build.VERSION.SDK_INT >= 30) {
            // On API 30 and above, loading is not cleared and the screen is not left here; that
            // work is left to the launcher's result handler.
            PendingIntent pendingIntentCreateDeleteRequest = MediaStore.createDeleteRequest(this.context.getContentResolver(), CollectionsKt.listOf(this.image.getUri()));
            Intrinsics.checkNotNullExpressionValue(pendingIntentCreateDeleteRequest, "createDeleteRequest(\n   …                        )");
            IntentSenderRequest intentSenderRequestBuild = new IntentSenderRequest.Builder(pendingIntentCreateDeleteRequest.getIntentSender()).build();
            Intrinsics.checkNotNullExpressionValue(intentSenderRequestBuild, "Builder(pendingIntent.intentSender).build()");
            // launch returns at once, so invoke finishes before the user answers the confirmation.
            this.launcher.launch(intentSenderRequestBuild);
        } else {
            Uri deleteUri = this.image.getUri();
            Intrinsics.checkNotNullParameter(deleteUri, "uri");
            Object deleteResult;
            try {
                // delete returns the number of rows removed, boxed into deleteResult; a thrown
                // exception becomes a Result.Failure instead of leaving invoke, so both outcomes
                // share one variable.
                deleteResult = App.Companion.getAppContext().getContentResolver().delete(deleteUri, null, null);
            } catch (Throwable th) {
                deleteResult = ResultKt.createFailure(th);
            }
            // A row count is never a Failure, so error stays null for every delete that returned
            // normally, including one that removed 0 rows.
            Throwable error = deleteResult instanceof Result.Failure ? ((Result.Failure) deleteResult).exception : null;
            if (error != null) {
                // String.valueOf turns a null message into the text "null", so the toast always
                // gets a string.
                String str = String.valueOf(error.getMessage());
                Context appContext = App.Companion.getAppContext();
                ToastUtil.create(appContext, str, AppCompatResources.getDrawable(appContext, R.drawable.ic_cancel), ContextCompat.getColor(appContext, R.color.toast_red), ContextCompat.getColor(appContext, R.color.white)).show();
            }
            // The success toast shows only when the delete did not throw and removed a row.
            if (!(deleteResult instanceof Result.Failure) && ((Number) deleteResult).intValue() > 0) {
                String string = App.Companion.getAppContext().getString(R.string.delete_success);
                Intrinsics.checkNotNullExpressionValue(string, "App.appContext.getString(R.string.delete_success)");
                Context appContext = App.Companion.getAppContext();
                ToastUtil.create(appContext, string, AppCompatResources.getDrawable(appContext, R.drawable.ic_check), ContextCompat.getColor(appContext, R.color.toast_green), ContextCompat.getColor(appContext, R.color.white)).show();
            }
            // On this path, loading is always cleared and the screen is always left, whether or
            // not the delete failed.
            this.loading.setValue(Boolean.FALSE);
            // Example: a delete that removes 0 rows shows neither toast, yet still clears loading
            // and leaves the screen.
            this.navigator.navigateBack();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Runs when a gallery image is chosen: it looks up the image's file path in the device media store
 * and then either navigates to the check screen for that image or, when no matching row is found,
 * shows a toast and asks the view model to reload its images. The caller supplies the navigation
 * callback, which receives a destination object rather than performing the navigation here, so the
 * same action works with whatever navigator the screen uses.
 */
package app.ui.screen;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.master.sj.R;
import com.master.sj.app.App;
import com.master.sj.model.data.ImageBean;
import app.navigation.destinations.CheckScreenRoute;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.io.CloseableKt;
import kotlin.Unit;
import app.navigation.NavDestination;
import com.master.sj.util.ToastUtil;
import app.viewmodel.GalleryViewModel;

public final class ImageLoadAction extends Lambda<Unit> implements Function0<Unit> {
    public final Context context;
    public final ImageBean imageBean;
    public final GalleryViewModel viewModel;
    /**
     * Receives the CheckScreenRoute only when the lookup finds the image; it is never called on
     * the missing path.
     */
    public final Function1<NavDestination, Unit> onResult;

    @Override
    public final Unit invoke() {
        boolean exists;
        String path = this.imageBean.getPath();
        Intrinsics.checkNotNullParameter(path, "path");
        ContentResolver contentResolver = App.Companion.getAppContext().getContentResolver();
        Uri EXTERNAL_CONTENT_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Checks whether the image still exists in the media store
        Cursor query = contentResolver.query(EXTERNAL_CONTENT_URI, null, "_data = ?", new String[]{path}, null);
        // A null cursor is treated the same as an empty one, so the image counts as missing and
        // the toast path runs.
        if (query != null) {
            // The cursor is closed on both paths: if counting throws, closeFinally closes it with
            // that error attached and the error is rethrown; otherwise it is closed right after
            // the count is taken.
            try {
                exists = query.getCount() > 0;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(query, th);
                }
            }
            CloseableKt.closeFinally(query, null);
        } else {
            exists = false;
        }
        if (exists) {
            this.onResult.invoke(new CheckScreenRoute(this.imageBean));
        } else {
            // The message text comes from the passed context, while the toast itself is built on
            // the application context along with its icon and colors.
            String string = this.context.getString(R.string.no_image);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.no_image)");
            Context appContext = App.Companion.getAppContext();
            ToastUtil.create(appContext, string, AppCompatResources.getDrawable(appContext, R.drawable.ic_close), ContextCompat.getColor(appContext, R.color.orange_200), ContextCompat.getColor(appContext, R.color.black)).show();
            // The view model is asked to reload only on the missing path; a found image leaves the
            // list untouched.
            this.viewModel.refreshImages();
        }
        return Unit.INSTANCE;
    }

    public ImageLoadAction(ImageBean imageBean, Function1<? super NavDestination, Unit> function1, Context context, GalleryViewModel galleryViewModel) {
        super(0);
        this.imageBean = imageBean;
        this.onResult = (Function1<NavDestination, Unit>) function1;
        this.context = context;
        this.viewModel = galleryViewModel;
    }
}

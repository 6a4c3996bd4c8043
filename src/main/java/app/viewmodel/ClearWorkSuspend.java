/*
 * Runs the clear step of the work screen as a coroutine body. It marks the shared WorkUiState as
 * loading, deletes one cached image folder of the app named by appName, then clears loading and
 * sets status to 3. The folder is chosen from the installed version of that app and the SDK level:
 * on SDK 30 and up it goes through DocumentUris, and below that through LegacyFileStore paths.
 * create copies the captured view model and name into a fresh instance, and invoke runs that copy.
 * Any other appName deletes nothing but still gets the state updates.
 */
package app.viewmodel;

import android.net.Uri;
import android.os.Build;

import com.master.sj.app.App;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import uistate.WorkUiState;

import com.master.sj.util.DocumentUris;
import com.master.sj.util.LegacyFileStore;
import com.master.sj.util.VersionName;

import kotlin.ResultKt;

@DebugMetadata(c = "com.master.sj.vm.WorkViewModel$clear$1",
   f = "WorkViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ClearWorkSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   // The owner whose stateFlow receives every state update made here.
   public final WorkViewModel viewModel;
   // Compared as an exact string; only the two names tested below lead to a deletion.
   public final String appName;

   public ClearWorkSuspend(WorkViewModel viewModel, String appName, Continuation<? super ClearWorkSuspend> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
      this.appName = appName;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ClearWorkSuspend) (Object) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure; the body has no suspension points,
      // so this runs once at the start.
      ResultKt.throwOnFailure(result);

      // Sets loading to true and keeps items and status; the compareAndSet loop reapplies the copy
      // if another writer changed the state between the read and the write.
      MutableStateFlow<WorkUiState> state = this.viewModel.stateFlow;
      WorkUiState value;
      while (!state.compareAndSet(value = state.getValue(), ((WorkUiState) value).copy(((WorkUiState) value).getItems(), ((WorkUiState) value).getStatus(), true))) {
      }

      String appName = this.appName;
      if (Intrinsics.areEqual(appName, "QQ")) {
         String version = "";
         // If the package is not installed, getPackageInfo throws; the failure is swallowed and
         // version stays empty.
         try {
            String versionName = App.Companion.getAppContext().getPackageManager().getPackageInfo("com.tencent.mobileqq", 0).versionName;
            Intrinsics.checkNotNullExpressionValue(versionName, "packageInfo.versionName");
            version = versionName;
         } catch (Throwable e) {
            ResultKt.createFailure(e);
         }

         // Version strings are compared numerically, part by part, so "8.10.0" sorts above
         // "8.8.50".
         if (VersionName.compare(version, "8.8.50") >= 0) {
            // For versions at or above the upper bound, the thumb folder is deleted through its
            // document Uri on SDK 30 and up, or through its file path below that.
            if (Build.VERSION.SDK_INT >= 30) {
               DocumentUris documentUris = DocumentUris.INSTANCE;
               Uri uri = (Uri) DocumentUris.qqThumbUri.getValue();
               documentUris.delete(uri);
            } else {
               LegacyFileStore fileStore = LegacyFileStore.INSTANCE;
               String path = (String) LegacyFileStore.qqThumbPath.getValue();
               fileStore.delete(path);
            }
         } else if (VersionName.compare(version, "8.2.8") > 0 && VersionName.compare(version, "8.8.50") < 0) {
            if (Build.VERSION.SDK_INT >= 30) {
               DocumentUris documentUris = DocumentUris.INSTANCE;
               Uri uri = (Uri) DocumentUris.qqImgUri.getValue();
               documentUris.delete(uri);
            } else {
               LegacyFileStore fileStore = LegacyFileStore.INSTANCE;
               String path = (String) LegacyFileStore.qqImgPath.getValue();
               fileStore.delete(path);
            }
         }
      } else if (Intrinsics.areEqual(appName, "TIM")) {
         String versionName;
         try {
            versionName = App.Companion.getAppContext().getPackageManager().getPackageInfo("com.tencent.tim", 0).versionName;
            Intrinsics.checkNotNullExpressionValue(versionName, "packageInfo.versionName");
         } catch (Throwable e) {
            ResultKt.createFailure(e);
            versionName = "";
         }

         // Any installed version deletes the img folder; this app has no version bound.
         if (!Intrinsics.areEqual(versionName, "")) {
            if (Build.VERSION.SDK_INT >= 30) {
               DocumentUris documentUris = DocumentUris.INSTANCE;
               Uri uri = (Uri) DocumentUris.timImgUri.getValue();
               documentUris.delete(uri);
            } else {
               LegacyFileStore fileStore = LegacyFileStore.INSTANCE;
               String path = (String) LegacyFileStore.timImgPath.getValue();
               fileStore.delete(path);
            }
         }
      }

      // Loading is cleared only after the deletion returns, since the body runs straight through
      // on the IO dispatcher.
      MutableStateFlow<WorkUiState> busyState = this.viewModel.stateFlow;
      WorkUiState busyValue;
      while (!busyState.compareAndSet(busyValue = busyState.getValue(), ((WorkUiState) busyValue).copy(((WorkUiState) busyValue).getItems(), ((WorkUiState) busyValue).getStatus(), false))) {
      }

      // Status becomes 3 in a separate atomic update, so a collector may briefly see loading false
      // together with the old status.
      MutableStateFlow<WorkUiState> stepState = this.viewModel.stateFlow;
      WorkUiState stepValue;
      while (!stepState.compareAndSet(stepValue = stepState.getValue(), ((WorkUiState) stepValue).copy(((WorkUiState) stepValue).getItems(), 3, ((WorkUiState) stepValue).getLoading()))) {
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      // Builds a fresh instance with the same captured fields; the coroutine machinery calls this
      // before running the body.
      return (Continuation<Unit>) (Continuation) new ClearWorkSuspend(this.viewModel, this.appName, (Continuation) continuation);
   }
}

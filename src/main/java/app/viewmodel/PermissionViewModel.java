/*
 * Computes the permission and storage-access flags for the permission screen and publishes them
 * through one StateFlow. The constructor runs checkPermissions once, and each later call re-reads
 * every flag and replaces the whole state.
 */
package app.viewmodel;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;

import com.master.sj.app.App;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import uistate.PermissionUiState;

import com.master.sj.util.DeviceInfo;

@StabilityInferred(parameters = 0)
public final class PermissionViewModel extends ViewModel {
   public MutableStateFlow<PermissionUiState> stateFlow;
   /**
    * stateFlow is assigned inside this initializer, so it exists before the constructor calls
    * checkPermissions.
    */
   public final StateFlow<PermissionUiState> uiState = FlowKt.asStateFlow(this.stateFlow = StateFlowKt.MutableStateFlow(new PermissionUiState()));

   public PermissionViewModel() {
      this.checkPermissions();
   }

   public final void checkPermissions() {
      MutableStateFlow<PermissionUiState> state = this.stateFlow;
      PermissionUiState current;
      boolean needWriteStorage;
      boolean needReadMediaImages;
      boolean needReadPhoneState;
      boolean primaryAccess;
      boolean secondaryAccess;
      // All five checks rerun if compareAndSet fails, and the new state is built from scratch, so
      // no value from the previous state is kept.
      do {
         current = state.getValue();
         int sdk = Build.VERSION.SDK_INT;
         // A need flag is true when its permission is not granted. Write storage is checked only
         // below SDK 33 and media images only at 33 and up, so at most one of these two is true,
         // while phone state is checked on every level.
         needWriteStorage = sdk < 33 && ContextCompat.checkSelfPermission(App.Companion.getAppContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED;
         needReadMediaImages = sdk >= 33 && ContextCompat.checkSelfPermission(App.Companion.getAppContext(), "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED;
         needReadPhoneState = ContextCompat.checkSelfPermission(App.Companion.getAppContext(), "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED;
         // The two access flags come from DeviceInfo and are stored exactly as returned.
         primaryAccess = DeviceInfo.checkPrimaryAccess();
         secondaryAccess = DeviceInfo.checkSecondaryAccess();
      } while (!state.compareAndSet(current, new PermissionUiState(needWriteStorage, needReadMediaImages, needReadPhoneState, primaryAccess, secondaryAccess)));
   }
}

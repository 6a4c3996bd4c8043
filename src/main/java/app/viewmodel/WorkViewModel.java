package app.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import uistate.WorkUiState;

/**
 * Shared state for the clearing and loading coroutines, which write stateFlow directly with
 * compare-and-set loops.
 */
@StabilityInferred(parameters = 0)
public final class WorkViewModel extends ViewModel {
   public MutableStateFlow<WorkUiState> stateFlow;
   public final StateFlow<WorkUiState> uiState = FlowKt.asStateFlow(this.stateFlow = StateFlowKt.MutableStateFlow(new WorkUiState()));

   /** Step 2 on the IO dispatcher: deletes the platform's cached images, then moves to step 3. */
   public final Job clear(String platform) {
      return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ClearWorkSuspend(this, platform, null));
   }

   /** Step 3 on the IO dispatcher: lists the platform's images into the state. */
   public final Job work(String platform) {
      return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadWorkSuspend(this, platform, null));
   }
}

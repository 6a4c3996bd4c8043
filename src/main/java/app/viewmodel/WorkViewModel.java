package app.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import common.SharedUtils;

import flow.EntryContent;
import flow.ReadableState;
import flow.TypeUtilsKt;

import state.WorkUiState;

/**
 * Shared state for the clearing and loading coroutines, which write stateFlow directly with
 * compare-and-set loops.
 */
@StabilityInferred(parameters = 0)
public final class WorkViewModel extends ViewModel {
   public EntryContent stateFlow;
   public final ReadableState uiState = SharedUtils.asReadOnly(this.stateFlow = TypeUtilsKt.create(new WorkUiState(0)));
}

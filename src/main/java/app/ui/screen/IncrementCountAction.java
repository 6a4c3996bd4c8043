/*
 * Changes only the status of the work view model's state flow and copies items and loading across
 * unchanged; a state with status 3 is replaced by a copy holding 4.
 */
package app.ui.screen;

import app.viewmodel.WorkViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import uistate.WorkUiState;

/**
 * Adds one to the work step (the state's status), retrying until the compare-and-set succeeds.
 */
public final class IncrementCountAction extends Lambda implements Function0 {
    public final WorkViewModel viewModel;

    public IncrementCountAction(WorkViewModel workViewModel) {
        super(0);
        this.viewModel = workViewModel;
    }

    @Override // m2.Function0
    public final Object invoke() {
        MutableStateFlow<WorkUiState> mutableStateFlow;
        WorkUiState value;
        // The flow's value is read again on each pass, so a state written by another thread
        // between the read and the compare is used in the next attempt; compareAndSet matches by
        // equality.
        do {
            mutableStateFlow = this.viewModel.stateFlow;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, value.copy(value.getItems(), value.getStatus() + 1, value.getLoading())));
        return Unit.INSTANCE;
    }
}

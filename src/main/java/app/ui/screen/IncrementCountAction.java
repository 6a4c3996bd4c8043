package app.ui.screen;

import a3.MutableStateFlow;

import app.viewmodel.WorkViewModel;

import b2.Unit;
import m2.Function0;
import n2.Lambda;
import state.WorkUiState;

/**
 * Adds one to the work count in the view model state, retrying until the compare-and-set succeeds.
 */
public final class IncrementCountAction extends Lambda implements Function0 {
    public final WorkViewModel viewModel;

    public IncrementCountAction(WorkViewModel workViewModel) {
        super(0);
        this.viewModel = workViewModel;
    }

    @Override // m2.Function0
    public final Object invoke() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.viewModel.stateFlow;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, WorkUiState.copy$default((WorkUiState) value, null, ((WorkUiState) this.viewModel.stateFlow.getValue()).count + 1, false, 5)));
        return Unit.INSTANCE;
    }
}

/*
 * Empty ViewModel with no state or behavior of its own.
 */
package app.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

@StabilityInferred(parameters = 0)
public final class PlaceholderViewModel extends ViewModel {
}

/*
 * Wraps a settings view model and a kind into an RxJava error consumer; each accept() forwards the
 * view model and the throwable to the static handler, whatever kind was given.
 */
package consumers;

import com.cydelin.ui.viewmodels.SettingsViewModel;

import io.reactivex.functions.Consumer;

/** The settings fetches' error callback: hands the error to SettingsViewModel.handleError. */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final SettingsViewModel viewModel;
    public final int kind;

    public ErrorConsumer(SettingsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        SettingsViewModel.handleError(viewModel, throwable);
    }
}

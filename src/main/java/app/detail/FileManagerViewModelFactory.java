/*
 * Supplies FileManagerViewModel with the context, folder selection and default path its
 * constructor needs. A plain NewInstanceFactory can only call a no-argument constructor.
 */
package app.detail;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class FileManagerViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final String defaultPath;
    public final FolderSelection selection;
    public final Context context;

    public FileManagerViewModelFactory(Context context, FolderSelection selection, String defaultPath) {
        this.context = context;
        this.selection = selection;
        this.defaultPath = defaultPath;
    }

    @Override // androidx.lifecycle.ViewModelProvider.NewInstanceFactory, androidx.lifecycle.ViewModelProvider.Factory
    public final <T extends ViewModel> T create(Class<T> fm) {
        // The check passes for FileManagerViewModel and for ViewModel itself; any other requested
        // class throws. The unchecked cast relies on that check.
        if (fm.isAssignableFrom(FileManagerViewModel.class)) {
            return (T) new FileManagerViewModel(this.context, this.selection, this.defaultPath);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}

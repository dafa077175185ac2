/*
 * Binds a file-browsing screen to two variables, a Boolean loading flag and a
 * FileManagerViewModel, and to the view model's observable current path. Setters and onFieldChange
 * only record bits in dirtyFlags and call requestRebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose inputs changed. Bit 0x1 is the
 * current-path field, 0x2 loading, 0x4 the view model and 0x8 a full rebind. The selection mode
 * sets the fab and bottom bar visibility, loading sets the list's top padding and the button's
 * visibility, and the path becomes the title text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.FileManagerViewModel;
import app.detail.FolderSelection;

import com.cydelin.R;
import com.cydelin.ui.downloadmanager.ui.customview.ThemedSwipeRefreshLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DownloadManagerBinding extends MainScreenBinding {
    /**
     * Maps layout ids to slots 6 to 11 of the array mapBindings fills. Slots 0 to 5 are not in
     * this table; mapBindings finds them by their layout tags, which the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x8. Any
     * nonzero value makes hasPendingBindings report true.
     */
    public long dirtyFlags = -1L;
    /**
     * Mapped from slot 5 and held by this class itself rather than the base; executeBindings shows
     * it only in selection mode 2.
     */
    public final FrameLayout bottomBarContainer;

    static {
        DownloadManagerBinding.sViewsWithIds.put(R.id.app_bar, 6);
        DownloadManagerBinding.sViewsWithIds.put(R.id.toolbar, 7);
        DownloadManagerBinding.sViewsWithIds.put(R.id.swipe_container, 8);
        DownloadManagerBinding.sViewsWithIds.put(R.id.bottom_bar, 9);
        DownloadManagerBinding.sViewsWithIds.put(R.id.layout_file_name, 10);
        DownloadManagerBinding.sViewsWithIds.put(R.id.file_name, 11);
    }

    public DownloadManagerBinding(final DataBindingComponent bindable, final View root) {
        // 12 is the slot count, one past the highest slot, 11.
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 12, null, DownloadManagerBinding.sViewsWithIds));
    }

    // The mapped views must exist before they can be handed to the base constructor
    private DownloadManagerBinding(final DataBindingComponent bindable, final View root, final Object[] x) {
        super(bindable, root, (FloatingActionButton) x[4], (FrameLayout) x[9], (CoordinatorLayout) x[0],
                (RecyclerView) x[2], (TextInputEditText) x[11], (TextInputLayout) x[10], (MaterialButton) x[3],
                (ThemedSwipeRefreshLayout) x[8], (TextView) x[1], (Toolbar) x[7]);
        // These views came from slots 0 to 5, found by their layout tags, so each tag is cleared
        // once the view is held.
        this.fab.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.bottomBarContainer = (FrameLayout) x[5];
        this.bottomBarContainer.setTag(null);
        this.materialButton.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where the data binding library
        // looks it up from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit and schedules the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public final void setLoading(final Boolean loading) {
        // The field is written before the dirty bit is set, so the pass the bit triggers reads the
        // new value. 9 is the property id observers of this binding are notified with.
        this.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(final FileManagerViewModel viewModel) {
        // Works like setLoading but uses bit 0x4 and property id 27. The new view model's
        // currentPath is registered on the next executeBindings, not here.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(27);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock lets setters that run during this pass
            // set fresh bits for a later pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean loading = this.loading;
        FileManagerViewModel viewModel = this.viewModel;
        // Mask 0xa means loading changed or a full rebind is pending.
        long loadingFlags = dirtyFlags & 0xaL;
        int paddingTop = 0;
        int buttonVisibility;
        float paddingTopValue;
        if (loadingFlags != 0L) {
            boolean isLoading;
            // A null loading value counts as false.
            if (loading != null) {
                isLoading = loading;
            } else {
                isLoading = false;
            }
            if (loadingFlags != 0L) {
                long loadingDirty;
                long extraFlags;
                if (isLoading) {
                    loadingDirty = dirtyFlags | 0x20L;
                    extraFlags = 128L;
                } else {
                    loadingDirty = dirtyFlags | 0x10L;
                    extraFlags = 64L;
                }
                dirtyFlags = loadingDirty | extraFlags;
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so the button shows only while loading.
            buttonVisibility = isLoading ? 0 : 8;
            if (isLoading) {
                // While loading, the top padding is fab_size plus fab_margin in pixels; for
                // example, 56 + 16 gives 72 if the dimensions resolve to those values. Otherwise
                // it is the padding_zero dimension.
                float fabSize = this.recyclerView.getResources().getDimension(R.dimen.fab_size);
                paddingTopValue = this.recyclerView.getResources().getDimension(R.dimen.fab_margin) + fabSize;
            } else {
                paddingTopValue = this.recyclerView.getResources().getDimension(R.dimen.padding_zero);
            }
        } else {
            paddingTopValue = 0.0F;
            buttonVisibility = 0;
        }
        String currentPath = null;
        int modeTwo;
        int modeOne;
        int bottomBarVisibility;
        // Mask 0xd covers the path field, the view model and a full rebind. A path change alone
        // (0x1) re-reads the title but skips the mode-driven visibilities, which need 0xc.
        if ((dirtyFlags & 0xdL) != 0L) {
            long selectionFlags = dirtyFlags & 0xcL;
            if (selectionFlags != 0L) {
                FolderSelection selection;
                // A null view model or a null selection gives mode 0.
                if (viewModel != null) {
                    selection = viewModel.selection;
                } else {
                    selection = null;
                }
                int mode;
                if (selection != null) {
                    mode = selection.mode;
                } else {
                    mode = 0;
                }
                if (mode == 2) {
                    modeTwo = 1;
                } else {
                    modeTwo = 0;
                }
                if (mode == 1) {
                    modeOne = 1;
                } else {
                    modeOne = 0;
                }
                if (selectionFlags != 0L) {
                    dirtyFlags |= modeTwo != 0 ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0xcL) != 0L) {
                    dirtyFlags |= modeOne != 0 ? 512L : 256L;
                }
                bottomBarVisibility = modeTwo != 0 ? 0 : 8;
            } else {
                bottomBarVisibility = 0;
                modeOne = 0;
                modeTwo = 0;
            }
            ObservableField<String> currentPathField;
            if (viewModel != null) {
                currentPathField = viewModel.currentPath;
            } else {
                currentPathField = null;
            }
            // Ties local field id 0 to the current view model's path field. Its later changes
            // arrive through onFieldChange with n equal to 0 and set bit 0x1.
            this.updateRegistration(0, currentPathField);
            if (currentPathField != null) {
                currentPath = currentPathField.get();
            }
        } else {
            bottomBarVisibility = 0;
            modeOne = 0;
            modeTwo = 0;
        }
        long selectionFlags = dirtyFlags & 0xcL;
        int fabVisibility;
        if (selectionFlags != 0L) {
            // From here on, modeTwo means mode 1 or mode 2. Mode 1 shows only the fab, mode 2
            // shows the fab and the bottom bar, and any other mode hides both.
            if (modeOne != 0) {
                modeTwo = 1;
            }
            if (selectionFlags != 0L) {
                dirtyFlags |= modeTwo != 0 ? 2048L : 1024L;
            }
            fabVisibility = modeTwo != 0 ? 0 : 8;
        } else {
            fabVisibility = 0;
        }
        // Visibilities are applied only when the view model or a full rebind is pending, because
        // only then were the modes computed.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.fab.setVisibility(fabVisibility);
            this.bottomBarContainer.setVisibility(bottomBarVisibility);
        }
        if ((0xaL & dirtyFlags) != 0L) {
            View list = this.recyclerView;
            // Round to whole pixels, keeping any non-zero size at least one pixel
            int pixels = (int) (0.5F + paddingTopValue);
            // For example, 72.4 gives 72, while 0.3 gives 0 here and then 1 below.
            if (pixels != 0) {
                paddingTop = pixels;
            } else if (paddingTopValue != 0.0F) {
                paddingTop = paddingTopValue > 0.0F ? 1 : -1;
            }
            // Only the top edge changes; the other three keep the padding already on the list.
            list.setPadding(list.getPaddingLeft(), paddingTop, list.getPaddingRight(), list.getPaddingBottom());
            this.materialButton.setVisibility(buttonVisibility);
        }
        // The bottom padding is applied only on a full rebind (bit 0x8), not when loading or the
        // view model changes.
        if ((8L & dirtyFlags) != 0L) {
            View list = this.recyclerView;
            float fabSize = list.getResources().getDimension(R.dimen.fab_size);
            ViewBindingAdapter.setPaddingBottom(list, this.recyclerView.getResources().getDimension(R.dimen.fab_margin) + fabSize);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // A null view model or field leaves currentPath null, and that null is passed to the
            // title as is.
            TextViewBindingAdapter.setText(this.titleView, currentPath);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 0x8 is in every mask executeBindings checks, so it
            // alone redoes all views and covers any bits it replaces.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean changed = false;
        // Only local field id 0, the current path, is observed, and only property id 0 marks it
        // dirty. Every other case returns false, reporting that nothing needs rebinding.
        if (n != 0) {
            return false;
        }
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // 9 and 27 are the variable ids this class notifies for loading and viewModel
        if (variableId == 9) {
            // The cast throws ClassCastException for a non-Boolean value. A null passes and is
            // read as false in executeBindings.
            this.setLoading((Boolean) variable);
            return true;
        }
        if (variableId == 27) {
            this.setViewModel((FileManagerViewModel) variable);
            return true;
        }
        return false;
    }
}

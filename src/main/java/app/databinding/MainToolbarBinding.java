package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of main_toolbar, the toolbar that the settings, browse and home layouts include:
 * an app bar (the root) holding the toolbar with the app logo and a header text.
 */
public abstract class MainToolbarBinding extends ViewDataBinding {
  /** the root */
  public final AppBarLayout appBar;
  /** header_view */
  public final TextView headerView;
  /** logo */
  public final ImageView logo;
  /** toolbar */
  public final Toolbar toolbar;

  protected MainToolbarBinding(Object bindingComponent, View root, AppBarLayout appBar, TextView headerView, ImageView logo, Toolbar toolbar) {
    super(bindingComponent, root, 0);
    this.appBar = appBar;
    this.headerView = headerView;
    this.logo = logo;
    this.toolbar = toolbar;
  }
}

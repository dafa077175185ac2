/*
 * Holds a container view and, for one layout variant, three side views. Each constructor fits a
 * layout whose container is a TextView, a CardView or a FrameLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding2 extends ViewDataBinding {

  public final View containerView;

  public View leftView;
  public View middleView;
  public View rightView;

  /**
   * Only this constructor fills leftView, middleView and rightView; with the other two they stay
   * null. The zero passed to super means no observable fields are tracked.
   */
  public CardItemBinding2(Object bindingComponent, View root
  ,View leftView1
  ,View rightView1
  ,View middleView1
  ,TextView containerView1
  ) {
    super(bindingComponent, root, 0);
    this.leftView = leftView1;
    this.rightView = rightView1;
    this.middleView = middleView1;
    this.containerView = containerView1;
  }

  public CardItemBinding2(Object bindingComponent, View root
  ,CardView containerView1
  ) {
    super(bindingComponent, root, 0);
    this.containerView = containerView1;
  }

  public CardItemBinding2(Object bindingComponent, View root
  ,FrameLayout containerView1
  ) {
    super(bindingComponent, root, 0);
    this.containerView = containerView1;
  }
}

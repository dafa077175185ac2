package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.balysv.materialripple.MaterialRippleLayout;

/**
 * Base of item_payment_method, a payment method row; the ripple around the method's card is
 * kept.
 */
public abstract class PaymentItemBindingBase extends ViewDataBinding {

    public final MaterialRippleLayout lytParent;

    public PaymentItemBindingBase(Object bindingComponent, View root, MaterialRippleLayout lytParent) {
        super(bindingComponent, root, 0);
        this.lytParent = lytParent;
    }
}

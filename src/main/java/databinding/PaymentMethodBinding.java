package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lanbevan.coinkeeper3.R;

/**
 * Holds the views of the payment_method layout. bind requires every view, so each field is non-null.
 */
public final class PaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discount;

  @NonNull
  public final Button storeButton;

  @NonNull
  public final Button googlePayButton;

  @NonNull
  public final Button cardButton;

  @NonNull
  public final Button sbpButton;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ProgressBar progressBar;

  private PaymentMethodBinding(LinearLayout rootView, TextView discount, Button storeButton, Button googlePayButton, Button cardButton, Button sbpButton, ImageView cancel, ProgressBar progressBar) {
    this.rootView = rootView;
    this.discount = discount;
    this.storeButton = storeButton;
    this.googlePayButton = googlePayButton;
    this.cardButton = cardButton;
    this.sbpButton = sbpButton;
    this.cancel = cancel;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_method, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static PaymentMethodBinding bind(@NonNull View rootView) {
    TextView discount = rootView.findViewById(R.id.discount);
    if (discount == null) throw missing(rootView, R.id.discount);
    Button storeButton = rootView.findViewById(R.id.storeButton);
    if (storeButton == null) throw missing(rootView, R.id.storeButton);
    Button googlePayButton = rootView.findViewById(R.id.googlePayButton);
    if (googlePayButton == null) throw missing(rootView, R.id.googlePayButton);
    Button cardButton = rootView.findViewById(R.id.cardButton);
    if (cardButton == null) throw missing(rootView, R.id.cardButton);
    Button sbpButton = rootView.findViewById(R.id.sbpButton);
    if (sbpButton == null) throw missing(rootView, R.id.sbpButton);
    ImageView cancel = rootView.findViewById(R.id.cancel);
    if (cancel == null) throw missing(rootView, R.id.cancel);
    ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
    if (progressBar == null) throw missing(rootView, R.id.progressBar);
    return new PaymentMethodBinding((LinearLayout) rootView, discount, storeButton, googlePayButton, cardButton, sbpButton, cancel, progressBar);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}

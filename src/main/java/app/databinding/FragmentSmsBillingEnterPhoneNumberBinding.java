package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.IdRes;
import app.resources2.LayoutRes;

/**
 * Holds the views of fragment_sms_billing_enter_phone_number that the SMS-billing screen sets:
 * the main button's frame and its two lines of text, the phone field and the progress bar.
 */
public final class FragmentSmsBillingEnterPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mainButtonFrame;

  @NonNull
  public final TextView mainButtonText1;

  @NonNull
  public final TextView mainButtonText2;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final View progressBar;

  private FragmentSmsBillingEnterPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mainButtonFrame, @NonNull TextView mainButtonText1,
      @NonNull TextView mainButtonText2, @NonNull EditText phoneEditText, @NonNull View progressBar) {
    this.rootView = rootView;
    this.mainButtonFrame = mainButtonFrame;
    this.mainButtonText1 = mainButtonText1;
    this.mainButtonText2 = mainButtonText2;
    this.phoneEditText = phoneEditText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsBillingEnterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.fragment_sms_billing_enter_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsBillingEnterPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdRes.mainButtonFrame;
      FrameLayout mainButtonFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainButtonFrame == null) {
        break missingId;
      }

      id = IdRes.mainButtonText1;
      TextView mainButtonText1 = ViewBindings.findChildViewById(rootView, id);
      if (mainButtonText1 == null) {
        break missingId;
      }

      id = IdRes.mainButtonText2;
      TextView mainButtonText2 = ViewBindings.findChildViewById(rootView, id);
      if (mainButtonText2 == null) {
        break missingId;
      }

      id = resources.R.id.phoneEditText;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = resources.R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentSmsBillingEnterPhoneNumberBinding((LinearLayout) rootView, mainButtonFrame,
          mainButtonText1, mainButtonText2, phoneEditText, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

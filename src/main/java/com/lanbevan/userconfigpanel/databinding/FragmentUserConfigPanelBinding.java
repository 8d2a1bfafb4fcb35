package com.lanbevan.userconfigpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lanbevan.coinkeeper3.R;

/**
 * Holds the views of the fragment_user_config_panel layout. bind requires every view, so each field is non-null.
 */
public final class FragmentUserConfigPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button updateConfigsButton;

  @NonNull
  public final Button alfaImportMethodButton;

  @NonNull
  public final Button vtbImportMethodButton;

  @NonNull
  public final Button tinkoffImportMethodButton;

  @NonNull
  public final Button sberImportMethodButton;

  @NonNull
  public final Button gazpromImportMethodButton;

  private FragmentUserConfigPanelBinding(LinearLayout rootView, Button updateConfigsButton, Button alfaImportMethodButton, Button vtbImportMethodButton, Button tinkoffImportMethodButton, Button sberImportMethodButton, Button gazpromImportMethodButton) {
    this.rootView = rootView;
    this.updateConfigsButton = updateConfigsButton;
    this.alfaImportMethodButton = alfaImportMethodButton;
    this.vtbImportMethodButton = vtbImportMethodButton;
    this.tinkoffImportMethodButton = tinkoffImportMethodButton;
    this.sberImportMethodButton = sberImportMethodButton;
    this.gazpromImportMethodButton = gazpromImportMethodButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserConfigPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserConfigPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_config_panel, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static FragmentUserConfigPanelBinding bind(@NonNull View rootView) {
    Button updateConfigsButton = rootView.findViewById(R.id.updateConfigsButton);
    if (updateConfigsButton == null) throw missing(rootView, R.id.updateConfigsButton);
    Button alfaImportMethodButton = rootView.findViewById(R.id.alfaImportMethodButton);
    if (alfaImportMethodButton == null) throw missing(rootView, R.id.alfaImportMethodButton);
    Button vtbImportMethodButton = rootView.findViewById(R.id.vtbImportMethodButton);
    if (vtbImportMethodButton == null) throw missing(rootView, R.id.vtbImportMethodButton);
    Button tinkoffImportMethodButton = rootView.findViewById(R.id.tinkoffImportMethodButton);
    if (tinkoffImportMethodButton == null) throw missing(rootView, R.id.tinkoffImportMethodButton);
    Button sberImportMethodButton = rootView.findViewById(R.id.sberImportMethodButton);
    if (sberImportMethodButton == null) throw missing(rootView, R.id.sberImportMethodButton);
    Button gazpromImportMethodButton = rootView.findViewById(R.id.gazpromImportMethodButton);
    if (gazpromImportMethodButton == null) throw missing(rootView, R.id.gazpromImportMethodButton);
    return new FragmentUserConfigPanelBinding((LinearLayout) rootView, updateConfigsButton, alfaImportMethodButton, vtbImportMethodButton, tinkoffImportMethodButton, sberImportMethodButton, gazpromImportMethodButton);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}

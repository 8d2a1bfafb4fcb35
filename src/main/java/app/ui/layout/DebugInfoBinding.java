package app.ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbevan.coinkeeper3.R;

/**
 * Holds the views of the debug_info layout (the debug panel). bind requires every view, so each
 * field is non-null.
 */
public final class DebugInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView firebasePushTokenText;

  @NonNull
  public final TextView huaweiPushTokenText;

  @NonNull
  public final TextView debugPartnerPromoText;

  @NonNull
  public final TextView advicesPromoText;

  @NonNull
  public final TextView paymentMethodsText;

  @NonNull
  public final TextView enabledImportBanksText;

  @NonNull
  public final TextView debugInfoText;

  @NonNull
  public final TextView localeText;

  @NonNull
  public final TextView promosText;

  @NonNull
  public final TextView paymentMethodNewText;

  @NonNull
  public final CompoundButton updateExperimentsToggle;

  @NonNull
  public final Button cleanDebugInfo;

  @NonNull
  public final Button updateRemoteConfig;

  @NonNull
  public final Button allowEBButton;

  @NonNull
  public final Button isRepeatingOperEnabledButton;

  @NonNull
  public final Button promoBannerResetButton;

  @NonNull
  public final EditText backendName;

  @NonNull
  public final EditText backendPort;

  @NonNull
  public final Button backendInfoButton;

  @NonNull
  public final Button makeOperationsAsNeverSeen;

  private DebugInfoBinding(@NonNull ScrollView rootView, TextView firebasePushTokenText, TextView huaweiPushTokenText, TextView debugPartnerPromoText, TextView advicesPromoText, TextView paymentMethodsText, TextView enabledImportBanksText, TextView debugInfoText, TextView localeText, TextView promosText, TextView paymentMethodNewText, CompoundButton updateExperimentsToggle, Button cleanDebugInfo, Button updateRemoteConfig, Button allowEBButton, Button isRepeatingOperEnabledButton, Button promoBannerResetButton, EditText backendName, EditText backendPort, Button backendInfoButton, Button makeOperationsAsNeverSeen) {
    this.rootView = rootView;
    this.firebasePushTokenText = firebasePushTokenText;
    this.huaweiPushTokenText = huaweiPushTokenText;
    this.debugPartnerPromoText = debugPartnerPromoText;
    this.advicesPromoText = advicesPromoText;
    this.paymentMethodsText = paymentMethodsText;
    this.enabledImportBanksText = enabledImportBanksText;
    this.debugInfoText = debugInfoText;
    this.localeText = localeText;
    this.promosText = promosText;
    this.paymentMethodNewText = paymentMethodNewText;
    this.updateExperimentsToggle = updateExperimentsToggle;
    this.cleanDebugInfo = cleanDebugInfo;
    this.updateRemoteConfig = updateRemoteConfig;
    this.allowEBButton = allowEBButton;
    this.isRepeatingOperEnabledButton = isRepeatingOperEnabledButton;
    this.promoBannerResetButton = promoBannerResetButton;
    this.backendName = backendName;
    this.backendPort = backendPort;
    this.backendInfoButton = backendInfoButton;
    this.makeOperationsAsNeverSeen = makeOperationsAsNeverSeen;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.debug_info, null, false));
  }

  @NonNull
  public static DebugInfoBinding bind(@NonNull View rootView) {
    int id;
    TextView firebasePushTokenText = ViewBindings.findChildViewById(rootView, id = R.id.firebasePushTokenText);
    if (firebasePushTokenText == null) return missing(rootView, id);
    TextView huaweiPushTokenText = ViewBindings.findChildViewById(rootView, id = R.id.huaweiPushTokenText);
    if (huaweiPushTokenText == null) return missing(rootView, id);
    TextView debugPartnerPromoText = ViewBindings.findChildViewById(rootView, id = R.id.debugPartnerPromoText);
    if (debugPartnerPromoText == null) return missing(rootView, id);
    TextView advicesPromoText = ViewBindings.findChildViewById(rootView, id = R.id.advicesPromoText);
    if (advicesPromoText == null) return missing(rootView, id);
    TextView paymentMethodsText = ViewBindings.findChildViewById(rootView, id = R.id.paymentMethodsText);
    if (paymentMethodsText == null) return missing(rootView, id);
    TextView enabledImportBanksText = ViewBindings.findChildViewById(rootView, id = R.id.enabledImportBanksText);
    if (enabledImportBanksText == null) return missing(rootView, id);
    TextView debugInfoText = ViewBindings.findChildViewById(rootView, id = R.id.debugInfoText);
    if (debugInfoText == null) return missing(rootView, id);
    TextView localeText = ViewBindings.findChildViewById(rootView, id = R.id.localeText);
    if (localeText == null) return missing(rootView, id);
    TextView promosText = ViewBindings.findChildViewById(rootView, id = R.id.promosText);
    if (promosText == null) return missing(rootView, id);
    TextView paymentMethodNewText = ViewBindings.findChildViewById(rootView, id = R.id.paymentMethodNewText);
    if (paymentMethodNewText == null) return missing(rootView, id);
    CompoundButton updateExperimentsToggle = ViewBindings.findChildViewById(rootView, id = R.id.updateExperimentsToggle);
    if (updateExperimentsToggle == null) return missing(rootView, id);
    Button cleanDebugInfo = ViewBindings.findChildViewById(rootView, id = R.id.cleanDebugInfo);
    if (cleanDebugInfo == null) return missing(rootView, id);
    Button updateRemoteConfig = ViewBindings.findChildViewById(rootView, id = R.id.updateRemoteConfig);
    if (updateRemoteConfig == null) return missing(rootView, id);
    Button allowEBButton = ViewBindings.findChildViewById(rootView, id = R.id.allowEBButton);
    if (allowEBButton == null) return missing(rootView, id);
    Button isRepeatingOperEnabledButton = ViewBindings.findChildViewById(rootView, id = R.id.isRepeatingOperEnabledButton);
    if (isRepeatingOperEnabledButton == null) return missing(rootView, id);
    Button promoBannerResetButton = ViewBindings.findChildViewById(rootView, id = R.id.promoBannerResetButton);
    if (promoBannerResetButton == null) return missing(rootView, id);
    EditText backendName = ViewBindings.findChildViewById(rootView, id = R.id.backendName);
    if (backendName == null) return missing(rootView, id);
    EditText backendPort = ViewBindings.findChildViewById(rootView, id = R.id.backendPort);
    if (backendPort == null) return missing(rootView, id);
    Button backendInfoButton = ViewBindings.findChildViewById(rootView, id = R.id.backendInfoButton);
    if (backendInfoButton == null) return missing(rootView, id);
    Button makeOperationsAsNeverSeen = ViewBindings.findChildViewById(rootView, id = R.id.makeOperationsAsNeverSeen);
    if (makeOperationsAsNeverSeen == null) return missing(rootView, id);
    return new DebugInfoBinding((ScrollView) rootView, firebasePushTokenText, huaweiPushTokenText, debugPartnerPromoText, advicesPromoText, paymentMethodsText, enabledImportBanksText, debugInfoText, localeText, promosText, paymentMethodNewText, updateExperimentsToggle, cleanDebugInfo, updateRemoteConfig, allowEBButton, isRepeatingOperEnabledButton, promoBannerResetButton, backendName, backendPort, backendInfoButton, makeOperationsAsNeverSeen);
  }

  private static DebugInfoBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

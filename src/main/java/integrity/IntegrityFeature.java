/*
 * Screens app-event parameters with the Facebook SDK's on-device integrity model and moves flagged
 * ones out of the map into one JSON entry. init must run before filterParams does anything: it
 * sets initialized and loads the enabled flag from a gatekeeper. Every method first returns early
 * if ExceptionGuard has disabled this class, and hands any caught Throwable to
 * ExceptionGuard.handleException rather than rethrowing.
 */
package integrity;

import com.facebook.appevents.ml.ModelManager;
import com.facebook.FacebookSdk;
import com.facebook.internal.FetchedAppGateKeepersManager;

import guard.ExceptionGuard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class IntegrityFeature {
    private static boolean enabled;
    private static boolean initialized;
    
    public static void init() {
        if (!ExceptionGuard.isDisabled(IntegrityFeature.class)) {
            try {
                // initialized is set before the gatekeeper lookup, so if that lookup throws,
                // filtering still runs with enabled left false and flagged values blanked.
                initialized = true;
                enabled = FetchedAppGateKeepersManager.getGateKeeperForKey("FBSDKFeatureIntegritySample", FacebookSdk.getApplicationId(), false);
            } catch (Throwable e) {
                ExceptionGuard.handleException(e, IntegrityFeature.class);
            }
        }
    }
    
    // Moves parameters flagged by the on-device model into "_onDeviceParams";
    // their values are blanked unless sampling is enabled.
    public static void filterParams(Map<String, String> params) {
        if (ExceptionGuard.isDisabled(IntegrityFeature.class)) {
            return;
        }
        try {
            Iterator iterator;
            if (initialized) {
                if (params.size() == 0) {
                    return;
                }
                try {
                    // Keys are copied first because params is modified inside the loop, which
                    // would break iteration over its live key set.
                    List paramsList = new ArrayList(params.keySet());
                    JSONObject onDeviceParams = new JSONObject();
                    iterator = paramsList.iterator();
                    
                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        String value = (String) params.get(key);
                        if (isIntegrityParam(key) || isIntegrityParam(value)) {
                            params.remove(key);
                            if (!enabled) {
                                value = "";
                            }
                            onDeviceParams.put(key, value);
                        }
                    }
                    
                    // The entry is added only when something was flagged; for example {a=1, b=2}
                    // with only b flagged and enabled false becomes {a=1,
                    // _onDeviceParams={"b":""}}.
                    if (onDeviceParams.length() != 0) {
                        params.put("_onDeviceParams", onDeviceParams.toString());
                    }
                } catch (Exception e) {
                    // A failure here ends filtering quietly, keeping any removals already made.
                    return;
                }
            }
        } catch (Throwable e) {
            ExceptionGuard.handleException(e, IntegrityFeature.class);
        }
        
    }
    
    private static String detectIntegrity(String text) {
        if (ExceptionGuard.isDisabled(IntegrityFeature.class)) {
            return null;
        }
        try {
            float[] dummyInput = new float[30];
            Arrays.fill(dummyInput, 0.0F);
            String[] prediction = ModelManager.predict(ModelManager.Task.MTML_INTEGRITY_DETECT, new float[][]{dummyInput}, new String[]{text});
            return prediction == null ? "none" : prediction[0];
        } catch (Throwable e) {
            ExceptionGuard.handleException(e, IntegrityFeature.class);
            return null;
        }
    }
    
    private static boolean isIntegrityParam(String text) {
        if (ExceptionGuard.isDisabled(IntegrityFeature.class)) {
            return false;
        }
        boolean isNone;
        try {
            // When detectIntegrity returns null after a handled failure, that is not "none", so
            // the text counts as flagged; a null prediction array maps to "none" and does not.
            isNone = "none".equals(detectIntegrity(text));
        } catch (Throwable e) {
            ExceptionGuard.handleException(e, IntegrityFeature.class);
            return false;
        }
        return !isNone;
    }
}

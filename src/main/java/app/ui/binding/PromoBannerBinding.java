/*
 * Binds an already-inflated promo banner whose root is a ConstraintLayout, finding its background
 * image, close image and web view by id. There is no inflate method, so the caller must supply a
 * view built from the matching layout. The three lookups run in a fixed order and stop at the
 * first missing one.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbevan.advices.ViewIds;

public final class PromoBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView promoBackground;

    @NonNull
    public final ImageView promoCloseBtn;

    @NonNull
    public final WebView webView;

    private PromoBannerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView promoBackground,
            @NonNull ImageView promoCloseBtn,
            @NonNull WebView webView) {
        this.root = rootView;
        this.promoBackground = promoBackground;
        this.promoCloseBtn = promoCloseBtn;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PromoBannerBinding bind(@NonNull android.view.View view) {
        int id;

        // id is reassigned before every lookup so that after a break it still names the view that
        // was not found. For example, if the close image is missing, the web view is never
        // searched and the message carries the close image's resource name.
        missingId: {
            id = ViewIds.promoBackground;
            ImageView promoBackground = ViewBindings.findChildViewById(view, id);
            if (promoBackground == null) {
                break missingId;
            }

            id = ViewIds.promoCloseBtn;
            ImageView promoCloseBtn = ViewBindings.findChildViewById(view, id);
            if (promoCloseBtn == null) {
                break missingId;
            }

            id = ViewIds.webView;
            WebView webView = ViewBindings.findChildViewById(view, id);
            if (webView == null) {
                break missingId;
            }

            return new PromoBannerBinding((ConstraintLayout) view, promoBackground, promoCloseBtn, webView);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

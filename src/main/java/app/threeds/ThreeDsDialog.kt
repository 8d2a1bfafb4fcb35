package app.threeds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import threeds.ThreeDsCallback
import org.json.JSONArray
import java.net.URLEncoder

/**
 * The bank's 3-D Secure page: posts PaReq and MD to the bank's acsUrl; when the bank sends the user back to TERM_URL,
 * the page's PaRes and MD go to the ThreeDsCallback that opened the payment (the activity or one of its fragments),
 * and a page without them goes there as html.
 */
class ThreeDsDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    if (url.startsWith(TERM_URL)) view.evaluateJavascript("document.documentElement.outerHTML") { onTermPage(it) }
                }
            }
            val args = requireArguments()
            val body = listOf("PaReq" to args.getString(PA_REQ), "MD" to args.getString(MD), "TermUrl" to TERM_URL)
                .joinToString("&") { (key, value) -> key + "=" + URLEncoder.encode(value ?: "", "UTF-8") }
            postUrl(args.getString(ACS_URL) ?: "", body.toByteArray())
        }

    private fun onTermPage(json: String) {
        val html = JSONArray("[$json]").optString(0)
        val callback = (activity as? ThreeDsCallback)
            ?: parentFragmentManager.fragments.firstOrNull { it is ThreeDsCallback } as? ThreeDsCallback
        val paRes = field(html, "PaRes")
        if (paRes != null) callback?.onPaResReceived(field(html, "MD") ?: requireArguments().getString(MD) ?: "", paRes)
        else callback?.onHtmlReceived(html)
        dismissAllowingStateLoss()
    }

    private fun field(html: String, name: String): String? =
        Regex("name=\"$name\"[^>]*value=\"([^\"]*)\"").find(html)?.groupValues?.get(1)

    companion object {
        private const val ACS_URL = "acs_url"
        private const val MD = "md"
        private const val PA_REQ = "pa_req"
        private const val TERM_URL = "https://localhost/threeds/term"

        fun newInstance(acsUrl: String, transactionId: String, paReq: String) = ThreeDsDialog().apply {
            arguments = bundleOf(ACS_URL to acsUrl, MD to transactionId, PA_REQ to paReq)
        }
    }
}

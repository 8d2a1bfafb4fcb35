package threeds

/**
 * Implemented by the sheet that opened the 3-D Secure page: the page answers either with the
 * bank's result (md and paRes) or with a page of its own (html).
 */
interface ThreeDsCallback {
    fun onHtmlReceived(html: String)

    fun onPaResReceived(md: String, paRes: String)
}

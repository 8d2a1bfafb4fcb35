package homecredit

/**
 * The Home Credit bank's web API, which NetworkModule builds with Retrofit. No code calls it yet,
 * so it declares no requests.
 */
interface HomeCreditApi

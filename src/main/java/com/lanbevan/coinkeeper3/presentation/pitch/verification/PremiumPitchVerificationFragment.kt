/*
 * Verifies an already purchased premium license and shows the result. Once the view exists, it
 * starts a verification through the purchase helper. A progress indicator shows while that runs,
 * and if it fails the retry view becomes a clickable action. Separately, a lifecycle-bound
 * subscription reacts only to purchased-but-not-verified license statuses, filling the features
 * container and the titles with that license's name. Dependencies come lazily from Koin with the
 * fragment as a parameter.
 */
package com.lanbevan.coinkeeper3.presentation.pitch.verification

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanbevan.coinkeeper3.presentation.pitch.FeatureItemsProvider
import com.lanbevan.coinkeeper3.presentation.pitch.PitchFeaturesFragment
import com.lanbevan.coinkeeper3.utils.extensions.addCompletableToComposite
import com.lanbevan.coinkeeper3.utils.extensions.addFlowableToComposite
import com.lanbevan.coinkeeper3.utils.extensions.applyFragmentTransaction
import com.lanbevan.coinkeeper3.utils.extensions.computationToMainCompletable
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.setVisibleOrGone
import com.lanbevan.core.utils.setVisibleOrInvisibleInverted
import com.lanbevan.domain.billing.PurchaseHelper
import com.lanbevan.domain.license.LicensePurchasedNotVerified
import com.lanbevan.domain.license.LicenseStatusChecker
import kotlinx.android.synthetic.main.fragment_premium_pitch_verification.*
import app.resources2.IdRes
import app.resources2.LayoutRes
import app.resources2.StringIds
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.resources3.Log2

class PremiumPitchVerificationFragment : BaseFragment() {

    // The injector is taken when the fragment is built; the dependency itself is resolved on first use
    private val licenseStatusChecker: LicenseStatusChecker by InjectorHolder.injector.let { injector ->
        lazy<LicenseStatusChecker> {
            // The first read is inside the posted lifecycle observer, so resolution happens on the
            // main looper after construction.
            injector.application.getKoin().get(LicenseStatusChecker::class, null) {
                parametersOf(this@PremiumPitchVerificationFragment, *emptyArray<Any>())
            }
        }
    }

    private val purchaseHelper: PurchaseHelper by InjectorHolder.injector.let { injector ->
        lazy<PurchaseHelper> {
            // The first read is in verifyPurchase from onViewCreated, so the helper is resolved
            // only once the view exists.
            injector.application.getKoin().get(PurchaseHelper::class, null) {
                parametersOf(this@PremiumPitchVerificationFragment, *emptyArray<Any>())
            }
        }
    }

    private val featureItemsProvider: FeatureItemsProvider by InjectorHolder.injector.let { injector ->
        lazy<FeatureItemsProvider> {
            injector.application.getKoin().get(FeatureItemsProvider::class, null) {
                parametersOf(this@PremiumPitchVerificationFragment, *emptyArray<Any>())
            }
        }
    }

    /**
     * Holds only verification subscriptions. In RxJava, once a CompositeDisposable is disposed,
     * anything added later is disposed immediately.
     */
    private val disposables = CompositeDisposable()

    companion object {
        fun newInstance() = PremiumPitchVerificationFragment()
    }

    init {
        // Posted so the lifecycle observer is attached after construction
        Handler(Looper.getMainLooper()).post {
            // The status subscription is registered with the observer's argument, not with the
            // fragment's own disposables.
            lifecycle.addObserver(RxLifecycleObserver { it ->
                licenseStatusChecker
                        .getStatusStream()
                        .addFlowableToComposite(it)
                        .ofType(LicensePurchasedNotVerified::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { license ->
                                    childFragmentManager.applyFragmentTransaction {
                                        // Replacing rather than adding means repeated not-verified
                                        // emissions still leave a single features fragment in the
                                        // container.
                                        replace(IdRes.featuresContainer, PitchFeaturesFragment.newInstance(featureItemsProvider.buildComparisonItems()))
                                    }
                                    // The same license name fills both the formatted title and the
                                    // tariff label.
                                    titleView.text = getString(StringIds.premium_pitch_verification_title, license.licenseName)
                                    tariffNameView.text = license.licenseName
                                },
                                { Log2.error(it) })
            })
        }
    }

    /**
     * Clears the retry label and shows progress before the first verification. It also wires the
     * retry view so a tap starts another verification.
     */
    private fun setupRetryView() {
        with(retryView) {
            text = ""
            isClickable = false
        }
        progressView.setVisibleOrGone(true)
        retryView.setOnClickListener {
            verifyPurchase()
        }
    }

    private fun verifyPurchase() {
        // Callback order matters. Subscribing shows loading. A failure runs showRetry before
        // doFinally hides the progress, so it ends with the retry label shown and no spinner.
        // Success only hides the progress.
        purchaseHelper.verify()
                .addCompletableToComposite(disposables)
                .computationToMainCompletable()
                .doOnSubscribe {
                    showLoading()
                }
                .doOnError {
                    showRetry()
                }
                .doFinally {
                    hideLoading()
                }
                .subscribe(
                        {
                            onVerified()
                        },
                        {
                            logError(it)
                        })
    }

    /**
     * Empties the retry label and blocks clicks while a verification runs, without touching the
     * view's visibility.
     */
    private fun showLoading() {
        with(retryView) {
            text = ""
            isClickable = false
        }
        progressView.setVisibleOrGone(true)
    }

    /**
     * Reached only from the error path of verifyPurchase. It restores the label and clickability
     * that showLoading removed.
     */
    private fun showRetry() {
        with(retryView) {
            setText(StringIds.premium_pitch_verification_action)
            isClickable = true
        }
        retryView.setVisibleOrInvisibleInverted(false)
    }

    override fun onDestroy() {
        // Disposing cancels a verification still in flight before the fragment finishes tearing
        // down.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs first so the retry listener already exists when a failure makes the view
        // clickable.
        setupRetryView()
        verifyPurchase()
    }

    private fun onVerified() {
    }

    private fun logError(error: Throwable) {
        Log2.error(error)
    }

    private fun hideLoading() {
        // Called from doFinally on both success and failure, so it changes only the progress view.
        progressView.setVisibleOrGone(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutRes.fragment_premium_pitch_verification, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Keeps the saved tariff bundle current for the active token. For each new token, start fires once
 * at once and then every 6 hours. On each tick it reads the test group and requests all six tariff
 * places for the locale's country. The response is mapped to a TariffBundle and saved through the
 * lazily created TariffsBundleAction, with one retry on failure.
 */
package com.lanbevan.domain.usecase

import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.Single
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.HasDisposable
import com.lanbevan.domain.TokenHolder
import com.lanbevan.domain.actions.TariffsBundleAction
import com.lanbevan.domain.utils.DebugRethrowErrorHandler
import com.lanbevan.domain.utils.LoggingErrorConsumer
import com.lanbevan.domain.utils.fromAction
import com.lanbevan.grpc.ExperimentGroup
import com.lanbevan.grpc.TariffShowPlace
import com.lanbevan.grpc.TariffsRequest
import com.lanbevan.grpc.TariffsResponse
import com.lanbevan.network.backend.ServerApiWrapper
import app.mapper.TariffMapper
import app.resources3.Log2
import app.resources3.LocaleManager
import io.reactivex.rxkotlin.addTo
import app.model.AccountType
import app.model.TariffBundle
import java.util.concurrent.TimeUnit

class UpdateTariffsUseCase(
	private val api: ServerApiWrapper,
	private val tokenHolder: TokenHolder,
	private val locale: LocaleManager,
	private val action: Lazy<TariffsBundleAction>,
	private val schedulers: FlowSet,
	private val clearDataDisposable: HasDisposable,
	private val tariffsGroup: TariffsTestGroupUseCase
) {

	private fun requestTariffs(token: String, country: String, accountType: AccountType): Single<TariffsResponse> {
		val tariffsRequest = TariffsRequest.newBuilder()
			.setRegionCode(country)
			.addAllPlaceKeys(
				listOf(
					TariffShowPlace.onboarding1,
					TariffShowPlace.onboarding2,
					TariffShowPlace.regular,
					TariffShowPlace.upsale,
					TariffShowPlace.deeplink_sale,
					TariffShowPlace.sms_payments_recurrent,
				)
			).setGroup(accountType.experimentGroupOf())
			.build()
		return api.getClientTariffs(tariffsRequest, token)
	}

	/**
	 * TypeA maps to group A, and every other account type falls into group B.
	 */
	private fun AccountType.experimentGroupOf(): ExperimentGroup {
		return when (value) {
			AccountType.TypeA.value -> ExperimentGroup.A
			else -> ExperimentGroup.B
		}
	}

	fun start() {
		// distinctUntilChanged stops a repeated token from restarting the timer. switchMap drops
		// the previous token's timer when a new token arrives.
		tokenHolder
			.tokenStream2
			.distinctUntilChanged()
			.switchMap { token ->
				// One immediate tick, then a refresh every 6 hours
				Observable.merge(
					Observable.just(-1L),
					Observable.interval(6, TimeUnit.HOURS)
				)
					.observeOn(schedulers.io())
					.flatMap {
						// take(1) limits each tick to one account type, and so to one request.
						tariffsGroup.observeTestGroup(8000).take(1)
					}
					.doOnNext { accountType -> launchUpdate(token, accountType) }
			}.subscribe({}, DebugRethrowErrorHandler)
	}

	/**
	 * Each request is its own subscription added to clearDataDisposable, so clearing that
	 * container cancels requests still in flight. retry(1) repeats the whole request once before
	 * the error reaches LoggingErrorConsumer.
	 */
	private fun launchUpdate(token: String, accountType: AccountType) {
		val country = locale.locale.country
		requestTariffs(token, country, accountType)
			.map { mapTariffsResponse(it) }
			.flatMapCompletable(::wrapUpdate)
			.retry(1)
			.subscribe({}, LoggingErrorConsumer)
			.addTo(clearDataDisposable.disposable)
	}

	private fun mapTariffsResponse(response: TariffsResponse): TariffBundle = TariffMapper.mapTariffsResponse(response)

	private fun wrapUpdate(tariffBundle: TariffBundle): CompletableSource {
		return fromAction {
			Log2.debug("[UpdateTariffs] success: $tariffBundle")
			// action.value creates TariffsBundleAction on the first save.
			action.value.saveTariffs(tariffBundle)
		}
	}

}

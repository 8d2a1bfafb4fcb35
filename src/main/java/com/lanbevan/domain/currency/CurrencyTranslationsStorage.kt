/*
 * Caches each currency's symbol and per-language names in the "currency_translation" preferences,
 * one JSON TranslationHolder per currency code plus a last-update timestamp. refreshTranslations
 * checks isOutdated, then fetches "ru" and "en" translations from ServerApiWrapper, parses them
 * and saves them. getTranslation and getCurrencies read the cache and pick the name for the
 * locale's language, which falls back to "en". When the cache is empty, both fall back to
 * CurrencyCatalog.
 */
package com.lanbevan.domain.currency

import io.reactivex.Completable
import io.reactivex.Single
import com.lanbevan.domain.Preferences
import com.lanbevan.domain.PreferencesProvider
import com.lanbevan.domain.utils.addDays
import com.lanbevan.grpc.CurrencyTranslationRequest
import com.lanbevan.grpc.CurrencyTranslationResponse
import com.lanbevan.network.backend.ServerApiWrapper
import com.google.gson.Gson
import java.util.Date
import app.resources3.LocaleManager

class CurrencyTranslationsStorage(private val keyValueStorageProvider: PreferencesProvider,
                                   private val serverApiWrapper: ServerApiWrapper,
                                   private val locale: LocaleManager) {


  companion object {
    val supportedLanguages = listOf("ru", "en")
  }

  /**
   * The preferences are opened on first use, not at construction.
   */
  private val prefs: Preferences by lazy {
    keyValueStorageProvider.get("currency_translation")
  }

  private val gson = Gson()

  /**
   * This order sets which currencies come first in getCurrencies.
   */
  private val supportedCurrencies = listOf("RUB", "USD", "EUR", "GBP", "UAH", "BYN", "KZT", "BRL", "MXN")

  // Cached translations are refreshed once a day
  fun isOutdated(): Boolean {
    val updatedAt = prefs.getLong("currency_translation_last_updated_at")
    // For example, an entry saved at noon yesterday is outdated once it is past noon today.
    return Date(updatedAt).addDays(1) < Date()
  }

  private fun fetchTranslations(token: String): Single<List<CurrencyTranslation>> {
    val request = CurrencyTranslationRequest.newBuilder()
        .addAllLanguages(supportedLanguages)
        .build()
    return serverApiWrapper.getCurrencyTranslations(request, token)
      .map { response -> parseResponse(response) }
  }

  fun parseResponse(response: CurrencyTranslationResponse): List<CurrencyTranslation> {
    return response.translationsList.map {
      CurrencyTranslation(it.code, it.symbol, it.translationsList.map { t ->
        Translation(t.language, t.translation)
      })
    }
  }

  fun saveTranslations(translations: List<CurrencyTranslation>) {
    translations.forEach {
      // Each code overwrites its own key; codes missing from the response keep their old entries.
      prefs.putString(it.code, gson.toJson(TranslationHolder(it.symbol, it.translations)))
    }
    // The timestamp is written after all entries, so a failure while saving leaves the cache
    // marked outdated.
    prefs.putLong("currency_translation_last_updated_at", Date().time)
  }

  fun refreshTranslations(token: String): Completable {
    // fromCallable defers reading the preferences until subscription.
    return Single.fromCallable {
      isOutdated()
    }
      .flatMapCompletable {
        if (it) {
          fetchTranslations(token)
            .flatMapCompletable { res ->
              Completable.fromAction { saveTranslations(res) }
            }
        } else {
          Completable.complete()
        }
      }
  }

  fun clearCache() {
    // With the preferences emptied, both readers use the bundled catalog until translations are
    // saved again.
    prefs.clear()
  }

  fun getTranslation(code: String): Single<CurrencyInfo> {
    return Single.fromCallable {
      if (prefs.all.isEmpty()) {
        CurrencyCatalog.getCurrencies(resolveLanguage()).firstOrNull { it.code == code }
      } else {
        // When Gson yields null for the stored string, the bundled catalog entry is returned
        // instead.
        val holder = gson.fromJson(prefs.getString(code), TranslationHolder::class.java)
          ?: return@fromCallable CurrencyCatalog.getCurrencies(resolveLanguage()).firstOrNull { it.code == code }
        // A cached currency with no name in the resolved language keeps its symbol and gets an
        // empty name.
        holder.translations.firstOrNull { it.lang == resolveLanguage() }
          .let { trans ->
            CurrencyInfo(code, holder.symbol, trans?.trans.orEmpty())
          }
      }
    }
  }

  private fun resolveLanguage(): String {
    val lang = locale.getLocale().language
    // An unsupported language such as "de" resolves to "en".
    return if (lang !in supportedLanguages) "en" else lang
  }

  fun getCurrencies(): Single<List<CurrencyInfo>> {
    return Single.fromCallable {
      // Only three-character keys are currency codes; the timestamp key is excluded.
      prefs.all.filterKeys { it != "currency_translation_last_updated_at" && it.length == 3 }
        .map {
          // Values from prefs.all are untyped, so they are turned into strings before parsing.
          val holder = gson.fromJson(it.value.toString(), TranslationHolder::class.java)
          holder.translations.firstOrNull { t -> t.lang == resolveLanguage() }
            .let { trans ->
              CurrencyInfo(it.key, holder.symbol, trans?.trans.orEmpty())
            }
        }
        .sortedBy { it.name }
        .toMutableList()
        .let { rest ->
          // Supported currencies come first, the rest follow sorted by name
          val list = ArrayList<CurrencyInfo>()
          if (rest.isNotEmpty()) {
            // A supported code that isn't cached is skipped, since indexOfFirst returns -1 for it.
            supportedCurrencies.forEach { code ->
              val index = rest.indexOfFirst { it.code == code }
              if (index >= 0) {
                list.add(rest.removeAt(index))
              }
            }
          }
          // The leftovers keep their name order; for example, cached EUR, JPY and USD come out as
          // USD, EUR, JPY.
          list.addAll(rest)
          list
        }
        .let { res ->
          // Nothing cached yet: fall back to the bundled catalog
          if (res.isEmpty()) {
            CurrencyCatalog.getCurrencies(resolveLanguage())
              .let { res.addAll(it) }
          }
          res
        }
    }
  }

}

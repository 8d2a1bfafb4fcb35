/*
 * Listens for SMS-received broadcasts and, after a one-second delay, runs the SMS import, pairs
 * each imported operation with its account name and posts one notification per operation from the
 * main thread. ImplRegistry.start() is called before the chain, and release() runs when it
 * completes or errors, so the two calls bracket each import. Errors reach LambdaConsumer, which
 * rethrows or logs them depending on AppState.
 */
package com.lanbevan.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.reactivex.Single
import com.lanbevan.core.utils.injectFromReceiver
import com.lanbevan.domain.AppState
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.notification.NotificationType
import com.lanbevan.domain.usecase.SmsBindingsImportUseCase
import com.lanbevan.domain.utils.ImplRegistry
import com.lanbevan.domain.utils.singleThreadScheduler
import io.reactivex.functions.Consumer
import app.resources3.Log2
import app.money.MoneyFormatter
import sms.notifications.NotificationManager2
import resources.R
import java.util.concurrent.TimeUnit

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
/**
 * SmsReceiver reacts to incoming SMS broadcasts: it imports operations from SMS
 * and shows a notification for each imported operation.
 */
public class SmsReceiver : BroadcastReceiver() {

    // Lazily get instances of the necessary dependencies
    private val useCase: SmsBindingsImportUseCase by injectFromReceiver()
    private val notifier: NotificationManager2 by injectFromReceiver()
    private val formatter: MoneyFormatter by injectFromReceiver()
    private val accountAction: GetAccountAction by injectFromReceiver()

    override fun onReceive(context: Context, intent: Intent) {
        // Any other broadcast action returns early, so the import starts only on SMS delivery.
        if (intent.action != "android.provider.Telephony.SMS_RECEIVED") return

        ImplRegistry.start()

        // The delay and the import run on the companion's scheduler, which overlapping broadcasts
        // share.
        Single.timer(1L, TimeUnit.SECONDS, scheduler)
            .flatMap { useCase.importSms() }
            .map {
                // The account name is looked up once per operation, still on the import scheduler,
                // before the switch to the main thread.
                it.map { operation -> operation to accountAction.getAccount(operation.accountId).name }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .flatMapIterable { it }
            .flatMapCompletable { notifier.sendSmsNotification(context.getString(R.string.app_name), context.getString(R.string.notification_importsms_new,
                formatter.formatCompact(it.first.amount, it.first.sign, it.first.currency), it.second), NotificationType.SMS_NEW_OPERATION) }
            .doOnComplete { ImplRegistry.release() }
            .doOnError { ImplRegistry.release() }
            .subscribe(LambdaAction {}, LambdaConsumer())
    }

    private class LambdaAction(private val action: () -> Unit) : Action {
        override fun run() = action()
    }

    // Rethrows errors while AppState.isFirstFlag is set, otherwise only logs them
    private class LambdaConsumer<T> : Consumer<T> {
        /**
         * The cast relies on this consumer being used only as the error handler passed to
         * subscribe.
         */
        override fun accept(t: T) = onError(t as Throwable)

        fun onError(e: Throwable) {
            if (AppState.instance.isFirstFlag)
               throw e
            Log2.error(e)
        }
    }

    companion object {
        /**
         * It is created once and shared by every receiver instance.
         */
        private val scheduler = singleThreadScheduler()
    }
}

/*
 * Returns a MainController kept in the retain store of an activity. The factory builds an
 * EditOperationViewModelImpl from seven positional arguments plus many scope dependencies. The
 * argument list is read only inside the factory, so its values shape only a newly created
 * instance. The result must also be a MainController, or a RuntimeException is thrown.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import tariff.Operation
import app.resources3.Maybe
import com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller.EditOperationViewModelImpl
import com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller.MainController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

internal object MainControllerDefinition : Function2<Scope, ParametersHolder, MainController> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MainController {
        // Unlike the other definitions, the activity is read with a typed elementAt at position 0.
        val activity = parameters.elementAt<FragmentActivity>(0, FragmentActivity::class)
        // The second parameter is cast to a List with no check on its elements, so a wrong element
        // type shows up only as a ClassCastException when the factory runs.
        val params = parameters.elementAt<Any?>(1, List::class) as List<Maybe<Any>>

        val entry = RetainStoreFactory.forActivity(activity) {
            // Positions 0, 1, 2 and 4 are Maybe values unwrapped with getOrNull, and positions 3,
            // 5 and 6 are read as Booleans. A list shorter than seven entries throws when the
            // factory runs.
            EditOperationViewModelImpl(
                operation = (params[0] as Maybe<Operation>).getOrNull(),
                accountCurrencyCodeParam = (params[1] as Maybe<String>).getOrNull(),
                accountIdParam = (params[2] as Maybe<String>).getOrNull(),
                isIsoCodeParam = params[3] as Boolean,
                sum = (params[4] as Maybe<String>).getOrNull(),
                showCommission = params[5] as Boolean,
                promptNewOperation = params[6] as Boolean,
                interactor = scope.get(),
                router = scope.get(),
                stringResolver = scope.get(),
                analytics = scope.get(),
                localData = scope.get(),
                timeProvider = scope.get(),
                operationDetailsProvider = scope.get(),
                getAccountAction = scope.get(),
                flowSet = scope.get(),
                operationsInteractor = scope.get(),
                licenseManager = scope.get(),
                lifecycle = scope.get(),
                datePickerLauncher = scope.get(),
                ruDateFormatter = scope.get(),
                reminderItemMapper = scope.get()
            )
        }
        // Reuse the retained instance if one exists, otherwise create and store it
        val canonicalName = MainController::class.java.canonicalName!!
        // When an instance is already stored, it is returned as is, and the new argument list is
        // not applied to it.
        var retained = entry.store.get(canonicalName)
        if (retained == null) {
            retained = entry.factory.invoke()
            if (retained !is MainController) {
                throw RuntimeException("Retain object should be instance of " + MainController::class.java.canonicalName)
            }
            entry.store.put(canonicalName, retained)
        }
        return retained as MainController
    }
}

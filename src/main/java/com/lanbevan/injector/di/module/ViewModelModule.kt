package com.lanbevan.injector.di.module

import com.lanbevan.login.LoginViewModel
import com.lanbevan.sbppayment.SbpPaymentViewModel
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel

val viewModelsModule = module {

  // All sixteen arguments are resolved by their parameter types. Adding or removing a constructor
  // parameter needs a matching get().
  viewModel { LoginViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
  // The first two constructor arguments come from the caller's definition parameters
  viewModel { (id: Long, value: String) -> SbpPaymentViewModel(id, value, get(), get(), get(), get()) }

}

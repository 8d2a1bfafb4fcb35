package com.lanbevan.coinkeeper3.presentation.account

class LifecycleRxSetup(private val activity: EditAccountActivity) : Function1<ee.a_2, Unit> {
  override operator fun invoke(it: ee.a_2){
    // Each of the three disposables is passed to ne.a_2.a with the same it.
    val stateDisposable = activity.viewModel.state.d1(EditAccountActivity.ScreenStateConsumer(activity), EditAccountActivity.ErrorLogConsumer)
    ne.a_2.a(stateDisposable, it)
    val singleState = activity.viewModel.state.b0(EditAccountActivity.ActiveItemFilter).d0()
    // StateSubscriber is the only consumer that also receives it.
    val singleDisposable = singleState.G(EditAccountActivity.StateSubscriber(activity, it), EditAccountActivity.ErrorReportConsumer)
    ne.a_2.a(singleDisposable, it)
    val bankImportDisposable = activity.getBankImportViewModel().state().d1(EditAccountActivity.BankImportConsumer(activity), EditAccountActivity.ErrorDisplayConsumer)
    ne.a_2.a(bankImportDisposable, it)
  }
}

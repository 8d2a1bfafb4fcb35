/*
 * Sends stored operations to the server for automatic categorization. categorize converts each
 * OperationEntity to an Operation proto and calls autoCategorizeOperations on the io scheduler.
 * The answer is wrapped in IxleVexResult: an empty or missing operations list becomes
 * successEmpty, and any error becomes error().
 */
package app.ixlevex

import app.resources3.Log2
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.grpc.Operation
import com.lanbevan.network.backend.ServerApiWrapper
import com.lanbevan.sync.Sign
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
class AutoCategorizer(private val serverApi: ServerApiWrapper) {

    /**
     * The returned Single never errors, because failures become IxleVexResult.error(). An empty
     * list returns an empty success without a request.
     */
    fun categorize(list: List<OperationEntity>): Single<IxleVexResult> {
        Log2.debug("Categorization. Request: ${list.size}")
        if (list.isEmpty()) {
            return Single.just(IxleVexResult.successEmpty())
        }
        val protoList = list.map { entity ->
            val builder = Operation.newBuilder()
                .setId2(entity.id)
                .setAccountId4(entity.accountId)
                .setChargedAt2(entity.chargedAt.time)
                .setAmount2(entity.amount.toDouble())
                .setSign2(entity.sign.toProtoSign())
                .setCurrency3(entity.currency)
            // The optional mcc and merchant name are set only when non-null, because generated
            // protobuf setters do not accept null.
            entity.mcc?.let(builder::setMcc2)
            entity.merchantName?.let(builder::setMerchantName2)
            builder.build()
        }
        return serverApi.autoCategorizeOperations(operations = protoList)
            .subscribeOn(Schedulers.io())
            .map { IxleVexResult.success(it) }
            .doOnSuccess { Log2.debug("Categorization. Response size: ${it.content?.operationsList?.size}") }
            .flatMap {
                // A null or empty operations list is replaced by successEmpty; for example, a
                // response with zero operations yields the default OperationsResponse.
                if (it.content?.operationsList.isNullOrEmpty()) {
                    Single.just(IxleVexResult.successEmpty())
                } else {
                    Single.just(it)
                }
            }
            .onErrorReturn { IxleVexResult.error() }
    }

    private fun com.lanbevan.database.entity.Sign.toProtoSign(): Sign {
        // Only MINUS maps to the proto MINUS; every other entity sign is sent as PLUS.
        return when (this) {
            com.lanbevan.database.entity.Sign.MINUS -> Sign.MINUS
            else -> Sign.PLUS
        }
    }
}

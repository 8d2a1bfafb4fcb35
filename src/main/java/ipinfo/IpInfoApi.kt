package ipinfo

import com.lanbevan.network.ipinfo.IpInfoModel
import io.reactivex.Single
import retrofit2.http.GET

/**
 * The IP geolocation services that CountryLocator asks for the user's country. Paths are relative
 * to the Retrofit base address that NetworkModule sets.
 */
interface IpInfoApi {
    @GET("freegeoip/json")
    fun freegeoip(): Single<IpInfoModel>

    @GET("ipinfo/json")
    fun ipinfo(): Single<IpInfoModel>
}

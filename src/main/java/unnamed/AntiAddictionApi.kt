package unnamed

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AntiAddictionApi {

    @FormUrlEncoded
    @POST("five_six_six_service/api/game/authen_anti_addiction_status")
    fun getAuthenAntiAddictionStatus(
        @Field("gameNum")
        gameNum: String,
        @Field("packageName")
        packageName: String
    ): ApiCall<AntiAddictionStatusBean>


    @FormUrlEncoded
    @POST("five_six_six_service/api/game/save/authen_anti_addiction_status")
    fun saveAuthenAntiAddictionStatus(
        @Field("status")
        status: Int,
        @Field("type")
        type: Int
    ): ApiCall<Any>
}

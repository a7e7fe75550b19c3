package unnamed

import org.json.JSONObject

/** The app's requests for user info, home insert tags, the inner ad configuration, VIP products and banners, and the
 * user's gender and age; each answer reaches its callback through HttpClient. */
class RequestSender {
    /**
     * Every call goes straight to HttpClient; this class keeps no state of its own.
     */
    fun fetchUserInfo(callback: HttpClient.ResponseCallback) = HttpClient.get("/user/info", emptyMap(), callback)

    fun fetchHomeInsertTags(callback: HttpClient.ResponseCallback) = HttpClient.get("/home/insert-tag", emptyMap(), callback)

    fun fetchAdConfig(callback: HttpClient.ResponseCallback) = HttpClient.get("/ad/config", emptyMap(), callback)

    fun fetchVipProducts(callback: HttpClient.ResponseCallback) = HttpClient.get("/vip/products", emptyMap(), callback)

    /** VIP products of one kind (selectValue: 1 diamond, 2 gold). */
    fun fetchVipProductsOfType(callback: HttpClient.ResponseCallback, selectValue: Int) =
        HttpClient.get("/vip/products", mapOf("type" to selectValue), callback)

    fun fetchVipBanners(callback: HttpClient.ResponseCallback) = HttpClient.get("/vip/banners", emptyMap(), callback)

    /** Gender update: the caller's JSON holds the gender as its one value. */
    fun updateGender(json: JSONObject, callback: HttpClient.ResponseCallback) =
        HttpClient.post("/user/gender", JSONObject().put("sex", firstValue(json)), callback)

    /** Age update: the caller's JSON holds the age as its one value. */
    fun updateAge(json: JSONObject, callback: HttpClient.ResponseCallback) =
        HttpClient.post("/user/age", JSONObject().put("age", firstValue(json)), callback)

    /**
     * Takes the value of whichever key the iterator yields first. With an empty object this is
     * null, and put with null leaves the field out of the body.
     */
    private fun firstValue(json: JSONObject): Any? = json.keys().let { if (it.hasNext()) json.opt(it.next()) else null }
}

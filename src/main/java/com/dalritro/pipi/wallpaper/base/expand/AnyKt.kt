/*
 * Shared JSON helpers: one Gson held by LazyFactory backs parseJson and toJson. The JSONObject
 * helpers read one decoded key as a string and parse it with GsonUtils. A Group helper puts one
 * listener on every view the Group references.
 */
package com.dalritro.pipi.wallpaper.base.expand

import android.view.View
import androidx.constraintlayout.widget.Group
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import unnamed.LazyFactory
import unnamed.StringDecoder

private val gsonLazy = LazyFactory.create { Gson() }

fun getGson(): Gson = gsonLazy.value

inline fun <reified T> String.parseJson(): T {
    // The anonymous TypeToken subclass keeps generic arguments such as List<Foo>, which
    // T::class.java would lose.
    val type = object : TypeToken<T>() {}.type
    return getGson().fromJson<T>(this, type)
}

fun Any.toJson(): String {
    return getGson().toJson(this)
}

inline fun <reified T> JSONObject.parseObject(): T {
    return GsonUtils.fromJson<T>(
        this.optString(StringDecoder.decode("SVBCVw==")),
        T::class.java
    )
}

inline fun <reified T> JSONObject.parseList(): ArrayList<T> {
    return GsonUtils.fromJson(
        this.optString(StringDecoder.decode("SVBCVw==")),
        GsonUtils.getListType(T::class.java)
    )
}

fun Group.setClickListener(listener: View.OnClickListener) {
    // Views are looked up from rootView because referenced views are siblings of the Group, not
    // children.
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id).setOnClickListener(listener)
    }
}

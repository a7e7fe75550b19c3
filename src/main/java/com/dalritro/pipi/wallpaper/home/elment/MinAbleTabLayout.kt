/*
 * Extends the Material TabLayout so that each constructor, once the base class is built, uses
 * reflection to write 10 into a TabLayout field whose name comes from a decoded string.
 */
package com.dalritro.pipi.wallpaper.home.elment

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.google.android.material.tabs.TabLayout
import unnamed.StringDecoder

class MinAbleTabLayout : TabLayout {
    constructor(context: Context): super(context){
        overrideTabLayoutField()
    }
    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet){
        overrideTabLayoutField()
    }
    constructor(context: Context, attributeSet: AttributeSet?, @AttrRes defStyleAttr:Int): super(context, attributeSet, defStyleAttr){
        overrideTabLayoutField()
    }


    private fun overrideTabLayoutField(){
        try {
            val declaredField =  TabLayout::class.java.getDeclaredField(StringDecoder.decode("XlJEWVxYUVddVnlQVHtZWmdcVUdF"))
            declaredField.isAccessible = true
            // 通过反射将 TabLayout 的私有字段改为 10
            declaredField[this] = 10
        }catch (p: Exception){
            // If the field is missing or cannot be set, the exception is only printed, and the
            // layout keeps the base class default.
            p.printStackTrace()
        }

    }
}

package com.dalritro.pipi.wallpaper.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.dalritro.pipi.wallpaper.databinding.AppWidget1ConfigureBinding
import unnamed.StringDecoder

class AppWidgetConfigureActivity : Activity() {
    private var widgetId = AppWidgetManager.INVALID_APPWIDGET_ID
    private lateinit var editText: EditText
    private var binding: AppWidget1ConfigureBinding? = null
    private var clickListener = View.OnClickListener {
        val context = this@AppWidgetConfigureActivity
        val widgetText = editText.text.toString()
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val resultValue = Intent()
        resultValue.putExtra(StringDecoder.decode(""), widgetId)
        setResult(RESULT_OK, resultValue)
        finish()
    }

    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)
        setResult(RESULT_CANCELED)
    }

}

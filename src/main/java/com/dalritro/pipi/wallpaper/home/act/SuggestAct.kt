/*
 * Shows a live character count for the feedback box and posts the trimmed text as content to
 * /feedback. The submit view is disabled while the request is out, so a second tap does not send
 * the text again. Success closes the screen; failure enables the view again for a retry.
 */
package com.dalritro.pipi.wallpaper.home.act

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseActivity
import org.json.JSONObject
import unnamed.HttpClient

/** Feedback ("not found what you want?"): the text typed is sent to the server; an empty text is refused. */
class SuggestAct : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_suggest

    override fun initView() {
        super.initView()
        val input = findViewById<EditText>(R.id.edtSuggestInput)
        val count = findViewById<TextView>(R.id.tvSuggestNum)
        count.text = "0"
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The count is the raw length, spaces included, while submit trims before it
                // checks. So a text of only spaces shows a nonzero count yet is refused as empty.
                count.text = (s?.length ?: 0).toString()
            }
        })
        findViewById<TextView>(R.id.tvSuggestSubmit).setOnClickListener { submit(input) }
    }

    private fun submit(input: EditText) {
        val text = input.text.toString().trim()
        if (text.isEmpty()) {
            ToastUtils.showShort(R.string.suggest_empty)
            return
        }
        val submit = findViewById<TextView>(R.id.tvSuggestSubmit)
        submit.isEnabled = false
        HttpClient.post("/feedback", JSONObject().put("content", text), HttpClient.callback({
            ToastUtils.showShort(R.string.suggest_sent)
            finish()
        }) {
            submit.isEnabled = true
            ToastUtils.showShort(R.string.suggest_failed)
        })
    }
}

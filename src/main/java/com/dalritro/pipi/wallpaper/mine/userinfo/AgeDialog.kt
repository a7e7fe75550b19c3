/*
 * Shows a bottom popup that lists age options in a two-column grid. A tap records the index and
 * label and moves the adapter's highlight. Confirm sends the label under one key through
 * RequestSender.updateAge, with this dialog as the response callback, and dismisses at once. The
 * later server response reports the age or null to listener and shows a toast. Close reports null.
 * Any dismissal without a submit shows a toast.
 */
package com.dalritro.pipi.wallpaper.mine.userinfo

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseBottomPopupView
import org.json.JSONObject
import unnamed.AgeSelectListener
import unnamed.HttpClient
import unnamed.RequestSender
import unnamed.StringDecoder

class AgeDialog(context: Context, var data: ArrayList<String>, var listener: AgeSelectListener?) : BaseBottomPopupView(context),
    HttpClient.ResponseCallback {
    private val adapter = AgeAdapter()
    var mContext: Context = context
    private var selectedAge: String? = null
    private var selectedIndex = 0//默认选中
    /**
     * Set only by submitAge, so that onDismiss can tell a confirmed close from a cancelled one.
     */
    private var hasSubmitted = false


    override fun onCreate() {
        super.onCreate()
        //设置列表
        findViewById<RecyclerView>(R.id.ageRecyclerView).layoutManager = GridLayoutManager(this@AgeDialog.context,2)
        adapter.setNewData(data)
        findViewById<RecyclerView>(R.id.ageRecyclerView).adapter = adapter

        findViewById<ImageView>(R.id.close).setOnClickListener {
            // 用户点击关闭按钮，未提交年龄信息
            listener?.onAgeSelected(null)
            dismiss()
        }

        findViewById<TextView>(R.id.confirm).setOnClickListener {
            // 提交选择的年龄到后端
            submitAge()
            // The popup closes before the response arrives. onSuccess and onFailure call dismiss
            // again once it returns.
            dismiss()
        }

        adapter.setOnItemClickListener { adapter, _, position ->
            // 点击事件处理
            selectedIndex = position
            this@AgeDialog.adapter.updateSelection(position)
            //将选择结果赋值给界面对应选项
            selectedAge = adapter.data[position] as String
        }

        //默认选中第一条
        selectedAge = adapter.data[selectedIndex]

    }
    /**
     * 提交选择后的年龄到服务器
     */
    private fun submitAge() {
        hasSubmitted = true
        val rankJson = JSONObject()
        rankJson.put(StringDecoder.decode("TFZTclVHUw=="), selectedAge)
        val requestSender = RequestSender()
        requestSender.updateAge(rankJson, this)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Close, outside taps and back all arrive here with hasSubmitted still false, so they show
        // this toast.
        if (!hasSubmitted) {
            // 如果用户没有提交年龄信息，则显示相应的 Toast
            Toast.makeText(context, StringDecoder.decode("y7Oe0Kye2bW41aaY04+E3Y6x"), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onSuccess(result: JSONObject?) {
        // Reports the age that was sent, which is the last tapped label or the default first
        // option.
        listener?.onAgeSelected(selectedAge)
        Toast.makeText(context, StringDecoder.decode("xZ+I0Y2a1r2h1qeu"), Toast.LENGTH_SHORT).show()
        dismiss()

    }

    override fun onFailure(result: JSONObject?) {
        // 处理服务器返回的错误信息
        listener?.onAgeSelected(null)
        Toast.makeText(context, StringDecoder.decode("yoyn0Yuo1ZGA25mU2Yqq0YmB2I2p2La/1r+Z0JWCxYWT"), Toast.LENGTH_SHORT).show()
        dismiss()

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_age
    }

}

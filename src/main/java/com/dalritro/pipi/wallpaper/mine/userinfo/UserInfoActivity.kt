/*
 * Screen that shows and edits the user's avatar, name, age and gender rows. The HomePresenter
 * loads the profile and calls back showUserInfo or showUserInfoError through UserInfoView; these
 * fill the row texts and keep `gender` and `ageDescList` for the dialogs. The gender and age rows
 * open GenderDialog and AgeDialog, whose listeners write the picked value back into the row. The
 * name row opens LoginDialog, and a LoginEvent received over EventBus then fills the name and
 * avatar from TabBarPreferences.
 */
package com.dalritro.pipi.wallpaper.mine.userinfo

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.telmeno.core.base.common.EventBusUtil
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.home.HomePresenter
import com.dalritro.pipi.wallpaper.home.bean.UserInfoBean
import com.dalritro.pipi.wallpaper.mine.elment.LoginDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AgeSelectListener
import unnamed.DialogFactory
import unnamed.EventTracker
import unnamed.ImageLoader
import unnamed.LoginEvent
import unnamed.ResultListener
import unnamed.StringDecoder
import unnamed.TabBarPreferences
import unnamed.UserInfoView

class UserInfoActivity : BaseActivity(), UserInfoView {
    /**
     * Set up as this screen's UserInfoView in initData; loadUserInfo reports back through
     * showUserInfo or showUserInfoError.
     */
    private val presenter = HomePresenter()
    /**
     * 0 until showUserInfo runs, then 1 or 2; passed to GenderDialog to pick the highlighted
     * image, so before a load nothing is preselected.
     */
    private var gender = 0
    /**
     * Options for AgeDialog from the last successful load; while null, the age row reloads instead
     * of opening the dialog.
     */
    private var ageDescList: ArrayList<String>? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_user_info_activity
    }

    private fun onGenderClick(view: View) {
        EventTracker.track(
            StringDecoder.decode("WlBaWkBVQFBD"),
            EventTracker.buildParams(
                StringDecoder.decode("yJK30YqMARsB"),
                StringDecoder.decode("yqWe0LiD1I2c1pKy"),
                StringDecoder.decode("yJK30YqM17y51bGd"),
                StringDecoder.decode("yrOP07eP")
            )
        )
        val dialog = GenderDialog(
            this,
            gender = gender,
            object : ResultListener {
                override fun onResult(result: String?) {
                    val info = findViewById<View>(R.id.userInfoGenderInclude).findViewById<TextView>(R.id.info)
                    // A null result (dialog closed or request failed) leaves both the row text and
                    // `gender` untouched.
                    if (result != null) {
                        // Maps the dialog's success string back to a gender code, matching the two
                        // strings GenderDialog.onSuccess sends.
                        when (result) {
                            StringDecoder.decode("yJSF0aSr17y51bGd") -> {
                                gender = 2
                            }
                            StringDecoder.decode("yqWB0aSr17y51bGd") -> {
                                gender = 1
                            }
                        }
                        // The text is set even if the string matches neither branch; in that case
                        // `gender` keeps its old value.
                        info.text = result
                    }
                }
            }
        )
        DialogFactory.DialogBuilder(this).setPopupView(dialog).show()
    }

    private fun initUserInfo() {
        findViewById<TextView>(R.id.tvTitle).text = StringDecoder.decode("yqWe0LiD1IqQ1aye")
        // Hides the rulerId view inside the avatar row, then labels each included row through its
        // shared `title` id.
        findViewById<View>(R.id.userInfoAvatarInclude).findViewById<ImageView>(R.id.rulerId).visibility = View.GONE
        findViewById<View>(R.id.userInfoAvatarInclude).findViewById<TextView>(R.id.title).text = StringDecoder.decode("yJWC07O7")
        findViewById<View>(R.id.userInfoAgeInclude).findViewById<TextView>(R.id.title).text = StringDecoder.decode("yIiC346w")
        findViewById<View>(R.id.userInfoGenderInclude).findViewById<TextView>(R.id.title).text = StringDecoder.decode("yJK30YqM17y51bGd")
        findViewById<View>(R.id.userInfoNameInclude).findViewById<TextView>(R.id.title).text = StringDecoder.decode("y6mD0ZeE")
        // When hasWxLogin is true the name row is shown and not clickable; otherwise it shows a
        // fixed prompt, the default head image and stays clickable so onNameClick can open
        // LoginDialog.
        if (TabBarPreferences.hasWxLogin()) {
            findViewById<View>(R.id.userInfoNameInclude).isClickable = false
            findViewById<View>(R.id.userInfoNameInclude).findViewById<TextView>(R.id.info).text =
                TabBarPreferences.wxLoginResult?.userInfo?.nickName
            //已登录
            ImageLoader.with(this).load(TabBarPreferences.wxLoginResult?.userInfo?.iconUrl)
                .into(findViewById<View>(R.id.userInfoAvatarInclude).findViewById(R.id.userInfoAvatar))
        } else {
            findViewById<View>(R.id.userInfoNameInclude).findViewById<TextView>(R.id.info).text = StringDecoder.decode("y62c0amP1Yik")
            findViewById<View>(R.id.userInfoNameInclude).isClickable = true
            ImageLoader.with(this).load(R.mipmap.ic_head_w44)
                .into(findViewById<View>(R.id.userInfoAvatarInclude).findViewById(R.id.userInfoAvatar))
        }
    }

    private fun onNameClick(view: View) {
        val dialog = LoginDialog(this)
        DialogFactory.DialogBuilder(this).setPopupView(dialog).show()
    }

    private fun onAgeClick(view: View) {
        // No age options yet (not loaded, or the load failed): show a toast and run the load again
        // through initListeners, so a later tap can open the dialog.
        if (ageDescList == null) {
            Toast.makeText(applicationContext, StringDecoder.decode("yoyn0Yuo2aGo24Ke"), Toast.LENGTH_SHORT).show()
            initListeners()
        } else {
            EventTracker.track(
                StringDecoder.decode("WlBaWkBVQFBD"),
                EventTracker.buildParams(
                    StringDecoder.decode("yJK30YqMARsB"),
                    StringDecoder.decode("yqWe0LiD1I2c1pKy"),
                    StringDecoder.decode("yIiC346w"),
                    StringDecoder.decode("yrOP07eP")
                )
            )
            // `!!` relies on the null check in the branch above.
            val dialog = AgeDialog(this, ageDescList!!, object : AgeSelectListener {
                override fun onAgeSelected(result: String?) {
                    val info = findViewById<View>(R.id.userInfoAgeInclude).findViewById<TextView>(R.id.info)
                    if (result != null) {
                        info.text = result
                    }
                }

            })
            DialogFactory.DialogBuilder(this).setPopupView(dialog).show()
        }
    }


    /**
     * Registers for EventBus and links the presenter to this view; this must happen before the
     * presenter's callbacks arrive.
     */
    override fun initData() {
        super.initData()
        EventBusUtil.register(this)
        presenter.setUserInfoView(this)
        EventTracker.track(
            StringDecoder.decode("WlBaWkBVQFBD"),
            EventTracker.buildParams(
                StringDecoder.decode("yJK30YqMARsB"),
                StringDecoder.decode("yqWe0LiD1I2c1pKy"),
                action = StringDecoder.decode("y6qr07W9")
            )
        )
    }

    override fun initView() {
        super.initView()
        // All three rows respond to the whole included layout, not only its info text.
        findViewById<View>(R.id.userInfoGenderInclude).setOnClickListener {
            onGenderClick(it)
        }
        findViewById<View>(R.id.userInfoAgeInclude).setOnClickListener {
            onAgeClick(it)
        }
        findViewById<View>(R.id.userInfoNameInclude).setOnClickListener {
            onNameClick(it)
        }
        initUserInfo()
    }

    /**
     * Delivered on the main thread, so the view updates are allowed here. Only logged-in events
     * are handled; they repeat the logged-in branch of initUserInfo and lock the name row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginEvent) {
        if (event.isLoggedIn) {
            findViewById<View>(R.id.userInfoNameInclude).findViewById<TextView>(R.id.info).text =
                TabBarPreferences.wxLoginResult?.userInfo?.nickName
            ImageLoader.with(this).load(TabBarPreferences.wxLoginResult?.userInfo?.iconUrl)
                .into(findViewById<View>(R.id.userInfoAvatarInclude).findViewById(R.id.userInfoAvatar))
            findViewById<View>(R.id.userInfoNameInclude).isClickable = false
        }
    }

    override fun showUserInfo(user: UserInfoBean) {
        findViewById<View>(R.id.userInfoGenderInclude).findViewById<TextView>(R.id.info).text = user.sexDesc
        findViewById<View>(R.id.userInfoAgeInclude).findViewById<TextView>(R.id.info).text = user.ageDesc
        // Keeps the options list for onAgeClick; a null list here makes age taps reload again.
        ageDescList = user.ageDescList
        // Gender is 2 only when sexDesc contains the same string GenderDialog sends for the girl
        // pick; a null or any other sexDesc gives 1, so after a load `gender` is never 0.
        gender = if (user.sexDesc?.contains(StringDecoder.decode("yJSF0aSr17y51bGd")) == true) {
            2
        } else {
            1
        }
    }

    /**
     * Both rows show the same fixed text; `ageDescList` stays as it was, so if it is still null
     * the next age tap retries the load.
     */
    override fun showUserInfoError(errCode: Int) {
        findViewById<View>(R.id.userInfoGenderInclude).findViewById<TextView>(R.id.info).text = StringDecoder.decode("y62c3p6K14if")
        findViewById<View>(R.id.userInfoAgeInclude).findViewById<TextView>(R.id.info).text = StringDecoder.decode("y62c3p6K14if")
    }

    /**
     * The only place the profile load starts; onAgeClick also calls it to retry.
     */
    override fun initListeners() {
        presenter.loadUserInfo()
    }
}

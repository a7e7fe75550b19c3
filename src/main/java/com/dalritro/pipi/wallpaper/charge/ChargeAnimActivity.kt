package com.dalritro.pipi.wallpaper.charge

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dalritro.pipi.wallpaper.R

class ChargeAnimActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_charge_anim)

        // The fragment is added on every onCreate, including recreation, so a restored instance
        // may end up with a second fragment in the container.
        supportFragmentManager.beginTransaction()
            .add(R.id.fl, ChargeFragment())
            .commit()
    }
}

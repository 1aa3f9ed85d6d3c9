package com.telmebex.module_mine.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.telmebex.module_mine.ui.fragment.MineFragment

/**
 * 我的 as a screen of its own: the yuyuegh build's home has no tabs, so its entry opens this.
 */
@Route(path = "/mineyuyuegh/show")
class MineYuyueGhActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, MineFragment()).commit()
        }
    }
}

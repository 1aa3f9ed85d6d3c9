package com.telmebex.module_register.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.telmebex.module_register.ui.fragment.RegisterFragment

/**
 * 我的预约 as a screen of its own: the yuyuegh build's home has no tabs, so its entry opens this.
 */
@Route(path = "/orderyuyuegh/show")
class OrderYuyueGhActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, RegisterFragment()).commit()
        }
    }
}

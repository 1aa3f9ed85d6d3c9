/*
 * Shows two icon-and-text tips whose look is set once in bindView from isBlack. isBlack is chosen
 * at construction and is false by default. The String passed to bindData changes nothing shown.
 */
package com.telmebex.module_main.ui.subview

import android.content.Context
import android.view.View
import com.telmebex.module_common.utils.ktx.ColorUtils
import com.telmebex.module_common.widget.sub.SubView
import com.telmebex.module_main.R
import com.telmebex.module_main.databinding.SubviewMainGuahaoTipsBinding

class GuahaoTipsSubView constructor(context: Context, val isBlack: Boolean = false) :
    SubView<String>(context) {

    /**
     * Set in bindView; nothing else in this class reads it.
     */
    private lateinit var mViewDataBinding: SubviewMainGuahaoTipsBinding
    override fun getLayoutId(): Int = R.layout.subview_main_guahao_tips
    override fun bindView(view: View) {
        mViewDataBinding = SubviewMainGuahaoTipsBinding.bind(view)
        // True uses the plain icons with color_999999 text, and false uses the _white icon
        // variants with white text. Both icons and both texts switch together, so the two rows
        // always match.
        if (isBlack) {
            mViewDataBinding.firstIcon.setImageResource(com.telmebex.module_common.R.mipmap.icon_authentication)
            mViewDataBinding.secondIcon.setImageResource(com.telmebex.module_common.R.mipmap.icon_check_round)
            mViewDataBinding.firstText.setTextColor(ColorUtils.getColor(com.telmebex.module_common.R.color.color_999999))
            mViewDataBinding.secondText.setTextColor(ColorUtils.getColor(com.telmebex.module_common.R.color.color_999999))
        } else {
            mViewDataBinding.firstIcon.setImageResource(com.telmebex.module_common.R.mipmap.icon_authentication_white)
            mViewDataBinding.secondIcon.setImageResource(com.telmebex.module_common.R.mipmap.icon_check_round_white)
            mViewDataBinding.firstText.setTextColor(ColorUtils.getColor(com.telmebex.module_common.R.color.white))
            mViewDataBinding.secondText.setTextColor(ColorUtils.getColor(com.telmebex.module_common.R.color.white))
        }
    }

    override fun bindData(string: String) {

    }
}

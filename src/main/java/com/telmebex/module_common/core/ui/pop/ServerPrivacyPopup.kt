/*
 * Centered consent dialog. onCreate binds the layout, titles it with the app name, and fills the
 * body with a policy text in which two fixed character ranges become PrivacyLinkSpan links to the
 * privacy and agreement URLs. Agree and disagree both pass the choice to the registered
 * PrivacyChoiceListener and then dismiss. With no listener set, either button just closes the
 * dialog.
 */
package com.telmebex.module_common.core.ui.pop

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.telmebex.module_common.R
import com.telmebex.module_common.databinding.PopServerPrivacyBinding
import com.telmebex.module_common.widget.PrivacyLinkSpan
import app.constants.AppConstants

class ServerPrivacyPopup(private val mContext: Context) : CenterPopupView(
    mContext
) {
    /**
     * 选择点击回调
     */
    private var listener: PrivacyChoiceListener? = null
    /**
     * Assigned in onCreate; touching it before the popup is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding : PopServerPrivacyBinding

    override fun getImplLayoutId(): Int = R.layout.pop_server_privacy

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding =  PopServerPrivacyBinding.bind(contentView)
        binding.tvTitle.text = "欢迎使用" + context.getString(R.string.app_name) + "APP"

        //需要设置的内容
        val spannableString = SpannableStringBuilder()

        // The link ranges set below (169–173 and 176–180) are raw offsets into this builder, not
        // searches for the words. Any change to the text appended before them moves the links onto
        // other characters or past the end.
        spannableString.append("我们将通过本《隐私政策》帮助您了解我们收集、使用、存储共享个人信息的情况，以及您所享有的相关权利。")
            .append("\n")
            .append("1.当您使用拍照功能时，我们将使用摄像头（相机）权限。")
            .append("\n")
            .append("2.为您提供最新的活动、预告通知服务时，我们将使用通知权限。")
            .append("\n")
            .append("您也可以在系统中关闭授权，或进入App内设置、删除、修改个人信息，可能影响部分功能的正常使用。使用App前请阅读并同意《")
            .append("隐私协议")
            .append("》")
            .append("及")
            .append("《")
            .append("服务协议")
            .append("》")


        //设置点击事件，位置是文本中的下标，超出builder的长度会直接闪退
        spannableString.setSpan(
            //点击事件
            PrivacyLinkSpan(mContext, AppConstants.privacyUrl, "隐私协议"),
            //起始位置
            169,
            //结束为止
            173,
            //Spannable.SPAN_INCLUSIVE_EXCLUSIVE作为标记，在开始点插入的文本包括在范围内，在结束点插入的不包括。
            // Spannable.SPAN_EXCLUSIVE_EXCLUSIVE (开始点和结束点都不包括)
            // Spannable.SPAN_INCLUSIVE_EXCLUSIVE (只包括文本中插入的文本的开始点)
            // Spannable.SPAN_INCLUSIVE_INCLUSIVE (开始点和结束点都包括)
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The three-character gap between 173 and 176 matches the appended "》", "及" and "《", and
        // the four-character range matches "服务协议". Both offsets must shift together if the first
        // link's text or anything before it changes.
        spannableString.setSpan(
            PrivacyLinkSpan(mContext, AppConstants.agreementUrl, "服务协议"),
            176,
            180,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        //---------------并且还要将文本设置成可以点击的状态----------------start
        //设置此方法用来使Textview文本的可点击，否则点击事件没法用。可以通过Linkify.addLinks(textView,Linkify.ALL);设置
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()

        // 设置点击后的颜色为透明，否则会一直出现高亮

        binding.tvContent.setHighlightColor(Color.TRANSPARENT)
        //---------------并且还要将文本设置成可以点击的状态----------------end

        // 设置文本
        binding.tvContent.text = spannableString
        binding.btnDisagree.setOnClickListener(::onDisagreeClick)
        binding.btnAgree.setOnClickListener(::onAgreeClick)
    }
    private fun onAgreeClick(view:View){
        listener?.onChoice(true)
        dismiss()
    }
    private fun onDisagreeClick(view: View){
        listener?.onChoice(false)
        dismiss()
    }
    /**
     * The listener held at click time is the one called, so it can be set before or after showing.
     * Passing null silences the callback.
     */
    fun setPrivacyChoiceListener(listener: PrivacyChoiceListener?){
        this.listener = listener
    }
    /**
     * 隐私弹窗选择回调
     */
    interface PrivacyChoiceListener {
        /**
         * 用户点击同意或不同意后回调
         */
        fun onChoice(choice : Boolean)
    }

}

/*
 * Bottom share sheet for a BaseShareParam with WeChat, WeChat Moments, save-image and cancel
 * buttons, each reporting a BuriedTracker event. For an ImageShareParam with a preview URL it
 * shows a preview card. Before sharing or saving, prepareShareImage snapshots that card into
 * shareBitmap and sets the param's image to carry the bitmap with an emptied URL. ShareManager
 * then shares that param with the popup's callback.
 */
package com.telmebex.module_common.core.ui.pop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.telmebex.module_common.R
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.share.core.ShareCallbackHolder
import com.telmebex.module_common.core.share.core.ShareManager
import com.telmebex.module_common.core.share.core.shareparam.BaseShareParam
import com.telmebex.module_common.core.share.core.shareparam.ImageShareParam
import com.telmebex.module_common.databinding.PopupShareBinding
import com.telmebex.module_common.utils.ImageSaver
import com.telmebex.module_common.utils.ViewCaptureUtils
import com.telmebex.module_common.utils.glide.ImageLoader
import platform.SharePlatform

class SharePopup(val mContext: Context, private val baseShareParam: BaseShareParam) : BottomPopupView(
    mContext
) {
    private lateinit var binding : PopupShareBinding
    private var callback: ShareCallbackHolder.ShareCallback = SharePopupCallback()

    /**
     * Stays null until prepareShareImage captures the card; the save path uses it to choose
     * between bitmap and URL saving.
     */
    private var shareBitmap : Bitmap ?= null

    override fun onCreate() {
        super.onCreate()
        binding = PopupShareBinding.bind(popupImplView)
        when(baseShareParam){
            is ImageShareParam -> {
                binding.btnSaveImg.visibility = View.VISIBLE
                val preViewImageUrl = baseShareParam.getImage().getPreviewUrl()
                val shareImageUrl = baseShareParam.getImage().getImageUrl()
                // Only a non-empty preview URL reveals clImg. Its visibility is the single switch
                // later used to decide whether a snapshot replaces the URL.
                if(!preViewImageUrl.isNullOrEmpty()) {
                    ImageLoader.loadImage(preViewImageUrl, binding.ivPreviewImg)
                    ImageLoader.loadImage(shareImageUrl, binding.ivShareImg)
                    binding.clImg.visibility = View.VISIBLE
                }
            }
        }

        binding.btnWeixin.setOnClickListener(::onWeChatClick)
        binding.btnPengyouquan.setOnClickListener(::onWeChatCircleClick)
        binding.btnSaveImg.setOnClickListener(::onSaveImageClick)
        binding.btnCancel.setOnClickListener(::onCancelClick)
    }

    private fun prepareShareImage() {
        // The cast below relies on clImg being made visible only in the ImageShareParam branch of
        // onCreate. Clearing the URL and setting the bitmap act on baseShareParam's image, which
        // is what share() and the save path then read.
        if (binding.clImg.visibility == View.VISIBLE) {
            layoutView(mContext, binding.clImg)
            val imageShareParam = baseShareParam as ImageShareParam
            imageShareParam.getImage().setImageUrl("")  // 清空URL
            imageShareParam.getImage().setBitmap(shareBitmap)   // 设置Bitmap
        }
    }

    /**
     * Lays the view out at the origin with its measured width and height so the capture uses those
     * bounds.
     */
    private fun layoutView(context: Context, view: View) {
        view.layout(
            0, 0,
            view.measuredWidth,
            view.measuredHeight
        )
        captureViewBitmap(view)
    }

    private fun onWeChatClick(view:View){
        prepareShareImage()
        BuriedTracker.reportIndexShare(mContext,"defkey","weixin")
        ShareManager.getInstance(context).share(SharePlatform.WEIXIN,baseShareParam,callback)
        dismiss()
    }
    private fun onWeChatCircleClick(view:View){
        prepareShareImage()
        BuriedTracker.reportIndexShare(mContext,"defkey","pengyouquan")
        ShareManager.getInstance(context).share(SharePlatform.WEIXIN_CIRCLE,baseShareParam,callback)
        dismiss()
    }
    private fun onSaveImageClick(view:View){
        dismiss()
        prepareShareImage()
        BuriedTracker.reportIndexShare(mContext,"defkey","baocuntupian")
        val imageShareParam = baseShareParam as ImageShareParam
        // With a snapshot taken above, the bitmap is saved; otherwise the image URL is passed as a
        // one-element list.
        if (shareBitmap != null)
            ImageSaver.saveBitmap(mContext,shareBitmap!!)
        else ImageSaver.saveImages(context,mutableListOf(imageShareParam.getImage().getImageUrl()))
    }
    private fun onCancelClick(view:View){
        BuriedTracker.reportIndexShare(mContext,"defkey","cancel")
        dismiss()
    }

    private fun captureViewBitmap(view: View) {
        // The drawing cache is enabled with a transparent background before
        // ViewCaptureUtils.createBitmap and destroyed right after.
        view.isDrawingCacheEnabled = true
        view.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        view.setDrawingCacheBackgroundColor(Color.TRANSPARENT)
        // 获取绘制缓存的位图
        shareBitmap = ViewCaptureUtils.createBitmap(view)
        view.destroyDrawingCache()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_share
}

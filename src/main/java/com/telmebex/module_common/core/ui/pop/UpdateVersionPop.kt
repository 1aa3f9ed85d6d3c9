/*
 * Shows a centered update dialog for a newer app build, downloads the APK over HTTP and hands it
 * to the system installer. onCreate fills the title and intro from the version bean and wires
 * three buttons. The download button requests storage permissions, and once they are granted and
 * the device is online it enqueues an OkHttp call whose DownloadCallback streams the body to a
 * file. That callback runs off the main thread and posts progress and completion back to the main
 * thread, where it updates the popup's binding and its apkFile and downloaded fields. Install
 * works only after completion, and dismissing the popup deletes the downloaded file.
 */
package com.telmebex.module_common.core.ui.pop

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Environment
import android.view.View
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.telmebex.module_common.R
import com.telmebex.module_common.bean.AppVersionBean
import com.telmebex.module_common.databinding.PopUpdateVersionBinding
import com.telmebex.module_common.utils.DeviceUtils
import com.telmebex.module_common.utils.NetworkUtils
import com.telmebex.module_common.utils.PermissionUtils
import com.telmebex.module_common.utils.log.LogUtils
import com.telmebex.module_common.utils.update.ApkInstallUtils
import com.tbruyelle.rxpermissions3.Permission
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import validator.UrlUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * The Activity is used both for permission requests and for runOnUiThread in the download
 * callback, and appBean supplies the title, intro, download URL and version name used in the file
 * name.
 */
class UpdateVersionPop(
    private val mContext : Activity,
    val appBean : AppVersionBean
) : CenterPopupView(mContext) {

    private var downloadUrl = ""
    private lateinit var viewBinding : PopUpdateVersionBinding
    /**
     * Set only by onDownloadComplete; until then the install button does nothing.
     */
    private var downloaded = false
    private var apkFile : File? = null

    override fun getImplLayoutId() : Int = R.layout.pop_update_version

    override fun onCreate() {
        super.onCreate()
        viewBinding = PopUpdateVersionBinding.bind(contentView)

        viewBinding.titleView.text = appBean.res.title
        viewBinding.introView.text = appBean.res.intro
        downloadUrl = appBean.res.url
        // Cancel is hidden when the offered version code is greater than the installed one, so the
        // user can only download; for an equal or lower code it stays visible.
        if (appBean.version > DeviceUtils.versionCode) {
            viewBinding.cancelButton.visibility = View.GONE
        } else {
            viewBinding.cancelButton.visibility = View.VISIBLE
        }
        viewBinding.cancelButton.setOnClickListener { onCancelClick(it) }
        viewBinding.installButton.setOnClickListener { onInstallClick(it) }
        viewBinding.downloadButton.setOnClickListener { onDownloadClick(it) }
    }

    @SuppressLint("CheckResult")
    private fun checkPermissionAndDownload() {
        PermissionUtils.request(
            mContext,
            object : PermissionUtils.PermissionCallback {
                override fun onDenied(permission : Permission?) {
                    ToastUtils.show("没有获取到相关权限，无法进行下载安装")
                }

                override fun onGranted(permission : Permission?) {
                    if (!NetworkUtils.isConnected()) {
                        ToastUtils.show("当前无网络连接")
                        return
                    }
                    // An empty or malformed URL never starts a request and only shows a toast.
                    if (downloadUrl.isNotEmpty() && UrlUtils.isUrl(downloadUrl)) {
                        showProgressViews()
                        val file =
                                File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update/mylm")
                        val client = OkHttpClient()
                        // Asks the server for an uncompressed body, so the bytes counted against
                        // contentLength are the same bytes written to disk.
                        val request = Request.Builder()
                            .addHeader("Accept-Encoding", "identity")
                            .url(downloadUrl)
                            .get()
                            .build()
                        val call = client.newCall(request)
                        // The callback holds the popup and the target directory; OkHttp runs its
                        // methods on a worker thread, not the main thread.
                        call.enqueue(DownloadCallback(this@UpdateVersionPop, file))
                    } else {
                        ToastUtils.show("未获取到下载链接")
                    }
                }

                override fun onNeverAskAgain(permission : Permission?) {
                    ToastUtils.show("没有获取到相关权限，无法进行下载安装")
                }
            },
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )
    }

    private fun onCancelClick(view : View) {
        dismiss()
    }

    private fun onInstallClick(view : View) {
        if (downloaded) {
            apkFile?.let { ApkInstallUtils.install(mContext, it) } ?: ToastUtils.show("没有找到APK安装文件")
        }
    }

    private fun onDownloadClick(view : View) {
        checkPermissionAndDownload()
    }

    private fun showProgressViews() {
        viewBinding.progressLayout.visibility = View.VISIBLE
        viewBinding.tipView.visibility = View.GONE
        viewBinding.installButton.visibility = View.GONE
    }

    private class DownloadCallback(
        private val pop : UpdateVersionPop,
        private val file : File
    ) : Callback {
        /**
         * Called by OkHttp and also from the catch block in onResponse, so any failed download
         * shows a toast and closes the popup; the UI work is moved to the main thread.
         */
        override fun onFailure(call : Call, e : IOException) {
            pop.mContext.runOnUiThread {
                ToastUtils.show("未知错误")
                pop.dismiss()
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onResponse(call : Call, response : Response) {
            var inputStream : InputStream? = null
            var os : FileOutputStream? = null
            var len : Int
            val buf = ByteArray(4096)
            var sum = 0L
            val dir = File(file.absolutePath)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            // The name combines the version name with the current time in milliseconds, so
            // repeated downloads into the same directory get distinct files.
            val output =
                    File(file.absolutePath + File.separator + "mylm_" + pop.appBean.res.appvers + "_" + System.currentTimeMillis() + ".apk")
            try {
                inputStream = response.body?.byteStream()
                // A non-2xx status is turned into an exception so it takes the same failure path
                // as a network error.
                if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                val total = response.body?.contentLength() ?: 0L
                os = FileOutputStream(output)
                while (inputStream!!.read(buf).also { len = it } != -1) {
                    os.write(buf, 0, len)
                    sum += len.toLong()
                    // Percentage of bytes received, for example 2048 of 8192 bytes gives 0.25 *
                    // 100 = 25; each chunk read posts one update to the main thread.
                    val progress = (sum * 1.0f / total * 100).toInt()
                    Observable.just(progress)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { percent ->
                            updateProgress(pop, percent)
                        }
                }
                os.flush()
                // Completion is posted through the same main-thread path, after the final flush.
                Observable.just(100)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { percent ->
                            onDownloadComplete(pop, output, percent)
                        }
                    )
            } catch (e : Exception) {
                e.printStackTrace()
                onFailure(call, IOException(e))
            } finally {
                // Both streams are closed whether the copy succeeded or not; errors on close are
                // only printed.
                try {
                    inputStream?.close()
                    os?.close()
                } catch (e : IOException) {
                    e.printStackTrace()
                }
            }
        }

        private fun updateProgress(pop : UpdateVersionPop, progress : Int) {
            LogUtils.d("更新进度条" + progress)
            pop.viewBinding.progressBar.progress = progress
        }

        private fun onDownloadComplete(pop : UpdateVersionPop, file : File, progress : Int) {
            pop.apkFile = file
            // Installation starts as soon as the file is written; the install button shown below
            // lets the user start it again.
            ApkInstallUtils.install(pop.mContext, file)
            pop.downloaded = true

            pop.viewBinding.progressLayout.visibility = View.GONE
            pop.viewBinding.installButton.visibility = View.VISIBLE
            pop.viewBinding.installButton.text = "下载完成，点击安装"
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        try {
            // The APK is removed when the popup closes, so it exists only while the dialog is
            // showing.
            apkFile?.delete()
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }
}

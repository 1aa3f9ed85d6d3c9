/*
 * Builds the lower part of the appointment screen, where the user picks who will be seen and the
 * diseases to consult on. When no patient exists yet, it instead offers a relation tag and typed
 * details. bindView must run first: it creates the binding and wires the three adapters with their
 * click rules. bindData then sets the tip or agreement text and the disease grid, and calls
 * loadPatientList to fetch patients over the network. The choice lives in selectedPatientIndex,
 * selectedDiseases and the items' isChoose flags, and the getters read it back for the caller.
 */
package com.telmebex.module_register.ui.subview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.constants.AppConstants
import com.hjq.toast.ToastUtils
import com.telmebex.module_common.bean.PatientBean
import com.telmebex.module_common.bean.PatientTagBean
import com.telmebex.module_common.bean.RegisterBean
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.net.request.ApiGetRequest
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.widget.PrivacyLinkSpan
import com.telmebex.module_common.widget.sub.SubView
import com.telmebex.module_register.R
import com.telmebex.module_register.adapter.AppointmentPatientTagAdapter
import com.telmebex.module_register.adapter.DiseaseGridAdapter
import com.telmebex.module_register.adapter.PatientGridAdapter
import com.telmebex.module_register.databinding.SubviewApponitmentBottomBinding
import http.HttpManager
import callback.ResponseCallback

/**
 * 预约挂号-选择患者
 */
class AppointmentBottomSubView(context: Context) : SubView<RegisterBean>(context) {

    /**
     * Set in bindView. loadPatientList checks that it is initialized, while the getters and
     * isPatientGridHidden assume it already is.
     */
    private lateinit var binding: SubviewApponitmentBottomBinding

    private val patientAdapter: PatientGridAdapter = PatientGridAdapter()

    private val diseaseAdapter: DiseaseGridAdapter = DiseaseGridAdapter()

    private val patientTagAdapter: AppointmentPatientTagAdapter = AppointmentPatientTagAdapter()

    // 当前选择的患者下标
    private var selectedPatientIndex = -1

    /**
     * Diseases in the order they were ticked. The disease click listener keeps this in step with
     * the items' isChoose flags.
     */
    private var selectedDiseases: MutableList<RegisterBean.DoctorInfo.DoctorDiseaseBean> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.subview_apponitment_bottom
    }

    @SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
    override fun bindView(view: View) {
        binding = SubviewApponitmentBottomBinding.bind(view)

        binding.rvPatient.run {
            // Patients and diseases are each laid out three per row.
            layoutManager = GridLayoutManager(context, 3)
            adapter = patientAdapter
        }

        binding.rvDisease.run {
            layoutManager = GridLayoutManager(context, 3)
            adapter = diseaseAdapter
        }

        binding.layoutPatientInfo.rvPatientTag.run {
            val manager = LinearLayoutManager(context)
            // Relation tags scroll in a single horizontal row.
            manager.orientation = LinearLayoutManager.HORIZONTAL
            layoutManager = manager
            adapter = patientTagAdapter
        }

        // Single choice: only the clicked patient keeps isChoose. Its index is stored so a later
        // loadPatientList can mark the same patient again.
        patientAdapter.setOnItemClickListener { adapter, view, position ->
            BuriedTracker.reportRegister(patientAdapter.context, "jiuzhenren")
            for ((index, item) in patientAdapter.data.withIndex()) {
                item.isChoose = index == position
                if (index == position) {
                    selectedPatientIndex = position
                }
            }
            patientAdapter.notifyDataSetChanged()
        }

        // Multi choice: each click flips the item's flag and adds it to or removes it from
        // selectedDiseases. remove matches by equals, so the same bean toggled off is dropped.
        diseaseAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = diseaseAdapter.data[position]
            bean.isChoose = !bean.isChoose
            if (bean.isChoose) {
                selectedDiseases.add(bean)
            } else {
                selectedDiseases.remove(bean)
            }
            diseaseAdapter.notifyDataSetChanged()
        }

        // Single choice among relation tags; clicking only moves the choice and never clears every
        // tag.
        patientTagAdapter.setOnItemClickListener { adapter, view, position ->
            for ((index, tag) in patientTagAdapter.data.withIndex()) {
                tag.isChoose = index == position
            }
            patientTagAdapter.notifyDataSetChanged()
        }

        // Fixed relation tags with codes 1 to 5. The first is built with true as a third argument,
        // while the rest use the default.
        val list = mutableListOf<PatientTagBean>()
        list.add(PatientTagBean("本人", 1, true))
        list.add(PatientTagBean("爱人", 2))
        list.add(PatientTagBean("父母", 3))
        list.add(PatientTagBean("子女", 4))
        list.add(PatientTagBean("其他", 5))
        patientTagAdapter.setList(list)

        // 阻止父布局拦截EditText的触摸事件
        binding.etPatientName.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true) // 通知父布局不处理此事件
            false // 让EditText继续处理事件
        }
    }

    /**
     * Type 10 shows a fixed usage tip and hides the agreement. Any other type shows intro, with
     * its two bracketed titles turned into links to the agreement and privacy URLs.
     */
    override fun bindData(bean: RegisterBean) {
        val type = bean.schedule_info.type
        val intro = bean.intro
        if (type == 10) {
            binding.llTip.visibility = View.VISIBLE
            binding.tvTip.visibility = View.VISIBLE
            binding.llAgreement.visibility = View.GONE
            binding.tvTip.text = "请合理使用医疗资源，按需预约，取消3次后本月将无法预约挂号。"
        } else {
            try {
                binding.llTip.visibility = View.GONE
                binding.tvTip.visibility = View.GONE
                binding.llAgreement.visibility = View.VISIBLE

                // Plain intro is set first so it stays if building the spans throws. For example,
                // a missing marker makes indexOf return -1, and setSpan then rejects the negative
                // start.
                binding.tvAgreement.text = intro

                val spannableString = SpannableStringBuilder()
                spannableString.append(intro)

                // 为协议与隐私条款文字设置可点击的链接
                val spanAgreement = PrivacyLinkSpan(context, AppConstants.agreementUrl)
                val spanPrivacy = PrivacyLinkSpan(context, AppConstants.privacyUrl)
                // The span runs from the opening marker to just past the closing pair. With the
                // opening at 4 and the closing pair at 10, it covers 4 up to 12, end exclusive, so
                // both brackets are included.
                spannableString.setSpan(spanAgreement, intro.indexOf("《用"), intro.indexOf("议》") + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // lastIndexOf takes the last closing marker in intro as the end of the privacy
                // title.
                spannableString.setSpan(spanPrivacy, intro.indexOf("《隐"), intro.lastIndexOf("款》") + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // LinkMovementMethod is what delivers taps to the spans. The transparent highlight
                // avoids a colored box while a link is pressed.
                binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
                binding.tvAgreement.highlightColor = Color.TRANSPARENT
                binding.tvAgreement.text = spannableString
            } catch (ignore: Exception) {
            }
        }

        // Reset on every bindData; it reports an event and opens the add-patient route.
        binding.tvAddPatient.setOnClickListener {
            BuriedTracker.reportRegister(context, "tianjaijiuzhenren")
            Router.navigate(context, "yiyun://yiyunapp/addpatient/show?source=yuyueyemian")
        }

        val diseaseList = bean.doctor_info.dis_list
        // With no diseases the whole section is hidden, and the disease adapter and
        // selectedDiseases are left as they were.
        if (diseaseList.isNullOrEmpty()) {
            binding.llDisease.visibility = View.GONE
        } else {
            binding.llDisease.visibility = View.VISIBLE
            diseaseAdapter.setList(bean.doctor_info.dis_list)
        }

        loadPatientList()
    }

    /**
     * Public so it can be called again to refresh. Each call sends one request. On failure it only
     * toasts the server message, and the current grid stays as it was.
     */
    fun loadPatientList() {
        // Before the view exists (the first resume) there is nothing to fill: bindData loads the list.
        if (!::binding.isInitialized) return
        val request = ApiGetRequest("Api/user/patient/list")
        HttpManager.request(request).execute(object : ResponseCallback<PatientBean>() {
            override fun onFailure(code: Int, message: String?) {
                ToastUtils.show(message)
            }

            override fun onSuccess(data: PatientBean) {
                val list = data.patient_lists
                // An earlier choice is found again by id in the new list; a patient that is gone
                // leaves none chosen.
                getSelectedPatient()?.let { chosen -> selectedPatientIndex = list.indexOfFirst { it.id == chosen.id } }
                // A lone patient is chosen automatically, even if an earlier choice was not found.
                if (list.size == 1) {
                    selectedPatientIndex = 0
                }
                // Reapplies the choice at its index in the new list.
                if (selectedPatientIndex != -1 && list.size > selectedPatientIndex) {
                    list[selectedPatientIndex].isChoose = true
                }

                // 是否有数据
                val visible = list.isNotEmpty()

                // With patients, the grid replaces the manual form. Without any, the form with its
                // tags and text fields is shown, and the add button is hidden.
                if (visible) {
                    binding.rvPatient.visibility = View.VISIBLE
                    binding.layoutPatientInfo.llPatientInfo.visibility = View.GONE
                    patientAdapter.setList(list)
                    // Adding is offered only below 12 patients: 11 keeps the button, 12 hides it.
                    binding.tvAddPatient.visibility = if (list.size >= 12) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                } else {
                    binding.tvAddPatient.visibility = View.GONE
                    binding.rvPatient.visibility = View.GONE
                    binding.layoutPatientInfo.llPatientInfo.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Reads from the adapter's current list, so inside onSuccess it still returns the patient from
     * the previous list. Null means none is chosen.
     */
    fun getSelectedPatient(): PatientBean.PatientLists? {
        if (selectedPatientIndex == -1) {
            return null
        }
        return patientAdapter.data[selectedPatientIndex]
    }

    /**
     * Returns the live list itself, so later clicks change what a caller holds.
     */
    fun getSelectedDiseases(): List<RegisterBean.DoctorInfo.DoctorDiseaseBean> {
        return selectedDiseases
    }

    fun getRemarkText(): String {
        return binding.etPatientName.text.toString()
    }

    fun getPhoneText(): String {
        return binding.layoutPatientInfo.etAge.text.toString()
    }

    fun getNameText(): String {
        return binding.layoutPatientInfo.etPhone.text.toString()
    }

    fun getIdCardText(): String {
        return binding.layoutPatientInfo.etIdCard.text.toString()
    }

    /**
     * Returns the first tag with isChoose set, or null if none is.
     */
    fun getSelectedPatientTag(): PatientTagBean? {
        for (item in patientTagAdapter.data) {
            if (item.isChoose) {
                return item
            }
        }
        return null
    }

    /**
     * True when the last loaded list was empty, so the manual form's fields are the visible input.
     */
    fun isPatientGridHidden(): Boolean {
        return binding.rvPatient.visibility == View.GONE
    }

    private fun isOverMaxLines(editText: EditText): Boolean {
        return editText.lineCount > editText.maxLines
    }

}

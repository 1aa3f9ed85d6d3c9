/*
 * Shows a registration confirmation screen. initData sends the three IDs to
 * OrderViewModel.confirmOrder, and the registerLiveData observer stores the doctor, schedule, type
 * and notice, then adds the info and bottom sub-views to the list adapter. SubmitAction.submit is
 * bound to the layout through binding.setClick; it reads the patient, remark and disease choices
 * from the bottom sub-view, checks them and calls createOrder. The createOrderLiveData observer
 * shows a toast, logs an event, routes to the success page with the returned order_no and closes
 * this screen. onResume reloads the patient list, and onRetry repeats the detail request after an
 * error.
 */
package com.telmebex.module_register.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.telmebex.module_common.bean.RegisterBean
import com.telmebex.module_common.core.base.BaseActivity
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.utils.PhoneUtils
import com.telmebex.module_common.widget.sub.SubRvAdapter
import com.telmebex.module_register.R
import com.telmebex.module_register.databinding.ActivityAppointmentRegisterBinding
import com.telmebex.module_register.ui.pop.AppointmentTipPopup
import com.telmebex.module_register.ui.subview.AppointmentBottomSubView
import com.telmebex.module_register.ui.subview.AppointmentInfoSubView
import com.telmebex.module_register.viewmodel.OrderViewModel
import java.util.Locale
import kotlin.jvm.JvmField

/**
* 预约挂号页
*/
@Route(path = "/appointmentregister/show")
class AppointmentRegisterActivity : BaseActivity<OrderViewModel, ActivityAppointmentRegisterBinding>() {

    // 医生ID
    @JvmField
    @Autowired(name = "doctor_id")
    var doctorId: String = ""

    // 医院ID
    @JvmField
    @Autowired(name = "hospital_id")
    var hospitalId: String = ""

    // 挂号ID
    @JvmField
    @Autowired(name = "register_id")
    var registerId: String = ""

    // 挂号类型（10 时提交备注）
    private var scheduleType = 10

    // 注意事项说明文案
    private var notice: String = ""

    // 医生信息
    private var doctorInfo = RegisterBean.DoctorInfo()

    // 排班
    private var scheduleInfo = RegisterBean.ScheduleInfo()

    // 医生信息布局
    private lateinit var appointmentInfoSubView: AppointmentInfoSubView

    // 底部布局
    private lateinit var appointmentBottomSubView: AppointmentBottomSubView

    // 列表适配器
    private val adapter: SubRvAdapter by lazy {
        // Built on first access, which is the assignment to the RecyclerView in initView. The
        // registerLiveData observer appends sub-views to it.
        SubRvAdapter(activityContext)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_appointment_register
    }

    /**
     * Intent extras overwrite the autowired IDs, and each becomes an empty string when absent.
     * Both sub-views are created here because the observers, submit and onResume all read these
     * lateinit fields.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setTitleText(getString(com.telmebex.module_common.R.string.navigation_register))
        doctorId = intent.getStringExtra("doctor_id") ?: ""
        hospitalId = intent.getStringExtra("hospital_id") ?: ""
        registerId = intent.getStringExtra("register_id") ?: ""
        appointmentInfoSubView = AppointmentInfoSubView(activityContext)
        appointmentBottomSubView = AppointmentBottomSubView(activityContext)
        val rv = binding.recyclerView
        rv.layoutManager = LinearLayoutManager(activityContext)
        rv.adapter = adapter
        BuriedTracker.sendEvent(activityContext, "yueyueguahao2", hashMapOf("defkey" to "yuyueyemian"))
    }

    override fun observeData() {
        binding.setClick(SubmitAction())
        // Caches two values from the response for later use: scheduleType decides in submit
        // whether the remark is sent, and notice is what the tip popup displays.
        viewModel.registerLiveData.observe(this) {
            showContent()
            doctorInfo = it.doctor_info
            scheduleInfo = it.schedule_info
            scheduleType = scheduleInfo.type
            notice = it.notice
            // 医生信息
            appointmentInfoSubView.setData(it)
            adapter.addSubView(appointmentInfoSubView)
            // 底部布局
            appointmentBottomSubView.setData(it)
            adapter.addSubView(appointmentBottomSubView)
        }
        // 预约成功
        viewModel.createOrderLiveData.observe(this) {
            ToastUtils.show("预约成功")
            BuriedTracker.sendEvent(activityContext, "yueyueguahao3", hashMapOf("defkey" to "yuyuechenggong"))
            Router.navigate(activityContext, "yiyun://yiyunapp/appointmentsuccess/show?order_no=" + it.order_no)
            finish()
        }
    }

    override fun initData() {
        // The loading state lasts until the registerLiveData observer calls showContent or onError
        // calls showError.
        showLoading()
        // 获取挂号详情
        viewModel.confirmOrder(hashMapOf("doctor_id" to doctorId, "hospital_id" to hospitalId, "id" to registerId))
        // The popup reads notice when it is clicked, so before details arrive it shows the empty
        // initial text.
        binding.tipView.setOnClickListener {
            XPopup.Builder(activityContext).asCustom(
                AppointmentTipPopup(activityContext, notice)
            ).show()
        }
    }

    /**
     * Shows the error state with msg. onRetry then sends the same confirmOrder request again.
     */
    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        showError(msg)
    }

    override fun onRetry() {
        super.onRetry()
        // 获取挂号详情
        viewModel.confirmOrder(hashMapOf("doctor_id" to doctorId, "hospital_id" to hospitalId, "id" to registerId))
    }

    inner class SubmitAction {
        /**
         * Builds params in a fixed order: the optional remark, the three IDs, either the manual
         * patient fields or patient_id, then the diseases. The first check that fails shows a
         * toast and returns without calling createOrder.
         */
        fun submit() {
            BuriedTracker.logEvent(activityContext, "querenyuyue")
            val selectedPatient = appointmentBottomSubView.getSelectedPatient()    // 选择的就诊人
            val remark = appointmentBottomSubView.getRemarkText()  // 备注内容
            val isPatientGridHidden = appointmentBottomSubView.isPatientGridHidden()  // 是否手动输入就诊人
            val params = mutableMapOf<String, Any>()
            // 10 is also the initial value, so the remark is sent even if no detail response has
            // set scheduleType yet.
            if (scheduleType == 10) {
                params["remark"] = remark
            }
            params["doctor_id"] = doctorId
            params["hospital_id"] = hospitalId
            params["id"] = registerId
            if (isPatientGridHidden) {
                // 手动输入就诊人
                val name = appointmentBottomSubView.getNameText()  // 就诊人名字
                val idCard = appointmentBottomSubView.getIdCardText()  // 身份证号
                val phone = appointmentBottomSubView.getPhoneText()  // 手机号
                val relation = appointmentBottomSubView.getSelectedPatientTag()  // 选择的关系类型

                // 就诊人名字
                if (name.isEmpty()) {
                    ToastUtils.show(getString(com.telmebex.module_common.R.string.str_patient_name_hint))
                    return
                }
                // 身份证号
                if (idCard.isEmpty()) {
                    ToastUtils.show(getString(com.telmebex.module_common.R.string.str_patient_card_hint))
                    return
                }
                // 验证手机号是否有效
                if (phone.isEmpty() || !PhoneUtils.isPhoneNumber(phone)) {
                    ToastUtils.show(getString(com.telmebex.module_common.R.string.str_patient_phone_hint))
                    return
                }
                // 选择与您的关系
                if (relation == null) {
                    ToastUtils.show("请选择与您的关系")
                    return
                }
                params["uname"] = name
                params["phone"] = phone
                // Locale.ROOT keeps the uppercasing independent of the device locale; under a
                // Turkish locale, for example, i would otherwise map to a dotted capital.
                params["id_card"] = idCard.uppercase(Locale.ROOT)
                params["relation_type"] = relation.type
            } else {
                // 从就诊人网格选择就诊人
                if (selectedPatient != null) {
                    params["patient_id"] = selectedPatient.id
                } else {
                    ToastUtils.show("请选择就诊人")
                    return
                }
            }
            // 选择的疾病
            val selectedDiseases = appointmentBottomSubView.getSelectedDiseases()
            // Each id and name is followed by a comma, and the last character is cut off
            // afterwards. For example, diseases (3, Flu) and (7, Cold) give dis_ids "3,7" and
            // dis_names "Flu,Cold". The isNotEmpty guard keeps substring from getting an end index
            // of -1.
            if (selectedDiseases.isNotEmpty()) {
                var index = 0
                val ids = StringBuilder()
                val names = StringBuilder()
                while (index < selectedDiseases.size) {
                    val disease = selectedDiseases[index]
                    ids.append(disease.id)
                    ids.append(",")
                    names.append(disease.name)
                    names.append(",")
                    index++
                }
                params["dis_ids"] = ids.substring(0, ids.length - 1)
                params["dis_names"] = names.substring(0, names.length - 1)
            }
            viewModel.createOrder(params)
        }
    }

    /**
     * Runs on every resume, so the patient list is reloaded each time the user comes back to this
     * screen.
     */
    override fun onResume() {
        super.onResume()
        appointmentBottomSubView.loadPatientList()
    }
}

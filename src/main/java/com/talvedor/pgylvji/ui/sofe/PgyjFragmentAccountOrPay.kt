/*
 * Runs a timed, row-by-row check screen for one of three lists chosen by the "index" argument,
 * then replaces itself with a result screen. initView binds the views and reads the arguments,
 * updateUi sets the toolbar and status text, and setupList passes the matching list to updateList.
 * updateList starts a coroutine that moves the active row down the list at a fixed pace, saves a
 * completion time in the key-value store, and navigates to the result route. An account check
 * finished less than ten minutes ago skips the animation and opens its result at once.
 */
package com.talvedor.pgylvji.ui.sofe

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.mm.pp.vv.ui.utils.BaseFragment
import com.mm.pp.vv.ui.utils.KvStoreManager
import com.talvedor.pgylvji.R

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Registered under this route so the navigator can open it by path. The result screen it opens is
 * the sibling route ending in soft3.
 */
@Route(path = "/module_flavors/soft2")
class PgyjFragmentAccountOrPay : BaseFragment() {
    private var statusIcon: ImageView? = null
    private var recyclerView: RecyclerView? = null
    private var toolbarTitle: TextView? = null
    private var descText: AppCompatTextView? = null
    private lateinit var mAccountOrPayAdapter: PgyjSoftCheckAdapter
    /**
     * Selects the list, texts and timing: 0 account, 1 pay, 2 software. Any other value falls back
     * to the account list.
     */
    private var checkType = 0
    /**
     * Read from the "id" argument and passed unchanged to the result screen. It stays -1 when the
     * argument is absent.
     */
    private var itemId = -1
    private val idKey = "id"
    /**
     * Kept so onDestroyView can cancel a running scan.
     */
    private var scanJob: Job? = null

    /**
     * Only the first row is built with a third argument of 1. The scan loop later moves that value
     * from each row to the next.
     */
    private val accountItems = listOf(
        SoftCheckItem("支付环境", false, 1),
        SoftCheckItem("微信账号"),
        SoftCheckItem("账号防盗"),
        SoftCheckItem("扫二维码"),
        SoftCheckItem("绑定银行卡"),
        SoftCheckItem("零钱包"),
        SoftCheckItem("隐私保护"),
        SoftCheckItem("网络环境")
    )

    private val payItems = listOf(
        SoftCheckItem("支付环境", false, 1),
        SoftCheckItem("微信账号"),
        SoftCheckItem("账号绑定"),
        SoftCheckItem("绑定银行卡"),
        SoftCheckItem("隐私信息")
    )

    private val softwareItems = listOf(
        SoftCheckItem("盗窃用户信息软件", false, 1),
        SoftCheckItem("恶意广告软件"),
        SoftCheckItem("盗版软件"),
        SoftCheckItem("勒索、色情、赌博软件"),
        SoftCheckItem("其他风险软件")
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.pgyj_fragment_account, container, false)
    }

    // True when the last account check is more than ten minutes old.
    fun isAccountCheckDue(): Boolean {
        // A missing key reads as 0, so an account that was never checked is always due.
        val last = KvStoreManager.getStore()
            .getLong("time_safe_account_check", 0L)
        return System.currentTimeMillis() - last > 10 * 60 * 1000
    }

    private fun setupList() {
        recyclerView?.layoutManager = LinearLayoutManager(context)
        // Must be created before updateList runs, because updateList uses this lateinit adapter
        // straight away.
        mAccountOrPayAdapter = PgyjSoftCheckAdapter()
        when (checkType) {
            0 -> updateList(accountItems, 0)
            1 -> updateList(payItems, 1)
            2 -> updateList(softwareItems, 2)
            else -> updateList(accountItems, 0)
        }
    }

    fun updateUi() {
        val toolBarView = view?.findViewById<Toolbar>(R.id.top_toolbar)
        toolBarView?.setNavigationOnClickListener { getNavigator().back() }
        when (checkType) {
            0 -> {
                descText?.text = "账号检测中..."
                toolbarTitle?.text = "账号检测"
            }
            1 -> {
                descText?.text = "支付环境检测中..."
                toolbarTitle?.text = "支付环境"
            }
            2 -> {
                descText?.text = "软件检测中..."
                statusIcon?.setImageResource(R.drawable.pgyj_ic_software_check)
                toolbarTitle?.text = "软件检测"
            }
            else -> {
                // An unknown type returns here without starting the blink. setupList still runs
                // the account list for it.
                toolbarTitle?.text = "账号检测00"
                return
            }
        }
        // The blink runs in every case except the unknown-type branch above.
        descText?.let { blinkText(it) }
    }

    // Leaving the screen ends the scan, so it opens no result over whatever shows next.
    override fun onDestroyView() {
        scanJob?.cancel()
        super.onDestroyView()
    }

    override fun initView() {
        super.initView()
        statusIcon = view?.findViewById(R.id.iv_anim)
        recyclerView = view?.findViewById(R.id.rv_account_or_pay)
        toolbarTitle = view?.findViewById(R.id.top_name_toolbar)
        descText = view?.findViewById(R.id.tv_detect_desc)
        // updateUi and setupList both depend on checkType, so it has to be set before they are
        // called.
        checkType = arguments?.getInt("index", 0) ?: 0
        itemId = arguments?.getInt(idKey, -1) ?: -1
        updateUi()
        setupList()
    }

    private fun updateList(list: List<SoftCheckItem>, mode: Int) {
        // Pops this screen first, so going back from the result skips the check screen.
        fun openResult(type: Int, title: String, content: String) {
            getNavigator().back()
            getNavigator().navigate(
                "/module_flavors/soft3",
                mapOf("type" to type, "title" to title, "contentText" to content, idKey to itemId)
            )
        }

        val totalTime: Int
        val resultType: Int
        val resultTitle: String
        val resultContent: String
        when (mode) {
            0 -> {
                // A recent account check stops here, before any list or adapter is set up.
                if (!isAccountCheckDue()) { openResult(25, "账号检测", "账号检测安全"); return }
                totalTime = 4; resultType = 25; resultTitle = "账号检测"; resultContent = "账号检测安全"
            }
            1 -> { totalTime = 6; resultType = 26; resultTitle = "支付环境"; resultContent = "支付环境检测安全" }
            2 -> { totalTime = 6; resultType = 28; resultTitle = "软件检测"; resultContent = "未发现恶意软件" }
            else -> { totalTime = 4; resultType = 25; resultTitle = "账号检测"; resultContent = "账号检测" }
        }

        mAccountOrPayAdapter.setList(list)
        recyclerView?.adapter = mAccountOrPayAdapter
        // This is the index of the last row. The loop runs once for each pair of neighbouring
        // rows, and the final block finishes the last row.
        val itemCount = list.size - 1
        // With one delay before the loop and one per step, the total wait is about totalTime. For
        // example, 8 account rows give 4000/8 = 500 ms, and 1 + 7 waits of 500 ms make 4 s.
        val intervalMs = (totalTime * 1000L) / list.size

        scanJob = GlobalScope.launch {
            delay(intervalMs)
            for (i in 0 until itemCount) {
                // Adapter and view changes are posted to the main thread. If the fragment is
                // detached, activity is null and the step is skipped.
                activity?.runOnUiThread {
                    mAccountOrPayAdapter.data[i].scanState = 0
                    mAccountOrPayAdapter.data[i + 1].scanState = 1
                    mAccountOrPayAdapter.data[i].iconShow = true
                    // Refreshes the row that just finished and the new active row in one call.
                    mAccountOrPayAdapter.notifyItemRangeChanged(i, 2)
                    recyclerView?.scrollToPosition(i + 1)
                }
                delay(intervalMs)
            }
            activity?.runOnUiThread {
                // Stops a scan cancelled in onDestroyView from saving a time or navigating.
                if (scanJob?.isCancelled == true) return@runOnUiThread
                mAccountOrPayAdapter.data[itemCount].scanState = 0
                mAccountOrPayAdapter.data[itemCount].iconShow = true
                mAccountOrPayAdapter.notifyItemChanged(itemCount)
                // Modes 0 and other values write the key that isAccountCheckDue reads, so a repeat
                // account check within ten minutes skips the scan.
                when (mode) {
                    1 -> KvStoreManager.getStore()
                        .put("time_safe_pay_environment", System.currentTimeMillis())
                    2 -> KvStoreManager.getStore()
                        .put("time_safe_soft_check", System.currentTimeMillis())
                    else -> KvStoreManager.getStore()
                        .put("time_safe_account_check", System.currentTimeMillis())
                }
                openResult(resultType, resultTitle, resultContent)
            }
        }
    }

    private fun blinkText(view: AppCompatTextView) {
        // Fades alpha from 1 to 0.1 over 1 s. Three reversed repeats make four passes in 4 s,
        // which leave the text fully opaque.
        ObjectAnimator.ofFloat(view, "alpha", 1f, 0.1f).apply {
            duration = 1000; interpolator = LinearInterpolator()
            repeatCount = 3; repeatMode = ObjectAnimator.REVERSE; start()
        }
    }
}

/*
 * A profile-style screen that fills two text views from string resources looked up by name and
 * shows a fixed contact address that a button copies to the clipboard. Three rows open routed
 * screens through the base class navigator. The agreement and privacy rows share one route and
 * differ only in the url parameter.
 */
package com.talvedor.pgylvji.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.config.config.config.app.UrlConfig
import com.alibaba.android.arouter.facade.annotation.Route
import com.mm.pp.vv.ui.utils.BaseFragment
import com.mm.pp.vv.ui.utils.ResourceUtils
import com.talvedor.pgylvji.databinding.FragmentMeBinding

@Route(path = "/module_pure/me")
class XtakMeFragment : BaseFragment() {
    private lateinit var binding: FragmentMeBinding

    override fun initView() {
        super.initView()
        // The resource id is resolved by name at runtime through ResourceUtils with the hosting
        // activity, and the text becomes null when the fragment has no context.
        binding.txtUsername.text = context?.getText(
            ResourceUtils.getStringResId(
                activity,
                "app_name"
            )
        )
        binding.invitationCode.text = context?.getText(
            ResourceUtils.getStringResId(
                activity,
                "splash_logo_txt"
            )
        )
        binding.btnCopy.setOnClickListener {
            // This is a non-null cast, so with no context it throws here rather than skipping the
            // copy.
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val email = "contact@mail.example"
            // The clip label differs from the copied value, and only the value is what gets
            // pasted.
            clipboard.setPrimaryClip(
                ClipData.newPlainText(
                    "qq_number",
                    email
                )
            )
            showToast("复制成功")
        }

        // This matches the address copied by the button, so both must be changed together.
        binding.qqText.text = "contact@mail.example"
        binding.userAgreementLayout.setOnClickListener {
            getNavigator().navigate(
                "/module_mine/index/secrets",
                params = mapOf(
                    "url" to UrlConfig.getUserAgreementUrl()
                )
            )
        }
        binding.privacyPolicyLayout.setOnClickListener {
            getNavigator().navigate(
                "/module_mine/index/secrets",
                params = mapOf(
                    "url" to UrlConfig.getPrivacyPolicyUrl()
                )
            )
        }
        binding.aboutLayout.setOnClickListener {
            getNavigator().navigate("/module_mine/index/about")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initView reads this lateinit binding and must not run before it is assigned.
        binding = FragmentMeBinding.inflate(inflater, container, false)
        return binding.root
    }
}

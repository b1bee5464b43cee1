package com.lemon.author.activity

import android.os.Bundle
import com.lemon.author.databinding.ActivityFaqGuideBinding

/**
 * Explains how to add an account by hand. The steps are the layout's text
 * (R.string.faq_guide_content); the title bar's back closes the page.
 */
class FAQGuideActivity : BaseActivity<ActivityFaqGuideBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.getLeftView().setOnClickListener { finish() }
    }

}

/*
 * Shows the guide's pages in a ViewPager2 with pictures only. The title, text and dot indicator
 * sit outside the pager, and showPage redraws them from the same pages list whenever a page is
 * selected. finishGuide is the only way out.
 */
package com.lemon.author.activity

import adapter.GuideAdapter
import adapter.GuidePage
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import helper.startFragmentActivity
import settings.AppSettings
import com.lemon.author.R
import com.lemon.author.databinding.ActivityGuideBinding

/**
 * First-run guide: continue pages through to the last, then opens the main screen; close skips
 * there. Either way the guide is not shown again.
 */
class GuideActivity : BaseActivity<ActivityGuideBinding>() {

    /**
     * The adapter shares this list, so its order sets both the pager pages and the dots; indices
     * into it are page positions.
     */
    private val pages = mutableListOf(
        GuidePage(R.drawable.guide_1, R.string.guide_title_1, R.string.guide_text_1),
        GuidePage(R.drawable.guide_2, R.string.guide_title_2, R.string.guide_text_2),
        GuidePage(R.drawable.guide_3, R.string.guide_title_3, R.string.guide_text_3)
    )
    private val adapter by lazy { GuideAdapter(pages) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vp.adapter = adapter
        initIndicator()
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showPage(position)
            }
        })
        // Shows the text and dots for the starting page without waiting for the callback.
        showPage(binding.vp.currentItem)
        binding.tvContinue.setOnClickListener {
            // Example: on the third page, position 2, next is 3, which is not below pages.size, so
            // the guide finishes instead of moving.
            val next = binding.vp.currentItem + 1
            if (next < pages.size) {
                binding.vp.currentItem = next
            } else {
                finishGuide()
            }
        }
        binding.ivClose.setOnClickListener { finishGuide() }
        binding.tvRestore.setOnClickListener { restorePurchases() }
    }

    /** One dot per page; the current page's dot is the selected one. */
    private fun initIndicator() {
        // 4dp in pixels, truncated; at density 2.75 that is 11px on each side of each dot.
        val gap = (4 * resources.displayMetrics.density).toInt()
        binding.layoutIndicator.removeAllViews()
        pages.forEach { _ ->
            val dot = ImageView(this)
            dot.setImageResource(R.drawable.sel_indicator)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(gap, 0, gap, 0)
            binding.layoutIndicator.addView(dot, params)
        }
    }

    private fun showPage(position: Int) {
        // A position outside the list leaves the title, text and dots unchanged.
        val page = pages.getOrNull(position) ?: return
        binding.tvGuideTitle.setText(page.titleRes)
        binding.tvGuideText.setText(page.textRes)
        for (i in 0 until binding.layoutIndicator.childCount) {
            // This needs one dot per page in the same order, as initIndicator builds them.
            binding.layoutIndicator.getChildAt(i).isSelected = i == position
        }
    }

    private fun finishGuide() {
        AppSettings.setGuideShown()
        startFragmentActivity(MainActivity::class.java)
        finish()
    }

}

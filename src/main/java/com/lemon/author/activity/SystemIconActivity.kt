package com.lemon.author.activity

import adapter.IconAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.lemon.author.SystemIconManager
import com.lemon.author.databinding.ActivitySystemIconBinding
import ext.setViewVisible

/**
 * Lists the icons [SystemIconManager] loaded from assets/icon, filtered by the search field.
 * Tapping an icon selects it; Done returns the selected icon's uri as the result data. Back
 * closes without a result.
 */
class SystemIconActivity : BaseActivity<ActivitySystemIconBinding>() {

    private val adapter by lazy { IconAdapter(SystemIconManager.getIcons().toMutableList()) }

    /** The icon last tapped; kept by value so it stays selected across searches. */
    private var selectedIcon: SystemIconManager.SystemIcon? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            layoutTitleBar.getLeftView().setOnClickListener { finish() }
            layoutTitleBar.getRightTextView().setOnClickListener {
                // Nothing happens until an icon has been picked.
                selectedIcon?.let {
                    setResult(Activity.RESULT_OK, Intent().setData(it.fileUri))
                    finish()
                }
            }

            // The list is not paged: the refresh layout is only a container here.
            refresh.setEnableRefresh(false)
            refresh.setEnableLoadMore(false)

            // No icon is selected until one is tapped.
            adapter.selectedPosition = -1
            adapter.setOnItemClickListener { _, _, position ->
                selectedIcon = adapter.items[position]
                adapter.selectedPosition = position
                adapter.refresh()
            }
            rv.layoutManager = LinearLayoutManager(this@SystemIconActivity)
            rv.adapter = adapter

            ivClear.setViewVisible(false)
            ivClear.setOnClickListener { etSearch.setText("") }
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    ivClear.setViewVisible(!s.isNullOrEmpty())
                    showIcons(s?.toString().orEmpty().trim())
                }
            })
        }
    }

    /** Shows every icon for empty [text], else those [SystemIconManager.searchIcons] finds. */
    private fun showIcons(text: String) {
        val icons = if (text.isEmpty()) SystemIconManager.getIcons() else SystemIconManager.searchIcons(text)
        adapter.items.clear()
        adapter.items.addAll(icons)
        // -1 when the selected icon is filtered out, so no row shows the check.
        adapter.selectedPosition = selectedIcon?.let { adapter.items.indexOf(it) } ?: -1
        adapter.refresh()
    }

}

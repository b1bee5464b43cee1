package com.lemon.author.activity

import adapter.SearchAccountAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import app.widget.AppHelper
import com.lemon.author.R
import com.lemon.author.databinding.ActivitySearchAccountBinding
import com.lemon.author.room.bean.Account
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchAccountActivity : BaseActivity<ActivitySearchAccountBinding>() {

    /** Every account that is not deleted, from the accounts LiveData. */
    private val allAccounts = mutableListOf<Account>()

    /** The accounts matching the search text; the adapter shows this list. */
    private val results = mutableListOf<Account>()
    private val adapter by lazy { SearchAccountAdapter(results) }

    /** Redraws codes and rings once a second; runs only while the screen is resumed. */
    private var tickJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.setUseEmpty(true)
        adapter.setEmptyView(this, R.layout.empty_search_account)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                filter()
            }
        })
        binding.ivClear.setOnClickListener { binding.etSearch.setText("") }
        binding.tvCancel.setOnClickListener { finish() }

        AppHelper.appViewModel(this).accounts.observe(this) {
            allAccounts.clear()
            allAccounts.addAll(it)
            filter()
        }
    }

    override fun onResume() {
        super.onResume()
        tickJob?.cancel()
        tickJob = activityScope.launch {
            while (true) {
                if (results.isNotEmpty()) adapter.refresh()
                delay(1000L)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        tickJob?.cancel()
    }

    /**
     * Keeps the accounts whose service or account name contains the search text, ignoring case;
     * an empty text keeps them all.
     */
    private fun filter() {
        val query = binding.etSearch.text?.toString().orEmpty().trim()
        results.clear()
        results.addAll(allAccounts.filter {
            it.service.contains(query, ignoreCase = true) || it.account.contains(query, ignoreCase = true)
        })
        adapter.refresh()
    }

}

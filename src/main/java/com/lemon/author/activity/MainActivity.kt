/*
 * Keeps a local list of accounts filled from the view model's LiveData and shows it through
 * MainAccountAdapter, which switches to an empty row with add and help buttons when the list is
 * empty. A ticker started in onResume and cancelled in onPause rebinds rows and the success dialog
 * every second. New accounts come either from an album image decoded as an otpauth QR code and
 * inserted through the view model, or from AccountDetailActivity. Tapping a row opens a pop-up
 * whose actions copy the code, open the details or soft-delete the account.
 */
package com.lemon.author.activity

import adapter.MainAccountAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import app.widget.AppHelper
import com.blankj.utilcode.util.ClipboardUtils
import com.lemon.author.R
import com.lemon.author.databinding.ActivityMainBinding
import com.lemon.author.dialog.MultiFunctionPopWindow
import com.lemon.author.dialog.SelectorDialog
import com.lemon.author.dialog.SuccessDialog
import com.lemon.author.room.bean.Account
import com.lemon.author.totp.OtpAuthUri
import com.lemon.author.totp.Totp
import helper.registerActivityResult
import helper.startFragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : BaseActivity<ActivityMainBinding>() {

    /** The accounts that are not deleted, as the accounts LiveData last gave them. */
    private val accounts = mutableListOf<Account>()
    /**
     * The adapter holds this same list object, so clear, addAll and then refresh is how new data
     * reaches it.
     */
    private val adapter by lazy { MainAccountAdapter(accounts) }
    private val addDialog by lazy { SelectorDialog(this) }
    private val successDialog by lazy { SuccessDialog(this) }
    private val popWindow by lazy { MultiFunctionPopWindow(this) }

    // 相册选择二维码图片
    private var pickImageLauncher: ActivityResultLauncher<Intent>? = null

    /** Id of the account the success dialog shows, so the ticker can refresh its code. */
    private var addedAccountId = 0L

    /** Redraws codes and rings once a second; runs only while the screen is resumed. */
    private var tickJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialogs()
        // A cancelled pick, or a result without a Uri, does nothing.
        pickImageLauncher = registerActivityResult(this) {
            val uri = it.data?.data
            if (it.resultCode == Activity.RESULT_OK && uri != null) {
                scanImage(uri)
            }
        }
        adapter.setUseEmpty(true)
        adapter.setEmptyView(this, R.layout.empty_main)
        // Runs each time the empty row is bound, so its buttons are wired again on every redraw of
        // the empty list.
        adapter.onBindEmpty = { empty ->
            empty.emptyIvAdd.setOnClickListener { addDialog.show() }
            empty.emptyTvHelp.setOnClickListener {
                startFragmentActivity(FAQGuideActivity::class.java)
            }
        }
        adapter.setOnItemClickListener { _, view, position ->
            accounts.getOrNull(position)?.let { showAccountActions(view, it) }
        }
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        binding.tvSearchAccount.setOnClickListener {
            startFragmentActivity(SearchAccountActivity::class.java)
        }
        binding.ivAdd.setOnClickListener { addDialog.show() }

        // Each emission replaces the whole list and redraws all rows; an empty result makes the
        // adapter show its single empty row.
        AppHelper.appViewModel(this).accounts.observe(this) {
            accounts.clear()
            accounts.addAll(it)
            adapter.refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Any earlier ticker is cancelled first, so a resume without a matching pause cannot leave
        // two loops running.
        tickJob?.cancel()
        // The loop has no exit of its own; it ends only when its job is cancelled, at the delay
        // call.
        tickJob = activityScope.launch {
            while (true) {
                // refresh calls notifyDataSetChanged, so every visible row is rebound; it is
                // skipped when empty so the empty row is not rebound and rewired each second.
                if (accounts.isNotEmpty()) adapter.refresh()
                if (successDialog.isShowing) {
                    // The dialog is rebound from the list entry matching addedAccountId; until the
                    // LiveData delivers that account, no entry matches and the dialog keeps its
                    // earlier binding.
                    accounts.firstOrNull { it.id == addedAccountId }?.let { successDialog.bindAccount(it) }
                }
                delay(1000L)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        tickJob?.cancel()
    }

    private fun initDialogs() {
        addDialog.apply {
            // 0 scans a QR code from an album image, 1 opens an empty account to fill in.
            setItems(listOf(getString(R.string.scan_qr_code), getString(R.string.enter_manually)))
            setIcons(listOf(R.drawable.icon_multi_photo, R.drawable.ic_edit))
            onItemClickListener = {
                addDialog.dismiss()
                when (it) {
                    0 -> pickImageLauncher?.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
                    1 -> startActivity(AccountDetailActivity.newIntent(this@MainActivity))
                }
            }
        }
        successDialog.onChangeIconCallback = {
            startActivity(AccountDetailActivity.createIntent(this, it, isChangeIcon = true))
        }
    }

    private fun showAccountActions(rowView: View, account: Account) {
        popWindow.account = account
        // The listener is replaced on every tap, so it always acts on the tapped account; actions
        // 1 and 2 open the same detail screen.
        popWindow.onActionListener = { action, item ->
            when (action) {
                0 -> ClipboardUtils.copyText(Totp.code(item))
                1, 2 -> startActivity(AccountDetailActivity.createIntent(this, item))
                // Soft delete: the account moves to recently deleted and leaves the list.
                3 -> AppHelper.appViewModel(this).deleteAccount(item, false)
            }
        }
        popWindow.showAsDropDown(rowView, 0, 0, Gravity.CENTER_HORIZONTAL)
    }

    /**
     * Looks for an otpauth QR code in the image at [uri]; one found is saved and shown in the
     * success dialog, anything else shows the no-QR tip.
     */
    private fun scanImage(uri: Uri) {
        updateLoading(true)
        activityScope.launch {
            // Reading the image and zxing's search run on Dispatchers.Default; an unreadable image
            // or one with no code gives null text.
            val text = withContext(Dispatchers.Default) {
                readBitmap(uri)?.let { decodeQrCode(it) }
            }
            delayAndUpdate(this@MainActivity)
            // Text that OtpAuthUri.parse turns into null takes the same path as an image with no
            // code.
            val account = text?.let { OtpAuthUri.parse(it) }
            if (account == null) {
                ShowNoQrAction(this@MainActivity).invoke()
                return@launch
            }
            AppHelper.appViewModel(this@MainActivity).insertAccount(account)
            // The ticker uses this id to find the account in the list and rebind the success
            // dialog.
            addedAccountId = account.id
            successDialog.bindAccount(account)
            successDialog.show()
        }
    }

    /** The image at [uri], or null when it cannot be opened or decoded. */
    private fun readBitmap(uri: Uri): Bitmap? = runCatching {
        // A null stream, or data decodeStream cannot read, gives null; runCatching also turns a
        // thrown error, such as a missing file, into null.
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    }.getOrNull()

    fun updateLoading(show: Boolean) {
        if (show) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }

}

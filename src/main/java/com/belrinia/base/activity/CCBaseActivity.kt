/*
 * Base activity that inflates a generic view binding and sets it as the content view. It also owns
 * a main-thread coroutine scope cancelled on destroy and hands out ViewModels scoped to the
 * activity.
 */
package com.belrinia.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import viewbinding.inflateViewBindingFromLayoutInflater
import viewmodel.BaseViewModel

open class CCBaseActivity<T : ViewBinding>: AppCompatActivity() {

    val activityScope = MainScope()

    /**
     * Lazy, so inflation happens on first access, which onCreate triggers via setContentView.
     */
    val binding: T by lazy { inflateViewBindingFromLayoutInflater(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops any coroutines launched in activityScope from outliving the activity.
        activityScope.cancel()
    }
    open fun <VM : BaseViewModel> getViewModel(clazz: Class<VM>): VM {
        return  ViewModelProvider(this).get(clazz)
    }

}

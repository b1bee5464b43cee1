package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** Base of the app's view models; the (Application) constructor suits ViewModelProvider. */
open class BaseViewModel(application: Application) : AndroidViewModel(application)

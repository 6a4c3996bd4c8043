package app.core.ui.base

import androidx.activity.ComponentActivity

/** The base of the app's view-based pages. */
open class BaseActivity : ComponentActivity()

package com.master.sj.model.data

import androidx.annotation.StringRes

/** A step of the work screen: its title, text, button label and the button's action. */
data class WorkItemBean(
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @StringRes val buttonText: Int,
    val onClick: () -> Unit,
)

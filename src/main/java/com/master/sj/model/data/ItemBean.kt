package com.master.sj.model.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A menu entry: its label, icon and action; badge 0 marks it new; a permission row also has its explanation, and shows while visible. */
data class ItemBean(
    @StringRes val titleRes: Int = 0,
    @DrawableRes val iconRes: Int,
    val click: () -> Unit,
    val badge: Int = -1,
    @StringRes val infoRes: Int = 0,
    val visible: Boolean = true,
)

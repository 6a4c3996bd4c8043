/*
 * Bundles a label, a route string and a Compose Painter icon into one immutable value.
 */
package com.master.sj.model.data

import androidx.compose.ui.graphics.painter.Painter

data class BottomNavItem(val name:String, val route:String, val icon:Painter)

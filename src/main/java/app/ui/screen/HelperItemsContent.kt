/*
 * Draws one entry of a lazily built helper list as a clickable ListItem, picked by index from a
 * fixed list of HelperItemBean values, with an optional text panel below it. Each row keeps its
 * own remembered on/off flag. A click on the row flips that flag, which hides or shows the panel
 * and is also passed to HelperScreenIcon for the trailing slot.
 */
package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.master.sj.model.data.HelperItemBean

@ExperimentalMaterialApi
internal class HelperItemsContent(private val items: List<HelperItemBean>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, itemIndex: Int) {
        // itemIndex must lie in 0 until items.size, or the list lookup throws.
        val bean = items[itemIndex]
        // Starts true, so every row first appears expanded; the flag is remembered per call
        // position, not per bean.
        val detail = remember { mutableStateOf(true) }
        ListItem(
            text = { HelperItemDetail(bean) },
            icon = { HelperScreenLambdas.helperLambda.invoke(currentComposer, 0) },
            modifier = Modifier
                .background(MaterialTheme.colors.surface)
                .clickable { detail.value = !detail.value },
            trailing = { HelperScreenIcon(detail).invoke(currentComposer, 0) }
        )
        if (detail.value) {
            Text(
                text = bean.name, modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 1.dp)
                    .background(MaterialTheme.colors.surface)
                    .padding(10.dp),
            )
        }
    }
}

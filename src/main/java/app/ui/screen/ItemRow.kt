/*
 * Lays out a list of ItemBean entries as one horizontal row of ItemCard composables, centered
 * horizontally with 20 dp gaps and top-aligned.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.master.sj.model.data.ItemBean

@Composable
fun LazyItemScope.ItemRow(
    items: List<ItemBean>,
) = Row(
    modifier = Modifier.fillMaxSize(),
    horizontalArrangement = Arrangement.spacedBy(20.dp, Alignment.CenterHorizontally),
    verticalAlignment = Alignment.Top
) {
    // Emits one card per item in list order, passing only title and caption; an empty list yields
    // an empty row.
    items.forEach { item: ItemBean ->
        ItemCard(
            item.title,
            item.caption,
        )
    }
}

/*
 * Loads the images stored under the legacy image directory from MediaStore into a StateFlow for
 * the UI. Construction calls refreshImages at once. With storage permission, each refresh runs on
 * the IO dispatcher: it sets refreshing, replaces the image list with the query result sorted
 * newest first, and clears refreshing after a half-second pause. Without permission the state is
 * left untouched.
 */
package app.viewmodel

import android.content.ContentUris
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.master.sj.app.App
import com.master.sj.model.data.ImageBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uistate.GalleryUiState
import com.master.sj.util.DeviceInfo
import com.master.sj.util.LegacyFileStore

class GalleryViewModel() : ViewModel() {
    private val _state = MutableStateFlow(GalleryUiState())
    val state: StateFlow<GalleryUiState> = _state.asStateFlow()

    /**
     * 初始化配置
     */
    init {
        refreshImages()
    }

    /**
     * 刷新应用图片
     */
    fun refreshImages() {
        /**
         * 如果没有权限，什么都不做，直接返回
         */
        if (!DeviceInfo.hasStoragePermission()) return
        /**
         * 新协程
         */
        viewModelScope.launch(Dispatchers.IO) {
            /**
             * 修改状态
             */
            _state.update { it.copy(refreshing = true) }
            /**
             * 更新
             */
            _state.update {
                // DATA holds the file path, so LIKE with imageDir plus % matches every image whose
                // path starts with that directory, e.g. imageDir/a.jpg and imageDir/sub/b.png.
                val selection = "${MediaStore.Images.Media.DATA} LIKE ?"
                val selectionArgs = arrayOf("${LegacyFileStore.imageDir}%")
                val sortOrder = "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
                val images = mutableListOf<ImageBean>()
                // If query returns null, use is skipped and the list stays empty; use closes the
                // cursor even when a column lookup throws.
                App.Companion.appContext.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    null,
                    selection,
                    selectionArgs,
                    sortOrder
                )?.use { cursor ->
                    while (cursor.moveToNext()) {
                        val name =
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME))
                        val dateModified =
                            cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED))
                        val size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE))
                        val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                        // Builds the item's content URI from its row id, e.g. id 42 gives the
                        // external images URI with /42 appended.
                        val uri = ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            id
                        )
                        val data = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                        images.add(
                            ImageBean(
                                name,
                                dateModified,
                                size,
                                uri,
                                data
                            )
                        )
                    }
                }
                // The new list replaces the previous images entirely; since update may rerun its
                // block when another update lands first, the query can run more than once per
                // refresh.
                it.copy(images = images)
            }
            /**
             * 等待
             */
            delay(500L)
            /**
             * 修改状态
             */
            _state.update { it.copy(refreshing = false) }
        }
    }
}

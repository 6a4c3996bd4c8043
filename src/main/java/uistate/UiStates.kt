package uistate

import android.net.Uri
import com.master.sj.model.data.HelperItemBean
import com.master.sj.model.data.ImageBean
import com.master.sj.model.data.MessageBean

/** The saved images, and whether they are being read. */
data class GalleryUiState(val images: List<ImageBean> = emptyList(), val refreshing: Boolean = false)

/** The messages from the backend, and whether they are being fetched. */
data class MessageUiState(val messages: List<MessageBean> = emptyList(), val refreshing: Boolean = false)

/** The entries of assets/helper.json. */
data class HelperUiState(val helpers: List<HelperItemBean> = emptyList())

/** Which permissions and folder grants are still missing. */
data class PermissionUiState(
    val needWriteStorage: Boolean = false,
    val needReadMediaImages: Boolean = false,
    val needReadPhoneState: Boolean = false,
    val primaryAccess: Boolean = false,
    val secondaryAccess: Boolean = false,
)

/** The work screen: the images found, the current step (1 to 3, 4 shows the images) and whether a step runs. */
data class WorkUiState(val items: List<Uri> = emptyList(), val status: Int = 1, val loading: Boolean = false)

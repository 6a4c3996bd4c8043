/*
 * Shows one image full-screen with pinch-zoom and pan, plus four actions: reset the view, delete,
 * share and show file info. Zoom factor, pan offset and two dialog flags live in remembered state
 * that the gesture handler, the menu click lambdas and the dialogs all read and write. The same
 * menu list is drawn as bottom-bar icons in landscape and as a weighted row of labelled cells over
 * the image's lower edge in portrait. Deletion goes through a confirm dialog, then
 * DeleteImageAction, and the system result returns to the activity-result launcher, which closes
 * the dialog and leaves the screen on success.
 */
package app.ui.screen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.navigation.AppNavigator
import app.ui.component.ActionIcon
import app.ui.component.SecScaffold
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.master.sj.R
import com.master.sj.app.App
import com.master.sj.model.data.ImageBean
import com.master.sj.model.data.ItemBean
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Draws one menu cell as an icon above its caption; the whole column, padding included, is the tap
 * target that runs the item's click lambda.
 */
@Composable
fun checkItem(itemBean: ItemBean, modifier: Modifier) =
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { itemBean.click() }
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // No content description is given because the caption below already names the action.
        Icon(
            painter = painterResource(id = itemBean.iconRes),
            contentDescription = null
        )
        Text(
            text = stringResource(id = itemBean.titleRes),
            style = MaterialTheme.typography.caption
        )
    }

@Composable
fun CheckScreen(
    navigator: AppNavigator,
    imageBean: ImageBean,
    context: Context = LocalContext.current
) {
    // Read from the current configuration on each composition; it decides whether the menu goes in
    // the bottom bar or in a row inside the content.
    val landscape =
        context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    // Only the screen width in pixels feeds the zoom-out reset threshold in the gesture handler.
    val dm = context.resources.displayMetrics
    val dw = dm.widthPixels.toFloat()
    val dh = dm.heightPixels.toFloat()
    // Scale 1 and a zero offset mean the image is shown as laid out; both the reset item and the
    // zoom-out threshold return to exactly these values.
    val scale = remember { mutableStateOf(1f) }
    val offset = remember { mutableStateOf(Offset.Zero) }
    // These two flags drive the dialogs at the end of this function; the menu lambdas only ever
    // set them to true.
    val showInfoDialog = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    // Rebuilt on every composition, in the order reset, delete, share, info; the landscape bar and
    // the portrait row both iterate this one list, so changing it changes both layouts.
    val landMenus = listOf(
        ItemBean(
            // 重置
            titleRes = R.string.reset_location,
            iconRes = R.drawable.ic_reset,
            click = {
                scale.value = 1f
                offset.value = Offset.Zero
            }
        ),
        ItemBean(
            // 删除
            titleRes = R.string.delete,
            iconRes = R.drawable.ic_delete,
            click = {
                showDeleteDialog.value = true
            }
        ),
        ItemBean(
            titleRes = R.string.share,
            iconRes = R.drawable.ic_share,
            click = {
                val uri = imageBean.uri
                // 分享
                val context = App.Companion.appContext
                val intent = Intent()
                intent.type = "image/*"
                intent.action = Intent.ACTION_SEND
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                runCatching {
                    // The new-task flag is needed because the application context is not an
                    // activity. Any exception, such as no app accepting the share, is caught by
                    // runCatching and dropped, so the tap then does nothing visible.
                    context.startActivity(intent)
                }
            }
        ),
        ItemBean(
            // 信息
            titleRes = R.string.info, iconRes = R.drawable.ic_info, click = {
                showInfoDialog.value = true
            }
        )
    )
    // The delete dialog is closed on every result, cancelled or not; only RESULT_OK navigates
    // back, since the image this screen shows is then gone.
    val deleteReqLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
            showDeleteDialog.value = false
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // 删除成功后返回
                navigator.navigateBack()
            }
        }

    // In portrait the bottom bar stays empty and the menu is drawn inside the content instead.
    SecScaffold(
        navigator = navigator,
        title = R.string.check,
        bottomBar = {
            if (landscape) {
                // 横屏
                landMenus.forEach {
                    // Landscape shows icons only; the item titles are not passed to ActionIcon.
                    ActionIcon(icon = it.iconRes, onClick = it.click)
                }
            }
        },
        content = {
            ConstraintLayout(
                modifier = Modifier.fillMaxSize()
            ) {
                // menuRef is only given constraints in portrait; in landscape nothing uses it.
                val (imageRef, menuRef) = createRefs()
                // 图片内容
                Box(
                    modifier = Modifier
                        .constrainAs(ref = imageRef) {

                            // The image box is pinned to all four parent edges and not to the
                            // menu, so in portrait the menu row sits on top of the image's lower
                            // part.
                            top.linkTo(anchor = parent.top)
                            bottom.linkTo(anchor = parent.bottom)
                            end.linkTo(anchor = parent.end)
                            start.linkTo(anchor = parent.start)
                            width = Dimension.fillToConstraints

                            height = Dimension.fillToConstraints

                        }
                        .clip(shape = RectangleShape)
                        .pointerInput(Unit) {
                            // Zooming out resets to scale 1 and zero offset once the scaled width
                            // would drop below the screen width. For example, with dw = 1080,
                            // scale 1.2 and zoom 0.8: 1080 × 1.2 × 0.8 = 1036.8 < 1080, so it
                            // resets. This event's pan times the new scale is added to the
                            // offset.
                            detectTransformGestures(
                                onGesture = { _, pan, zoom, _ ->
                                    // 缩放
                                    if (zoom < 1.0f) {
                                        // 缩小到小于屏幕宽度时复位
                                        if ((dw * scale.value) * zoom < dw) {
                                            // Returning here skips this event's zoom and pan
                                            // entirely, so the view snaps back to its laid-out
                                            // state instead of shrinking narrower than the screen.
                                            offset.value = Offset.Zero
                                            scale.value = 1f
                                            return@detectTransformGestures
                                        }
                                    }
                                    scale.value *= zoom
                                    offset.value += pan * scale.value
                                }
                            )
                        }
                        .graphicsLayer {
                            // State is read inside the graphicsLayer block, so zoom and pan
                            // changes update the layer transform; scaling uses the layer's default
                            // centre origin and the translation is applied on top of it.
                            scaleX = scale.value
                            scaleY = scale.value
                            translationX = offset.value.x
                            translationY = offset.value.y
                        },
                ) {
                    // Fit keeps the whole image visible at scale 1, letterboxed inside the box
                    // with its aspect ratio kept.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(imageBean.uri)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Fit
                    )
                }
                // Only portrait builds the menu row; landscape already shows the items in the
                // bottom bar.
                if (!landscape) {
                    // 竖屏，菜单放在底部
                    Row(
                        modifier = Modifier
                            .constrainAs(ref = menuRef) {
                                bottom.linkTo(anchor = parent.bottom)
                                start.linkTo(anchor = parent.start)
                                end.linkTo(anchor = parent.end)
                            }
                            .fillMaxWidth()
                    ) {
                        // Each cell gets weight 1, so the four items split the width into equal
                        // quarters.
                        landMenus.forEach {
                            checkItem(
                                it,
                                Modifier.weight(1f)
                            )
                        }
                    }
                }
            }
        }
    )


    // Shown while the flag is true; both the confirm button and an outside dismissal clear it.
    if (showInfoDialog.value) {
        // The time treats imageBean.time as epoch seconds at a fixed UTC+8 offset rather than the
        // device zone, so 0 shows as 1970.01.01 08:00. Size uses integer division and switches to
        // MB only above 1048576 bytes: 1572864 bytes shows 1MB, while exactly 1048576 shows
        // 1024KB.
        AlertDialog(
            onDismissRequest = { showInfoDialog.value = false },
            confirmButton = {
                TextButton(onClick = { showInfoDialog.value = false }) {
                    Text(text = stringResource(id = R.string.confirm))
                }
            },
            title = {
                Text(text = stringResource(id = R.string.info))
            },
            text = {
                val fileName = imageBean.name
                val modifyTime = LocalDateTime.ofEpochSecond(imageBean.time, 0, ZoneOffset.ofHours(8))
                    .format(DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm"))
                val size = if (imageBean.size > 1024 * 1024) {
                    "${imageBean.size / 1024 / 1024}MB"
                } else {
                    "${imageBean.size / 1024}KB"
                }
                val path = imageBean.path
                val fileNameLabel = stringResource(id = R.string.file_name)
                val modifyTimeLabel = stringResource(id = R.string.file_time)
                val sizeLabel = stringResource(id = R.string.file_size)
                val pathLabel = stringResource(id = R.string.file_path)
                val imageInfo = "$fileNameLabel\n$fileName\n\n" +
                        "$modifyTimeLabel\n$modifyTime\n\n" +
                        "$sizeLabel\n$size\n\n" +
                        "$pathLabel\n$path"
                Text(text = imageInfo)
            }
        )
    }
    // The confirm lambda does not clear the flag itself; it hands the flag, context, launcher and
    // navigator to DeleteImageAction, and the launcher callback closes the dialog once a result
    // arrives.
    if (showDeleteDialog.value) {
        AlertDialog(
            onDismissRequest = { showDeleteDialog.value = false },
            confirmButton = {
                TextButton(
                    // 请求系统确认删除，结果在 deleteReqLauncher 中处理
                    onClick = { DeleteImageAction(context, imageBean, deleteReqLauncher, navigator, showDeleteDialog).invoke() }
                ) {
                    Text(text = stringResource(id = R.string.delete))
                }
            },
            title = {
                Text(text = stringResource(id = R.string.delete_confirm))
            }
        )
    }
}

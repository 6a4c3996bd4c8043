package app.ui.screen

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.navigation.AppNavigator
import app.ui.component.SecScaffold
import app.viewmodel.PermissionViewModel
import com.master.sj.R
import com.master.sj.model.data.ItemBean
import com.master.sj.util.DocumentUris

/**
 * One row per missing permission or folder grant; a row asks for it, and the rows are checked
 * again when the answer comes back.
 */
@Composable
fun PermitScreen(
    navigator: AppNavigator,
    viewModel: PermissionViewModel = viewModel(),
    context: Context = LocalContext.current,
) {
    val state = viewModel.uiState.collectAsState().value
    fun toast(@StringRes id: Int) = Toast.makeText(context, id, Toast.LENGTH_SHORT).show()
    // Asks for one permission. The toast reports only this answer, and checkPermissions recomputes
    // which rows still show.
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        toast(if (granted) R.string.permit_success else R.string.permit_fail)
        viewModel.checkPermissions()
    }
    val folder = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val tree = result.data?.data
        when {
            // A cancelled picker comes back with a non-OK result or no data; both just ask the
            // user to try again.
            result.resultCode != Activity.RESULT_OK || tree == null -> toast(R.string.permit_fail_retry)
            // Only the two expected folder trees are accepted. Any other folder the user picks
            // gets no persisted grant.
            tree == DocumentUris.qqTree || tree == DocumentUris.timTree -> {
                // Persisting the grant keeps read and write access after the app restarts.
                context.contentResolver.takePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                toast(R.string.permit_success)
            }
            else -> toast(R.string.permit_folder_wrong_retry)
        }
        // Runs for every outcome, so the rows match the real state even after a failure.
        viewModel.checkPermissions()
    }
    // The system's folder picker, opened at the folder to grant.
    fun pick(tree: Uri) = folder.launch(
        Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
            .putExtra(DocumentsContract.EXTRA_INITIAL_URI, DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree)))
    )
    // Each row shows only while its grant is missing. The two folder rows invert the access flags.
    val items = listOf(
        ItemBean(R.string.file_permit, R.drawable.folder, { permission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE) }, infoRes = R.string.file_permit_info, visible = state.needWriteStorage),
        ItemBean(R.string.media_permit, R.drawable.image1, { permission.launch(Manifest.permission.READ_MEDIA_IMAGES) }, infoRes = R.string.media_permit_info, visible = state.needReadMediaImages),
        ItemBean(R.string.phone_permit, R.drawable.phone, { permission.launch(Manifest.permission.READ_PHONE_STATE) }, infoRes = R.string.phone_permit_info, visible = state.needReadPhoneState),
        ItemBean(R.string.qq_permit, R.drawable.qq, { pick(DocumentUris.qqTree) }, infoRes = R.string.qq_permit_info, visible = !state.primaryAccess),
        ItemBean(R.string.tim_permit, R.drawable.tim, { pick(DocumentUris.timTree) }, infoRes = R.string.tim_permit_info, visible = !state.secondaryAccess),
    )
    SecScaffold(navigator, title = R.string.permission) {
        // When no row is visible, a single message replaces the list.
        if (items.none { it.visible }) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(stringResource(R.string.permit_all)) }
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                content = { LazyListContent(items).invoke(this) },
            )
        }
    }
}

/** A permission row: icon, title and why it is needed; a tap asks for it. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PermitItem(@StringRes titleRes: Int, @StringRes infoRes: Int, @DrawableRes iconRes: Int, click: () -> Unit) = ListItem(
    modifier = Modifier.background(MaterialTheme.colors.surface).clickable(onClick = click),
    icon = { Image(painterResource(iconRes), contentDescription = null) },
    secondaryText = { Text(stringResource(infoRes)) },
    text = { Text(stringResource(titleRes)) },
)

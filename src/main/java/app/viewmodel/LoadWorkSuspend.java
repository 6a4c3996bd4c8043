/*
 * Runs the loading step of the work screen as a coroutine body. It sets status to 4 and loading to
 * true, collects the Uris of the cached images of the app named by appName into the state's items,
 * then clears loading. For the first app the source folder depends on its installed version and on
 * the SDK level, while the second app lists one folder whenever it is installed. The file and
 * document listing runs inside the compareAndSet retry loop, so a concurrent state change makes
 * the whole listing run again before items are written. An unrecognized name leaves items as an
 * empty list.
 */
package app.viewmodel;

import android.net.Uri;
import android.os.Build;

import com.master.sj.app.App;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import com.master.sj.util.DocumentNode;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.Iterator;

import uistate.WorkUiState;

import com.master.sj.util.DocumentUris;
import com.master.sj.util.LegacyFileStore;
import com.master.sj.util.MediaFilter;
import com.master.sj.util.VersionName;

import kotlin.ResultKt;

@DebugMetadata(c = "com.master.sj.vm.WorkViewModel$work$1",
   f = "WorkViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LoadWorkSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public final WorkViewModel viewModel;
   public final String appName;

   public LoadWorkSuspend(WorkViewModel viewModel, String appName, Continuation<? super LoadWorkSuspend> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
      this.appName = appName;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((LoadWorkSuspend) (Object) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);

      // Status and loading are set in two separate atomic updates, status first.
      MutableStateFlow<WorkUiState> stepState = this.viewModel.stateFlow;
      WorkUiState stepValue;
      while (!stepState.compareAndSet(stepValue = stepState.getValue(), ((WorkUiState) stepValue).copy(((WorkUiState) stepValue).getItems(), 4, ((WorkUiState) stepValue).getLoading()))) {
      }

      MutableStateFlow<WorkUiState> busyState = this.viewModel.stateFlow;
      WorkUiState busyValue;
      while (!busyState.compareAndSet(busyValue = busyState.getValue(), ((WorkUiState) busyValue).copy(((WorkUiState) busyValue).getItems(), ((WorkUiState) busyValue).getStatus(), true))) {
      }

      // Reads the current state, builds the new item list, and writes it only if the state is
      // still the one that was read; otherwise it loops and scans again.
      MutableStateFlow<WorkUiState> state = this.viewModel.stateFlow;
      String appName = this.appName;
      WorkUiState current;
      WorkUiState currentState;
      List uris;
      do {
         current = state.getValue();
         currentState = (WorkUiState) current;
         if (Intrinsics.areEqual(appName, "QQ")) {
            String versionName;
            try {
               versionName = App.Companion.getAppContext().getPackageManager().getPackageInfo("com.tencent.mobileqq", 0).versionName;
               Intrinsics.checkNotNullExpressionValue(versionName, "packageInfo.versionName");
            } catch (Throwable e) {
               ResultKt.createFailure(e);
               versionName = "";
            }

            // Numeric comparison of version strings, as in clearing; an uninstalled app gives "" and
            // falls to the empty-list branch.
            if (VersionName.compare(versionName, "8.8.50") >= 0) {
               if (Build.VERSION.SDK_INT >= 30) {
                  Uri thumbRoot = (Uri) DocumentUris.qqThumbUri.getValue();
                  ArrayList<Uri> found = new ArrayList<>();
                  uris = found;
                  try {
                     // Wraps the root Uri as a node with empty name fields; a failure anywhere in
                     // the listing is swallowed and keeps whatever Uris were already found.
                     ArrayList<DocumentNode> children = new DocumentNode(thumbRoot, "", "").listFiles();
                     ArrayList<DocumentNode> directories = new ArrayList<>();
                     for (DocumentNode child : children) {
                        // Folders are told apart from files by the document provider's directory
                        // MIME type.
                        if (Intrinsics.areEqual("vnd.android.document/directory", child.mimeType)) {
                           directories.add(child);
                        }
                     }

                     for (DocumentNode directory : directories) {
                        ArrayList<DocumentNode> entries = directory.listFiles();
                        ArrayList<DocumentNode> files = new ArrayList<>();
                        for (DocumentNode entry : entries) {
                           if (!Intrinsics.areEqual("vnd.android.document/directory", entry.mimeType)) {
                              files.add(entry);
                           }
                        }

                        for (DocumentNode file : files) {
                           found.add(file.uri);
                        }
                     }
                  } catch (Throwable e) {
                     ResultKt.createFailure(e);
                  }
               } else {
                  // Below SDK 30 the same thumb folder is read by file path instead of through the
                  // document tree.
                  String path = (String) LegacyFileStore.qqThumbPath.getValue();
                  CopyOnWriteArrayList<Uri> found = new CopyOnWriteArrayList<>();
                  uris = found;
                  try {
                     File root = new File(path);
                     // Walks the thumb folder two levels deep (its folders and their files), returning
                     // only files accepted by MediaFilter.
                     FileTreeWalk walkConfig = FilesKt.walk(root, FileWalkDirection.TOP_DOWN).maxDepth(2);
                     Sequence walker = SequencesKt.filter(walkConfig, MediaFilter.INSTANCE);
                     Iterator iterator = walker.iterator();
                     while (iterator.hasNext()) {
                        // Each accepted file becomes a file Uri, so both SDK branches produce the
                        // same element type.
                        Uri uri = Uri.fromFile((File) iterator.next());
                        found.add(uri);
                     }
                  } catch (Throwable e) {
                     ResultKt.createFailure(e);
                  }
               }
            } else if (VersionName.compare(versionName, "8.2.8") <= 0 || VersionName.compare(versionName, "8.8.50") >= 0) {
               uris = new ArrayList<>();
            } else if (Build.VERSION.SDK_INT >= 30) {
               Uri uri = (Uri) DocumentUris.qqImgUri.getValue();
               uris = DocumentUris.listUris(uri);
            } else {
               String path = (String) LegacyFileStore.qqImgPath.getValue();
               uris = LegacyFileStore.listUris(path);
            }
         } else if (Intrinsics.areEqual(appName, "TIM")) {
            String versionName;
            try {
               versionName = App.Companion.getAppContext().getPackageManager().getPackageInfo("com.tencent.tim", 0).versionName;
               Intrinsics.checkNotNullExpressionValue(versionName, "packageInfo.versionName");
            } catch (Throwable e) {
               ResultKt.createFailure(e);
               versionName = "";
            }

            // An empty version means getPackageInfo threw, so no listing is attempted.
            if (Intrinsics.areEqual(versionName, "")) {
               uris = new ArrayList<>();
            } else if (Build.VERSION.SDK_INT >= 30) {
               Uri uri = (Uri) DocumentUris.timImgUri.getValue();
               uris = DocumentUris.listUris(uri);
            } else {
               String path = (String) LegacyFileStore.timImgPath.getValue();
               uris = LegacyFileStore.listUris(path);
            }
         } else {
            uris = new ArrayList<>();
         }
      } while (!state.compareAndSet(current, currentState.copy(uris, currentState.getStatus(), currentState.getLoading())));

      // Loading is cleared only after the items were stored, so a reader that sees loading false
      // also sees the new list.
      MutableStateFlow<WorkUiState> doneState = this.viewModel.stateFlow;
      WorkUiState doneValue;
      while (!doneState.compareAndSet(doneValue = doneState.getValue(), ((WorkUiState) doneValue).copy(((WorkUiState) doneValue).getItems(), ((WorkUiState) doneValue).getStatus(), false))) {
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      // Builds a fresh instance with the same captured fields for each run.
      return (Continuation<Unit>) (Continuation) new LoadWorkSuspend(this.viewModel, this.appName, (Continuation) continuation);
   }
}

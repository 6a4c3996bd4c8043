package app.viewmodel;

import android.net.Uri;
import android.os.Build;

import com.master.sj.app.App;

import continuation.Continuation;

import core.Unit;

import document.DocumentNode;

import flow.EntryContent;

import function.Function2;

import io.FileWalkConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import lambda.DebugMetadata;
import lambda.SuspendLambda;

import runtime.Intrinsics;

import sequence.FileTreeIterator;
import sequence.FileTreeWalker;

import state.WorkUiState;

import storage.DocumentUris;
import storage.LegacyFileStore;
import storage.MediaFilter;

import util.CollectionUtils;

/**
 * Coroutine body that collects image URIs for the given app into the state and switches the screen
 * to step 4.
 */
@DebugMetadata(c = "com.master.sj.vm.WorkViewModel$work$1",
   f = "WorkViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LoadWorkSuspend extends SuspendLambda implements Function2 {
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
      CollectionUtils.throwOnFailure(result);

      EntryContent stepState = this.viewModel.stateFlow;
      Object stepValue;
      // The step is set before busy so the new screen shows its loading state at once.
      while (!stepState.compareAndSet(stepValue = stepState.getValue(), WorkUiState.copy$default((WorkUiState) stepValue, null, 4, false, 5))) {
      }

      EntryContent busyState = this.viewModel.stateFlow;
      Object busyValue;
      while (!busyState.compareAndSet(busyValue = busyState.getValue(), WorkUiState.copy$default((WorkUiState) busyValue, null, 0, true, 3))) {
      }

      EntryContent state = this.viewModel.stateFlow;
      String appName = this.appName;
      Object current;
      WorkUiState currentState;
      List uris;
      // The whole listing is redone if the compare-and-set loses, so the stored list always
      // matches one full scan.
      do {
         current = state.getValue();
         currentState = (WorkUiState) current;
         if (Intrinsics.areEqual(appName, "QQ")) {
            String versionName;
            try {
               versionName = App.Companion.getAppContext().getPackageManager().getPackageInfo("com.tencent.mobileqq", 0).versionName;
               Intrinsics.checkNotNullExpressionValue(versionName, "packageInfo.versionName");
            } catch (Throwable e) {
               CollectionUtils.createFailure(e);
               versionName = "";
            }

            // Text comparison of version strings, as in clearing; an uninstalled app gives "" and
            // falls to the empty-list branch.
            if (versionName.compareTo("8.8.50") >= 0) {
               if (Build.VERSION.SDK_INT >= 30) {
                  Uri thumbRoot = (Uri) DocumentUris.qqThumbUri.getValue();
                  ArrayList<Uri> found = new ArrayList<>();
                  uris = found;
                  try {
                     // Scans one level of subfolders under the thumb root and keeps only their
                     // non-folder entries; deeper folders are ignored.
                     ArrayList<DocumentNode> children = new DocumentNode(thumbRoot, "", "").listFiles();
                     ArrayList<DocumentNode> directories = new ArrayList<>();
                     for (DocumentNode child : children) {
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
                     CollectionUtils.createFailure(e);
                  }
               } else {
                  String path = (String) LegacyFileStore.qqThumbPath.getValue();
                  CopyOnWriteArrayList<Uri> found = new CopyOnWriteArrayList<>();
                  uris = found;
                  try {
                     File root = new File(path);
                     // Walks the thumb folder with depth limit 1, returning only files accepted by
                     // MediaFilter.
                     FileWalkConfig walkConfig = new FileWalkConfig(root, 1, null, null, null, 2);
                     FileTreeWalker walker = new FileTreeWalker<>(walkConfig, true, MediaFilter.INSTANCE);
                     FileTreeIterator iterator = new FileTreeIterator(walker);
                     while (iterator.hasNext()) {
                        Uri uri = Uri.fromFile((File) iterator.next());
                        found.add(uri);
                     }
                  } catch (Throwable e) {
                     CollectionUtils.createFailure(e);
                  }
               }
            } else if (versionName.compareTo("8.2.8") <= 0 || versionName.compareTo("8.8.50") >= 0) {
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
               CollectionUtils.createFailure(e);
               versionName = "";
            }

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
            // Unknown app names give an empty list instead of an error.
            uris = new ArrayList<>();
         }
      } while (!state.compareAndSet(current, WorkUiState.copy$default(currentState, uris, 0, false, 6)));

      EntryContent doneState = this.viewModel.stateFlow;
      Object doneValue;
      // Busy is cleared only after the list is stored, so the UI never shows an idle empty list
      // mid-load.
      while (!doneState.compareAndSet(doneValue = doneState.getValue(), WorkUiState.copy$default((WorkUiState) doneValue, null, 0, false, 3))) {
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new LoadWorkSuspend(this.viewModel, this.appName, (Continuation) continuation);
   }
}

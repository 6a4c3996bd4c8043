/*
 * Loads the helper entries from the bundled helper.json asset when the view model is constructed
 * and parses them with Gson into HelperItemBean objects. It then publishes them through a
 * StateFlow of HelperUiState. Reading, parsing and the state update all happen in the constructor,
 * which declares IOException for an asset that can't be opened.
 */
package app.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.Excluder;
import com.master.sj.app.App;
import com.master.sj.model.data.HelperItemBean;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import java.util.List;

import uistate.HelperUiState;

import kotlin.text.Charsets;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

@StabilityInferred(parameters = 0)
public final class HelperViewModel extends ViewModel {
   public MutableStateFlow<HelperUiState> stateFlow;
   /**
    * stateFlow is assigned inside this initializer, so both fields refer to the same flow before
    * the constructor body runs.
    */
   public final StateFlow<HelperUiState> uiState = FlowKt.asStateFlow(this.stateFlow = StateFlowKt.MutableStateFlow(new HelperUiState()));
   public List<HelperItemBean> helperItems = new ArrayList<>();
   public List<String> specialChars = new ArrayList<>();

   public HelperViewModel() throws IOException {
      InputStream stream = App.Companion.getAppContext().getAssets().open("helper.json");
      Charset charset = Charsets.UTF_8;
      InputStreamReader reader = new InputStreamReader(stream, charset);
      BufferedReader builder;
      // An InputStreamReader is never a BufferedReader, so this always wraps it with an 8192-char
      // buffer.
      if ((Object) reader instanceof BufferedReader) {
         builder = (BufferedReader) (Object) reader;
      } else {
         builder = new BufferedReader(reader, 8192);
      }

      // readText consumes the whole asset. On failure the reader is closed with the error attached
      // and the error is rethrown; on success it is closed just after.
      String json;
      try {
         json = TextStreamsKt.readText(builder);
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            CloseableKt.closeFinally(builder, e);
         }
      }

      CloseableKt.closeFinally(builder, null);
      // The type token keeps the List<HelperItemBean> element type at runtime, so Gson builds
      // beans rather than generic maps.
      Object parsed = new Gson().fromJson(json, new HelperTypeToken().getType());
      this.helperItems = (List) parsed;
      // Replaces the empty initial list with a fixed list of fifteen single-character strings.
      this.specialChars = CollectionsKt.listOf(new String[]{"*", ".", "?", "+", "^", "$", "|", "\\", "/", "[", "]", "(", ")", "{", "}"});

      MutableStateFlow<HelperUiState> state = this.stateFlow;
      HelperUiState value;
      // retry until the state update is applied
      while (!state.compareAndSet(value = state.getValue(), ((HelperUiState) value).copy(this.helperItems))) {
      }
   }
}

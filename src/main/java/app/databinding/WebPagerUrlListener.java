/*
 * Two-way binding listener that copies the text of a WebPagerBinding2's searchInput into the url
 * MutableStateFlow of that binding's view model, each time data binding reports a change of the
 * input.
 */
package app.databinding;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import com.veltero.app.ui.fragment.web.pager.WebPagerContract;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class WebPagerUrlListener implements InverseBindingListener {
  public final WebPagerBinding2 value;

  public WebPagerUrlListener(WebPagerBinding2 value) {
    this.value = value;
  }

  @Override
  public void onChange() {
    String text = ((TextView)this.value.searchInput).getText().toString();
    // viewModel
    final WebPagerContract.ViewModel viewModel = value.mViewModel;
    // viewModel.url != null
    boolean viewModelUrlJavaLangObjectNull = false;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.url
    MutableStateFlow<java.lang.String> viewModelUrl = null;



    // Does nothing if no view model is bound yet or its url flow is null, and the typed text is
    // then dropped.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModelUrl = viewModel.getUrl();

      viewModelUrlJavaLangObjectNull = (viewModelUrl) != (null);
      if (viewModelUrlJavaLangObjectNull) {




        viewModelUrl.setValue(((java.lang.String) text));
      }
    }
  }
}

/*
 * Abstract base that a concrete seed-phrase confirmation binding extends: it keeps the header, the
 * three RecyclerViews and the subtitle passed in by the subclass, and holds the view model, three
 * diff callbacks and an item decoration as public fields that nothing in this class reads.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.verification.adapter.AnswerItemDiffCallback;
import app.verification.adapter.StepItemDiffCallback;
import app.verification.adapter.VerifyItemDiffCallback;

import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.VerificationContract;
import com.veltero.app.ui.views.HeaderView;

/**
 * Abstract holder for the seed-phrase confirmation layout: one header, three lists and the
 * verification subtitle.
 */
public abstract class SeedPhraseConfirmBinding extends androidx.databinding.ViewDataBinding {
   
   public final TextView verificationSubtitle;
   
   public final HeaderView header;
   
   public final RecyclerView listView;
   
   public final RecyclerView listView2;
   
   public final RecyclerView listView3;
   
   public VerifyItemDiffCallback mListenerTwo;
   
   public AnswerItemDiffCallback mRecyclerViewHolder;
   
   public StepItemDiffCallback mListenerOne;
   
   public androidx.recyclerview.widget.RecyclerView.ItemDecoration mRecyclerViewAdapter;
   
   public VerificationContract.ViewModel mViewModel;
   
   public SeedPhraseConfirmBinding(
         Object _bindingComponent,
         View _root,
         HeaderView header,
         RecyclerView listView,
         RecyclerView listView2,
         RecyclerView listView3,
         TextView verificationSubtitle
   ) {
      // The 2 tells ViewDataBinding to allocate two local field slots for observation; registering
      // anything in them is left to the subclass.
      super(_bindingComponent, _root, 2);
      this.header = header;
      this.listView = listView;
      this.listView2 = listView2;
      this.listView3 = listView3;
      this.verificationSubtitle = verificationSubtitle;
   }
}

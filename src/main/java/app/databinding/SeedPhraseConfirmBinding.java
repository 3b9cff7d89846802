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
 * Abstract holder for the seed-phrase confirmation layout: one header, three lists and an
 * empty-state text.
 */
public abstract class SeedPhraseConfirmBinding extends androidx.databinding.ViewDataBinding {
   
   public final TextView emptyText;
   
   public final HeaderView header;
   
   public final RecyclerView listFirst;
   
   public final RecyclerView listSecond;
   
   public final RecyclerView listThird;
   
   /**
    * The three listeners, the adapter and the view model are mutable and start null. Only the five
    * views are fixed at construction.
    */
   public VerifyItemDiffCallback listenerOne;
   
   public AnswerItemDiffCallback listenerTwo;
   
   public StepItemDiffCallback listenerThree;
   
   public androidx.recyclerview.widget.l1_2 recyclerAdapter;
   
   public VerificationContract.ViewModel viewModel;
   
   public SeedPhraseConfirmBinding(
         Object _bindingComponent,
         View _root,
         HeaderView header,
         RecyclerView listFirst,
         RecyclerView listSecond,
         RecyclerView listThird,
         TextView emptyText
   ) {
      super(_bindingComponent, _root, 2);
      this.header = header;
      this.listFirst = listFirst;
      this.listSecond = listSecond;
      this.listThird = listThird;
      this.emptyText = emptyText;
   }
}

/*
 * Abstract data-binding base for a transaction list item. It holds six text views and three images
 * in the order the constructor receives them, plus a header bridge field for a generated subclass
 * to bind; the zero passed to the superclass reserves no observable slots.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TransactionItemBinding3 extends androidx.databinding.ViewDataBinding {

    public TransactionItemBinding3(Object contract, View contractRoot,
                                   MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText,
                                   ShapeableImageView firstImage, ShapeableImageView secondImage, ShapeableImageView thirdImage,
                                   MaterialTextView fourthText, MaterialTextView fifthText, MaterialTextView sixthText) {
        // Each parameter goes to the field with the same name, so a subclass must pass firstText
        // through thirdText, then the three images, then fourthText through sixthText in exactly
        // this positional order.
        super(contract, contractRoot, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    
    public final  MaterialTextView firstText;
    
    public final  MaterialTextView secondText;
    
    public final  MaterialTextView thirdText;
    
    public final  ShapeableImageView firstImage;
    
    public final  ShapeableImageView secondImage;
    
    public final  ShapeableImageView thirdImage;
    
    public final  MaterialTextView fourthText;
    
    public final  MaterialTextView fifthText;
    
    public final  MaterialTextView sixthText;
    public TransactionItem.HeaderBridge headerBridge;

}

package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.l1_2;

import com.veltero.app.ui.dialogs.selectEmoji.SelectEmojiDialogContract;
import app.emoji.EmojiItemProvider;

/**
 * Holds only the dialog's variables; no view references are kept here.
 */
public abstract class SelectEmojiDialogBinding extends ViewDataBinding {

    public SelectEmojiDialogContract.ViewModel viewModel;
    public EmojiItemProvider emojiCallback;
    public l1_2 layoutManager;

    public SelectEmojiDialogBinding(View view, int i, Object obj) {
        super(obj, view, i);
    }
}

package f5

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.veltero.wallet.app.R

class BindingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding: ViewDataBinding?
    var item: Any? = null

    init {
        // Reuse the binding stored on the view, or create it from the layout tag. bind fails early
        // for a view without a string tag (not inflated from a binding layout) and for a tag the
        // mapper knows no layout for (layout id zero), both with IllegalArgumentException.
        binding = itemView.getTag(R.id.dataBinding) as ViewDataBinding?
            ?: DataBindingUtil.bind<ViewDataBinding>(itemView)
    }
}

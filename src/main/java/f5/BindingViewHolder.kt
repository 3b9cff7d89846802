package f5

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.veltero.wallet.app.R

class BindingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding: ViewDataBinding?
    var item: Any? = null

    init {
        // Reuse the binding stored on the view, or create it from the layout tag.
        binding = itemView.getTag(R.id.dataBinding) as ViewDataBinding? ?: run {
            val tag = itemView.tag
            // A view without a string tag was not inflated from a binding layout, so fail early.
            if (tag !is String) {
                throw IllegalArgumentException("View is not a binding layout")
            }
            val mapper: MergedDataBinderMapper = DataBindingUtil.a
            val layoutId = mapper.d(tag)
            // Zero means the mapper knows no layout for this tag.
            if (layoutId == 0) {
                throw IllegalArgumentException("View is not a binding layout. Tag: $tag")
            }
            mapper.b(itemView, layoutId)
        }
    }
}

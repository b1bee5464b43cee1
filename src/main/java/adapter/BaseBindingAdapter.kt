package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import viewbinding.inflateViewBindingForParent

/**
 * RecyclerView adapter over [items] whose rows are the binding named by the subclass's VB type
 * argument (anonymous subclasses included). With the empty view switched on and a layout set, an
 * empty [items] shows that layout as the only row.
 */
abstract class BaseBindingAdapter<T, VB : ViewBinding>(val items: MutableList<T>) :
    RecyclerView.Adapter<BaseBindingAdapter.BindingViewHolder<VB>>() {

    class BindingViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    private var useEmpty = false
    private var emptyContext: Context? = null
    private var emptyLayout = 0
    private var onItemClickListener: ((BaseBindingAdapter<*, *>, View, Int) -> Unit)? = null
    private var recyclerView: RecyclerView? = null

    /** The context of the RecyclerView showing this adapter (read while bound to one). */
    val context: Context
        get() = checkNotNull(recyclerView) { "Adapter is not attached to a RecyclerView" }.context

    /** Fills the row at [position]; [item] is null when [items] has no such index. */
    abstract fun bindItem(holder: BindingViewHolder<VB>, position: Int, item: T?)

    /** Switches the empty view (set with [setEmptyView]) on or off. */
    fun setUseEmpty(useEmpty: Boolean) {
        this.useEmpty = useEmpty
    }

    /** The layout shown, inflated with [context], when [items] is empty and the empty view is on. */
    fun setEmptyView(context: Context, layoutId: Int) {
        emptyContext = context
        emptyLayout = layoutId
    }

    /** Called with this adapter, the row view and its adapter position when a row is tapped. */
    fun setOnItemClickListener(listener: ((adapter: BaseBindingAdapter<*, *>, view: View, position: Int) -> Unit)?) {
        onItemClickListener = listener
    }

    /** Redraws every row from [items]. */
    fun refresh() {
        notifyDataSetChanged()
    }

    private fun showsEmpty(): Boolean = useEmpty && emptyLayout != 0 && items.isEmpty()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        if (this.recyclerView === recyclerView) this.recyclerView = null
    }

    override fun getItemCount(): Int = if (showsEmpty()) 1 else items.size

    override fun getItemViewType(position: Int): Int = if (showsEmpty()) EMPTY_VIEW else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VB> {
        if (viewType == EMPTY_VIEW) {
            val inflater = LayoutInflater.from(emptyContext ?: parent.context)
            val view = inflater.inflate(emptyLayout, parent, false)
            // The empty row is never bound, so its holder carries a binding of its root only.
            @Suppress("UNCHECKED_CAST")
            return BindingViewHolder(ViewBinding { view } as VB)
        }
        val holder = BindingViewHolder<VB>(inflateViewBindingForParent(parent))
        holder.itemView.setOnClickListener { view ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClickListener?.invoke(this, view, position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int) {
        if (getItemViewType(position) == EMPTY_VIEW) return
        bindItem(holder, position, items.getOrNull(position))
    }

    companion object {
        /** View type of the empty-view row. */
        const val EMPTY_VIEW = -0x1000
    }
}

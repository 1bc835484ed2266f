// Stand-in for pokercc's ExpandableRecyclerView library (pokercc.android.expandablerecyclerview, not on
// Maven Central): only the members the app calls. Groups start collapsed; a tap on a group row expands
// or collapses it, and the rows are worked out from getGroupCount/getChildCount on every call.
package pokercc.android.expandablerecyclerview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class ExpandableAdapter<VH : ExpandableAdapter.ViewHolder> : RecyclerView.Adapter<VH>() {
    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private val expanded = mutableSetOf<Int>()
    private val holderGroups = mutableMapOf<RecyclerView.ViewHolder, Int>()

    abstract fun getGroupCount(): Int
    abstract fun getChildCount(groupPosition: Int): Int
    protected abstract fun onCreateGroupViewHolder(viewGroup: ViewGroup, viewType: Int): VH
    protected abstract fun onCreateChildViewHolder(viewGroup: ViewGroup, viewType: Int): VH
    protected abstract fun onBindGroupViewHolder(holder: VH, groupPosition: Int, expand: Boolean, payloads: List<Any>)
    protected abstract fun onBindChildViewHolder(holder: VH, groupPosition: Int, childPosition: Int, payloads: List<Any>)
    protected abstract fun onGroupViewHolderExpandChange(holder: VH, groupPosition: Int, animDuration: Long, expand: Boolean)

    fun isExpand(groupPosition: Int) = groupPosition in expanded

    /**
     * anim is ignored and every row is rebound; the library animates the change.
     */
    fun expandGroup(groupPosition: Int, anim: Boolean) {
        if (expanded.add(groupPosition)) notifyDataSetChanged()
    }

    fun collapseGroup(groupPosition: Int, anim: Boolean) {
        if (expanded.remove(groupPosition)) notifyDataSetChanged()
    }

    /** The group of a bound holder (for a child row, its group), or NO_POSITION. */
    fun getGroupPosition(viewHolder: RecyclerView.ViewHolder): Int = holderGroups[viewHolder] ?: RecyclerView.NO_POSITION

    /** (group, child) of an adapter position; child is -1 for a group row. */
    private fun locate(position: Int): Pair<Int, Int> {
        var p = position
        for (g in 0 until getGroupCount()) {
            if (p == 0) return g to -1
            p--
            val n = if (isExpand(g)) getChildCount(g) else 0
            if (p < n) return g to p
            p -= n
        }
        throw IndexOutOfBoundsException("position $position")
    }

    override fun getItemCount(): Int = (0 until getGroupCount()).sumOf { 1 + if (isExpand(it)) getChildCount(it) else 0 }

    override fun getItemViewType(position: Int): Int = if (locate(position).second < 0) 1 else -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        if (viewType > 0) onCreateGroupViewHolder(parent, viewType) else onCreateChildViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) = onBindViewHolder(holder, position, emptyList())

    override fun onBindViewHolder(holder: VH, position: Int, payloads: List<Any>) {
        val (group, child) = locate(position)
        holderGroups[holder] = group
        if (child >= 0) return onBindChildViewHolder(holder, group, child, payloads)
        onBindGroupViewHolder(holder, group, isExpand(group), payloads)
        holder.itemView.setOnClickListener {
            val expand = !isExpand(group)
            onGroupViewHolderExpandChange(holder, group, 0L, expand)
            if (expand) expandGroup(group, true) else collapseGroup(group, true)
        }
    }
}

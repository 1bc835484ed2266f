/*
 * Binds the activity's parentItems as expandable groups, with header rows and file child rows, and
 * reads and writes the beans' selection flags directly. While a group's scan is unfinished, its
 * header shows a spinning icon driven by one ValueAnimator per group position. Animators pause and
 * resume as views detach and attach, and the activity cancels them when it is destroyed.
 * groupHolders tracks which holder currently shows each group, so an animator rotates the right
 * view after recycling. Every toggle ends in activity.recalculateSelection, which keeps the
 * button's total current.
 */
package com.test.easy.easycleanerjunk.activity.scanjunk

import android.animation.ValueAnimator
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import pokercc.android.expandablerecyclerview.ExpandableAdapter
import app.base.FileSizeFormatter
import app.ui.binding.IconTextBinding
import app.ui.binding.ItemRowBinding
import res.Drawables

class ExpandableJunkAdapter(
    private val activity: CleanJunkActivity
) : ExpandableAdapter<ExpandableAdapter.ViewHolder>() {

    /**
     * Keyed by group position. An entry is created the first time an unfinished group is bound,
     * and entries are not removed here.
     */
    private val animators = mutableMapOf<Int, ValueAnimator>()

    /** The header holder each group is bound to now; a spinner rotates only its own group's row. */
    private val groupHolders = mutableMapOf<Int, ParentViewHolder>()

    fun getAnimators() = animators

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Finds the holder's group with the library's getGroupPosition. Only groups that have an
        // animator have an entry, so for other groups this does nothing.
        animators[getGroupPosition(holder)]?.resume()
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        animators[getGroupPosition(holder)]?.pause()
    }

    override fun getGroupCount(): Int = activity.parentItems.size

    override fun getChildCount(groupPosition: Int): Int = activity.parentItems[groupPosition].childItem.size

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ParentViewHolder(binding)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = IconTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChildViewHolder(binding)
    }

    override fun onBindGroupViewHolder(holder: ViewHolder, groupPosition: Int, isExpanded: Boolean, payloads: List<Any>) {
        val h = holder as? ParentViewHolder ?: return
        val parent = activity.parentItems[groupPosition]
        // A recycled holder may still be registered under its previous group. Removing it first
        // keeps that group's animator from rotating this row.
        groupHolders.values.remove(h)
        groupHolders[groupPosition] = h

        h.binding.titleText.text = parent.title
        // Stores the library's expansion state on the bean, and the arrow icon follows it.
        parent.expanded = isExpanded
        if (parent.expanded)
            h.binding.idXiala.setImageResource(Drawables.arrowUp)
        else
            h.binding.idXiala.setImageResource(Drawables.arrowDown)

        // A finished group swaps the spinner for the selection checkbox.
        if (parent.isfinish) {
            h.binding.idImgLoad.visibility = View.GONE
            h.binding.idImgChoose.visibility = View.VISIBLE
        } else {
            // Created once per group. The update listener rotates the holder this group is bound to
            // at that moment.
            if (animators[groupPosition] == null) {
                val animator = ValueAnimator.ofFloat(0f, 360f).apply {
                    duration = 1000
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                    interpolator = LinearInterpolator()
                    addUpdateListener { animation ->
                        groupHolders[groupPosition]?.binding?.idImgLoad?.rotation = animation.animatedValue as Float
                    }
                }
                animator.start()
                animators[groupPosition] = animator
            }
            h.binding.idImgLoad.visibility = View.VISIBLE
            h.binding.idImgChoose.visibility = View.GONE
        }

        h.binding.subtitleText.text =  FileSizeFormatter.format(parent.parentSize, 1)

        h.binding.idXiala.visibility = if (parent.childItem.isEmpty()) View.GONE else View.VISIBLE

        h.binding.idImgChoose.isSelected = parent.isParentSelected

        // Toggling the header selects or clears every child, rebinds so the child checkboxes
        // update, then recomputes the totals.
        h.binding.idImgChoose.setOnClickListener {
            h.binding.idImgChoose.isSelected =
                !h.binding.idImgChoose.isSelected
            parent.isParentSelected = !parent.isParentSelected

            if (parent.isParentSelected) {
                for (child in parent.childItem) {
                    child.isChildSelected = true
                    notifyDataSetChanged()
                }
            } else {
                for (child in parent.childItem) {
                    child.isChildSelected = false
                    notifyDataSetChanged()
                }
            }

            activity.recalculateSelection()

        }
    }

    override fun onBindChildViewHolder(holder: ViewHolder, groupPosition: Int, childPosition: Int, payloads: List<Any>) {
        val h = holder as? ChildViewHolder ?: return
        val child = activity.parentItems[groupPosition].childItem[childPosition]

        // Group positions follow the scan order in parentItems: 0 is APK, 1 is cache and 2 is log.
        when(groupPosition){
            0 -> {
                val pm = activity.packageManager
                // Parses the APK file on every bind to read its app icon. The source paths point the
                // icon lookup at the archive; if parsing yields no applicationInfo, the APK icon is set.
                val packageInfo = pm.getPackageArchiveInfo(
                    child.chilepath,
                    PackageManager.GET_ACTIVITIES
                )
                packageInfo?.applicationInfo?.let { appInfo ->
                    appInfo.sourceDir = child.chilepath
                    appInfo.publicSourceDir = child.chilepath
                    val icon = pm.getApplicationIcon(appInfo)
                    h.binding.badgeIcon.setImageDrawable(icon)
                } ?: h.binding.badgeIcon.setImageResource(Drawables.apkicon)
            }
            1 -> h.binding.badgeIcon.setImageResource(Drawables.tmpicon)
            2 -> h.binding.badgeIcon.setImageResource(Drawables.logicon)
        }

        h.binding.bookNameText.text = child.childname
        h.binding.photoImage.isSelected = child.isChildSelected
        h.binding.keywordText.text = FileSizeFormatter.format(child.childSize)

        // Deselecting a child also clears its group's header selection. Selecting a child never
        // sets the header, even when all children end up selected.
        h.itemView.setOnClickListener {
            h.binding.photoImage.isSelected = !h.binding.photoImage.isSelected
            child.isChildSelected = !child.isChildSelected

            if (!child.isChildSelected) {
                activity.parentItems[groupPosition].isParentSelected = false
                notifyDataSetChanged()
            }
            activity.recalculateSelection()
        }
    }

    /**
     * Left empty, because the arrow icon is set from isExpanded whenever the group is bound.
     */
    override fun onGroupViewHolderExpandChange(
        holder: ViewHolder,
        groupPosition: Int,
        id: Long,
        isExpanded: Boolean
    ) {
    }
}

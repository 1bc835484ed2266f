/*
 * Holds the ItemRowBinding for a group header row, so the adapter can reach that row's views.
 */
package com.test.easy.easycleanerjunk.activity.scanjunk

import pokercc.android.expandablerecyclerview.ExpandableAdapter
import app.ui.binding.ItemRowBinding

class ParentViewHolder(val binding: ItemRowBinding) : ExpandableAdapter.ViewHolder(binding.root)

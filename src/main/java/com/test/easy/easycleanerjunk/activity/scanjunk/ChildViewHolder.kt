/*
 * Holds the IconTextBinding for one file row, so the adapter can reach that row's views.
 */
package com.test.easy.easycleanerjunk.activity.scanjunk

import pokercc.android.expandablerecyclerview.ExpandableAdapter
import app.ui.binding.IconTextBinding

class ChildViewHolder(val binding: IconTextBinding) : ExpandableAdapter.ViewHolder(binding.root)

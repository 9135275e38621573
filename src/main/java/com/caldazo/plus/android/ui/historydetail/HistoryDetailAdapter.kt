/*
 * Supplies four pager pages, each a fragment created on demand with a fresh Bundle carrying the
 * same HistoryModel, wrapped by Parceler under "historyModel", plus page titles read from string
 * resources.
 */
package com.caldazo.plus.android.ui.historydetail

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.caldazo.plus.android.R
import com.caldazo.plus.android.ui.history.HistoryModel
import com.caldazo.plus.android.ui.historydetail.labhistory.LabHistoryFragment
import com.caldazo.plus.android.ui.historydetail.prescriptionhistory.PrescriptionHistoryFragment
import com.caldazo.plus.android.ui.historydetail.resulthistory.ResultHistoryFragment
import com.caldazo.plus.android.ui.historydetail.xrayhistory.XrayHistoryFragment

import org.parceler.Parcels

class HistoryDetailAdapter(
    var context: Context,
    fragmentManager: FragmentManager,
    var historyModel: HistoryModel
) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Position 0 maps to ResultHistoryFragment, 1 to PrescriptionHistoryFragment and 2 to
     * LabHistoryFragment; 3 and any other position fall to the else branch and get an
     * XrayHistoryFragment.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> ResultHistoryFragment.newInstance(
            Bundle().apply {
                putParcelable("historyModel", Parcels.wrap(historyModel))
            }
        )
        1 -> PrescriptionHistoryFragment.newInstance(
            Bundle().apply {
                putParcelable("historyModel", Parcels.wrap(historyModel))
            }
        )
        2 -> LabHistoryFragment.newInstance(
            Bundle().apply {
                putParcelable("historyModel", Parcels.wrap(historyModel))
            }
        )
        else -> XrayHistoryFragment.newInstance(
            Bundle().apply {
                putParcelable("historyModel", Parcels.wrap(historyModel))
            }
        )
    }

    /**
     * Titles follow the same position order as getItem, so page 3 and any higher index take
     * HistoryDetailPage4.
     */
    override fun getPageTitle(position: Int): CharSequence = when (position) {
        0 -> context.getString(R.string.HistoryDetailPage1)
        1 -> context.getString(R.string.HistoryDetailPage2)
        2 -> context.getString(R.string.HistoryDetailPage3)
        else -> context.getString(R.string.HistoryDetailPage4)
    }

    /**
     * Must stay in step with the branches of getItem and getPageTitle, since extra positions would
     * repeat the else-branch page.
     */
    override fun getCount(): Int = 4

    /**
     * Since super is not called, FragmentStatePagerAdapter's own removal of the page's fragment
     * never runs.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Pages are intentionally kept alive; nothing is destroyed here.
    }
}

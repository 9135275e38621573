/*
 * Binds the PIN screen's keypad items to circular buttons and reports taps to the registered
 * listener. Each button is a square sized from the container height. Items are plain strings
 * fetched from the presenter by position: digits are shown as text, while the TYPES_BUTTON values
 * mark keys drawn as an icon or hidden.
 */
package com.valrorel.caldazo_plus.customs.lockpinview

import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.customs.dialog.UltimateCricleButton
import com.valrorel.caldazo_plus.ui.base.adapter.BaseAdapter

class AdapterPinview : BaseAdapter<AdapterPinviewPresenter, String>(R.layout.view_cricle_button), AdapterPinviewContract.Adapter {

    companion object {
        /**
         * String markers stored in the same item list as the digits. A digit string never equals
         * one of them, so a digit's bind falls through to the text branch.
         */
        enum class TYPES_BUTTON(val value: String) {
            DEL("del"),
            FACE("face"),
            NONE("none")
        }
    }

    /**
     * Height in pixels of the keypad container, written by the owning fragment after layout. While
     * it is 0, every key is laid out at 0 by 0. Example: a height of 800 gives 200 by 200 keys,
     * and four rows fill exactly 800.
     */
    var parentHeight = 0

    override fun onCreatePresenter(): AdapterPinviewPresenter {
        return AdapterPinviewPresenter(this)
    }

    // Button size: a quarter of the container height, so four rows fit
    private fun Calculator(height: Int): Int {
        return parentHeight / 4
    }

    override fun onBindView(holder: RecyclerView.ViewHolder, position: Int) {
        val item = presenter.getItem(position)
        // A recycled key may have been bound as the hidden, the delete or a digit key before.
        holder.itemView.findViewById<UltimateCricleButton>(R.id.btn_button).apply {
            visibility = View.VISIBLE
            findViewById<View>(R.id.mv_cricle_btn).visibility = View.GONE
            findViewById<View>(R.id.tv_cricle_btn).visibility = View.GONE
        }
        when (item) {
            TYPES_BUTTON.DEL.value -> {
                holder.itemView.findViewById<UltimateCricleButton>(R.id.btn_button).setDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_del)!!)
            }
            TYPES_BUTTON.FACE.value -> {
                holder.itemView.findViewById<UltimateCricleButton>(R.id.btn_button).setDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_face)!!)
            }
            TYPES_BUTTON.NONE.value -> {
                // INVISIBLE rather than GONE keeps the cell's space, so the 0 key stays under the
                // 8 in the grid.
                holder.itemView.findViewById<UltimateCricleButton>(R.id.btn_button).visibility = View.INVISIBLE
            }
            else -> {
                holder.itemView.findViewById<UltimateCricleButton>(R.id.btn_button).setText(item)
            }
        }
        holder.itemView.findViewById<UltimateCricleButton>(R.id.btn_button).layoutParams = RelativeLayout.LayoutParams(Calculator(parentHeight), Calculator(parentHeight))
        // The listener keeps the position from bind time and looks the item up again from the
        // presenter when the key is tapped.
        holder.itemView.findViewById<UltimateCricleButton>(R.id.btn_button).setOnClickListener(onClickPinviewBtn(position))
    }

    private fun onClickPinviewBtn(position: Int): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                if(v?.id == R.id.btn_button){
                    onClickListener?.onClickListener(presenter.getItem(position), position)
                }
            }

        }
    }
}

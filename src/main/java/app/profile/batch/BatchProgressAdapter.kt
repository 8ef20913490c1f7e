/*
 * Lists batch entries in a RecyclerView, one row per entry showing its name and progress
 * percentage. The adapter keeps its own list, inflates each row and passes the shared listener to
 * the holder whenever a row is bound. A tap on a row reports the adapter-wide expanded flag
 * together with that entry's id.
 */
package app.profile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.edvin.swhfw.R

class BatchProgressAdapter(val expanded: Boolean) : RecyclerView.Adapter<BatchProgressViewHolder>() {

    @JvmField
    var items: ArrayList<BatchProgressModel> = ArrayList(0)
    @JvmField
    var callback: ItemActionListener? = null

    override fun getItemCount(): Int = items.size

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list don't
     * reach the adapter, then redraws every row.
     */
    fun setItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        holder.bind(items[position], callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.layout_user_profile_batch_item, parent, false)
        return BatchProgressViewHolder(view, expanded)
    }

    /**
     * Every row is redrawn because each holder picks up the listener only when it is bound.
     */
    fun setCallback(callback: ItemActionListener) {
        this.callback = callback
        notifyDataSetChanged()
    }

    interface ItemActionListener {

        fun onItemSelected(isExpanded: Boolean, itemId: String)

        fun onItemAction(actionId: Int, viewId: String, position: Int, other: String)
    }
}

class BatchProgressViewHolder(view: View, val expanded: Boolean) : RecyclerView.ViewHolder(view) {

    fun bind(item: BatchProgressModel, callback: BatchProgressAdapter.ItemActionListener?) {
        (itemView as TextView).text = "${item.name} ${item.progress}%"
        // While no listener is set, tapping a row does nothing.
        itemView.setOnClickListener { callback?.onItemSelected(expanded, item.id) }
    }
}

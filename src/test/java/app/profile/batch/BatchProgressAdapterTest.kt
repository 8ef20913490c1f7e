/*
 * Robolectric test that binds one batch row and taps it. The test class acts as its own item
 * listener and records each selection callback into a string, which the assertions then compare
 * after the click.
 */
package app.profile.batch

import android.widget.FrameLayout
import android.widget.TextView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BatchProgressAdapterTest : BatchProgressAdapter.ItemActionListener {
    var selected = ""
    override fun onItemSelected(isExpanded: Boolean, itemId: String) {
        selected = "$isExpanded $itemId"
    }
    override fun onItemAction(actionId: Int, viewId: String, position: Int, other: String) {}

    @Test
    fun showsBatchAndReportsTap() {
        val adapter = BatchProgressAdapter(true)
        adapter.setCallback(this)
        adapter.setItems(arrayListOf(BatchProgressModel("1", "Maths", 40), BatchProgressModel("2", "Art", 75)))
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        // Position 1 binds Art, with id 2 and progress 75, which yields the expected text and
        // selection string.
        adapter.onBindViewHolder(holder, 1)
        holder.itemView.performClick()
        // The cast assumes the row view is itself a TextView.
        assertEquals("Art 75%", (holder.itemView as TextView).text.toString())
        assertEquals("true 2", selected)
    }
}

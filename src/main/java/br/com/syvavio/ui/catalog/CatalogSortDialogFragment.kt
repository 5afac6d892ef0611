/*
 * A dialog that lets the user pick one catalog sort order, in one of two modes chosen by its
 * arguments. onCreate reads either the Linx list or the Lean list from the arguments and prunes
 * entries that are not allowed or are disabled. onViewCreated finds the preselected entry, binds
 * the matching adapter and records each tap in selectedLinxSort or selectedLeanSort. The OK button
 * sends the current choice to the listener resolved in onAttach, then dismisses. isLinxSort, set
 * in onCreate, decides which branch every later step takes.
 */
package br.com.syvavio.ui.catalog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.catalog.FilterAdapter
import app.catalog.OptionAdapter
import br.com.syvavio.app.databinding.CatalogSortDialogFragmentBinding
import catalog.model.CatalogSort
import app.catalog2.LeanCatalogSort

class CatalogSortDialogFragment : DialogFragment() {

    //region DECLARATION

    private lateinit var binding: CatalogSortDialogFragmentBinding

    /**
     * Resolved in onAttach and cleared in onDestroyView, so a choice made after the view is gone
     * reaches no one.
     */
    @JvmField var listener: OnSortSelectedListener? = null
    private var linxAdapter: OptionAdapter? = null
    private var leanAdapter: FilterAdapter? = null

    /**
     * Set in onCreate; onViewCreated reads it to choose the adapter, the match field and the
     * listener callback.
     */
    private var isLinxSort: Boolean = true
    @JvmField var selectedLinxSort: CatalogSort? = null
    private var linxSortItems: ArrayList<CatalogSort> = arrayListOf()
    private var selectedLinxSortKey: String = ""
    /**
     * Whitelist of CatalogSort names; onCreate removes any received option whose name is not here.
     */
    private val allowedLinxSortKeys: ArrayList<String> = arrayListOf(
        "relevance",
        "descdiscount",
        "ascprice",
        "descprice",
        "descdate",
    )

    @JvmField var selectedLeanSort: LeanCatalogSort? = null
    private var leanSortItems: ArrayList<LeanCatalogSort> = arrayListOf()
    private var selectedLeanSortKey: String = ""

    //endregion

    //region LISTENER

    interface OnSortSelectedListener {

        //region LISTENER CALLBACKS

        fun onLinxSortSelected(option: CatalogSort)
        fun onLeanSortSelected(option: LeanCatalogSort)

        //endregion

    }

    //endregion

    //region LIFECYCLE

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment wins over the host activity; whichever is chosen must implement
        // OnSortSelectedListener or the cast throws ClassCastException.
        listener = if (parentFragment != null) {
            parentFragment as OnSortSelectedListener
        } else {
            context as OnSortSelectedListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the presence of the Linx list picks the mode; when it is absent the Lean list
        // argument is read, and its cast fails if that is missing too.
        if (requireArguments()["ExtraLinxSortSettingsData"] != null) {
            isLinxSort = true
            linxSortItems = requireArguments().getSerializable("ExtraLinxSortSettingsData") as ArrayList<CatalogSort>
            // Falls back to "relevance" when no selected key was passed.
            selectedLinxSortKey = requireArguments().getString("ExtraLinxSortSelected", "relevance")
            // Drop the sort options that are not supported
            for (position in linxSortItems.size - 1 downTo 0) {
                val item = linxSortItems[position]
                if (!allowedLinxSortKeys.contains(item.name)) {
                    // Walking from the last index down means a removal never shifts an index still
                    // to be visited; with five items, removing index 3 leaves index 2 in place.
                    linxSortItems.removeAt(position)
                }
            }
        } else {
            isLinxSort = false
            leanSortItems = requireArguments().getSerializable("ExtraLeanSortSettingsData") as ArrayList<LeanCatalogSort>
            // The Lean mode defaults to "maisvendido" when no key is given.
            selectedLeanSortKey = requireArguments().getString("ExtraLeamSortSelected", "maisvendido")
            for (position in leanSortItems.size - 1 downTo 0) {
                // Lean options flagged disabled are dropped with the same backward walk.
                if (leanSortItems[position].disabled) {
                    leanSortItems.removeAt(position)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A transparent window background leaves only the layout's own background visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(true)

        binding = CatalogSortDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        listener = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart; it spans the screen width and wraps its content height.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        var currentSelectedPosition = -1

        when (isLinxSort) {
            true -> {
                // If several names match, the last one wins; if none match, the position stays -1
                // and no entry is highlighted.
                for (sortItem in linxSortItems) {
                    if (sortItem.name == selectedLinxSortKey) {
                        currentSelectedPosition = linxSortItems.indexOf(sortItem)
                        selectedLinxSort = sortItem
                    }
                }

                // Each tap stores the item and moves the highlight to its index, redrawing the
                // whole list.
                linxAdapter = OptionAdapter {
                    selectedLinxSort = it
                    linxAdapter?.let { adapter ->
                        adapter.selectedPosition = linxSortItems.indexOf(it)
                        adapter.notifyDataSetChanged()
                    }
                }

                // The position is set before the items are supplied, so the first bind already
                // shows the preselection.
                linxAdapter!!.selectedPosition = currentSelectedPosition
                linxAdapter!!.replaceAll(linxSortItems)

                binding.rvCatalogSort.let { recycler ->
                    recycler.layoutManager = LinearLayoutManager(requireContext())
                    recycler.adapter = linxAdapter
                }

                binding.btContextualActionOK.setOnClickListener {
                    // With nothing selected, OK only dismisses and the listener is not called.
                    selectedLinxSort?.let { listener?.onLinxSortSelected(it) }
                    dialog?.dismiss()
                }
            }
            false -> {
                for (sortItem in leanSortItems) {
                    // Lean entries are matched on value, not name.
                    if (sortItem.value == selectedLeanSortKey) {
                        currentSelectedPosition = leanSortItems.indexOf(sortItem)
                        selectedLeanSort = sortItem
                    }
                }

                leanAdapter = FilterAdapter {
                    selectedLeanSort = it
                    leanAdapter?.let { adapter ->
                        adapter.selectedPosition = leanSortItems.indexOf(it)
                        adapter.notifyDataSetChanged()
                    }
                }

                leanAdapter!!.selectedPosition = currentSelectedPosition
                leanAdapter!!.replaceAll(leanSortItems)

                binding.rvCatalogSort.let { recycler ->
                    recycler.layoutManager = LinearLayoutManager(requireContext())
                    recycler.adapter = leanAdapter
                }

                binding.btContextualActionOK.setOnClickListener {
                    selectedLeanSort?.let { listener?.onLeanSortSelected(it) }
                    dialog?.dismiss()
                }
            }
        }
    }

    //endregion

    companion object {
        const val DEFAULT_ARGUMENT_INDEX = 0
        const val COMPANION_MARKER = 0
    }
}

/*
 * Shows the saved app shortcuts as a five-column grid in a full-width dialog near the top of the
 * screen, with a trailing plus cell while fewer than 15 exist. initDialog must run before the
 * dialog is shown, because onViewCreated and every refresh read the lateinit activity and
 * billiPreference. Each refresh rebuilds shortcut from billiPreference, prunes empty entries, then
 * updates visibility and the adapter. Items are added through LockInstalledAppsDialog's callback
 * and removed after a long-press confirmation.
 */
package com.zenvitec.adhours.lockscreen.fragment

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.os.Vibrator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.AlertDialogWrapper
import com.zenvitec.adhours.AppResources
import com.zenvitec.adhours.app.BilliApp
import com.zenvitec.adhours.common.preference.BilliPreference
import com.zenvitec.adhours.lockscreen.shortcut.Shortcut

class LockShortcutDialog : DialogFragment() {

    companion object {
        val TAG: String = "LockShortcutDialog"

        /**
         * This cap is checked before opening the apps dialog, again inside its callback, for the
         * add button and for the adapter's plus cell.
         */
        val MAX_SHORTCUT_COUNT = 15
        val SPAN_COUNT = 5
        /**
         * An adapter entry equal to this value is drawn as the plus cell instead of being looked
         * up as a package.
         */
        val SHORTCUT_PACKAGE_STRING = "add_shortcut"
    }

    lateinit var app: BilliApp
    lateinit var billiPreference: BilliPreference
    lateinit var activity: AppCompatActivity

    /**
     * A fresh instance replaces this on every reloadShortcut; it is first set in onViewCreated via
     * refreshShortcuts.
     */
    lateinit var shortcut: Shortcut

    private var shortcutAdapter: ShortcutAdapter? = null
    private var installedAppsDialog: LockInstalledAppsDialog? = null

    private lateinit var shortcutGrid: RecyclerView
    private lateinit var addShortcutButton: ImageView
    private lateinit var addShortcutIntroButton: ImageView
    private lateinit var shortcutIntroLayout: LinearLayout


    /**
     * An empty list swaps the grid for the intro layout, whose own add button stays reachable.
     */
    private fun updateShortcutVisibility() {
        val count = shortcut.size()

        if (count == 0) {
            shortcutGrid.visibility = View.GONE
            shortcutIntroLayout.visibility = View.VISIBLE
        } else {
            shortcutGrid.visibility = View.VISIBLE
            shortcutIntroLayout.visibility = View.GONE
        }
    }

    private fun refreshShortcutView() {
        updateShortcutVisibility()
        updateAddButtonVisibility()
    }

    private fun showInstalledAppsDialog() {
        // Prevent duplicated instances
        if (installedAppsDialog?.dialog?.isShowing != null) {
            return
        } else {
            // When shortcuts are full
            if (shortcut.size() >= MAX_SHORTCUT_COUNT) {
                return
            }
        }

        // The callback checks the cap again when it fires. refreshShortcuts then swaps shortcut
        // for a new instance read from billiPreference, so the grid shows what Shortcut keeps
        // there rather than just the in-memory add.
        installedAppsDialog = LockInstalledAppsDialog().apply {
            initDialog(shortcut.all) { packageName ->
                // Reflect changed shortcuts
                if (shortcut.size() < MAX_SHORTCUT_COUNT) {
                    addNewItemToShortcut(packageName)
                    refreshShortcuts()
                }
            }
        }

        // Shown on the activity's fragment manager rather than this fragment's child manager, so
        // onDestroy dismisses it explicitly.
        installedAppsDialog?.show(activity.supportFragmentManager, "LockInstalledAppsDialog")
    }

    /**
     * The reload must come first, because the visibility checks and the adapter both read the
     * shortcut instance it replaces.
     */
    private fun refreshShortcuts() {
        reloadShortcut()
        refreshShortcutView()
        shortcutAdapter?.updateShortcut(shortcut)
    }

    private fun dismissInstalledAppsDialog() {
        if (installedAppsDialog?.dialog?.isShowing != null) {
            installedAppsDialog?.dismiss()
        }
    }

    /**
     * Must be called before show; nothing else sets these lateinit fields, and reading an unset
     * one throws UninitializedPropertyAccessException.
     */
    fun initDialog(app: BilliApp, billiPreference: BilliPreference, activity: AppCompatActivity) {
        this.app = app
        this.billiPreference = billiPreference
        this.activity = activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, AppResources.style.LockShortcutDialogFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(AppResources.layout.fragment_dialog_shortcut, container, false)
    }

    override fun onDestroy() {
        dismissInstalledAppsDialog()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Closing on pause means the dialog does not survive leaving the screen, for example after
        // a shortcut launches another app.
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        // The dialog window exists by resume, so the sizing is reapplied here each time.
        applyWindowLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init views
        shortcutGrid = view.findViewById(AppResources.id.rvGridShortcut)
        addShortcutButton = view.findViewById(AppResources.id.btnAddShortcut)
        addShortcutIntroButton = view.findViewById(AppResources.id.btnAddShortcutIntro)
        shortcutIntroLayout = view.findViewById(AppResources.id.vgShortcutIntro)

        // init shortcut UI
        shortcutAdapter = ShortcutAdapter(activity)
        shortcutGrid.setLayoutManager(GridLayoutManager(activity, SPAN_COUNT))
        // Sets the vertical gap between rows from a dimension resource, truncated to whole pixels.
        shortcutGrid.addItemDecoration(SpacesItemDecoration(resources.getDimension(AppResources.dimen.lock_shortcut_dialog_padding).toInt()))
        shortcutGrid.setAdapter(shortcutAdapter)

        refreshShortcuts()

        // add shortcut events
        addShortcutButton.setOnClickListener { showInstalledAppsDialog() }
        addShortcutIntroButton.setOnClickListener { showInstalledAppsDialog() }
    }

    /**
     * Rebuilds shortcut from billiPreference and drops null or empty entries. The index advances
     * only when an entry is kept, because remove(i) shifts later entries down: for ["a", "", "",
     * "b"], i stays at 1 through two removals, then checks "b" and stops at 2.
     */
    private fun reloadShortcut() {
        shortcut = Shortcut(billiPreference)

        var i = 0
        while (i < shortcut.size()) {
            val info = shortcut.get(i)
            if (info == null || info.length == 0) {
                shortcut.remove(i)
            } else {
                i++
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the layout once the cap is reached.
     */
    private fun updateAddButtonVisibility() {
        if (shortcut.size() >= MAX_SHORTCUT_COUNT) {
            addShortcutButton.visibility = View.INVISIBLE
        } else {
            addShortcutButton.visibility = View.VISIBLE
        }
    }

    /**
     * Sizes the window to the full screen with top gravity, sets the top offset, then resizes to
     * full width and wrapped height. Editing attributes.y in place takes effect on that last
     * setLayout, which pushes the whole attributes object back to the window.
     */
    private fun applyWindowLayout() {
        val window = dialog?.window
        window?.apply {
            // Extend the dialog to fill the screen
            setLayout(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
            setGravity(Gravity.TOP)

            // Apply margin top in the dialog
            val layoutParamsForDialog = attributes
            layoutParamsForDialog.y = resources.getDimension(AppResources.dimen.lock_shortcut_dialog_margin_top).toInt()

            // Resize the dialog for wrap-contents
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Does not refresh the grid; the caller follows it with refreshShortcuts.
     */
    fun addNewItemToShortcut(packageName: String) {
        shortcut.add(packageName)
    }

    /**
     * Refreshes at once so the grid, add button and intro layout reflect the removal.
     */
    fun removeItemFromShortcut(packageName: String) {
        shortcut.remove(packageName)
        refreshShortcuts()
    }

    inner class SpacesItemDecoration(private val space: Int) :
        RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Rows are counted by integer division over SPAN_COUNT and include the plus cell. With
            // 7 items, lastLineNumber is 6 / 5 = 1, so positions 5 and 6 get no bottom gap while 0
            // to 4 get the space; with no items, -1 / 5 truncates to 0.
            val totalSize = parent.adapter?.itemCount ?: 0
            val lastLineNumber = (totalSize - 1) / SPAN_COUNT

            val currentNumber = parent.getChildAdapterPosition(view) / SPAN_COUNT

            // No spacing below the last line
            if (currentNumber == lastLineNumber) {
                outRect.bottom = 0
            } else {
                outRect.bottom = space
            }
        }
    }

    inner class ShortcutAdapter(val activity: AppCompatActivity): RecyclerView.Adapter<ShortcutAdapter.ViewHolder>() {
        /**
         * Package names in grid order, followed by SHORTCUT_PACKAGE_STRING when a plus cell is
         * shown.
         */
        var packages: ArrayList<String> = arrayListOf()

        override fun getItemCount(): Int {
            return packages.size
        }

        fun updateShortcut(shortcut: Shortcut) {
            packages.clear()

            val count = shortcut.size()

            for (i in 0 until count ) {
                packages.add(shortcut.get(i))
            }

            // With 3 shortcuts this gives 4 cells, the plus last; with 15 it gives exactly 15
            // cells and no plus.
            if (packages.size < MAX_SHORTCUT_COUNT) {
                packages.add(SHORTCUT_PACKAGE_STRING)
            }

            this.notifyDataSetChanged()
        }

        /**
         * Cells are recycled, so each branch resets the image, background, scale type and both
         * listeners; the plus branch clears the long-click listener so a reused app cell cannot
         * offer removal.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val iconView = holder.ivShortcutIcon
            val packageString = packages[position]

            iconView?.apply {
                if (packageString == SHORTCUT_PACKAGE_STRING) {
                    setImageDrawable(ContextCompat.getDrawable(activity, AppResources.drawable.icon_shortcut_plus))
                    setBackgroundResource(AppResources.drawable.bg_shortcut_plus)
                    scaleType = ImageView.ScaleType.CENTER
                    setOnClickListener { showInstalledAppsDialog() }
                    setOnLongClickListener(null)
                } else {
                    try {
                        // This throws NameNotFoundException when the package is not installed; the
                        // cell then shows no icon but can still be removed.
                        val loadedIcon = activity.packageManager.getApplicationIcon(packageString)

                        setImageDrawable(loadedIcon)
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        setImageDrawable(null)
                    }

                    setBackgroundResource(0)
                    scaleType = ImageView.ScaleType.FIT_CENTER

                    setOnClickListener {
                        // If the package has no launch intent, the tap does nothing; otherwise the
                        // host activity finishes after starting it.
                        val launchIntent = activity.packageManager.getLaunchIntentForPackage(packageString)
                        if (launchIntent != null) {
                            activity.startActivity(launchIntent)
                            activity.finish()
                        }
                    }

                    setOnLongClickListener {
                        // The app label fills the removal prompt; if the package is gone, the
                        // prompt is formatted with an empty name.
                        var removeMessage: String?
                        try {
                            val pManager = activity.packageManager
                            val info = activity.packageManager.getApplicationInfo(packageString, 0)
                            removeMessage = pManager.getApplicationLabel(info).toString()
                            removeMessage = String.format(activity.getString(AppResources.string.shortcut_remove), removeMessage)
                        } catch (ex: PackageManager.NameNotFoundException) {
                            removeMessage = String.format(activity.getString(AppResources.string.shortcut_remove), "")
                        }

                        var vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        vibrator.vibrate(50)

                        // Confirming removes the package and reloads the grid through
                        // removeItemFromShortcut.
                        AlertDialogWrapper.Builder(activity)
                            .setMessage(removeMessage)
                            .setPositiveButton(AppResources.string.ok) { dialog, which ->
                                removeItemFromShortcut(packageString)
                                dialog.dismiss()
                            }.setNegativeButton(AppResources.string.cancel) { dialog, which ->
                                dialog.dismiss()
                            }.create()
                            .show()

                        // Consume the long click so the shortcut is not launched as well
                        true
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView: View = LayoutInflater.from(activity)
                .inflate(AppResources.layout.view_fragment_dialog_shortcut_item, parent, false)

            return ViewHolder(itemView)
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Nullable because findViewById finds nothing if the item layout lacks that id;
             * onBindViewHolder then skips binding through ?.apply.
             */
            val ivShortcutIcon: ImageView?

            init {
                ivShortcutIcon = itemView.findViewById(AppResources.id.ivShortcutIcon)
            }
        }
    }
}

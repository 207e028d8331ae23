/*
 * Hosts the app's single-activity shell: a bottom navigation bar and an end-edge drawer bound to
 * one NavController, a shared header bar, and a drawer header showing profile data. onCreate
 * inflates the binding, then wires navigation, the drawer and the ViewModel observers in that
 * order, and every later method relies on binding being set. Fragments can restyle the header
 * through setHeader, and any destination outside a fixed set gets the default header back on each
 * navigation. A picked profile image goes to MainViewModel, whose flows then push username, phone
 * number and picture back into the drawer header.
 */
package com.example.rubikalikepro

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.bumptech.glide.Glide
import com.example.rubikalikepro.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController
    private val mainViewModel: MainViewModel by viewModels()

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity reaches STARTED; a null uri means the user cancelled the picker and is
     * ignored.
     */
    private val pickProfileImageLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        uri?.let { handleProfileImageSelected(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupNavigation()
        setupDrawer()
        observeViewModel()
    }

    private fun setupNavigation() {
        val navView = binding.bottomNavigation
        
        // The safe cast yields null if the container is missing or holds another fragment type;
        // then navController stays uninitialized and only an error is logged.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        
        if (navHostFragment != null) {
            navController = navHostFragment.navController
            navView.setupWithNavController(navController)

            // تنظیم هوشمند هدر برای هر مقصد
            val headerManagedDestinations = setOf(
                R.id.personalProfileFragment, 
                R.id.storeProfileFragment, 
                R.id.myAdsFragment,
                R.id.nav_videos,
                R.id.nav_post_ad
            )

            // Runs on every destination change, including the first one.
            navController.addOnDestinationChangedListener { _, destination, _ ->
                if (destination.id !in headerManagedDestinations) {
                    // For ids in the set the listener leaves the header untouched, so whatever
                    // title and actions were set last stay visible.
                    resetHeader()
                }

                if (destination.id == R.id.nav_home) {
                    // On the home destination the currently selected bottom item is unchecked, so
                    // the bar shows no tab as active.
                    val item = navView.menu.findItem(navView.selectedItemId)
                    item?.isChecked = false
                }
            }
        } else {
            Log.e("MainActivity", "Error: NavHostFragment not found!")
        }
    }

    /**
     * Describes one header button: the drawable to show, its accessibility text and the click
     * handler passed straight to the view.
     */
    data class HeaderAction(
        val iconRes: Int,
        val contentDescription: String,
        val onClick: (View) -> Unit
    )

    fun setHeader(
        title: String,
        showBack: Boolean = false,
        onBackClick: (() -> Unit)? = null,
        actions: List<HeaderAction> = emptyList()
    ) {
        binding.tvHeaderTitle.text = title
        binding.btnHeaderBack.visibility = if (showBack) View.VISIBLE else View.GONE
        /**
         * The listener is replaced on every call; with onBackClick null a click does nothing.
         */
        binding.btnHeaderBack.setOnClickListener { onBackClick?.invoke() }

        val container = binding.headerActionsContainer
        /**
         * Clearing first keeps repeated calls from stacking buttons left by earlier headers.
         */
        container.removeAllViews()

        val tv = TypedValue()
        /**
         * Resolves the theme's borderless ripple so the created buttons get the same touch
         * feedback as theme-styled icons.
         */
        theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, tv, true)
        val rippleResId = tv.resourceId

        actions.forEach { action ->
            val buttonSize = (40 * resources.displayMetrics.density).toInt()
            val button = ImageButton(this).apply {
                setImageResource(action.iconRes)
                contentDescription = action.contentDescription
                imageTintList = ColorStateList.valueOf(Color.WHITE)
                setBackgroundResource(rippleResId)
                setOnClickListener(action.onClick)
                layoutParams = LinearLayout.LayoutParams(buttonSize, buttonSize)
            }
            container.addView(button)
        }
        /**
         * With an empty list the container is hidden rather than left as empty space.
         */
        container.visibility = if (actions.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun resetHeader() {
        setHeader("روبیکا")
    }

    private fun setupDrawer() {
        val navigationView = binding.navView
        
        // اگر روی کارت آیکون پروفایل کلیک شود، دراور باز خواهد شد.
        binding.profileIconCard.setOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.END)
        }

        // Menu item ids double as navigation destination ids, so any item id is passed to navigate
        // unchanged.
        navigationView.setNavigationItemSelectedListener { menuItem ->
            val destinationId = when (menuItem.itemId) {
                R.id.personalProfileFragment -> R.id.personalProfileFragment
                R.id.storeProfileFragment -> R.id.storeProfileFragment
                R.id.myAdsFragment -> R.id.myAdsFragment
                else -> menuItem.itemId
            }
            if (destinationId != null) {
                try {
                    // An id the graph cannot resolve throws; it is only logged, and the drawer
                    // still closes and the item counts as handled.
                    navController.navigate(destinationId)
                } catch (e: Exception) {
                    Log.e("MainActivity", "Drawer navigation failed: $e")
                }
                binding.drawerLayout.closeDrawer(GravityCompat.END)
                true
            } else false
        }

        if (navigationView.headerCount > 0) {
            val headerView = navigationView.getHeaderView(0)
            headerView?.findViewById<ImageView>(R.id.iv_profile_image)?.setOnClickListener {
                pickProfileImageLauncher.launch(arrayOf("image/*"))
            }
            headerView?.findViewById<ImageView>(R.id.iv_edit_profile_icon)?.setOnClickListener {
                pickProfileImageLauncher.launch(arrayOf("image/*"))
            }
            headerView?.findViewById<TextView>(R.id.tv_username)?.setOnClickListener {
                showEditDialog("نام کاربری")
            }
        }
    }

    private fun observeViewModel() {
        // The header is fetched once; the collectors below keep writing into this same view.
        val headerView = binding.navView.getHeaderView(0) ?: return
        
        // Each flow gets its own coroutine because collect suspends for as long as the flow emits,
        // so they run side by side until lifecycleScope is cancelled on destroy.
        lifecycleScope.launch {
            mainViewModel.username.collect { headerView.findViewById<TextView>(R.id.tv_username)?.text = it }
        }
        lifecycleScope.launch {
            mainViewModel.phoneNumber.collect { headerView.findViewById<TextView>(R.id.tv_phone_number)?.text = it }
        }
        lifecycleScope.launch {
            mainViewModel.profilePictureUri.collect { uriString ->
                val iv = headerView.findViewById<ImageView>(R.id.iv_profile_image)
                // A null or empty string skips loading, leaving the current image in place.
                if (iv != null && !uriString.isNullOrEmpty()) {
                    try {
                        val model = if (uriString.startsWith("content://") || uriString.startsWith("file://")) 
                            Uri.parse(uriString) else File(uriString)
                        Glide.with(this@MainActivity).load(model).circleCrop().placeholder(R.drawable.ic_launcher_background).into(iv)
                    } catch (e: Exception) {
                        Log.e("MainActivity", "Glide Load Error: $e")
                    }
                }
            }
        }
    }

    private fun showEditDialog(type: String) {
        Toast.makeText(this, "برای ویرایش $type به تنظیمات بروید", Toast.LENGTH_SHORT).show()
    }

    private fun handleProfileImageSelected(uri: Uri) {
        // Only read access is persisted, so once the grant succeeds the picked document stays
        // readable across restarts.
        val takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        try {
            contentResolver.takePersistableUriPermission(uri, takeFlags)
            mainViewModel.saveProfilePictureUri(uri.toString())
            Toast.makeText(this, "عکس پروفایل به روز شد", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) { 
            e.printStackTrace()
            // The URI string is saved whether or not the permission grant succeeds.
            mainViewModel.saveProfilePictureUri(uri.toString())
        }
    }


    /**
     * The drawer opens from the END edge, so back closes it first before normal back handling.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        } else {
            super.onBackPressed()
        }
    }
}

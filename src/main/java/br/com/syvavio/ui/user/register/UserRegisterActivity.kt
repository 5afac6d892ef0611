/*
 * Runs a three-step account registration in a ViewPager: profile data, then address, then login
 * data. The inner adapter creates each step's fragment by position. A RegisterPageChangeListener,
 * which is handed this activity, is attached to the pager. updateStepIndicator lights the step
 * markers cumulatively, and the back key steps back one page before it leaves the activity.
 */
package br.com.syvavio.ui.user.register

import android.os.Bundle
import android.view.MenuItem

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.f0_2

import app.base.ui.BaseActivity

import app.bindings.ActionMessageDialogBinding

import app.register.fragments.RegisterAddressFragment
import app.register.fragments.RegisterLoginDataFragment
import app.register.fragments.RegisterPageChangeListener
import app.register.fragments.RegisterProfileDataFragment

class UserRegisterActivity : BaseActivity() {
    lateinit var binding: ActionMessageDialogBinding

    companion object {
        private const val INITIAL_STEP = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActionMessageDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.title = "Dados de Identificação"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // With three pages, a limit of 3 keeps every step fragment alive while the user moves
        // between pages, so none is destroyed and rebuilt.
        binding.vpagerAccountCreation.offscreenPageLimit = 3
        binding.vpagerAccountCreation.adapter = RegisterPagerAdapter(supportFragmentManager)
        binding.vpagerAccountCreation.addOnPageChangeListener(RegisterPageChangeListener(this))

        updateStepIndicator(INITIAL_STEP)
    }

    /**
     * Markers build up with the step: each one is selected once step reaches its threshold. For
     * example, step 1 selects the access strip and the address text and strips, but none of the
     * data markers.
     */
    fun updateStepIndicator(step: Int) {
        binding.viewRegisterStripStepAccess.isSelected = step >= 0
        binding.tvRegisterStepAddress.isSelected = step >= 1
        binding.viewRegisterStripStepAddressLeft.isSelected = step >= 1
        binding.viewRegisterStripStepAddressRight.isSelected = step >= 1
        binding.viewRegisterStripStepData.isSelected = step >= 2
        binding.tvRegisterStepData.isSelected = step >= 2
        binding.tvRegisterStepAccess.isSelected = step >= 2
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up button finishes the whole activity. This differs from onBackPressed, which first
        // walks back through the pages.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // For example, on page 2 the back key moves to page 1 with no animation. Only on page 0
        // does it fall through to the default back handling.
        var activePage = binding.vpagerAccountCreation.currentItem

        if (activePage > 0) {
            binding.vpagerAccountCreation.setCurrentItem(--activePage, false)
        } else {
            super.onBackPressed()
        }
    }

    inner class RegisterPagerAdapter(fm: FragmentManager) : f0_2(fm) {
        /**
         * Positions 0 and 1 map to the first two steps; any other position, 2 included, yields the
         * login-data fragment.
         */
        override fun m(position: Int): Fragment {
            return when (position) {
                0 -> RegisterProfileDataFragment()
                1 -> RegisterAddressFragment()
                else -> RegisterLoginDataFragment()
            }
        }

        /**
         * The count must match the three positions handled in m.
         */
        override fun c(): Int {
            return 3
        }
    }
}

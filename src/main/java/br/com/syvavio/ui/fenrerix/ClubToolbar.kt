package br.com.syvavio.ui.fenrerix

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import app.base.ui.BaseActivity

/** The club screens' toolbar becomes their action bar. */
fun BaseActivity.setupToolbar(toolbar: Toolbar) = setSupportActionBar(toolbar)

fun BaseActivity.toolbarController(): ActionBar? = supportActionBar

/*
 * Supplies Koin a view model owner whose store and saved-state registry are both the wrapped
 * activity.
 */
package com.caltatia.moduleindex

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * vm的owner 提供者
 */
public class UserCallOwnerProvider(private val activity: ComponentActivity) : () -> ViewModelOwner {
    override fun invoke() = ViewModelOwner.from(activity, activity)
}

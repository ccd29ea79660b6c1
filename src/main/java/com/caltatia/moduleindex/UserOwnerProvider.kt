/*
 * Gives Koin a view model owner that uses the wrapped activity as both store and saved-state
 * registry.
 */
package com.caltatia.moduleindex

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * vm的owner 提供者
 */
public class UserOwnerProvider(private val activity: ComponentActivity) : () -> ViewModelOwner {
    override fun invoke() = ViewModelOwner.from(activity, activity)
}
